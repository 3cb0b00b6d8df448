package standin;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in phone: GPUImage's Android-only native library does nothing. The pixels it would read
 * back from the GPU stay blank.
 */
@Implements(className = "jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary", isInAndroidSdk = false)
public class ShadowGpuImageNativeLibrary {

  @Implementation
  protected static void __staticInitializer__() {}

  @Implementation
  protected static void adjustBitmap(Bitmap bitmap) {}
}
