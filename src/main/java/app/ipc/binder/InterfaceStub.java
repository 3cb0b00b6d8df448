package app.ipc.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
  protected InterfaceStub(String interfaceDescriptor) {
    this.attachInterface(this, interfaceDescriptor);
  }

  protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
    return false;
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    boolean handled = false;

    if (code > 0xFFFFFF) {
      handled = super.onTransact(code, data, reply, flags);
    } else {
      data.enforceInterface(getInterfaceDescriptor());
    }

    if (handled) return true;

    return handleTransaction(code, data, reply, flags);
  }
}
