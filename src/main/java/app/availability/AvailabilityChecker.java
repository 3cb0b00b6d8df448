package app.availability;

import android.content.Context;

public class AvailabilityChecker {
  public static final int CLIENT_VERSION = ServicesUtil.VERSION_CODE;

  private static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

  AvailabilityChecker() {}

  public static AvailabilityChecker getInstance() {
    return INSTANCE;
  }

  public int checkAvailability(Context context, int clientVersion) {
    int error = ServicesUtil.getAvailabilityStatus(context, clientVersion);
    // 18 signals that the services are currently being updated
    return ServicesUtil.isUpdating(context, error) ? 18 : error;
  }
}
