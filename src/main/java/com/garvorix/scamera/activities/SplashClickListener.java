/*
 * Lets a tap on the countdown button skip the wait and open the main screen immediately.
 */
package com.garvorix.scamera.activities;

import android.view.View;

class SplashClickListener implements View.OnClickListener {
    final SplashActivity activity;

    SplashClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openMain();
    }
}
