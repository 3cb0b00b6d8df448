/*
 * Splash screen that first obtains the required runtime permissions, then counts down on a button
 * and opens MainActivity. requestPermissions either asks through PermissionHelper, or starts the
 * countdown at once if everything is already granted. When it asks, SplashPermissionCallback
 * starts the countdown on a grant, or shows the retry or settings dialog otherwise.
 * CountdownHandler re-posts message 1 every second until it calls openMain, and tapping the button
 * skips straight to openMain. onDestroy drops pending messages so no delayed tick fires after
 * teardown, and the app's signing certificate digests are logged at startup.
 */
package com.garvorix.scamera.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.garvorix.scamera.R;
import com.garvorix.scamera.permission.PermissionChecks;
import com.garvorix.scamera.permission.PermissionHelper;
import com.garvorix.scamera.utils.StringDecoder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends AppCompatActivity {
    private Button countdownButton;

    /**
     * Decoded permission names, built once per instance; the same array is used both to check and
     * to request.
     */
    private String[] requiredPermissions = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    /**
     * Created on the first request and kept, so SplashPermissionCallback reaches this same helper
     * for its retry and settings dialogs.
     */
    PermissionHelper permissionRequester;
    CountdownHandler countdownHandler = new CountdownHandler();

    /**
     * Hashes each signing certificate with a digest whose algorithm name is decoded, then logs the
     * result Base64-encoded; a missing package or an unknown algorithm ends without output.
     */
    private void logSignatureHashes() {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(""));
                md.update(signature.toByteArray());
                Log.e(StringDecoder.decode(""), Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    private boolean hasPermissions() {
        return PermissionChecks.allGranted(requiredPermissions);
    }

    private void requestPermissions() {
        if (!hasPermissions()) {
            if (permissionRequester == null) {
                permissionRequester = new PermissionHelper(this);
            }
            permissionRequester.askPermissions(requiredPermissions, new SplashPermissionCallback(this));
        } else {
            // Everything is already granted, so the countdown starts without showing any prompt.
            countdownHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Reached from both the countdown's end and a button tap; finish removes the splash from the
     * back stack so Back does not return here.
     */
    final void openMain() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        countdownButton = findViewById(R.id.btn_count_down);

        countdownButton.setOnClickListener(new SplashClickListener(this));

        // The countdown is not started here; it begins only once the permission check or request
        // reports a grant.
        requestPermissions();
        logSignatureHashes();
    }

    @Override
    protected void onDestroy() {
        if(countdownHandler != null) {
            // Clearing queued messages keeps a pending delayed tick from calling openMain after
            // the activity is destroyed.
            countdownHandler.removeCallbacksAndMessages(null);
            countdownHandler = null;
        }
        super.onDestroy();
    }

    // Shows the remaining seconds on the button once per second, then opens the main screen.
    @SuppressLint("HandlerLeak")
    class CountdownHandler extends Handler {
        /**
         * Shows 3, 2, 1, 0 one second apart; on the tick after 0 is shown, remaining is -1, so
         * openMain runs about four seconds after the first message.
         */
        private int remaining = 3;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what == 1) {
                if(remaining < 0) {
                    openMain();
                } else {
                    countdownButton.setText(StringDecoder.decode("") + remaining);
                    // The next tick is posted before the decrement, one second later.
                    this.sendEmptyMessageDelayed(1, 1000);
                    remaining--;
                }
            }
        }
    }
}
