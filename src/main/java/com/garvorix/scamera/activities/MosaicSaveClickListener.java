/*
 * Routes a debounced click on the mosaic screen's save control to MosaicActivity.onViewClicked, so
 * a burst of taps is treated as one click.
 */
package com.garvorix.scamera.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MosaicSaveClickListener extends DebouncingOnClickListener {
    final MosaicActivity_ViewBinding binding;
    final MosaicActivity activity;

    MosaicSaveClickListener(MosaicActivity_ViewBinding binding, MosaicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
