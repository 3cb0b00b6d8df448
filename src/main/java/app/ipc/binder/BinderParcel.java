package app.ipc.binder;

import android.os.IInterface;
import android.os.Parcel;

public class BinderParcel {
  private static final ClassLoader classLoader = BinderParcel.class.getClassLoader();

  private BinderParcel() {}

  public static void writeBinder(Parcel parcel, IInterface binder) {
    parcel.writeStrongBinder(binder == null ? null : binder.asBinder());
  }
}
