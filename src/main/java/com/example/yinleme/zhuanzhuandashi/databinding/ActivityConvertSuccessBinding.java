/*
 * Binds the convert-success screen's layout to typed final fields. Callers use inflate, which
 * delegates to bind, or call bind on an already inflated root. bind looks up each required child
 * in field order and returns a binding only when all of them are present. Otherwise it throws an
 * exception naming the first id that was not found. getRoot hands back the LinearLayout root so
 * the screen can display it.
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

/**
 * Instances cannot be changed after construction, so re-inflating a layout requires a new binding.
 */
public final class ActivityConvertSuccessBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityConvertSuccessBack;

  @NonNull
  public final LinearLayout activityConvertSuccessFenxiang;

  @NonNull
  public final TextView activityConvertSuccessFiles;

  @NonNull
  public final TextView activityConvertSuccessHint;

  @NonNull
  public final ImageView activityConvertSuccessImage;

  /**
   * This field and the two RelativeLayout fields after it are separate views with their own ids.
   * bind checks each one individually, and a layout lacking any of them fails.
   */
  @NonNull
  public final ImageView activityConvertSuccessImage2;

  @NonNull
  public final RelativeLayout activityConvertSuccessImageLayout1;

  @NonNull
  public final RelativeLayout activityConvertSuccessImageLayout2;

  @NonNull
  public final TextView activityConvertSuccessName;

  @NonNull
  public final TextView activityConvertSuccessSize;

  @NonNull
  public final TextView activityConvertSuccessTitle;

  @NonNull
  public final LinearLayout activityConvertSuccessYulan;

  @NonNull
  public final TextView activityConvertSuccessYulanText;

  /**
   * This field is typed as a plain View, so any widget type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private ActivityConvertSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityConvertSuccessBack,
      @NonNull LinearLayout activityConvertSuccessFenxiang,
      @NonNull TextView activityConvertSuccessFiles, @NonNull TextView activityConvertSuccessHint,
      @NonNull ImageView activityConvertSuccessImage,
      @NonNull ImageView activityConvertSuccessImage2,
      @NonNull RelativeLayout activityConvertSuccessImageLayout1,
      @NonNull RelativeLayout activityConvertSuccessImageLayout2,
      @NonNull TextView activityConvertSuccessName, @NonNull TextView activityConvertSuccessSize,
      @NonNull TextView activityConvertSuccessTitle,
      @NonNull LinearLayout activityConvertSuccessYulan,
      @NonNull TextView activityConvertSuccessYulanText, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityConvertSuccessBack = activityConvertSuccessBack;
    this.activityConvertSuccessFenxiang = activityConvertSuccessFenxiang;
    this.activityConvertSuccessFiles = activityConvertSuccessFiles;
    this.activityConvertSuccessHint = activityConvertSuccessHint;
    this.activityConvertSuccessImage = activityConvertSuccessImage;
    this.activityConvertSuccessImage2 = activityConvertSuccessImage2;
    this.activityConvertSuccessImageLayout1 = activityConvertSuccessImageLayout1;
    this.activityConvertSuccessImageLayout2 = activityConvertSuccessImageLayout2;
    this.activityConvertSuccessName = activityConvertSuccessName;
    this.activityConvertSuccessSize = activityConvertSuccessSize;
    this.activityConvertSuccessTitle = activityConvertSuccessTitle;
    this.activityConvertSuccessYulan = activityConvertSuccessYulan;
    this.activityConvertSuccessYulanText = activityConvertSuccessYulanText;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityConvertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityConvertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_convert_success, parent, false);
    // Attaching is done after inflation so that root stays the inflated view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertSuccessBinding bind(@NonNull View rootView) {
    // id is kept outside the block so the failure path can report which lookup stopped the method.
    int id;
    // Any absent child breaks out of this block. For example, if the first five views are found
    // but image2 is absent, id holds image2's id and the method throws without checking the views
    // after it.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_convert_success_back;
      ImageView activityConvertSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_convert_success_fenxiang;
      LinearLayout activityConvertSuccessFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessFenxiang == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_convert_success_files;
      TextView activityConvertSuccessFiles = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessFiles == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_convert_success_hint;
      TextView activityConvertSuccessHint = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessHint == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_convert_success_image;
      ImageView activityConvertSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessImage == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_convert_success_image2;
      ImageView activityConvertSuccessImage2 = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessImage2 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_convert_success_image_layout1;
      RelativeLayout activityConvertSuccessImageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessImageLayout1 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_convert_success_image_layout2;
      RelativeLayout activityConvertSuccessImageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessImageLayout2 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_convert_success_name;
      TextView activityConvertSuccessName = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessName == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_convert_success_size;
      TextView activityConvertSuccessSize = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessSize == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_convert_success_title;
      TextView activityConvertSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_convert_success_yulan;
      LinearLayout activityConvertSuccessYulan = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessYulan == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_convert_success_yulan_text;
      TextView activityConvertSuccessYulanText = ViewBindings.findChildViewById(rootView, id);
      if (activityConvertSuccessYulanText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException at this
      // point.
      return new ActivityConvertSuccessBinding((LinearLayout) rootView, activityConvertSuccessBack,
          activityConvertSuccessFenxiang, activityConvertSuccessFiles, activityConvertSuccessHint,
          activityConvertSuccessImage, activityConvertSuccessImage2,
          activityConvertSuccessImageLayout1, activityConvertSuccessImageLayout2,
          activityConvertSuccessName, activityConvertSuccessSize, activityConvertSuccessTitle,
          activityConvertSuccessYulan, activityConvertSuccessYulanText, layoutStatusHeight);
    }
    // Converts the failing numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, so a mismatched layout fails at binding
    // rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
