/*
 * Binds the views of the activity_video_image_list layout to typed final fields, so callers get
 * each view without their own lookups. Both inflate methods end in bind, and callers can also pass
 * bind a view they inflated themselves. bind finds ten required views under the root in a fixed
 * order and stops at the first one that is absent. An instance therefore only exists when every
 * field holds a view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Implementation for view binding of {@code activity_video_image_list.xml} layout.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #inflate
 * @see ActivityVideoImageListBinding
 */
public final class ActivityVideoImageListBinding implements ViewBinding {

  /**
   * Root of the layout, returned by getRoot. bind fills it by casting the view it was given, so
   * that view must be a LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityVideoImageListBack;

  @NonNull
  public final View activityVideoImageListJiange;

  @NonNull
  public final RecyclerView activityVideoImageListRv;

  @NonNull
  public final LinearLayout activityVideoImageListSmallImageLayout;

  @NonNull
  public final TextView activityVideoImageListSmallImageOk;

  @NonNull
  public final RecyclerView activityVideoImageListSmallImageRv;

  @NonNull
  public final TextView activityVideoImageListSmallText;

  @NonNull
  public final TextView activityVideoImageListTitle;

  @NonNull
  public final RelativeLayout activityVideoImageListTitleLayout;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so bind is the only way to create an instance and the non-null guarantee on every
   * field cannot be bypassed.
   */
  private ActivityVideoImageListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityVideoImageListBack, @NonNull View activityVideoImageListJiange,
      @NonNull RecyclerView activityVideoImageListRv,
      @NonNull LinearLayout activityVideoImageListSmallImageLayout,
      @NonNull TextView activityVideoImageListSmallImageOk,
      @NonNull RecyclerView activityVideoImageListSmallImageRv,
      @NonNull TextView activityVideoImageListSmallText, @NonNull TextView activityVideoImageListTitle,
      @NonNull RelativeLayout activityVideoImageListTitleLayout, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityVideoImageListBack = activityVideoImageListBack;
    this.activityVideoImageListJiange = activityVideoImageListJiange;
    this.activityVideoImageListRv = activityVideoImageListRv;
    this.activityVideoImageListSmallImageLayout = activityVideoImageListSmallImageLayout;
    this.activityVideoImageListSmallImageOk = activityVideoImageListSmallImageOk;
    this.activityVideoImageListSmallImageRv = activityVideoImageListSmallImageRv;
    this.activityVideoImageListSmallText = activityVideoImageListSmallText;
    this.activityVideoImageListTitle = activityVideoImageListTitle;
    this.activityVideoImageListTitleLayout = activityVideoImageListTitleLayout;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one bind received.
    return rootView;
  }

  @NonNull
  public static ActivityVideoImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root itself rather than
    // the parent. The parent is still passed so the inflater can build the root's layout params
    // from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_video_image_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoImageListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // was missing, and the code after the block reports it. Because the lookups run in this order,
    // only the first missing view is named.
    missingId: {
      // The IDs here come from two R classes, com.example.yinleme.gifzh.R and the imported R, so
      // each class must declare the name used with it.
      id = com.example.yinleme.gifzh.R.id.activity_video_image_list_back;
      // findChildViewById returns null when no view under rootView has this ID, which sends
      // control to the report after the block.
      ImageView activityVideoImageListBack = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoImageListBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_image_list_jiange;
      View activityVideoImageListJiange = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoImageListJiange == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_image_list_rv;
      RecyclerView activityVideoImageListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoImageListRv == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_image_list_small_image_layout;
      LinearLayout activityVideoImageListSmallImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoImageListSmallImageLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_image_list_small_image_ok;
      TextView activityVideoImageListSmallImageOk = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoImageListSmallImageOk == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_image_list_small_image_rv;
      RecyclerView activityVideoImageListSmallImageRv = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoImageListSmallImageRv == null) {
        break missingId;
      }

      id = R.id.activity_video_image_list_small_text;
      TextView activityVideoImageListSmallText = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoImageListSmallText == null) {
        break missingId;
      }

      id = R.id.activity_video_image_list_title;
      TextView activityVideoImageListTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoImageListTitle == null) {
        break missingId;
      }

      id = R.id.activity_video_image_list_title_layout;
      RelativeLayout activityVideoImageListTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoImageListTitleLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view.
      return new ActivityVideoImageListBinding((LinearLayout) rootView, activityVideoImageListBack,
          activityVideoImageListJiange, activityVideoImageListRv,
          activityVideoImageListSmallImageLayout, activityVideoImageListSmallImageOk,
          activityVideoImageListSmallImageRv, activityVideoImageListSmallText, activityVideoImageListTitle,
          activityVideoImageListTitleLayout, layoutStatusHeight);
    }
    // Example: if the title text view is absent, id still holds activity_video_image_list_title,
    // and getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException instead of returned as null, so no caller
    // ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
