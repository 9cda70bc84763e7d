/*
 * Binds the activity_start_page layout, whose root is a RelativeLayout, to six typed child
 * references. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * each child by id in order and builds the binding only if all are found; otherwise it throws,
 * naming the first absent id.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.youth.banner.Banner;

/**
 * Fields are final and filled once by the private constructor, so each one refers to the same view
 * for as long as the binding lives.
 */
public final class ActivityStartPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout activityStartPageAd;

    /**
     * Typed as the Banner class from the imported library, so the view with this id in the layout
     * must be that class or a subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final Banner activityStartPageBanner;

    @NonNull
    public final ImageView activityStartPageImage;

    @NonNull
    public final TextView activityStartPageIn;

    @NonNull
    public final FrameLayout splashContainer1;

    @NonNull
    public final RelativeLayout splashContainerHalfSize;

    private ActivityStartPageBinding(@NonNull RelativeLayout rootView,
                                     @NonNull LinearLayout activityStartPageAd, @NonNull Banner activityStartPageBanner,
                                     @NonNull ImageView activityStartPageImage, @NonNull TextView activityStartPageIn,
                                     @NonNull FrameLayout splashContainer1,
                                     @NonNull RelativeLayout splashContainerHalfSize) {
        this.rootView = rootView;
        this.activityStartPageAd = activityStartPageAd;
        this.activityStartPageBanner = activityStartPageBanner;
        this.activityStartPageImage = activityStartPageImage;
        this.activityStartPageIn = activityStartPageIn;
        this.splashContainer1 = splashContainer1;
        this.splashContainerHalfSize = splashContainerHalfSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Uses attach false and adds the view manually below, so root stays the inflated view
        // rather than the parent that LayoutInflater returns when attaching. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_start_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartPageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of this block to the throw below, and id keeps the value
        // set just before the failing lookup.
        missingId:
        {
            id = com.example.yinleme.gifzh.R.id.activity_start_page_ad;
            LinearLayout activityStartPageAd = ViewBindings.findChildViewById(rootView, id);
            if (activityStartPageAd == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_start_page_banner;
            Banner activityStartPageBanner = ViewBindings.findChildViewById(rootView, id);
            if (activityStartPageBanner == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_start_page_image;
            ImageView activityStartPageImage = ViewBindings.findChildViewById(rootView, id);
            if (activityStartPageImage == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_start_page_in;
            TextView activityStartPageIn = ViewBindings.findChildViewById(rootView, id);
            if (activityStartPageIn == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.splash_container1;
            FrameLayout splashContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (splashContainer1 == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.splash_container_half_size;
            RelativeLayout splashContainerHalfSize = ViewBindings.findChildViewById(rootView, id);
            if (splashContainerHalfSize == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the layout root to be
            // a RelativeLayout.
            return new ActivityStartPageBinding((RelativeLayout) rootView, activityStartPageAd,
                    activityStartPageBanner, activityStartPageImage, activityStartPageIn, splashContainer1,
                    splashContainerHalfSize);
        }
        // Builds the message from the resource name of the failed id, so the error names the
        // layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
