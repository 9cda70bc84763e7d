/*
 * Binds the fourteen required views of the activity_video_to_gif layout to final typed fields,
 * including a seek bar and a VideoPlayerIJK video view. Both inflate methods end in bind, which
 * callers can also use on a view they inflated themselves. bind looks up each view under the root
 * in a fixed order and throws at the first one that is absent. An instance therefore always has
 * every field set.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.manager.VideoPlayerIJK;

/**
 * Implementation for view binding of {@code activity_video_to_gif.xml} layout.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #inflate
 * @see ActivityVideoToGifBinding
 */
public final class ActivityVideoToGifBinding implements ViewBinding {

  /**
   * Root of the layout. bind casts the view it receives to LinearLayout to fill this, so binding
   * any other root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityVideoToGifAlltime;

  @NonNull
  public final ImageView activityVideoToGifBack;

  @NonNull
  public final ImageView activityVideoToGifBtn;

  @NonNull
  public final ImageView activityVideoToGifFengmian;

  @NonNull
  public final TextView activityVideoToGifNowtime;

  @NonNull
  public final TextView activityVideoToGifOk;

  @NonNull
  public final SeekBar activityVideoToGifSeekBar;

  @NonNull
  public final TextView activityVideoToGifSelectEndTime;

  @NonNull
  public final TextView activityVideoToGifSelectStartTime;

  @NonNull
  public final LinearLayout activityVideoToGifSurfaceLayout;

  @NonNull
  public final TextView activityVideoToGifTitle;

  /**
   * The lookup for this field is assigned to a VideoPlayerIJK variable in bind. The view with that
   * ID must therefore be a VideoPlayerIJK or a subclass, or the implicit cast throws
   * ClassCastException.
   */
  @NonNull
  public final VideoPlayerIJK activityVideoToGifVideoView;

  @NonNull
  public final LinearLayout activityVideoToGifViewLayout;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Private, so every instance goes through bind and its null checks.
   */
  private ActivityVideoToGifBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityVideoToGifAlltime, @NonNull ImageView activityVideoToGifBack,
      @NonNull ImageView activityVideoToGifBtn, @NonNull ImageView activityVideoToGifFengmian,
      @NonNull TextView activityVideoToGifNowtime, @NonNull TextView activityVideoToGifOk,
      @NonNull SeekBar activityVideoToGifSeekBar,
      @NonNull TextView activityVideoToGifSelectEndTime,
      @NonNull TextView activityVideoToGifSelectStartTime,
      @NonNull LinearLayout activityVideoToGifSurfaceLayout, @NonNull TextView activityVideoToGifTitle,
      @NonNull VideoPlayerIJK activityVideoToGifVideoView,
      @NonNull LinearLayout activityVideoToGifViewLayout, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityVideoToGifAlltime = activityVideoToGifAlltime;
    this.activityVideoToGifBack = activityVideoToGifBack;
    this.activityVideoToGifBtn = activityVideoToGifBtn;
    this.activityVideoToGifFengmian = activityVideoToGifFengmian;
    this.activityVideoToGifNowtime = activityVideoToGifNowtime;
    this.activityVideoToGifOk = activityVideoToGifOk;
    this.activityVideoToGifSeekBar = activityVideoToGifSeekBar;
    this.activityVideoToGifSelectEndTime = activityVideoToGifSelectEndTime;
    this.activityVideoToGifSelectStartTime = activityVideoToGifSelectStartTime;
    this.activityVideoToGifSurfaceLayout = activityVideoToGifSurfaceLayout;
    this.activityVideoToGifTitle = activityVideoToGifTitle;
    this.activityVideoToGifVideoView = activityVideoToGifVideoView;
    this.activityVideoToGifViewLayout = activityVideoToGifViewLayout;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always returns the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityVideoToGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // Passing the parent still lets it create layout params for that root.
    View root = inflater.inflate(R.layout.activity_video_to_gif, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToGifBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the ID being sought, so after a break it still holds the
    // missing one. The order below decides which view is reported when several are absent.
    missingId: {
      // This ID is read from com.example.yinleme.gifzh.R, while some later ones, such as the
      // fengmian, surface layout and title IDs, come from the imported R. Both classes must
      // declare the names used with them.
      id = com.example.yinleme.gifzh.R.id.activity_video_to_gif_alltime;
      // findChildViewById yields null when no view under rootView carries this ID, and the null
      // breaks out to the error report.
      TextView activityVideoToGifAlltime = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifAlltime == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_to_gif_back;
      ImageView activityVideoToGifBack = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_to_gif_btn;
      ImageView activityVideoToGifBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifBtn == null) {
        break missingId;
      }

      id = R.id.activity_video_to_gif_fengmian;
      ImageView activityVideoToGifFengmian = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifFengmian == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_to_gif_nowtime;
      TextView activityVideoToGifNowtime = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifNowtime == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_to_gif_ok;
      TextView activityVideoToGifOk = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifOk == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_to_gif_seekBar;
      SeekBar activityVideoToGifSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifSeekBar == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_to_gif_select_end_time;
      TextView activityVideoToGifSelectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifSelectEndTime == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_to_gif_select_start_time;
      TextView activityVideoToGifSelectStartTime = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifSelectStartTime == null) {
        break missingId;
      }

      id = R.id.activity_video_to_gif_surface_layout;
      LinearLayout activityVideoToGifSurfaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifSurfaceLayout == null) {
        break missingId;
      }

      id = R.id.activity_video_to_gif_title;
      TextView activityVideoToGifTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_to_gif_video_view;
      // The generic result is checked against VideoPlayerIJK on assignment, so a view of another
      // type with this ID fails here with ClassCastException rather than reaching the null check.
      VideoPlayerIJK activityVideoToGifVideoView = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifVideoView == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_video_to_gif_view_layout;
      LinearLayout activityVideoToGifViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityVideoToGifViewLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so no argument is null.
      return new ActivityVideoToGifBinding((LinearLayout) rootView, activityVideoToGifAlltime,
          activityVideoToGifBack, activityVideoToGifBtn, activityVideoToGifFengmian,
          activityVideoToGifNowtime, activityVideoToGifOk, activityVideoToGifSeekBar,
          activityVideoToGifSelectEndTime, activityVideoToGifSelectStartTime,
          activityVideoToGifSurfaceLayout, activityVideoToGifTitle, activityVideoToGifVideoView,
          activityVideoToGifViewLayout, layoutStatusHeight);
    }
    // Example: if the seek bar is absent, the block breaks with id equal to
    // activity_video_to_gif_seekBar, and getResourceName gives its package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown as NullPointerException, so callers never receive a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
