package com.garvorix.scamera.activities;

import com.garvorix.scamera.widgets.RegulateView;

class EnhanceScrollListener implements RegulateView.onProgressScrollListener {
    final EnhanceActivity activity;

    EnhanceScrollListener(EnhanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int progress) {
        activity.applyAdjustment(progress);
    }
}
