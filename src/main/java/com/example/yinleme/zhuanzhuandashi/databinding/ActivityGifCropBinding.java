/*
 * Binds the activity_gif_crop layout's views, including the project's CropView, to typed final
 * fields. Both inflate overloads end in bind, which finds nine child views by id in order and
 * passes them, with the root cast to LinearLayout, to the private constructor. The first id that
 * finds no view is turned into its resource name and thrown as a NullPointerException, so a
 * returned binding never holds a null field.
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
import com.example.yinleme.zhuanzhuandashi.widget.CropView;

public final class ActivityGifCropBinding implements ViewBinding {
  /**
   * This is the private root returned by getRoot; bind casts it to LinearLayout before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityGifCropBack;

  @NonNull
  public final ImageView activityGifCropGif;

  @NonNull
  public final TextView activityGifCropGif1bi1;

  @NonNull
  public final TextView activityGifCropGif1bi2;

  @NonNull
  public final TextView activityGifCropGif2bi1;

  /**
   * It is typed as the project's CropView, so a view of any other class under this id makes bind
   * throw a ClassCastException.
   */
  @NonNull
  public final CropView activityGifCropGifCropview;

  @NonNull
  public final RelativeLayout activityGifCropGifLayout;

  @NonNull
  public final TextView activityGifCropSave;

  /**
   * This id is shared with the other screens' bindings and is held here as a plain View.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * The references are stored unchecked, because bind has already confirmed each one is non-null.
   */
  private ActivityGifCropBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityGifCropBack, @NonNull ImageView activityGifCropGif,
      @NonNull TextView activityGifCropGif1bi1, @NonNull TextView activityGifCropGif1bi2,
      @NonNull TextView activityGifCropGif2bi1, @NonNull CropView activityGifCropGifCropview,
      @NonNull RelativeLayout activityGifCropGifLayout, @NonNull TextView activityGifCropSave,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityGifCropBack = activityGifCropBack;
    this.activityGifCropGif = activityGifCropGif;
    this.activityGifCropGif1bi1 = activityGifCropGif1bi1;
    this.activityGifCropGif1bi2 = activityGifCropGif1bi2;
    this.activityGifCropGif2bi1 = activityGifCropGif2bi1;
    this.activityGifCropGifCropview = activityGifCropGifCropview;
    this.activityGifCropGifLayout = activityGifCropGifLayout;
    this.activityGifCropSave = activityGifCropSave;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGifCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView so that the root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_gif_crop, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGifCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this label skips the return, and id still holds the id whose lookup failed.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_gif_crop_back;
      ImageView activityGifCropBack = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCropBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_crop_gif;
      ImageView activityGifCropGif = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCropGif == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_crop_gif_1bi1;
      TextView activityGifCropGif1bi1 = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCropGif1bi1 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_crop_gif_1bi2;
      TextView activityGifCropGif1bi2 = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCropGif1bi2 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_crop_gif_2bi1;
      TextView activityGifCropGif2bi1 = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCropGif2bi1 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_crop_gif_cropview;
      // A null here means no child of the root carries this id, and bind stops before any of the
      // later lookups.
      CropView activityGifCropGifCropview = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCropGifCropview == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_crop_gif_layout;
      RelativeLayout activityGifCropGifLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCropGifLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_crop_save;
      TextView activityGifCropSave = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCropSave == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // All nine lookups passed to get here.
      return new ActivityGifCropBinding((LinearLayout) rootView, activityGifCropBack,
          activityGifCropGif, activityGifCropGif1bi1, activityGifCropGif1bi2,
          activityGifCropGif2bi1, activityGifCropGifCropview, activityGifCropGifLayout,
          activityGifCropSave, layoutStatusHeight);
    }
    // For example, if only the activity_gif_crop_save view is absent, the first seven lookups
    // pass, id holds that save id, and the name ends in id/activity_gif_crop_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
