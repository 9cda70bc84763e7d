// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): used only as a layout view type, so it is a
// plain container for its content.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
