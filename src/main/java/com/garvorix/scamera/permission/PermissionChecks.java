package com.garvorix.scamera.permission;

import android.app.ActivityThread;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionChecks {

    public static boolean allGranted(String[] permissions) {
        Context context = ActivityThread.currentApplication();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
