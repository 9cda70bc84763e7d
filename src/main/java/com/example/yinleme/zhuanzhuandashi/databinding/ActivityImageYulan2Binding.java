/*
 * Resolves the thirteen views of the activity_image_yulan2 layout into typed fields. These include
 * a project CustomRecyclerView and two RelativeLayouts, save and share, each with its own TextView
 * and ImageView fields. inflate builds the hierarchy and delegates to bind, which checks the
 * thirteen ids in field order and only then calls the private constructor. The first id with no
 * matching child ends bind with a NullPointerException naming that resource, and a matching view
 * of the wrong type fails with ClassCastException. So a returned holder always has every field set
 * to a view of its declared type.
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
import com.example.yinleme.zhuanzhuandashi.widget.CustomRecyclerView;

public final class ActivityImageYulan2Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityImageYulan2Back;

  @NonNull
  public final TextView activityImageYulan2Geshi;

  @NonNull
  public final ImageView activityImageYulan2Image;

  /**
   * Typed as the project's CustomRecyclerView, so the view with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final CustomRecyclerView activityImageYulan2Rv;

  /**
   * Save and share are each bound as a RelativeLayout plus separate TextView and ImageView fields.
   * All six are looked up independently by their own ids.
   */
  @NonNull
  public final RelativeLayout activityImageYulan2Save;

  @NonNull
  public final TextView activityImageYulan2SaveText;

  @NonNull
  public final ImageView activityImageYulan2SaveVip;

  @NonNull
  public final RelativeLayout activityImageYulan2Share;

  @NonNull
  public final TextView activityImageYulan2ShareText;

  @NonNull
  public final ImageView activityImageYulan2ShareTextVip;

  @NonNull
  public final TextView activityImageYulan2Size;

  @NonNull
  public final TextView activityImageYulan2Title;

  @NonNull
  public final View layoutStatusHeight;

  /**
   * Takes the root plus all thirteen children. It is private, so only bind, after its null checks,
   * can create an instance.
   */
  private ActivityImageYulan2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityImageYulan2Back, @NonNull TextView activityImageYulan2Geshi,
      @NonNull ImageView activityImageYulan2Image,
      @NonNull CustomRecyclerView activityImageYulan2Rv,
      @NonNull RelativeLayout activityImageYulan2Save,
      @NonNull TextView activityImageYulan2SaveText, @NonNull ImageView activityImageYulan2SaveVip,
      @NonNull RelativeLayout activityImageYulan2Share,
      @NonNull TextView activityImageYulan2ShareText,
      @NonNull ImageView activityImageYulan2ShareTextVip,
      @NonNull TextView activityImageYulan2Size, @NonNull TextView activityImageYulan2Title,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityImageYulan2Back = activityImageYulan2Back;
    this.activityImageYulan2Geshi = activityImageYulan2Geshi;
    this.activityImageYulan2Image = activityImageYulan2Image;
    this.activityImageYulan2Rv = activityImageYulan2Rv;
    this.activityImageYulan2Save = activityImageYulan2Save;
    this.activityImageYulan2SaveText = activityImageYulan2SaveText;
    this.activityImageYulan2SaveVip = activityImageYulan2SaveVip;
    this.activityImageYulan2Share = activityImageYulan2Share;
    this.activityImageYulan2ShareText = activityImageYulan2ShareText;
    this.activityImageYulan2ShareTextVip = activityImageYulan2ShareTextVip;
    this.activityImageYulan2Size = activityImageYulan2Size;
    this.activityImageYulan2Title = activityImageYulan2Title;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageYulan2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageYulan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. The optional attach
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_yulan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageYulan2Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still set to that view's id, so the
    // code after the block can name it. Views after the missing one are never looked up.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_image_yulan2_back;
      ImageView activityImageYulan2Back = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulan2Back == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan2_geshi;
      TextView activityImageYulan2Geshi = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulan2Geshi == null) {
        break missingId;
      }

      // This id, like those for the save and share texts below, comes from the imported R class;
      // the other lookups read the gifzh R class.
      id = R.id.activity_image_yulan2_image;
      ImageView activityImageYulan2Image = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulan2Image == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan2_rv;
      // The result is cast to CustomRecyclerView on assignment. A differently typed view with this
      // id therefore throws ClassCastException here instead of breaking out.
      CustomRecyclerView activityImageYulan2Rv = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulan2Rv == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan2_save;
      RelativeLayout activityImageYulan2Save = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulan2Save == null) {
        break missingId;
      }

      id = R.id.activity_image_yulan2_save_text;
      TextView activityImageYulan2SaveText = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulan2SaveText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan2_save_vip;
      ImageView activityImageYulan2SaveVip = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulan2SaveVip == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan2_share;
      RelativeLayout activityImageYulan2Share = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulan2Share == null) {
        break missingId;
      }

      id = R.id.activity_image_yulan2_share_text;
      TextView activityImageYulan2ShareText = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulan2ShareText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan2_share_text_vip;
      ImageView activityImageYulan2ShareTextVip = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulan2ShareTextVip == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan2_size;
      TextView activityImageYulan2Size = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulan2Size == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan2_title;
      TextView activityImageYulan2Title = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulan2Title == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast needs a
      // LinearLayout.
      return new ActivityImageYulan2Binding((LinearLayout) rootView, activityImageYulan2Back,
          activityImageYulan2Geshi, activityImageYulan2Image, activityImageYulan2Rv,
          activityImageYulan2Save, activityImageYulan2SaveText, activityImageYulan2SaveVip,
          activityImageYulan2Share, activityImageYulan2ShareText, activityImageYulan2ShareTextVip,
          activityImageYulan2Size, activityImageYulan2Title, layoutStatusHeight);
    }
    // Reached only through a break. For example, if the save vip image is absent, the message ends
    // with id/activity_image_yulan2_save_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
