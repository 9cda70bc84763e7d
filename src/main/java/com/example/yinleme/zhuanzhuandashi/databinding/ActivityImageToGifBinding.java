/*
 * Holds typed references to the views of the activity_image_to_gif layout. Both inflate overloads
 * funnel into bind, and bind can also be called directly on a root inflated elsewhere. bind looks
 * up the six required children by id in a fixed order and builds the holder only if every one is
 * found. The first absent view aborts the whole bind with a NullPointerException naming its
 * resource.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityImageToGifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityImageToGifBack;

  @NonNull
  public final TextView activityImageToGifHint;

  @NonNull
  public final EditText activityImageToGifName;

  @NonNull
  public final RecyclerView activityImageToGifRv;

  @NonNull
  public final TextView activityImageToGifStartZhuanhuan;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private ActivityImageToGifBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityImageToGifBack, @NonNull TextView activityImageToGifHint,
      @NonNull EditText activityImageToGifName, @NonNull RecyclerView activityImageToGifRv,
      @NonNull TextView activityImageToGifStartZhuanhuan, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityImageToGifBack = activityImageToGifBack;
    this.activityImageToGifHint = activityImageToGifHint;
    this.activityImageToGifName = activityImageToGifName;
    this.activityImageToGifRv = activityImageToGifRv;
    this.activityImageToGifStartZhuanhuan = activityImageToGifStartZhuanhuan;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageToGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageToGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the addView below, so root is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_image_to_gif, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageToGifBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor. Because id
    // is set before each lookup, after a break it still holds the id of the first view that was
    // not found.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_image_to_gif_back;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when none of them has the id.
      ImageView activityImageToGifBack = ViewBindings.findChildViewById(rootView, id);
      if (activityImageToGifBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_to_gif_hint;
      TextView activityImageToGifHint = ViewBindings.findChildViewById(rootView, id);
      if (activityImageToGifHint == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_to_gif_name;
      EditText activityImageToGifName = ViewBindings.findChildViewById(rootView, id);
      if (activityImageToGifName == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_to_gif_rv;
      RecyclerView activityImageToGifRv = ViewBindings.findChildViewById(rootView, id);
      if (activityImageToGifRv == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_to_gif_start_zhuanhuan;
      TextView activityImageToGifStartZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (activityImageToGifStartZhuanhuan == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      return new ActivityImageToGifBinding((LinearLayout) rootView, activityImageToGifBack,
          activityImageToGifHint, activityImageToGifName, activityImageToGifRv,
          activityImageToGifStartZhuanhuan, layoutStatusHeight);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
