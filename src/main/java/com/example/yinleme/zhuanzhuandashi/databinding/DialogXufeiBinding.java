/*
 * Holds typed references to the root LinearLayout and four child views of the dialog_xufei layout,
 * one ImageView and three TextViews. Callers either use an inflate overload or pass an already
 * inflated view to bind. Both paths end in bind, which looks up each child id in a fixed order and
 * fails on the first one absent. The fields are final and set once in the private constructor, so
 * an instance never changes which views it points to.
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

public final class DialogXufeiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogXuefeiClose;

  @NonNull
  public final TextView dialogXuefeiOk;

  @NonNull
  public final TextView dialogXufeiXieyi;

  @NonNull
  public final TextView dialogXufeiXufei;

  private DialogXufeiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogXuefeiClose, @NonNull TextView dialogXuefeiOk,
      @NonNull TextView dialogXufeiXieyi, @NonNull TextView dialogXufeiXufei) {
    this.rootView = rootView;
    this.dialogXuefeiClose = dialogXuefeiClose;
    this.dialogXuefeiOk = dialogXuefeiOk;
    this.dialogXufeiXieyi = dialogXufeiXieyi;
    this.dialogXufeiXufei = dialogXufeiXufei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXufeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXufeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attachment is left
    // false and done by addView below only when asked. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_xufei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXufeiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The ids are checked in field order, so if both ok and xieyi are absent, close is found, the
    // break happens at ok, and the error names dialog_xuefei_ok.
    missingId: {
      id = R.id.dialog_xuefei_close;
      ImageView dialogXuefeiClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogXuefeiClose == null) {
        break missingId;
      }

      id = R.id.dialog_xuefei_ok;
      TextView dialogXuefeiOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogXuefeiOk == null) {
        break missingId;
      }

      id = R.id.dialog_xufei_xieyi;
      TextView dialogXufeiXieyi = ViewBindings.findChildViewById(rootView, id);
      if (dialogXufeiXieyi == null) {
        break missingId;
      }

      id = R.id.dialog_xufei_xufei;
      TextView dialogXufeiXufei = ViewBindings.findChildViewById(rootView, id);
      if (dialogXufeiXufei == null) {
        break missingId;
      }

      return new DialogXufeiBinding((LinearLayout) rootView, dialogXuefeiClose, dialogXuefeiOk,
          dialogXufeiXieyi, dialogXufeiXufei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
