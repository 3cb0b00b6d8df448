package com.garvorix.scamera.activities;

import android.view.View;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

class FilterApplyListener implements View.OnClickListener {
    final FilterActivity.FilterAdapter adapter;
    final GPUImageFilter filter;

    FilterApplyListener(FilterActivity.FilterAdapter adapter, GPUImageFilter filter) {
        this.adapter = adapter;
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        FilterActivity activity = (FilterActivity) adapter.context;
        activity.img_container.setFilter(filter);
        activity.saved = false;
        activity.modified = true;
    }
}
