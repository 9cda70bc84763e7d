/*
 * Binds the activity_gif_size layout's views to typed final fields, among them two EditText
 * inputs, a SeekBar and three image views. inflate builds the layout and hands its root to bind.
 * bind resolves eleven ids in a fixed order, all read from com.example.yinleme.gifzh.R, and
 * requires the root to be a LinearLayout. A missing view stops bind at once with a
 * NullPointerException naming that id, so no partly filled binding is returned.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityGifSizeBinding implements ViewBinding {
  /**
   * This is the private root returned by getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityGifSizeBack;

  @NonNull
  public final TextView activityGifSizeBaifenbi;

  @NonNull
  public final TextView activityGifSizeBili;

  @NonNull
  public final ImageView activityGifSizeGif1;

  /**
   * This view is required in addition to activityGifSizeGif1, because bind checks each id on its
   * own.
   */
  @NonNull
  public final LinearLayout activityGifSizeGif1Layout;

  @NonNull
  public final ImageView activityGifSizeGif2;

  /**
   * The binding neither reads nor checks the text in these EditText fields; it only holds the
   * views.
   */
  @NonNull
  public final EditText activityGifSizeHeight;

  @NonNull
  public final TextView activityGifSizeSave;

  @NonNull
  public final SeekBar activityGifSizeSeekbar;

  @NonNull
  public final EditText activityGifSizeWidth;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * The constructor stores the references as given; bind is the only caller and has already ruled
   * out nulls.
   */
  private ActivityGifSizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityGifSizeBack, @NonNull TextView activityGifSizeBaifenbi,
      @NonNull TextView activityGifSizeBili, @NonNull ImageView activityGifSizeGif1,
      @NonNull LinearLayout activityGifSizeGif1Layout, @NonNull ImageView activityGifSizeGif2,
      @NonNull EditText activityGifSizeHeight, @NonNull TextView activityGifSizeSave,
      @NonNull SeekBar activityGifSizeSeekbar, @NonNull EditText activityGifSizeWidth,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityGifSizeBack = activityGifSizeBack;
    this.activityGifSizeBaifenbi = activityGifSizeBaifenbi;
    this.activityGifSizeBili = activityGifSizeBili;
    this.activityGifSizeGif1 = activityGifSizeGif1;
    this.activityGifSizeGif1Layout = activityGifSizeGif1Layout;
    this.activityGifSizeGif2 = activityGifSizeGif2;
    this.activityGifSizeHeight = activityGifSizeHeight;
    this.activityGifSizeSave = activityGifSizeSave;
    this.activityGifSizeSeekbar = activityGifSizeSeekbar;
    this.activityGifSizeWidth = activityGifSizeWidth;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGifSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the later addView keeps the layout root as the value
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_gif_size, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the layout's LinearLayout root, or the cast in the return throws a
   * ClassCastException.
   */
  @NonNull
  public static ActivityGifSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so after a break, id names the first view that was
    // not found.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_gif_size_back;
      ImageView activityGifSizeBack = ViewBindings.findChildViewById(rootView, id);
      if (activityGifSizeBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_size_baifenbi;
      TextView activityGifSizeBaifenbi = ViewBindings.findChildViewById(rootView, id);
      if (activityGifSizeBaifenbi == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_size_bili;
      TextView activityGifSizeBili = ViewBindings.findChildViewById(rootView, id);
      if (activityGifSizeBili == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_size_gif1;
      ImageView activityGifSizeGif1 = ViewBindings.findChildViewById(rootView, id);
      if (activityGifSizeGif1 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_size_gif1_layout;
      LinearLayout activityGifSizeGif1Layout = ViewBindings.findChildViewById(rootView, id);
      if (activityGifSizeGif1Layout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_size_gif2;
      ImageView activityGifSizeGif2 = ViewBindings.findChildViewById(rootView, id);
      if (activityGifSizeGif2 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_size_height;
      // The view is found as an EditText; a different widget class under this id throws a
      // ClassCastException at this assignment.
      EditText activityGifSizeHeight = ViewBindings.findChildViewById(rootView, id);
      if (activityGifSizeHeight == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_size_save;
      TextView activityGifSizeSave = ViewBindings.findChildViewById(rootView, id);
      if (activityGifSizeSave == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_size_seekbar;
      SeekBar activityGifSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityGifSizeSeekbar == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_size_width;
      EditText activityGifSizeWidth = ViewBindings.findChildViewById(rootView, id);
      if (activityGifSizeWidth == null) {
        break missingId;
      }

      // layout_status_height is the last requirement, the same id the crop and compression
      // bindings need.
      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups returned non-null views.
      return new ActivityGifSizeBinding((LinearLayout) rootView, activityGifSizeBack,
          activityGifSizeBaifenbi, activityGifSizeBili, activityGifSizeGif1,
          activityGifSizeGif1Layout, activityGifSizeGif2, activityGifSizeHeight,
          activityGifSizeSave, activityGifSizeSeekbar, activityGifSizeWidth, layoutStatusHeight);
    }
    // For example, if only activity_gif_size_width is absent, the nine earlier lookups pass, id
    // holds the width id, and the name ends in id/activity_gif_size_width.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
