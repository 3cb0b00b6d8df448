package app.availability;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

public class AvailabilityChecker {
  public static final int CLIENT_VERSION = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

  private static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

  AvailabilityChecker() {}

  public static AvailabilityChecker getInstance() {
    return INSTANCE;
  }

  public int checkAvailability(Context context, int clientVersion) {
    int error = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(context, clientVersion);
    return GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(context, error)
        ? ConnectionResult.SERVICE_UPDATING : error;
  }
}
