/*
 * Passes a click on a frame-screen view to FrameActivity.onViewClicked; the debouncing base class
 * ignores repeat taps that arrive before the previous click has been handled.
 */
package com.garvorix.scamera.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Frame3ClickListener extends DebouncingOnClickListener {
    final FrameActivity_ViewBinding binding;
    final FrameActivity activity;

    Frame3ClickListener(FrameActivity_ViewBinding binding, FrameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
