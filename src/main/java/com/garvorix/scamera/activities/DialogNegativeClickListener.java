package com.garvorix.scamera.activities;

import android.view.View;

class DialogNegativeClickListener implements View.OnClickListener {
    final DialogActivity activity;

    DialogNegativeClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
