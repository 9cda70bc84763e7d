package com.example.yinleme.zhuanzhuandashi.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

/** A clickable link in running text: link colour, no underline. The subclass says what a click does. */
public abstract class RecordClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#3C76F8"));
        ds.setUnderlineText(false);
    }
}
