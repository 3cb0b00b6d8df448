/*
 * Finds the enhancement screen's views in the inflated layout and stores them in EnhanceActivity's
 * fields, after the base binding has done its own lookups. Five image views are also kept in this
 * binding's fields, and each gets its own click listener built from this binding and the activity.
 * The five text views and the RegulateView are only assigned. Utils.findRequiredView throws when
 * an id is absent, so all eleven ids must be in the layout for construction to succeed.
 */
package com.garvorix.scamera.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.garvorix.scamera.R;
import com.garvorix.scamera.utils.StringDecoder;
import com.garvorix.scamera.widgets.RegulateView;

public class EnhanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EnhanceActivity target;

  private View brightnessView;

  private View contrastView;

  private View temperatureView;

  private View saturationView;

  private View sharpenView;

  public EnhanceActivity_ViewBinding(final EnhanceActivity target, View source) {
    // Java requires the super call to come first, and it lets the base binding fill the fields
    // shared by all activities before the screen-specific lookups below run.
    super(target, source);

    this.target = target;

    View view;
    // One local view is reused for each clickable control: it is found once, cast into the
    // activity's field, kept in this binding, and then given a listener that receives both this
    // binding and the activity.
    view = Utils.findRequiredView(source, R.id.img_brightness, StringDecoder.decrypt(""));
    target.img_brightness = Utils.castView(view, R.id.img_brightness, StringDecoder.decrypt(""), ImageView.class);
    brightnessView = view;
    view.setOnClickListener(new EnhanceBrightnessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_contrast, StringDecoder.decrypt(""));
    target.img_contrast = Utils.castView(view, R.id.img_contrast, StringDecoder.decrypt(""), ImageView.class);
    contrastView = view;
    view.setOnClickListener(new EnhanceContrastClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_temperature, StringDecoder.decrypt(""));
    target.img_temperature = Utils.castView(view, R.id.img_temperature, StringDecoder.decrypt(""), ImageView.class);
    temperatureView = view;
    view.setOnClickListener(new EnhanceTemperatureClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_saturation, StringDecoder.decrypt(""));
    target.img_saturation = Utils.castView(view, R.id.img_saturation, StringDecoder.decrypt(""), ImageView.class);
    saturationView = view;
    view.setOnClickListener(new EnhanceSaturationClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_sharpen, StringDecoder.decrypt(""));
    target.img_sharpen = Utils.castView(view, R.id.img_sharpen, StringDecoder.decrypt(""), ImageView.class);
    sharpenView = view;
    view.setOnClickListener(new EnhanceSharpenClickListener(this, target));
    // These views take no listener, so findRequiredViewAsType does the lookup and the typed cast
    // in a single call.
    target.tv_brightness = Utils.findRequiredViewAsType(source, R.id.tv_brightness, StringDecoder.decrypt(""), TextView.class);
    target.tv_contrast = Utils.findRequiredViewAsType(source, R.id.tv_contrast, StringDecoder.decrypt(""), TextView.class);
    target.tv_saturation = Utils.findRequiredViewAsType(source, R.id.tv_saturation, StringDecoder.decrypt(""), TextView.class);
    target.tv_temperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, StringDecoder.decrypt(""), TextView.class);
    target.tv_sharpen = Utils.findRequiredViewAsType(source, R.id.tv_sharpen, StringDecoder.decrypt(""), TextView.class);
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.sb_progress, StringDecoder.decrypt(""), RegulateView.class);
  }
}
