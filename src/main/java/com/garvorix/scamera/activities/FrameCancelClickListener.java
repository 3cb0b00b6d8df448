/*
 * Hands a click on the frame screen's cancel control to FrameActivity.onViewClicked; repeated
 * quick taps are filtered by the debouncing base class before doClick runs.
 */
package com.garvorix.scamera.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FrameCancelClickListener extends DebouncingOnClickListener {
    final FrameActivity_ViewBinding binding;
    final FrameActivity activity;

    FrameCancelClickListener(FrameActivity_ViewBinding binding, FrameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
