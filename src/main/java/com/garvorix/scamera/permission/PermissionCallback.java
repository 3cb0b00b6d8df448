package com.garvorix.scamera.permission;

public interface PermissionCallback {

    void onGranted();

    void onDenied();

    void onPermanentlyDenied();
}
