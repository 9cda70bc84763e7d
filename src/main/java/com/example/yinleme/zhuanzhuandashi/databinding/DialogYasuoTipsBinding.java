/*
 * Binds the dialog_yasuo_tips layout, a LinearLayout root with two TextViews, to an object with
 * final fields. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the cancel view and then the ok view, and builds the instance only when both are present.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogYasuoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogYasuoTipsCancel;

  @NonNull
  public final TextView dialogYasuoTipsOk;

  private DialogYasuoTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogYasuoTipsCancel, @NonNull TextView dialogYasuoTipsOk) {
    this.rootView = rootView;
    this.dialogYasuoTipsCancel = dialogYasuoTipsCancel;
    this.dialogYasuoTipsOk = dialogYasuoTipsOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYasuoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYasuoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater fit the root to that parent
    // without adding it. The single-argument overload supplies null and false, so nothing is
    // attached and the caller places the root.
    View root = inflater.inflate(R.layout.dialog_yasuo_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYasuoTipsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_yasuo_tips_cancel;
      TextView dialogYasuoTipsCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogYasuoTipsCancel == null) {
        break missingId;
      }

      id = R.id.dialog_yasuo_tips_ok;
      TextView dialogYasuoTipsOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogYasuoTipsOk == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here, after both children were already found.
      return new DialogYasuoTipsBinding((LinearLayout) rootView, dialogYasuoTipsCancel,
          dialogYasuoTipsOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
