/*
 * Turns the position chosen on the mosaic editor's selector into a brush width and logs each
 * change.
 */
package com.garvorix.scamera.activities;

import android.util.Log;

import com.garvorix.scamera.utils.StringDecoder;
import com.garvorix.scamera.widgets.MosaicEditView;

class MosaicStrokeListener implements MosaicEditView.onPositionSelectedListener {
    final MosaicActivity activity;

    MosaicStrokeListener(MosaicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChange(int position) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode("")+position);
        // Width grows by 10 per step from 70: position 0 gives 70, and position 3 gives 70 + 30 =
        // 100.
        activity.mosaicView.setStrokeWidth(70 + position * 10);
    }
}
