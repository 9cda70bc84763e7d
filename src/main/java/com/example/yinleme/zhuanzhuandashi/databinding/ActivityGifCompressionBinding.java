/*
 * Binds the views of the activity_gif_compression layout to typed final fields, so callers can use
 * them without looking each one up. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up seventeen child views by id in a fixed order, casts the root to
 * LinearLayout and hands everything to the private constructor. If any lookup returns null, bind
 * throws a NullPointerException that names the first missing id, so a binding that is returned has
 * every field set.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.widget.RulerSeekBar;

/**
 * The constructor is private, so instances come only from bind, and each field is final and set
 * once.
 */
public final class ActivityGifCompressionBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot; it is typed as LinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the four radio buttons is looked up by its own id, separately from
   * activityGifCompressionRadiogroup, so a layout missing any one of them makes bind fail even
   * when the group exists.
   */
  @NonNull
  public final RadioButton activityGifCompression10m;

  @NonNull
  public final RadioButton activityGifCompression200k;

  @NonNull
  public final RadioButton activityGifCompression20m;

  @NonNull
  public final RadioButton activityGifCompression500k;

  @NonNull
  public final ImageView activityGifCompressionBack;

  @NonNull
  public final RelativeLayout activityGifCompressionBg;

  @NonNull
  public final LinearLayout activityGifCompressionBgLine;

  @NonNull
  public final TextView activityGifCompressionHintsize;

  @NonNull
  public final ImageView activityGifCompressionImage;

  @NonNull
  public final TextView activityGifCompressionOk;

  @NonNull
  public final ImageView activityGifCompressionOpensize;

  @NonNull
  public final TextView activityGifCompressionOriginSize;

  @NonNull
  public final RadioGroup activityGifCompressionRadiogroup;

  /**
   * This is a plain framework SeekBar, distinct from seekBar below, which is the project's
   * RulerSeekBar; both are required and are found under different ids.
   */
  @NonNull
  public final SeekBar activityGifCompressionSeekbar;

  @NonNull
  public final ImageView activityGifCompressionShuiyin;

  /**
   * It is typed only as View, so any widget class under this id is accepted; the crop and size
   * bindings require the same id.
   */
  @NonNull
  public final View layoutStatusHeight;

  @NonNull
  public final RulerSeekBar seekBar;

  /**
   * The references are stored as given, with no checks; bind is the only caller and has already
   * rejected nulls.
   */
  private ActivityGifCompressionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton activityGifCompression10m,
      @NonNull RadioButton activityGifCompression200k,
      @NonNull RadioButton activityGifCompression20m,
      @NonNull RadioButton activityGifCompression500k, @NonNull ImageView activityGifCompressionBack,
      @NonNull RelativeLayout activityGifCompressionBg,
      @NonNull LinearLayout activityGifCompressionBgLine,
      @NonNull TextView activityGifCompressionHintsize, @NonNull ImageView activityGifCompressionImage,
      @NonNull TextView activityGifCompressionOk, @NonNull ImageView activityGifCompressionOpensize,
      @NonNull TextView activityGifCompressionOriginSize,
      @NonNull RadioGroup activityGifCompressionRadiogroup,
      @NonNull SeekBar activityGifCompressionSeekbar, @NonNull ImageView activityGifCompressionShuiyin,
      @NonNull View layoutStatusHeight, @NonNull RulerSeekBar seekBar) {
    this.rootView = rootView;
    this.activityGifCompression10m = activityGifCompression10m;
    this.activityGifCompression200k = activityGifCompression200k;
    this.activityGifCompression20m = activityGifCompression20m;
    this.activityGifCompression500k = activityGifCompression500k;
    this.activityGifCompressionBack = activityGifCompressionBack;
    this.activityGifCompressionBg = activityGifCompressionBg;
    this.activityGifCompressionBgLine = activityGifCompressionBgLine;
    this.activityGifCompressionHintsize = activityGifCompressionHintsize;
    this.activityGifCompressionImage = activityGifCompressionImage;
    this.activityGifCompressionOk = activityGifCompressionOk;
    this.activityGifCompressionOpensize = activityGifCompressionOpensize;
    this.activityGifCompressionOriginSize = activityGifCompressionOriginSize;
    this.activityGifCompressionRadiogroup = activityGifCompressionRadiogroup;
    this.activityGifCompressionSeekbar = activityGifCompressionSeekbar;
    this.activityGifCompressionShuiyin = activityGifCompressionShuiyin;
    this.layoutStatusHeight = layoutStatusHeight;
    this.seekBar = seekBar;
  }

  /**
   * Returns the LinearLayout root that bind received, which is the view a caller shows or
   * attaches.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGifCompressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGifCompressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // forced off here and done by addView below, so bind always receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_gif_compression, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root may have been inflated elsewhere, but it must be a LinearLayout or the cast before
   * the constructor call throws a ClassCastException.
   */
  @NonNull
  public static ActivityGifCompressionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so breaking out of this label leaves id holding the
    // first view that was not found; only a full pass reaches the return inside the block.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_gif_compression_10m;
      // findChildViewById searches the root's child views and returns null if none has this id. A
      // view of another class under this id throws a ClassCastException at this assignment instead
      // of breaking out.
      RadioButton activityGifCompression10m = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompression10m == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_compression_200k;
      RadioButton activityGifCompression200k = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompression200k == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_compression_20m;
      RadioButton activityGifCompression20m = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompression20m == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_compression_500k;
      RadioButton activityGifCompression500k = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompression500k == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_compression_back;
      ImageView activityGifCompressionBack = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompressionBack == null) {
        break missingId;
      }

      // This id, the next one, and the seekbar and shuiyin ids are read from the binding package's
      // own R class; each still has to match an id present in the inflated tree.
      id = R.id.activity_gif_compression_bg;
      RelativeLayout activityGifCompressionBg = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompressionBg == null) {
        break missingId;
      }

      id = R.id.activity_gif_compression_bg_line;
      LinearLayout activityGifCompressionBgLine = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompressionBgLine == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_compression_hintsize;
      TextView activityGifCompressionHintsize = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompressionHintsize == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_compression_image;
      ImageView activityGifCompressionImage = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompressionImage == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_compression_ok;
      TextView activityGifCompressionOk = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompressionOk == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_compression_opensize;
      ImageView activityGifCompressionOpensize = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompressionOpensize == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_compression_origin_size;
      TextView activityGifCompressionOriginSize = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompressionOriginSize == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_gif_compression_radiogroup;
      RadioGroup activityGifCompressionRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompressionRadiogroup == null) {
        break missingId;
      }

      id = R.id.activity_gif_compression_seekbar;
      SeekBar activityGifCompressionSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompressionSeekbar == null) {
        break missingId;
      }

      id = R.id.activity_gif_compression_shuiyin;
      ImageView activityGifCompressionShuiyin = ViewBindings.findChildViewById(rootView, id);
      if (activityGifCompressionShuiyin == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // This is the last check. The order of the checks only decides which id is reported when
      // several views are absent.
      id = com.example.yinleme.gifzh.R.id.seek_bar;
      RulerSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups succeeded, so every constructor
      // argument is non-null.
      return new ActivityGifCompressionBinding((LinearLayout) rootView,
          activityGifCompression10m, activityGifCompression200k, activityGifCompression20m,
          activityGifCompression500k, activityGifCompressionBack, activityGifCompressionBg,
          activityGifCompressionBgLine, activityGifCompressionHintsize, activityGifCompressionImage,
          activityGifCompressionOk, activityGifCompressionOpensize, activityGifCompressionOriginSize,
          activityGifCompressionRadiogroup, activityGifCompressionSeekbar,
          activityGifCompressionShuiyin, layoutStatusHeight, seekBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException, rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
