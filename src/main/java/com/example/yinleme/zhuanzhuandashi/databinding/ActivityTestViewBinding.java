/*
 * Binds the activity_test_view layout to seven typed views under a LinearLayout root, among them a
 * SurfaceView and the LinearLayout named surfaceLayout. inflate builds the tree, optionally adds
 * it to a parent, and passes it to bind. bind looks up each id in turn and either constructs the
 * binding with all seven or throws a NullPointerException carrying the resource name of the first
 * one not found.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

public final class ActivityTestViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityTestViewBack;

  @NonNull
  public final LinearLayout activityTestViewLayout;

  @NonNull
  public final ImageView activityTestViewPlayBtn;

  @NonNull
  public final TextView activityTestViewSave;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Typed as SurfaceView, so the value bind looks up is cast to that type on assignment; a view
   * with this id of another type fails there with a ClassCastException.
   */
  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final LinearLayout surfaceLayout;

  private ActivityTestViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityTestViewBack, @NonNull LinearLayout activityTestViewLayout,
      @NonNull ImageView activityTestViewPlayBtn, @NonNull TextView activityTestViewSave,
      @NonNull View layoutStatusHeight, @NonNull SurfaceView surface,
      @NonNull LinearLayout surfaceLayout) {
    this.rootView = rootView;
    this.activityTestViewBack = activityTestViewBack;
    this.activityTestViewLayout = activityTestViewLayout;
    this.activityTestViewPlayBtn = activityTestViewPlayBtn;
    this.activityTestViewSave = activityTestViewSave;
    this.layoutStatusHeight = layoutStatusHeight;
    this.surface = surface;
    this.surfaceLayout = surfaceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_test_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestViewBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the code after the labeled block knows which id broke out.
    int id;
    missingId: {
      // All seven ids here come from com.example.yinleme.gifzh.R, while the layout itself comes
      // from the imported R.
      id = com.example.yinleme.gifzh.R.id.activity_test_view_back;
      ImageView activityTestViewBack = ViewBindings.findChildViewById(rootView, id);
      if (activityTestViewBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_test_view_layout;
      LinearLayout activityTestViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTestViewLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_test_view_play_btn;
      ImageView activityTestViewPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityTestViewPlayBtn == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_test_view_save;
      TextView activityTestViewSave = ViewBindings.findChildViewById(rootView, id);
      if (activityTestViewSave == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The surface and surface_layout lookups come last, so all five views above must be present
      // before a missing surface is reported.
      id = com.example.yinleme.gifzh.R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.surface_layout;
      LinearLayout surfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (surfaceLayout == null) {
        break missingId;
      }

      return new ActivityTestViewBinding((LinearLayout) rootView, activityTestViewBack,
          activityTestViewLayout, activityTestViewPlayBtn, activityTestViewSave,
          layoutStatusHeight, surface, surfaceLayout);
    }
    // getResourceName turns the int id into its full resource name for the message; for example,
    // if only save is missing, the message ends with the name of activity_test_view_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
