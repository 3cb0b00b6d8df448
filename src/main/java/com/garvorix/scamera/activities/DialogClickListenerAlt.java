package com.garvorix.scamera.activities;

import android.view.View;

class DialogClickListenerAlt implements View.OnClickListener {
    final DialogActivity activity;

    DialogClickListenerAlt(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openSettings();
    }
}
