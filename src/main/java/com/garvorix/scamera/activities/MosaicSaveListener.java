/*
 * After the mosaic image is saved, shows a toast with the saved URI and resets the activity's
 * change tracking.
 */
package com.garvorix.scamera.activities;

import android.net.Uri;
import android.widget.Toast;

import com.garvorix.scamera.utils.ImageSaveTask;
import com.garvorix.scamera.utils.StringDecoder;

class MosaicSaveListener implements ImageSaveTask.OnImageSavedListener {
    final MosaicActivity activity;

    MosaicSaveListener(MosaicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSaved(Uri uri) {
        Toast.makeText(activity, StringDecoder.decode("")+uri.toString(), Toast.LENGTH_SHORT).show();
        // Both flags are updated here because the view's contents now match the saved file.
        activity.exitConfirmed = true;
        activity.mosaicView.setModified(false);
    }
}
