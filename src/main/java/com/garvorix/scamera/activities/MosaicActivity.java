package com.garvorix.scamera.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.garvorix.scamera.R;
import com.garvorix.scamera.utils.ImageSaveTask;
import com.garvorix.scamera.utils.StringDecoder;
import com.garvorix.scamera.widgets.MosaicEditView;
import com.garvorix.scamera.widgets.MosaicView;

import java.util.Calendar;

public class MosaicActivity extends AppCompatActivity {

    ImageView img_cancel;
    ImageView img_save;
    FrameLayout fl_container;
    MosaicEditView mosaic_edit;

    MosaicView mosaicView;
    // True once nothing is left to lose by leaving: the strokes were saved or leaving was confirmed
    boolean exitConfirmed;

    private void confirmExit() {

        if (!exitConfirmed && mosaicView.isModified()) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringDecoder.decode(""));
            builder.setMessage(StringDecoder.decode(""));
            builder.setCancelable(false);
            builder.setPositiveButton(StringDecoder.decode(""), (dialog, which) -> {
                exitConfirmed = true;
                finish();
            });
            builder.setNegativeButton(StringDecoder.decode(""), (dialog, which) -> {
            });
            builder.show();

        } else {
            finish();
        }
    }

    private void saveImage() {
        new ImageSaveTask(this, mosaicView, StringDecoder.decode(""),
                Calendar.getInstance().getTimeInMillis() + StringDecoder.decode(""),
                new MosaicSaveListener(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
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

    /**--------------- Activity Lifecycle --------------*/

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mosaic);
        ButterKnife.bind(this);

        mosaicView = new MosaicView(this, getIntent().getStringExtra(StringDecoder.decode("")));
        fl_container.addView(mosaicView);
        mosaic_edit.setOnPositionSelectedListener(new MosaicStrokeListener(this));
    }
}
