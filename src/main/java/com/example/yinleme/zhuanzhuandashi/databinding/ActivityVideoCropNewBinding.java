/*
 * Binds the activity_video_crop_new layout to eight views under a LinearLayout root, among them a
 * VideoPlayerIJK video view from this app's manager package. inflate creates the tree and passes
 * it to bind, which looks up each required id in a fixed order. bind either returns a binding
 * holding all eight or throws a NullPointerException whose message carries the resource name of
 * the first id not found.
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
import com.example.yinleme.zhuanzhuandashi.manager.VideoPlayerIJK;

public final class ActivityVideoCropNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after activity_test_view_layout and found through that same id, which
   * ActivityTestViewBinding also looks up.
   */
  @NonNull
  public final LinearLayout activityTestViewLayout;

  @NonNull
  public final ImageView activityVideoCropBack;

  @NonNull
  public final ImageView activityVideoCropBtn;

  @NonNull
  public final ImageView activityVideoCropFengmian;

  @NonNull
  public final TextView activityVideoCropOk;

  @NonNull
  public final TextView activityVideoCropTitle;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Found like the others through findChildViewById; the assignment to VideoPlayerIJK requires the
   * view with that id to be of that type.
   */
  @NonNull
  public final VideoPlayerIJK videoView;

  private ActivityVideoCropNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTestViewLayout, @NonNull ImageView activityVideoCropBack,
      @NonNull ImageView activityVideoCropBtn, @NonNull ImageView activityVideoCropFengmian,
      @NonNull TextView activityVideoCropOk, @NonNull TextView activityVideoCropTitle,
      @NonNull View layoutStatusHeight, @NonNull VideoPlayerIJK videoView) {
    this.rootView = rootView;
    this.activityTestViewLayout = activityTestViewLayout;
    this.activityVideoCropBack = activityVideoCropBack;
    this.activityVideoCropBtn = activityVideoCropBtn;
    this.activityVideoCropFengmian = activityVideoCropFengmian;
    this.activityVideoCropOk = activityVideoCropOk;
    this.activityVideoCropTitle = activityVideoCropTitle;
    this.layoutStatusHeight = layoutStatusHeight;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCropNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCropNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; when attachToParent is true, addView on parent does it,
    // so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_video_crop_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCropNewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still names the lookup that failed.
    int id;
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_test_view_layout;
      LinearLayout activityTestViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityTestViewLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_crop_back;
      ImageView activityVideoCropBack = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCropBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_crop_btn;
      ImageView activityVideoCropBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCropBtn == null) {
        break missingId;
      }

      // activity_video_crop_fengmian and activity_video_crop_title are the only two ids here taken
      // from the imported R; the other six come from com.example.yinleme.gifzh.R.
      id = R.id.activity_video_crop_fengmian;
      ImageView activityVideoCropFengmian = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCropFengmian == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_crop_ok;
      TextView activityVideoCropOk = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCropOk == null) {
        break missingId;
      }

      id = R.id.activity_video_crop_title;
      TextView activityVideoCropTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoCropTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The video view is checked last, so a missing video_view is reported only once the seven
      // other views are present.
      id = com.example.yinleme.gifzh.R.id.video_view;
      VideoPlayerIJK videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoCropNewBinding((LinearLayout) rootView, activityTestViewLayout,
          activityVideoCropBack, activityVideoCropBtn, activityVideoCropFengmian,
          activityVideoCropOk, activityVideoCropTitle, layoutStatusHeight, videoView);
    }
    // For example, if the title text is absent, the lookups stop at activity_video_crop_title and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
