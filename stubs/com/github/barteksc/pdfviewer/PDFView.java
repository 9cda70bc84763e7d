// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer.PDFView): used only as a layout view type, so it
// is a plain, empty view.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
