package com.garvorix.scamera.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvorix.scamera.R;
import com.garvorix.scamera.utils.StringDecoder;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class BaseActivity_ViewBinding implements Unbinder {

    private BaseActivity target;
    private View cancelView, saveView;

    public BaseActivity_ViewBinding(BaseActivity targetActivity, View source) {
        target = targetActivity;

        targetActivity.img_container = Utils.findRequiredViewAsType(source, R.id.img_container,
                StringDecoder.decode(""), GPUImageView.class);
        cancelView = Utils.findRequiredView(source, R.id.img_cancel, StringDecoder.decode(""));
        targetActivity.img_cancel = Utils.castView(cancelView, R.id.img_cancel,
                StringDecoder.decode(""), ImageView.class);
        cancelView.setOnClickListener(new CancelClickListener(this, targetActivity));

        saveView = Utils.findRequiredView(source, R.id.img_save, StringDecoder.decode(""));
        targetActivity.img_save = Utils.castView(saveView, R.id.img_save,
                StringDecoder.decode(""), ImageView.class);
        saveView.setOnClickListener(new SaveClickListener(this, targetActivity));

        targetActivity.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading,
                StringDecoder.decode(""), ProgressBar.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.img_container = null;
        target.img_cancel = null;
        target.img_save = null;
        target.pb_loading = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        saveView.setOnClickListener(null);
        saveView = null;

        target = null;
    }
}
