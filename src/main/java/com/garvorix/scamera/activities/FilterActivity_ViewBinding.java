/*
 * Extends the base binding by finding the RecyclerView with id rv_filter and storing it in
 * FilterActivity.rv_filter, which initListeners then configures. A missing id makes the lookup
 * throw.
 */
package com.garvorix.scamera.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.garvorix.scamera.R;
import com.garvorix.scamera.utils.StringDecoder;

public class FilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FilterActivity target;

  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, StringDecoder.decrypt(""), RecyclerView.class);
  }
}
