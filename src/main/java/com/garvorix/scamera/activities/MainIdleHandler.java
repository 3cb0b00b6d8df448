/*
 * On the main thread's first idle moment, starts the regulate service unless the static
 * MainActivity.isInitialized flag shows it already ran.
 */
package com.garvorix.scamera.activities;

import android.os.MessageQueue;

class MainIdleHandler implements MessageQueue.IdleHandler {
    final MainActivity activity;

    MainIdleHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean queueIdle() {
        if(!MainActivity.isInitialized) {
            activity.startRegulateService();
            MainActivity.isInitialized = true;
        }
        // Returning false removes this handler from the message queue after a single run.
        return false;
    }
}
