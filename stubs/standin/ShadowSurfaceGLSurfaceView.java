package standin;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in phone: a GLSurfaceView gets its surface as soon as it has a renderer, and the surface
 * follows the view's size, so that its GL thread runs (against the stand-in EGL).
 */
@Implements(GLSurfaceView.class)
public class ShadowSurfaceGLSurfaceView extends ShadowGLSurfaceView {
  @RealObject private GLSurfaceView view;

  @Implementation
  protected void setRenderer(GLSurfaceView.Renderer renderer) {
    reflector(GLSurfaceViewReflector.class, view).setRenderer(renderer);
    view.surfaceCreated(view.getHolder());
    view.addOnLayoutChangeListener(
        (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
          if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            view.surfaceChanged(view.getHolder(), PixelFormat.RGBA_8888, right - left, bottom - top);
          }
        });
  }

  @ForType(GLSurfaceView.class)
  interface GLSurfaceViewReflector {
    @Direct
    void setRenderer(GLSurfaceView.Renderer renderer);
  }
}
