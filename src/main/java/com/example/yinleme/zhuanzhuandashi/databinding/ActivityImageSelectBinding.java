/*
 * Gives typed access to the views of the image-selection layout, so callers can reach them without
 * repeated lookups. Both inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind looks up fourteen child views by id and hands them, with the root, to the
 * private constructor. Because the constructor is reached only through bind, an instance exists
 * only when every lookup succeeded; otherwise bind throws. All fields are final and set once, so
 * each binding stays tied to the single tree it was built from.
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
 * Implements ViewBinding so generic code can get the root through getRoot; each public field holds
 * a non-null view found under that root.
 */
public final class ActivityImageSelectBinding implements ViewBinding {
  /**
   * Holds the top of the bound tree; bind casts its argument to LinearLayout, so a root of any
   * other type fails with ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityImageSelectBack;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View activityImageSelectJiange;

  @NonNull
  public final LinearLayout activityImageSelectNofile;

  @NonNull
  public final LinearLayout activityImageSelectNopermission;

  @NonNull
  public final TextView activityImageSelectPackName;

  @NonNull
  public final RecyclerView activityImageSelectRv;

  @NonNull
  public final TextView activityImageSelectSetting;

  @NonNull
  public final LinearLayout activityImageSelectSmallImageLayout;

  @NonNull
  public final TextView activityImageSelectSmallImageOk;

  @NonNull
  public final RecyclerView activityImageSelectSmallImageRv;

  @NonNull
  public final TextView activityImageSelectSmallText;

  @NonNull
  public final TextView activityImageSelectTitle;

  @NonNull
  public final RelativeLayout activityImageSelectTitleLayout;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Stores the references without checking them, relying on bind to have already rejected any
   * null; being private keeps bind as the only way to create an instance.
   */
  private ActivityImageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityImageSelectBack, @NonNull View activityImageSelectJiange,
      @NonNull LinearLayout activityImageSelectNofile,
      @NonNull LinearLayout activityImageSelectNopermission,
      @NonNull TextView activityImageSelectPackName, @NonNull RecyclerView activityImageSelectRv,
      @NonNull TextView activityImageSelectSetting,
      @NonNull LinearLayout activityImageSelectSmallImageLayout,
      @NonNull TextView activityImageSelectSmallImageOk,
      @NonNull RecyclerView activityImageSelectSmallImageRv,
      @NonNull TextView activityImageSelectSmallText, @NonNull TextView activityImageSelectTitle,
      @NonNull RelativeLayout activityImageSelectTitleLayout, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityImageSelectBack = activityImageSelectBack;
    this.activityImageSelectJiange = activityImageSelectJiange;
    this.activityImageSelectNofile = activityImageSelectNofile;
    this.activityImageSelectNopermission = activityImageSelectNopermission;
    this.activityImageSelectPackName = activityImageSelectPackName;
    this.activityImageSelectRv = activityImageSelectRv;
    this.activityImageSelectSetting = activityImageSelectSetting;
    this.activityImageSelectSmallImageLayout = activityImageSelectSmallImageLayout;
    this.activityImageSelectSmallImageOk = activityImageSelectSmallImageOk;
    this.activityImageSelectSmallImageRv = activityImageSelectSmallImageRv;
    this.activityImageSelectSmallText = activityImageSelectSmallText;
    this.activityImageSelectTitle = activityImageSelectTitle;
    this.activityImageSelectTitleLayout = activityImageSelectTitleLayout;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root element gets no layout parameters derived from a
    // parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; when a parent is given, it still supplies layout
    // parameters for the root during inflation.
    View root = inflater.inflate(R.layout.activity_image_select, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than letting the inflater attach it, means root stays the
      // inflated view and not the parent, which is the view bind must search and cast.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Serves as a single failure exit: a failed lookup breaks out with id still holding the
    // failing identifier, which skips the constructor call.
    missingId: {
      // Lookups run in a fixed order and stop at the first absence, so when several views are
      // missing, only the earliest in this sequence is reported.
      id = com.example.yinleme.gifzh.R.id.activity_image_select_back;
      // Searches the descendants of rootView for the id; a view of the wrong class shows up as
      // ClassCastException at this assignment, not as null.
      ImageView activityImageSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_select_jiange;
      View activityImageSelectJiange = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectJiange == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_select_nofile;
      LinearLayout activityImageSelectNofile = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectNofile == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_select_nopermission;
      LinearLayout activityImageSelectNopermission = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectNopermission == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_select_packName;
      TextView activityImageSelectPackName = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectPackName == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_select_rv;
      RecyclerView activityImageSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectRv == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_select_setting;
      TextView activityImageSelectSetting = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectSetting == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_select_small_image_layout;
      LinearLayout activityImageSelectSmallImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectSmallImageLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_select_small_image_ok;
      TextView activityImageSelectSmallImageOk = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectSmallImageOk == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_select_small_image_rv;
      RecyclerView activityImageSelectSmallImageRv = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectSmallImageRv == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_select_small_text;
      TextView activityImageSelectSmallText = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectSmallText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_select_title;
      TextView activityImageSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_select_title_layout;
      RelativeLayout activityImageSelectTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageSelectTitleLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so every argument here satisfies
      // the constructor's non-null contract.
      return new ActivityImageSelectBinding((LinearLayout) rootView, activityImageSelectBack,
          activityImageSelectJiange, activityImageSelectNofile, activityImageSelectNopermission,
          activityImageSelectPackName, activityImageSelectRv, activityImageSelectSetting,
          activityImageSelectSmallImageLayout, activityImageSelectSmallImageOk,
          activityImageSelectSmallImageRv, activityImageSelectSmallText,
          activityImageSelectTitle, activityImageSelectTitleLayout, layoutStatusHeight);
    }
    // Converts the numeric id into its full resource name for the message; if the id is absent
    // from these resources, getResourceName throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object
    // and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
