/*
 * Wraps the compress-success screen's layout in a view binding, so the screen's views are looked
 * up once and then held in typed final fields. The callers start with one of the two inflate
 * methods, or with bind when the layout has already been inflated elsewhere. Both inflate methods
 * end in bind. bind looks up each required child by id, in a fixed order, and stops at the first
 * one that is absent. If every view is found, bind passes them all to the private constructor. If
 * any is absent, no binding object is produced and an exception names the id that was not found.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Each instance is immutable: its fields are assigned once in the constructor and are never
 * reassigned. A screen that needs a fresh view tree must call inflate or bind again to get a new
 * instance.
 */
public final class ActivityCompressSuccessBinding implements ViewBinding {
  /**
   * The outermost view of the layout, which bind casts to LinearLayout. Every public field holds a
   * view found somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityCompressSuccessBack;

  @NonNull
  public final LinearLayout activityCompressSuccessCrop;

  @NonNull
  public final TextView activityCompressSuccessDaxiao;

  @NonNull
  public final LinearLayout activityCompressSuccessEdit;

  @NonNull
  public final ImageView activityCompressSuccessEditName;

  @NonNull
  public final RelativeLayout activityCompressSuccessFenxiang;

  @NonNull
  public final TextView activityCompressSuccessFenxiangText;

  @NonNull
  public final ImageView activityCompressSuccessFenxiangVip;

  @NonNull
  public final ImageView activityCompressSuccessHome;

  /**
   * This is the only editable field in this binding; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText activityCompressSuccessName;

  @NonNull
  public final TextView activityCompressSuccessName2;

  @NonNull
  public final RelativeLayout activityCompressSuccessSave;

  @NonNull
  public final TextView activityCompressSuccessSaveText;

  @NonNull
  public final ImageView activityCompressSuccessSaveVip;

  @NonNull
  public final LinearLayout activityCompressSuccessVideoCaozuo;

  @NonNull
  public final LinearLayout activityCompressSuccessVideoHint;

  @NonNull
  public final RelativeLayout activityCompressSuccessWxFenxiang;

  @NonNull
  public final TextView activityCompressSuccessWxFenxiangText;

  @NonNull
  public final ImageView activityCompressSuccessWxFenxiangVip;

  @NonNull
  public final LinearLayout activityCompressSuccessYasuo;

  @NonNull
  public final ImageView activitySaveGitImage;

  /**
   * This field is typed as a plain View rather than a widget subclass, so bind accepts whatever
   * view type the layout declares for this id.
   */
  @NonNull
  public final View layoutStatusHeight;

  private ActivityCompressSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityCompressSuccessBack,
      @NonNull LinearLayout activityCompressSuccessCrop,
      @NonNull TextView activityCompressSuccessDaxiao,
      @NonNull LinearLayout activityCompressSuccessEdit,
      @NonNull ImageView activityCompressSuccessEditName,
      @NonNull RelativeLayout activityCompressSuccessFenxiang,
      @NonNull TextView activityCompressSuccessFenxiangText,
      @NonNull ImageView activityCompressSuccessFenxiangVip,
      @NonNull ImageView activityCompressSuccessHome, @NonNull EditText activityCompressSuccessName,
      @NonNull TextView activityCompressSuccessName2,
      @NonNull RelativeLayout activityCompressSuccessSave,
      @NonNull TextView activityCompressSuccessSaveText,
      @NonNull ImageView activityCompressSuccessSaveVip,
      @NonNull LinearLayout activityCompressSuccessVideoCaozuo,
      @NonNull LinearLayout activityCompressSuccessVideoHint,
      @NonNull RelativeLayout activityCompressSuccessWxFenxiang,
      @NonNull TextView activityCompressSuccessWxFenxiangText,
      @NonNull ImageView activityCompressSuccessWxFenxiangVip,
      @NonNull LinearLayout activityCompressSuccessYasuo, @NonNull ImageView activitySaveGitImage,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityCompressSuccessBack = activityCompressSuccessBack;
    this.activityCompressSuccessCrop = activityCompressSuccessCrop;
    this.activityCompressSuccessDaxiao = activityCompressSuccessDaxiao;
    this.activityCompressSuccessEdit = activityCompressSuccessEdit;
    this.activityCompressSuccessEditName = activityCompressSuccessEditName;
    this.activityCompressSuccessFenxiang = activityCompressSuccessFenxiang;
    this.activityCompressSuccessFenxiangText = activityCompressSuccessFenxiangText;
    this.activityCompressSuccessFenxiangVip = activityCompressSuccessFenxiangVip;
    this.activityCompressSuccessHome = activityCompressSuccessHome;
    this.activityCompressSuccessName = activityCompressSuccessName;
    this.activityCompressSuccessName2 = activityCompressSuccessName2;
    this.activityCompressSuccessSave = activityCompressSuccessSave;
    this.activityCompressSuccessSaveText = activityCompressSuccessSaveText;
    this.activityCompressSuccessSaveVip = activityCompressSuccessSaveVip;
    this.activityCompressSuccessVideoCaozuo = activityCompressSuccessVideoCaozuo;
    this.activityCompressSuccessVideoHint = activityCompressSuccessVideoHint;
    this.activityCompressSuccessWxFenxiang = activityCompressSuccessWxFenxiang;
    this.activityCompressSuccessWxFenxiangText = activityCompressSuccessWxFenxiangText;
    this.activityCompressSuccessWxFenxiangVip = activityCompressSuccessWxFenxiangVip;
    this.activityCompressSuccessYasuo = activityCompressSuccessYasuo;
    this.activitySaveGitImage = activitySaveGitImage;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy. Callers typically pass it to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attachment. As a result, the root's layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityCompressSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCompressSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout can use it to build the root's layout parameters.
    // attachToRoot stays false so inflate returns the layout's own root, which is what bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_compress_success, parent, false);
    // Attaching is done by hand here, after inflation, so the returned root is still the inflated
    // view and not the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view fails only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCompressSuccessBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Leaving this block by break is the failure path; the only normal exit is the return at its
    // end. Lookups run in field order. For example, if back is found but crop is absent, control
    // breaks at the crop check with id holding crop's id, and the later lookups never run.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_compress_success_back;
      ImageView activityCompressSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_crop;
      LinearLayout activityCompressSuccessCrop = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessCrop == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_daxiao;
      TextView activityCompressSuccessDaxiao = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessDaxiao == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_edit;
      LinearLayout activityCompressSuccessEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessEdit == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_edit_name;
      ImageView activityCompressSuccessEditName = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessEditName == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_fenxiang;
      RelativeLayout activityCompressSuccessFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessFenxiang == null) {
        break missingId;
      }

      // This id is read from this package's R class, while most of the other ids in this method
      // come from the com.example.yinleme.gifzh R class.
      id = R.id.activity_compress_success_fenxiang_text;
      TextView activityCompressSuccessFenxiangText = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessFenxiangText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_fenxiang_vip;
      ImageView activityCompressSuccessFenxiangVip = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessFenxiangVip == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_home;
      ImageView activityCompressSuccessHome = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessHome == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_name;
      EditText activityCompressSuccessName = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessName == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_name2;
      TextView activityCompressSuccessName2 = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessName2 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_save;
      RelativeLayout activityCompressSuccessSave = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessSave == null) {
        break missingId;
      }

      id = R.id.activity_compress_success_save_text;
      TextView activityCompressSuccessSaveText = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessSaveText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_save_vip;
      ImageView activityCompressSuccessSaveVip = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessSaveVip == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_video_caozuo;
      LinearLayout activityCompressSuccessVideoCaozuo = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessVideoCaozuo == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_video_hint;
      LinearLayout activityCompressSuccessVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessVideoHint == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_wx_fenxiang;
      RelativeLayout activityCompressSuccessWxFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessWxFenxiang == null) {
        break missingId;
      }

      id = R.id.activity_compress_success_wx_fenxiang_text;
      TextView activityCompressSuccessWxFenxiangText = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessWxFenxiangText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_wx_fenxiang_vip;
      ImageView activityCompressSuccessWxFenxiangVip = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessWxFenxiangVip == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_compress_success_yasuo;
      LinearLayout activityCompressSuccessYasuo = ViewBindings.findChildViewById(rootView, id);
      if (activityCompressSuccessYasuo == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_save_git_image;
      ImageView activitySaveGitImage = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveGitImage == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout. A root of any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCompressSuccessBinding((LinearLayout) rootView, activityCompressSuccessBack,
          activityCompressSuccessCrop, activityCompressSuccessDaxiao, activityCompressSuccessEdit,
          activityCompressSuccessEditName, activityCompressSuccessFenxiang,
          activityCompressSuccessFenxiangText, activityCompressSuccessFenxiangVip,
          activityCompressSuccessHome, activityCompressSuccessName, activityCompressSuccessName2,
          activityCompressSuccessSave, activityCompressSuccessSaveText, activityCompressSuccessSaveVip,
          activityCompressSuccessVideoCaozuo, activityCompressSuccessVideoHint,
          activityCompressSuccessWxFenxiang, activityCompressSuccessWxFenxiangText,
          activityCompressSuccessWxFenxiangVip, activityCompressSuccessYasuo, activitySaveGitImage,
          layoutStatusHeight);
    }
    // This is reached only through a break, so id names the first missing view. getResourceName
    // turns the number into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name rather than a
    // null field, so a layout that does not match the ids fails at bind time instead of at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
