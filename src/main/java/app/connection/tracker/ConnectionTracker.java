package app.connection.tracker;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Collections;
import java.util.List;

public class ConnectionTracker {
  private static volatile ConnectionTracker instance;
  private static final Object lock = new Object();

  private static boolean enabled = false;
  private final List<String> emptyList = Collections.EMPTY_LIST;
  private final List<String> whitelist = emptyList;
  private final List<String> blacklist = whitelist;
  private final List<String> serviceFilter = blacklist;

  private ConnectionTracker() {}

  public static ConnectionTracker getInstance() {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new ConnectionTracker();
        }
      }
    }
    return instance;
  }

  @SuppressLint("UntrackedBindService")
  public void unbind(Context context, ServiceConnection serviceConnection) {
    context.unbindService(serviceConnection);
  }

  public boolean bind(
      Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
    return bindInternal(context, context.getClass().getName(), intent, serviceConnection, flags);
  }

  private static boolean isPackageStopped(Context context, String packageName) {
    try {
      return (context.getPackageManager().getApplicationInfo(packageName, 0).flags
              & ApplicationInfo.FLAG_STOPPED)
          != 0;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public final boolean bindInternal(
      Context context,
      String serviceName,
      Intent intent,
      ServiceConnection serviceConnection,
      int flags) {
    ComponentName componentName = intent.getComponent();
    if (componentName != null
        && isPackageStopped(context, componentName.getPackageName())) {
      Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
      return false;
    }

    return context.bindService(intent, serviceConnection, flags);
  }
}
