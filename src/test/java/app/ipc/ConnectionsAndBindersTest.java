package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Parcel;

import app.connection.tracker.ConnectionTracker;
import app.ipc.binder.BinderParcel;
import app.ipc.binder.InterfaceStub;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectionsAndBindersTest {
  private final Application context = RuntimeEnvironment.getApplication();

  static class Stub extends InterfaceStub {
    final List<Integer> handled = new ArrayList<>();

    Stub() {
      super("app.ipc.IExample");
    }

    @Override
    protected boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
      handled.add(code);
      return true;
    }
  }

  private static final ServiceConnection CONNECTION = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {}

    @Override
    public void onServiceDisconnected(ComponentName name) {}
  };

  private Intent serviceIn(String packageName, int flags) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = packageName;
    info.applicationInfo.flags = flags;
    shadowOf(context.getPackageManager()).installPackage(info);
    return new Intent().setComponent(new ComponentName(packageName, packageName + ".Service"));
  }

  @Test
  public void bindRefusesAStoppedPackageAndUnbindUnbinds() {
    ConnectionTracker tracker = ConnectionTracker.getInstance();
    assertFalse(tracker.bind(context, serviceIn("com.example.stopped", ApplicationInfo.FLAG_STOPPED),
        CONNECTION, Context.BIND_AUTO_CREATE));
    assertTrue(shadowOf(context).getBoundServiceConnections().isEmpty());

    assertTrue(tracker.bind(context, serviceIn("com.example.running", 0), CONNECTION, Context.BIND_AUTO_CREATE));
    assertEquals(List.of(CONNECTION), shadowOf(context).getBoundServiceConnections());
    tracker.unbind(context, CONNECTION);
    assertEquals(List.of(CONNECTION), shadowOf(context).getUnboundServiceConnections());
  }

  @Test
  public void aStubChecksTheTokenBeforeHandingTheCallOn() throws Exception {
    Stub stub = new Stub();
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("app.ipc.IExample");
    data.setDataPosition(0);
    assertTrue(stub.transact(1, data, Parcel.obtain(), 0));
    assertEquals(List.of(1), stub.handled);

    Parcel wrong = Parcel.obtain();
    wrong.writeInterfaceToken("app.ipc.IOther");
    wrong.setDataPosition(0);
    assertThrows(SecurityException.class, () -> stub.onTransact(2, wrong, Parcel.obtain(), 0));

    Parcel reply = Parcel.obtain();
    assertTrue(stub.onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
    reply.setDataPosition(0);
    assertEquals("app.ipc.IExample", reply.readString());
    assertEquals(List.of(1), stub.handled);
  }

  @Test
  public void writeBinderWritesTheInterfacesBinderOrNull() {
    Stub stub = new Stub();
    Parcel parcel = Parcel.obtain();
    BinderParcel.writeBinder(parcel, stub);
    BinderParcel.writeBinder(parcel, null);
    parcel.setDataPosition(0);
    assertSame(stub, parcel.readStrongBinder());
    assertNull(parcel.readStrongBinder());
  }
}
