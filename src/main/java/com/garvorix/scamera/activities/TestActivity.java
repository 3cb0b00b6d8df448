/*
 * Minimal activity that only inflates the test layout in onCreate and adds no behaviour of its
 * own.
 */
package com.garvorix.scamera.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garvorix.scamera.R;

public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
