/*
 * Wraps the back image, RecyclerView and plain View of the activity_in_stall_app_in_for_for layout
 * in typed fields. inflate inflates without attaching, optionally adds the root to a parent, and
 * hands it to bind. bind resolves each of the three ids and throws on the first one that is
 * missing.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityInStallAppInForForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityInstallAppBack;

  @NonNull
  public final RecyclerView activityInstallAppRv;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityInStallAppInForForBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityInstallAppBack, @NonNull RecyclerView activityInstallAppRv,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityInstallAppBack = activityInstallAppBack;
    this.activityInstallAppRv = activityInstallAppRv;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInStallAppInForForBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInStallAppInForForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the parent, if any, only shapes its
    // layout params. Attaching with a null parent would throw in addView.
    View root = inflater.inflate(R.layout.activity_in_stall_app_in_for_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInStallAppInForForBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back and RecyclerView ids both come from the imported R class, while the id for
      // layoutStatusHeight comes from the gifzh R class.
      id = R.id.activity_install_app_back;
      ImageView activityInstallAppBack = ViewBindings.findChildViewById(rootView, id);
      if (activityInstallAppBack == null) {
        break missingId;
      }

      id = R.id.activity_install_app_rv;
      RecyclerView activityInstallAppRv = ViewBindings.findChildViewById(rootView, id);
      if (activityInstallAppRv == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // All three children were found; the cast needs the root to be a LinearLayout, else it
      // throws ClassCastException.
      return new ActivityInStallAppInForForBinding((LinearLayout) rootView, activityInstallAppBack,
          activityInstallAppRv, layoutStatusHeight);
    }
    // id still holds the first id whose lookup returned null, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
