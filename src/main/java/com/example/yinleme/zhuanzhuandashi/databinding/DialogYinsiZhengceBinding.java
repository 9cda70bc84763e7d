/*
 * Wraps the dialog_yinsi_zhengce layout: a LinearLayout root holding three TextViews and three
 * ImageViews, each exposed as a public final field. Both inflate overloads create the root view
 * and hand it to bind. That makes bind the one place where child lookups happen and where a
 * mismatch between this class and the layout surfaces. An instance is either fully populated or
 * not created at all, so there is no partially bound state.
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

public final class DialogYinsiZhengceBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogYinsiNook;

  @NonNull
  public final TextView dialogYinsiOk;

  @NonNull
  public final TextView dialogYinsiSelecttext;

  @NonNull
  public final ImageView dialogYinsiZhengceImage1;

  @NonNull
  public final ImageView dialogYinsiZhengceImage2;

  @NonNull
  public final ImageView dialogYinsiZhengceLogo;

  private DialogYinsiZhengceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogYinsiNook, @NonNull TextView dialogYinsiOk,
      @NonNull TextView dialogYinsiSelecttext, @NonNull ImageView dialogYinsiZhengceImage1,
      @NonNull ImageView dialogYinsiZhengceImage2, @NonNull ImageView dialogYinsiZhengceLogo) {
    this.rootView = rootView;
    this.dialogYinsiNook = dialogYinsiNook;
    this.dialogYinsiOk = dialogYinsiOk;
    this.dialogYinsiSelecttext = dialogYinsiSelecttext;
    this.dialogYinsiZhengceImage1 = dialogYinsiZhengceImage1;
    this.dialogYinsiZhengceImage2 = dialogYinsiZhengceImage2;
    this.dialogYinsiZhengceLogo = dialogYinsiZhengceLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinsiZhengceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsiZhengceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand instead of through the inflater's flag, so the same bind call
    // covers both cases. When attachToParent is false, the caller is responsible for adding the
    // returned root to a parent.
    View root = inflater.inflate(R.layout.dialog_yinsi_zhengce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinsiZhengceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Six lookups run in the order nook, ok, selecttext, image1, image2, logo. If only logo is
    // absent, five lookups succeed, id is left at dialog_yinsi_zhengce_logo, and the exception
    // text ends with id/dialog_yinsi_zhengce_logo.
    missingId: {
      id = R.id.dialog_yinsi_nook;
      TextView dialogYinsiNook = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiNook == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_ok;
      TextView dialogYinsiOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiOk == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_selecttext;
      TextView dialogYinsiSelecttext = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiSelecttext == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_zhengce_image1;
      ImageView dialogYinsiZhengceImage1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiZhengceImage1 == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_zhengce_image2;
      ImageView dialogYinsiZhengceImage2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiZhengceImage2 == null) {
        break missingId;
      }

      id = R.id.dialog_yinsi_zhengce_logo;
      ImageView dialogYinsiZhengceLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogYinsiZhengceLogo == null) {
        break missingId;
      }

      return new DialogYinsiZhengceBinding((LinearLayout) rootView, dialogYinsiNook, dialogYinsiOk,
          dialogYinsiSelecttext, dialogYinsiZhengceImage1, dialogYinsiZhengceImage2,
          dialogYinsiZhengceLogo);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id as named in resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
