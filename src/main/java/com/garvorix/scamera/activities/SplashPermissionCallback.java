/*
 * Turns the permission outcome into the splash screen's next step: a grant starts the countdown, a
 * plain denial offers a retry, and a permanent denial points to settings.
 */
package com.garvorix.scamera.activities;

import com.garvorix.scamera.permission.PermissionCallback;

class SplashPermissionCallback implements PermissionCallback {
    final SplashActivity activity;

    SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.countdownHandler.sendEmptyMessage(1);
    }

    @Override
    public void onDenied() {
        activity.permissionRequester.showRetryDialog();
    }

    @Override
    public void onPermanentlyDenied() {
        activity.permissionRequester.showSettingsDialog();
    }
}
