package standin;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/** Stand-in phone: the device reports OpenGL ES 2.0, as GPUImage requires. */
@Implements(ActivityManager.class)
public class ShadowGlActivityManager extends ShadowActivityManager {

  @Implementation
  @Override
  protected ConfigurationInfo getDeviceConfigurationInfo() {
    ConfigurationInfo info = new ConfigurationInfo();
    info.reqGlEsVersion = 0x20000;
    return info;
  }
}
