package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.Button;

import com.garvorix.scamera.R;
import com.garvorix.scamera.activities.SplashActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app on the stand-in phone as a person does: the launcher opens its launcher
 * activity, the person grants the permissions it asks for, and the splash screen counts down.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    SplashActivity splash = Robolectric.buildActivity(
        SplashActivity.class, launch).setup().get();
    System.out.println("Showing: " + splash.getClass().getSimpleName());

    ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
    if (request != null) {
      Intent permissionScreen = shadowOf(splash).getNextStartedActivity();
      int[] granted = new int[request.requestedPermissions.length];
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
      shadowOf(splash).receiveResult(permissionScreen, Activity.RESULT_OK, new Intent()
          .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
          .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted));
      System.out.println("Granted the " + granted.length + " permissions it asked for");
    }

    Button countdown = splash.findViewById(R.id.btn_count_down);
    Intent next = null;
    while (next == null) {
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("Countdown button: " + countdown.getText());
      shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
      next = shadowOf(splash).getNextStartedActivity();
    }
    Activity shown = Robolectric.buildActivity(activityClass(next), next).setup().get();
    System.out.println("Showing: " + shown.getClass().getSimpleName());
  }

  @SuppressWarnings("unchecked")
  private static Class<? extends Activity> activityClass(Intent intent) {
    try {
      return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }
}
