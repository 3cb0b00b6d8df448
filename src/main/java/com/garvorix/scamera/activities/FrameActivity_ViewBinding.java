/*
 * Binds FrameActivity's views from the inflated layout and attaches their click listeners, and
 * unbind undoes all of it. Six clickable image views are found, cast into the activity's fields
 * and kept here. The four frame buttons use the ids img_brightness, img_contrast, img_temperature
 * and img_saturation, the same ids FrameActivity.onViewClicked switches on. The five containers
 * and their image views are only assigned. unbind clears every field and listener and works once,
 * since a second call finds target null and throws IllegalStateException.
 */
package com.garvorix.scamera.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvorix.scamera.R;
import com.garvorix.scamera.utils.StringDecoder;

public class FrameActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the once-only guard in unbind, where it is set to null.
   */
  private FrameActivity target;

  /**
   * This and the other clickable views are held so unbind can remove their listeners.
   */
  private View cancelView;

  private View saveView;

  private View frame1View;

  private View frame2View;

  private View frame3View;

  private View frame4View;

  /**
   * Unlike the other bindings, this class has no base binding to call, so every view the activity
   * uses is looked up here.
   */
  public FrameActivity_ViewBinding(final FrameActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast into its activity field, kept in this binding, and
    // then given a listener built from this binding and the activity.
    view = Utils.findRequiredView(source, R.id.img_cancel, StringDecoder.decrypt(""));
    target.img_cancel = Utils.castView(view, R.id.img_cancel, StringDecoder.decrypt(""), ImageView.class);
    cancelView = view;
    view.setOnClickListener(new FrameCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_save, StringDecoder.decrypt(""));
    target.img_save = Utils.castView(view, R.id.img_save, StringDecoder.decrypt(""), ImageView.class);
    saveView = view;
    view.setOnClickListener(new FrameSaveClickListener(this, target));
    // img_brightness is bound to img_frame1. The following ids map in the same way: img_contrast
    // to frame 2, img_temperature to frame 3, img_saturation to frame 4.
    view = Utils.findRequiredView(source, R.id.img_brightness, StringDecoder.decrypt(""));
    target.img_frame1 = Utils.castView(view, R.id.img_brightness, StringDecoder.decrypt(""), ImageView.class);
    frame1View = view;
    view.setOnClickListener(new Frame1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_contrast, StringDecoder.decrypt(""));
    target.img_frame2 = Utils.castView(view, R.id.img_contrast, StringDecoder.decrypt(""), ImageView.class);
    frame2View = view;
    view.setOnClickListener(new Frame2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_temperature, StringDecoder.decrypt(""));
    target.img_frame3 = Utils.castView(view, R.id.img_temperature, StringDecoder.decrypt(""), ImageView.class);
    frame3View = view;
    view.setOnClickListener(new Frame3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_saturation, StringDecoder.decrypt(""));
    target.img_frame4 = Utils.castView(view, R.id.img_saturation, StringDecoder.decrypt(""), ImageView.class);
    frame4View = view;
    view.setOnClickListener(new Frame4ClickListener(this, target));
    // The containers take no listeners. The ids with suffixes _1 to _4 fill the fields numbered 1
    // to 4, which initData then reads into its lists in that order.
    target.img_container = Utils.findRequiredViewAsType(source, R.id.img_container, StringDecoder.decrypt(""), ImageView.class);
    target.cl_container = Utils.findRequiredViewAsType(source, R.id.cl_container, StringDecoder.decrypt(""), ConstraintLayout.class);
    target.cl_container1 = Utils.findRequiredViewAsType(source, R.id.cl_container_1, StringDecoder.decrypt(""), ConstraintLayout.class);
    target.cl_container2 = Utils.findRequiredViewAsType(source, R.id.cl_container_2, StringDecoder.decrypt(""), ConstraintLayout.class);
    target.cl_container3 = Utils.findRequiredViewAsType(source, R.id.cl_container_3, StringDecoder.decrypt(""), ConstraintLayout.class);
    target.cl_container4 = Utils.findRequiredViewAsType(source, R.id.cl_container_4, StringDecoder.decrypt(""), ConstraintLayout.class);
    target.img_container1 = Utils.findRequiredViewAsType(source, R.id.img_container_1, StringDecoder.decrypt(""), ImageView.class);
    target.img_container2 = Utils.findRequiredViewAsType(source, R.id.img_container_2, StringDecoder.decrypt(""), ImageView.class);
    target.img_container3 = Utils.findRequiredViewAsType(source, R.id.img_container_3, StringDecoder.decrypt(""), ImageView.class);
    target.img_container4 = Utils.findRequiredViewAsType(source, R.id.img_container_4, StringDecoder.decrypt(""), ImageView.class);
  }

  /**
   * target is cleared before anything else, so a repeated call fails at the null check instead of
   * clearing fields twice.
   */
  public void unbind() {
    FrameActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(""));
    this.target = null;

    target.img_cancel = null;
    target.img_save = null;
    target.img_frame1 = null;
    target.img_frame2 = null;
    target.img_frame3 = null;
    target.img_frame4 = null;
    target.img_container = null;
    target.cl_container = null;
    target.cl_container1 = null;
    target.cl_container2 = null;
    target.cl_container3 = null;
    target.cl_container4 = null;
    target.img_container1 = null;
    target.img_container2 = null;
    target.img_container3 = null;
    target.img_container4 = null;

    // Each listener, built with the activity, is removed from its view before this binding drops
    // its own reference to that view.
    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    frame1View.setOnClickListener(null);
    frame1View = null;
    frame2View.setOnClickListener(null);
    frame2View = null;
    frame3View.setOnClickListener(null);
    frame3View = null;
    frame4View.setOnClickListener(null);
    frame4View = null;
  }
}
