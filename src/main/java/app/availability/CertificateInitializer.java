package app.availability;

import android.content.Context;
import android.util.Log;

final class CertificateInitializer {
  private static Context appContext;
  private static final Object lock = new Object();

  static synchronized void initialize(Context context) {
    if (appContext == null) {
      if (context != null) {
        appContext = context.getApplicationContext();
      }
    } else {
      Log.w("GoogleCertificates", "GoogleCertificates has been initialized already");
    }
  }
}
