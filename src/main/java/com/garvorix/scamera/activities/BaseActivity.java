package com.garvorix.scamera.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.garvorix.scamera.R;
import com.garvorix.scamera.utils.StringDecoder;

import java.io.File;
import java.util.Calendar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public abstract class BaseActivity extends AppCompatActivity {

    GPUImageView img_container;
    ImageView img_cancel;
    ImageView img_save;
    ProgressBar pb_loading;

    String imagePath;
    boolean saved, modified;

    public abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initListeners();

    protected void confirmExit() {

        if (!saved && img_container.getFilter() != null && modified) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringDecoder.decode(""));
            builder.setMessage(StringDecoder.decode(""));
            builder.setCancelable(false);
            builder.setPositiveButton(StringDecoder.decode(""), (dialog, which) -> BaseActivity.this.finish());
            builder.setNegativeButton(StringDecoder.decode(""), (dialog, which) -> {
            });
            builder.show();

        } else {
            finish();
        }
    }

    private void saveImage() {
        img_container.saveToPictures(StringDecoder.decode(""), Calendar.getInstance().getTimeInMillis() + StringDecoder.decode(""),
                uri -> {
                    Toast.makeText(this, StringDecoder.decode("") + uri.toString(), Toast.LENGTH_SHORT).show();
                    saved = true;
                });
    }


    /**--------------- Activity Lifecycle --------------*/

   @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        ButterKnife.bind(this);

        imagePath = getIntent().getStringExtra(StringDecoder.decode(""));
        img_container.setImage(new File(imagePath));

        initData();
        initListeners();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                confirmExit();
                break;
            case R.id.img_save:
                saveImage();
                break;
        }
    }
}
