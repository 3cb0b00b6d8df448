package app.availability;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesUtilLight;

/** The Play services app's status on this device, as play-services-basement reads it. */
final class ServicesUtil {
  static final int VERSION_CODE = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

  static int getAvailabilityStatus(Context context, int clientVersion) {
    return GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, clientVersion);
  }

  static boolean isUpdating(Context context, int errorCode) {
    return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, errorCode);
  }
}
