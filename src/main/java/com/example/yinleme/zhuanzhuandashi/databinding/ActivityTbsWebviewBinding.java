/*
 * Binds the activity_tbs_webview layout to nine typed child references under a RelativeLayout
 * root. Inflation through either overload always goes through bind, which resolves the children by
 * id one after another. bind then either constructs the binding with all of them or throws with
 * the resource name of the first one it could not find. Nothing is mutable after construction,
 * since every field is final.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Implements ViewBinding, so callers that only know that interface can still obtain the root via
 * getRoot.
 */
public final class ActivityTbsWebviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout activityTbsWebviewAddview;

    @NonNull
    public final ImageView activityTbsWebviewBack;

    @NonNull
    public final LinearLayout activityTbsWebviewBottomLayout;

    @NonNull
    public final TextView activityTbsWebviewFenxiang;

    /**
     * Declared as plain View, like layoutStatusHeight, so any view class with this id satisfies
     * the lookup. The other fields require their exact type or a subclass.
     */
    @NonNull
    public final View activityTbsWebviewLine;

    /**
     * Typed as PDFView from the imported PDF viewer library. The layout must declare that class
     * for this id, or bind fails with a ClassCastException at the assignment.
     */
    @NonNull
    public final PDFView activityTbsWebviewPdfView;

    @NonNull
    public final RelativeLayout activityTbsWebviewTitleview;

    @NonNull
    public final TextView activityTbsWebviewZhuanhuan;

    @NonNull
    public final View layoutStatusHeight;

    private ActivityTbsWebviewBinding(@NonNull RelativeLayout rootView,
                                      @NonNull LinearLayout activityTbsWebviewAddview,
                                      @NonNull ImageView activityTbsWebviewBack,
                                      @NonNull LinearLayout activityTbsWebviewBottomLayout,
                                      @NonNull TextView activityTbsWebviewFenxiang, @NonNull View activityTbsWebviewLine,
                                      @NonNull PDFView activityTbsWebviewPdfView,
                                      @NonNull RelativeLayout activityTbsWebviewTitleview,
                                      @NonNull TextView activityTbsWebviewZhuanhuan, @NonNull View layoutStatusHeight) {
        this.rootView = rootView;
        this.activityTbsWebviewAddview = activityTbsWebviewAddview;
        this.activityTbsWebviewBack = activityTbsWebviewBack;
        this.activityTbsWebviewBottomLayout = activityTbsWebviewBottomLayout;
        this.activityTbsWebviewFenxiang = activityTbsWebviewFenxiang;
        this.activityTbsWebviewLine = activityTbsWebviewLine;
        this.activityTbsWebviewPdfView = activityTbsWebviewPdfView;
        this.activityTbsWebviewTitleview = activityTbsWebviewTitleview;
        this.activityTbsWebviewZhuanhuan = activityTbsWebviewZhuanhuan;
        this.layoutStatusHeight = layoutStatusHeight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTbsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no parent-generated layout parameters and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTbsWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attach is false here even when attachToParent is true, since LayoutInflater would
        // otherwise return the parent instead of the inflated root that bind needs. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_tbs_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTbsWebviewBinding bind(@NonNull View rootView) {
        int id;
        // The label gives all nine null checks one shared exit. id is set before every lookup, so
        // after the break it names the failing one.
        missingId:
        {
            id = com.example.yinleme.gifzh.R.id.activity_tbs_webview_addview;
            LinearLayout activityTbsWebviewAddview = ViewBindings.findChildViewById(rootView, id);
            if (activityTbsWebviewAddview == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_tbs_webview_back;
            ImageView activityTbsWebviewBack = ViewBindings.findChildViewById(rootView, id);
            if (activityTbsWebviewBack == null) {
                break missingId;
            }

            // Taken from the R class imported above rather than the fully qualified one used by
            // most lookups here. The value still has to match an id present in the inflated
            // layout.
            id = R.id.activity_tbs_webview_bottom_layout;
            LinearLayout activityTbsWebviewBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityTbsWebviewBottomLayout == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_tbs_webview_fenxiang;
            TextView activityTbsWebviewFenxiang = ViewBindings.findChildViewById(rootView, id);
            if (activityTbsWebviewFenxiang == null) {
                break missingId;
            }

            id = R.id.activity_tbs_webview_line;
            View activityTbsWebviewLine = ViewBindings.findChildViewById(rootView, id);
            if (activityTbsWebviewLine == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_tbs_webview_pdfView;
            PDFView activityTbsWebviewPdfView = ViewBindings.findChildViewById(rootView, id);
            if (activityTbsWebviewPdfView == null) {
                break missingId;
            }

            id = R.id.activity_tbs_webview_titleview;
            RelativeLayout activityTbsWebviewTitleview = ViewBindings.findChildViewById(rootView, id);
            if (activityTbsWebviewTitleview == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_tbs_webview_zhuanhuan;
            TextView activityTbsWebviewZhuanhuan = ViewBindings.findChildViewById(rootView, id);
            if (activityTbsWebviewZhuanhuan == null) {
                break missingId;
            }

            // Checked last, so if it is missing together with an earlier view, the earlier id is
            // the one reported.
            id = com.example.yinleme.gifzh.R.id.layout_status_height;
            View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusHeight == null) {
                break missingId;
            }

            // Only reachable after all nine lookups returned views. The RelativeLayout cast fails
            // with a ClassCastException if bind was given a root of another type.
            return new ActivityTbsWebviewBinding((RelativeLayout) rootView, activityTbsWebviewAddview,
                    activityTbsWebviewBack, activityTbsWebviewBottomLayout, activityTbsWebviewFenxiang,
                    activityTbsWebviewLine, activityTbsWebviewPdfView, activityTbsWebviewTitleview,
                    activityTbsWebviewZhuanhuan, layoutStatusHeight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resolved id name appended, so the stack trace
        // points at the missing required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
