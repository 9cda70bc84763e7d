/*
 * Exposes the views of the activity_image_to_pdf layout as typed fields: a back image, a nested
 * LinearLayout, a RecyclerView, two TextViews, a SeekBar and a plain View. inflate creates the
 * hierarchy and hands it to bind, which checks the seven children in turn and returns a new holder
 * only when all are present. If a child is missing, or the root is not a LinearLayout, bind
 * throws. So a layout change that drops or retypes one of these ids breaks every caller at bind
 * time rather than later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityImageToPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityImageToPdfBack;

  /**
   * A LinearLayout found by id inside the hierarchy. It is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout activityImageToPdfLayout;

  @NonNull
  public final RecyclerView activityImageToPdfRv;

  @NonNull
  public final TextView activityImageToPdfStartZhuanhuan;

  @NonNull
  public final TextView ctivityImagePdfStyleNumber;

  @NonNull
  public final SeekBar ctivityImagePdfStyleSeekbar;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityImageToPdfBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityImageToPdfBack, @NonNull LinearLayout activityImageToPdfLayout,
      @NonNull RecyclerView activityImageToPdfRv,
      @NonNull TextView activityImageToPdfStartZhuanhuan,
      @NonNull TextView ctivityImagePdfStyleNumber, @NonNull SeekBar ctivityImagePdfStyleSeekbar,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityImageToPdfBack = activityImageToPdfBack;
    this.activityImageToPdfLayout = activityImageToPdfLayout;
    this.activityImageToPdfRv = activityImageToPdfRv;
    this.activityImageToPdfStartZhuanhuan = activityImageToPdfStartZhuanhuan;
    this.ctivityImagePdfStyleNumber = ctivityImagePdfStyleNumber;
    this.ctivityImagePdfStyleSeekbar = ctivityImagePdfStyleSeekbar;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_to_pdf, parent, false);
    // Attaching happens only after inflating with attachToRoot false. It needs a non-null parent,
    // otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageToPdfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. On the first null the block is left with id still naming that
    // view, and later views are not looked up at all.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_image_to_pdf_back;
      ImageView activityImageToPdfBack = ViewBindings.findChildViewById(rootView, id);
      if (activityImageToPdfBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_to_pdf_layout;
      // The generic lookup casts to the declared type on assignment. A view with this id that is
      // not a LinearLayout therefore fails here with ClassCastException rather than breaking out.
      LinearLayout activityImageToPdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityImageToPdfLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_to_pdf_rv;
      RecyclerView activityImageToPdfRv = ViewBindings.findChildViewById(rootView, id);
      if (activityImageToPdfRv == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_to_pdf_start_zhuanhuan;
      TextView activityImageToPdfStartZhuanhuan = ViewBindings.findChildViewById(rootView, id);
      if (activityImageToPdfStartZhuanhuan == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.ctivity_image_pdf_style_number;
      TextView ctivityImagePdfStyleNumber = ViewBindings.findChildViewById(rootView, id);
      if (ctivityImagePdfStyleNumber == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.ctivity_image_pdf_style_seekbar;
      SeekBar ctivityImagePdfStyleSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ctivityImagePdfStyleSeekbar == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the passed root to be a
      // LinearLayout.
      return new ActivityImageToPdfBinding((LinearLayout) rootView, activityImageToPdfBack,
          activityImageToPdfLayout, activityImageToPdfRv, activityImageToPdfStartZhuanhuan,
          ctivityImagePdfStyleNumber, ctivityImagePdfStyleSeekbar, layoutStatusHeight);
    }
    // Reached only through a break; id is the first missing one, reported by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
