/*
 * Opens the system dialer with the number filled in, without placing the call.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.content.Intent;
import android.net.Uri;

import com.example.yinleme.zhuanzhuandashi.App;

/** Opens the dialer with a number. */
public class PhoneManager {

    private static final PhoneManager INSTANCE = new PhoneManager();

    public static PhoneManager getInstance() {
        return INSTANCE;
    }

    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Started from the application context rather than an activity, which is why the new-task
        // flag is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getApp().startActivity(intent);
    }
}
