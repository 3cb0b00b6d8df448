package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in phone: the app as the phone installs it. Like any installed app, it carries a signing
 * certificate (a placeholder one here), which SplashActivity reads.
 */
public class StandInPhone extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
        new Signature[] {new Signature("stand-in certificate".getBytes(StandardCharsets.US_ASCII))};
  }
}
