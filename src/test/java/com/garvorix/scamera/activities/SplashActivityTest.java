package com.garvorix.scamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;

import com.garvorix.scamera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

  private SplashActivity start() {
    return Robolectric.buildActivity(SplashActivity.class).setup().get();
  }

  /** Answers the permission request the way the user does: every permission granted or refused. */
  private void answer(SplashActivity activity, boolean grant) {
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    Intent permissionScreen = shadowOf(activity).getNextStartedActivity();
    int[] results = new int[request.requestedPermissions.length];
    for (int i = 0; i < results.length; i++) {
      results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }
    if (grant) {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
    }
    shadowOf(activity).receiveResult(permissionScreen, Activity.RESULT_OK, new Intent()
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    shadowOf(Looper.getMainLooper()).idle();
  }

  private androidx.appcompat.app.AlertDialog latestDialog() {
    return (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
  }

  @Test
  public void grantedPermissionsCountDownThenOpenMain() {
    SplashActivity activity = start();
    assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    answer(activity, true);

    Button button = activity.findViewById(R.id.btn_count_down);
    List<String> shown = new ArrayList<>();
    for (int i = 0; i < 4; i++) {
      shown.add(button.getText().toString());
      assertNull(shadowOf(activity).peekNextStartedActivity());
      shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }
    assertEquals(List.of("3", "2", "1", "0"), shown);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void tappingTheButtonOpensMainAtOnce() {
    SplashActivity activity = start();
    activity.findViewById(R.id.btn_count_down).performClick();
    assertEquals(MainActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void refusalShowsTheRetryDialogWhichAsksAgain() {
    SplashActivity activity = start();
    shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("", true);
    answer(activity, false);

    androidx.appcompat.app.AlertDialog dialog = latestDialog();
    assertTrue(dialog.isShowing());
    ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(first != shadowOf(activity).getLastRequestedPermission());

    answer(activity, true);
    shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
    assertNotNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void refusalForGoodShowsTheSettingsDialogWhichOpensAppDetails() {
    SplashActivity activity = start();
    answer(activity, false);

    latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent settings = shadowOf(activity).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    assertEquals("package:com.garvorix.scamera", settings.getDataString());
  }
}
