/*
 * Keeps at most one explanation dialog open, because showing a new one dismisses the old one
 * first. The message has one line per distinct permission kind: camera, or storage for any other
 * permission.
 */
package com.example.yinleme.zhuanzhuandashi.manager;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;

/** The explanation shown while the system asks for permissions; the screens dismiss it with the answer. */
public class PermissionsDialogManager {

    private static final PermissionsDialogManager INSTANCE = new PermissionsDialogManager();
    private AlertDialog dialog;

    public static PermissionsDialogManager getInstance() {
        return INSTANCE;
    }

    public void showPermissionsDialog(Activity activity, String[] permissions) {
        dismissPermissionsDialog();
        StringBuilder content = new StringBuilder();
        for (String permission : permissions) {
            String text = Manifest.permission.CAMERA.equals(permission) ? "相机权限：用于拍摄照片制作GIF"
                    : "存储权限：用于读取设备上的图片、视频，保存制作好的文件";
            // Several storage permissions map to the same line, so a line is appended only when it
            // is not already present, and lines are joined with newlines.
            if (content.indexOf(text) < 0) {
                content.append(content.length() > 0 ? "\n" : "").append(text);
            }
        }
        dialog = new AlertDialog.Builder(activity).setTitle("权限使用说明").setMessage(content).create();
        dialog.show();
    }

    public void dismissPermissionsDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show starts without a
        // reference to an old dialog.
        dialog = null;
    }
}
