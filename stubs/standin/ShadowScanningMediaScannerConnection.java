package standin;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** Stand-in phone: the media scanner calls its listener back with a Uri for each scanned file. */
@Implements(MediaScannerConnection.class)
public class ShadowScanningMediaScannerConnection extends ShadowMediaScannerConnection {

  @Implementation
  protected static void scanFile(
      Context context,
      String[] paths,
      String[] mimeTypes,
      MediaScannerConnection.OnScanCompletedListener callback) {
    ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, callback);
    if (callback != null) {
      for (String path : paths) {
        callback.onScanCompleted(path, Uri.fromFile(new File(path)));
      }
    }
  }
}
