package standin;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.opengles.GL;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in phone: EGL for a GLSurfaceView without a GPU. Every step of the GL thread's EGL work
 * succeeds, so the thread runs its renderer; there is no GL behind it, so nothing is drawn.
 * (Robolectric leaves javax.microedition.khronos.egl to the host JVM, where EGL's native half
 * cannot load, so the stand-in takes over one level up, in GLSurfaceView's EglHelper.)
 */
@Implements(className = "android.opengl.GLSurfaceView$EglHelper", isInAndroidSdk = false)
public class ShadowEglHelper {

  @Implementation
  protected void start() {}

  @Implementation
  protected boolean createSurface() {
    return true;
  }

  @Implementation
  protected GL createGL() {
    return null;
  }

  @Implementation
  protected int swap() {
    return EGL10.EGL_SUCCESS;
  }

  @Implementation
  protected void destroySurface() {}

  @Implementation
  protected void finish() {}
}
