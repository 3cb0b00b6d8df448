package standin;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in phone: GPUImage's off-screen EGL surface. It runs the renderer as the real one does
 * (created, sized, two frames drawn) on no GPU, and reads back a blank bitmap of its size.
 */
@Implements(className = "jp.co.cyberagent.android.gpuimage.PixelBuffer", isInAndroidSdk = false)
public class ShadowPixelBuffer {
  private int width;
  private int height;
  private GLSurfaceView.Renderer renderer;

  @Implementation
  protected void __constructor__(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Implementation
  protected void setRenderer(GLSurfaceView.Renderer renderer) {
    this.renderer = renderer;
    renderer.onSurfaceCreated(null, null);
    renderer.onSurfaceChanged(null, width, height);
  }

  @Implementation
  protected Bitmap getBitmap() {
    renderer.onDrawFrame(null);
    renderer.onDrawFrame(null);
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
  }

  @Implementation
  protected void destroy() {}
}
