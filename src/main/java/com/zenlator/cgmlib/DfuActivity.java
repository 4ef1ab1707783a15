/*
 * Shows the activity_dfu layout and nothing else. It holds no state and runs no logic of its own.
 */
package com.zenlator.cgmlib;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened from the firmware update's progress notification.
 */
public class DfuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dfu);
    }
}
