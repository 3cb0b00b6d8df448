package com.garvorix.scamera.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnhanceBrightnessClickListener extends DebouncingOnClickListener {
    final EnhanceActivity_ViewBinding binding;
    final EnhanceActivity activity;

    EnhanceBrightnessClickListener(EnhanceActivity_ViewBinding binding, EnhanceActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicked(view);
    }
}
