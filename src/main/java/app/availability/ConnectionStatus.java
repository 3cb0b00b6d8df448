package app.availability;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A connection result: status code, resolution, the intent that resolves it, a description. */
public final class ConnectionStatus implements Parcelable {
  public static final Parcelable.Creator CREATOR = new StatusCreator();

  public final int statusCode;
  public final int resolution;
  public final PendingIntent pendingIntent;
  public final String errorDescription;

  ConnectionStatus(int statusCode, int resolution, PendingIntent pendingIntent, String errorDescription) {
    this.statusCode = statusCode;
    this.resolution = resolution;
    this.pendingIntent = pendingIntent;
    this.errorDescription = errorDescription;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, statusCode);
    SafeParcelWriter.writeInt(parcel, 2, resolution);
    SafeParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags, false);
    SafeParcelWriter.writeString(parcel, 4, errorDescription, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
