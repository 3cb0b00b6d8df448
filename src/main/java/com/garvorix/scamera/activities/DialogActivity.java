package com.garvorix.scamera.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garvorix.scamera.R;
import com.garvorix.scamera.utils.StringDecoder;

public class DialogActivity extends AppCompatActivity {

    private void sendResultBroadcast(String action) {
        Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        finish();
    }

    private boolean isServiceEnabled() {
        String service = getPackageName();

        String enabledServices = Settings.Secure.getString(getContentResolver(),
                StringDecoder.decode(""));
        if (!TextUtils.isEmpty(enabledServices)) {
            String[] serviceList = enabledServices.split(StringDecoder.decode(""));
            for (String s : serviceList) {
                ComponentName componentName = ComponentName.unflattenFromString(s);
                if (componentName != null) {
                    if (TextUtils.equals(service, componentName.getPackageName()))
                        return true;
                }
            }
        }

        return false;
    }

    private void configureWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) getResources().getDimension(R.dimen.activity_dialog_width);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    final void openSettings() {
        startActivityForResult(new Intent(StringDecoder.decode("")), 18);
    }

    /**--------------- Activity Lifecycle --------------*/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 18) {
            sendResultBroadcast(isServiceEnabled() ? StringDecoder.decode("")
                    : StringDecoder.decode(""));
        }
    }

    @Override
    public void onBackPressed() {
        Log.v(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_dialog);

        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);

        String title, content;

        Intent i = getIntent();
        if (i.getBooleanExtra(StringDecoder.decode(""), true)) {
            tv_title.setTextColor(Color.BLACK);
            title = StringDecoder.decode("");
            content = StringDecoder.decode("");
        } else {
            title = StringDecoder.decode("");
            content = StringDecoder.decode("");
        }

        tv_title.setText(title);
        tv_content.setText(content);

        setFinishOnTouchOutside(false);
        configureWindow();

        findViewById(R.id.btn_negative).setOnClickListener(new DialogNegativeClickListener(this));
        findViewById(R.id.btn_positive).setOnClickListener(new DialogPositiveClickListener(this));
    }
}
