package com.garvorix.scamera.activities;

import android.view.View;

class DialogClickListener implements View.OnClickListener {
    final DialogActivity activity;

    DialogClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
