package com.garvorix.scamera.activities;

import android.view.View;

class DialogPositiveClickListener implements View.OnClickListener {
    final DialogActivity activity;

    DialogPositiveClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openSettings();
    }
}
