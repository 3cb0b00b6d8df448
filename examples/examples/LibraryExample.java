package examples;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Parcel;

import app.availability.AvailabilityChecker;
import app.availability.SignatureVerifier;
import app.availability.StatusCreator;
import app.availability.StatusException;
import app.connection.tracker.ConnectionTracker;
import app.ipc.binder.BinderParcel;
import app.ipc.binder.InterfaceStub;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Calls each public call of the app's library part once on the stand-in phone, and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

  @Test
  public void run() throws Exception {
    Context context = RuntimeEnvironment.getApplication();

    System.out.println("checkAvailability: "
        + AvailabilityChecker.getInstance().checkAvailability(context, AvailabilityChecker.CLIENT_VERSION));

    PackageInfo info = new PackageInfo();
    info.signatures = new Signature[] {new Signature("0102")};
    System.out.println("SignatureVerifier.getInstance: " + (SignatureVerifier.getInstance(context) != null));
    System.out.println("isSignedByGoogle (one unknown signature): " + SignatureVerifier.isSignedByGoogle(info, true));

    Parcel parcel = Parcel.obtain();
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeInt(parcel, 1, 16);
    SafeParcelWriter.writeString(parcel, 4, "cancelled", false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
    parcel.setDataPosition(0);
    Object status = new StatusCreator().createFromParcel(parcel);
    System.out.println("StatusCreator: " + status.getClass().getSimpleName()
        + ", newArray(2) of " + new StatusCreator().newArray(2).length);
    System.out.println("StatusException code: " + new StatusException(16).code);

    ServiceConnection connection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {}

      @Override
      public void onServiceDisconnected(ComponentName name) {}
    };
    Intent service = new Intent().setComponent(new ComponentName(context, "example.Service"));
    System.out.println("bind: " + ConnectionTracker.getInstance().bind(context, service, connection, Context.BIND_AUTO_CREATE));
    ConnectionTracker.getInstance().unbind(context, connection);
    System.out.println("unbind: " + shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size() + " unbound");

    InterfaceStub stub = new InterfaceStub("example.IExample") {
      @Override
      protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        reply.writeString("handled call " + code);
        return true;
      }
    };
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("example.IExample");
    data.setDataPosition(0);
    Parcel reply = Parcel.obtain();
    stub.transact(7, data, reply, 0);
    reply.setDataPosition(0);
    System.out.println("InterfaceStub.onTransact: " + reply.readString());

    Parcel binders = Parcel.obtain();
    BinderParcel.writeBinder(binders, stub);
    BinderParcel.writeBinder(binders, null);
    binders.setDataPosition(0);
    System.out.println("writeBinder: " + (binders.readStrongBinder() == stub) + ", null: " + (binders.readStrongBinder() == null));
  }
}
