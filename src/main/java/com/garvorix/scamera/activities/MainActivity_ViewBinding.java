package com.garvorix.scamera.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvorix.scamera.R;
import com.garvorix.scamera.utils.StringDecoder;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View cameraView;

  private View albumView;

  private View enhanceView;

  private View filterView;

  private View frameView;

  private View mosaicView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_camera, StringDecoder.decrypt(""));
    cameraView = view;
    view.setOnClickListener(new MainCameraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_album, StringDecoder.decrypt(""));
    albumView = view;
    view.setOnClickListener(new MainAlbumClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_enhance, StringDecoder.decrypt(""));
    enhanceView = view;
    view.setOnClickListener(new MainEnhanceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_filter, StringDecoder.decrypt(""));
    filterView = view;
    view.setOnClickListener(new MainFilterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_frame, StringDecoder.decrypt(""));
    frameView = view;
    view.setOnClickListener(new MainFrameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_mosaic, StringDecoder.decrypt(""));
    mosaicView = view;
    view.setOnClickListener(new MainMosaicClickListener(this, target));
  }

  public void unbind() {
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(""));
    target = null;

    cameraView.setOnClickListener(null);
    cameraView = null;
    albumView.setOnClickListener(null);
    albumView = null;
    enhanceView.setOnClickListener(null);
    enhanceView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    frameView.setOnClickListener(null);
    frameView = null;
    mosaicView.setOnClickListener(null);
    mosaicView = null;
  }
}
