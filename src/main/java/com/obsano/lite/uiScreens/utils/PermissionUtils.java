package com.obsano.lite.uiScreens.utils;

import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

public abstract class PermissionUtils {

    /**
     * Asks the platform for the permission; the answer reaches onRequestPermissionsResult under requestId.
     */
    public static void requestPermission(AppCompatActivity activity, int requestId, String permission, boolean finishActivity) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestId);
    }
}
