package com.garvorix.scamera.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvorix.scamera.R;
import com.garvorix.scamera.utils.StringDecoder;
import com.garvorix.scamera.widgets.MosaicEditView;

public class MosaicActivity_ViewBinding implements Unbinder {
  private MosaicActivity target;

  private View cancelView;

  private View saveView;

  public MosaicActivity_ViewBinding(final MosaicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_cancel, StringDecoder.decrypt(""));
    target.img_cancel = Utils.castView(view, R.id.img_cancel, StringDecoder.decrypt(""), ImageView.class);
    cancelView = view;
    view.setOnClickListener(new MosaicCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_save, StringDecoder.decrypt(""));
    target.img_save = Utils.castView(view, R.id.img_save, StringDecoder.decrypt(""), ImageView.class);
    saveView = view;
    view.setOnClickListener(new MosaicSaveClickListener(this, target));
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, StringDecoder.decrypt(""), FrameLayout.class);
    target.mosaic_edit = Utils.findRequiredViewAsType(source, R.id.mosaic_edit, StringDecoder.decrypt(""), MosaicEditView.class);
  }

  public void unbind() {
    MosaicActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(""));
    this.target = null;

    target.img_cancel = null;
    target.img_save = null;
    target.fl_container = null;
    target.mosaic_edit = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
