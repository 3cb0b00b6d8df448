/*
 * Forwards a debounced click on the main screen's album control to MainActivity.onViewClicked,
 * passing the tapped view so the shared handler can branch on it.
 */
package com.garvorix.scamera.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainAlbumClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    MainAlbumClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
