package app.availability;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {

  /**
   * Create a new instance of the Parcelable class, instantiating it from the given Parcel whose
   * data had previously been written by {@link Parcelable#writeToParcel
   * Parcelable.writeToParcel()}.
   *
   * @param parcel The Parcel to read the object's data from.
   * @return Returns a new instance of the Parcelable class.
   */

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int statusCode = 0;
    PendingIntent pendingIntent = null;
    String errorDescription = null;
    int resolution = 0;

    int positionAtStart = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < positionAtStart) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      switch (fieldId) {
        case 1:
          statusCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          resolution = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case 4:
          errorDescription = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, positionAtStart);
    return new ConnectionStatus(statusCode, resolution, pendingIntent, errorDescription);
  }

  /**
   * Create a new array of the Parcelable class.
   *
   * @param size Size of the array.
   * @return Returns an array of the Parcelable class, with every entry initialized to null.
   */

  @Override
  public final Object[] newArray(int size) {
    return new ConnectionStatus[size];
  }
}
