/*
 * Ties the views of the activity_test_image layout to typed fields. inflate builds the view tree
 * and hands it to bind. bind finds each required child by id and either returns a binding holding
 * all of them or throws, naming the first id it could not find. Fields are set once in the private
 * constructor, so a binding always refers to one fixed set of views.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityTestImageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast from the view given to bind, so that view must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityTestImageCancel;

  @NonNull
  public final LinearLayout activityTestImageImagelayout;

  @NonNull
  public final ImageView activityTestImageImageview;

  @NonNull
  public final TextView activityTestImageOk;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityTestImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTestImageCancel,
      @NonNull LinearLayout activityTestImageImagelayout,
      @NonNull ImageView activityTestImageImageview, @NonNull TextView activityTestImageOk,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityTestImageCancel = activityTestImageCancel;
    this.activityTestImageImagelayout = activityTestImageImagelayout;
    this.activityTestImageImageview = activityTestImageImageview;
    this.activityTestImageOk = activityTestImageOk;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent and no attaching, the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so addView below does the attaching in both cases.
    // Parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_test_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestImageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; each step sets it before its lookup, so after a
    // break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.activity_test_image_cancel;
      TextView activityTestImageCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityTestImageCancel == null) {
        break missingId;
      }

      id = R.id.activity_test_image_imagelayout;
      LinearLayout activityTestImageImagelayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTestImageImagelayout == null) {
        break missingId;
      }

      id = R.id.activity_test_image_imageview;
      ImageView activityTestImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityTestImageImageview == null) {
        break missingId;
      }

      id = R.id.activity_test_image_ok;
      TextView activityTestImageOk = ViewBindings.findChildViewById(rootView, id);
      if (activityTestImageOk == null) {
        break missingId;
      }

      // Unlike the four lookups above, this id is taken from com.example.yinleme.gifzh.R, not from
      // the imported R class.
      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      return new ActivityTestImageBinding((LinearLayout) rootView, activityTestImageCancel,
          activityTestImageImagelayout, activityTestImageImageview, activityTestImageOk,
          layoutStatusHeight);
    }
    // For example, if cancel and the image layout are found but the image view is not, id still
    // holds activity_test_image_imageview, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
