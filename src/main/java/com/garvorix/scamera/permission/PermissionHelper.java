package com.garvorix.scamera.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garvorix.scamera.R;

/** Asks for permissions through a fragment of its own, which receives the answer. */
public class PermissionHelper {

    private static final String FRAGMENT_TAG = "permission_request";
    private static final int REQUEST_CODE = 1;

    private final FragmentActivity activity;
    private String[] permissions;
    private PermissionCallback callback;

    public PermissionHelper(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public void askPermissions(String[] permissions, PermissionCallback callback) {
        this.permissions = permissions;
        this.callback = callback;
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        fragment.helper = this;
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    void onResult() {
        if (PermissionChecks.allGranted(permissions)) {
            callback.onGranted();
            return;
        }
        for (String permission : permissions) {
            if (!PermissionChecks.allGranted(new String[] {permission})
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                callback.onPermanentlyDenied();
                return;
            }
        }
        callback.onDenied();
    }

    public void showRetryDialog() {
        showDialog(R.string.permission_retry, R.string.retry,
                (dialog, which) -> askPermissions(permissions, callback));
    }

    public void showSettingsDialog() {
        showDialog(R.string.permission_settings, R.string.settings,
                (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null))));
    }

    private void showDialog(int message, int positive, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, listener)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public static class RequestFragment extends Fragment {
        PermissionHelper helper;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            helper.onResult();
        }
    }
}
