package com.example.yinleme.zhuanzhuandashi.widget;

import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow that, shown below an anchor, reaches down to the bottom of the screen, so its
 * full-size outer layout covers everything under the anchor and a tap there can close it.
 */
public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        Rect visible = new Rect();
        anchor.getGlobalVisibleRect(visible);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        if (screenHeight > visible.bottom + yoff) {
            setHeight(screenHeight - visible.bottom - yoff);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
