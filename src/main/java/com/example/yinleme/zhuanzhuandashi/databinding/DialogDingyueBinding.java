/*
 * Gives typed, non-null handles to the seven views of the dialog_dingyue layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands its root to bind. bind searches for the
 * close image, the ok text and five text fields in a fixed order, then either constructs the
 * binding or throws with the resource name of the first id it did not find.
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

/**
 * Immutable after construction. The private constructor is reached only through bind, so every
 * public field is non-null for the life of the object.
 */
public final class DialogDingyueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogDingyueClose;

  @NonNull
  public final TextView dialogDingyueOk;

  @NonNull
  public final TextView dialogDingyuePrice1;

  @NonNull
  public final TextView dialogDingyuePrice3;

  @NonNull
  public final TextView dialogDingyueTime1;

  @NonNull
  public final TextView dialogDingyueTime2;

  @NonNull
  public final TextView dialogDingyueTime3;

  /**
   * Five of the seven parameters are TextViews, so swapping two arguments here or in bind would
   * still compile but would bind the wrong view.
   */
  private DialogDingyueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogDingyueClose, @NonNull TextView dialogDingyueOk,
      @NonNull TextView dialogDingyuePrice1, @NonNull TextView dialogDingyuePrice3,
      @NonNull TextView dialogDingyueTime1, @NonNull TextView dialogDingyueTime2,
      @NonNull TextView dialogDingyueTime3) {
    this.rootView = rootView;
    this.dialogDingyueClose = dialogDingyueClose;
    this.dialogDingyueOk = dialogDingyueOk;
    this.dialogDingyuePrice1 = dialogDingyuePrice1;
    this.dialogDingyuePrice3 = dialogDingyuePrice3;
    this.dialogDingyueTime1 = dialogDingyueTime1;
    this.dialogDingyueTime2 = dialogDingyueTime2;
    this.dialogDingyueTime3 = dialogDingyueTime3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDingyueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDingyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dingyue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDingyueBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_dingyue_close;
      ImageView dialogDingyueClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogDingyueClose == null) {
        break missingId;
      }

      id = R.id.dialog_dingyue_ok;
      TextView dialogDingyueOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogDingyueOk == null) {
        break missingId;
      }

      id = R.id.dialog_dingyue_price1;
      TextView dialogDingyuePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDingyuePrice1 == null) {
        break missingId;
      }

      id = R.id.dialog_dingyue_price3;
      TextView dialogDingyuePrice3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDingyuePrice3 == null) {
        break missingId;
      }

      id = R.id.dialog_dingyue_time1;
      TextView dialogDingyueTime1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDingyueTime1 == null) {
        break missingId;
      }

      id = R.id.dialog_dingyue_time2;
      TextView dialogDingyueTime2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDingyueTime2 == null) {
        break missingId;
      }

      id = R.id.dialog_dingyue_time3;
      TextView dialogDingyueTime3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDingyueTime3 == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when every lookup has succeeded, so a root of the
      // wrong type surfaces as a ClassCastException at this point.
      return new DialogDingyueBinding((LinearLayout) rootView, dialogDingyueClose, dialogDingyueOk,
          dialogDingyuePrice1, dialogDingyuePrice3, dialogDingyueTime1, dialogDingyueTime2,
          dialogDingyueTime3);
    }
    // Converts the id into its full resource name so that the message identifies the view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
