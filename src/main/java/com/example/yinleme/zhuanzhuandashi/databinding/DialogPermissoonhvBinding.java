/*
 * Gives typed, non-null handles to the five views of the dialog_permissoonhv layout, whose root is
 * a LinearLayout. The views are four text views and one image. inflate creates the tree and passes
 * its root to bind. bind checks each id in a fixed order and then either builds the binding or
 * throws, naming the first id that is absent.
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
 * Each field is set once by the private constructor, and only bind calls that constructor, so no
 * field is ever null.
 */
public final class DialogPermissoonhvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogPermissoonCancel;

  @NonNull
  public final TextView dialogPermissoonContent;

  @NonNull
  public final ImageView dialogPermissoonImage;

  @NonNull
  public final TextView dialogPermissoonOk;

  @NonNull
  public final TextView dialogPermissoonTitle;

  /**
   * Four of the five view parameters are TextViews, so their order here must match the order bind
   * passes them, or fields would point at the wrong views without any compile error.
   */
  private DialogPermissoonhvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogPermissoonCancel, @NonNull TextView dialogPermissoonContent,
      @NonNull ImageView dialogPermissoonImage, @NonNull TextView dialogPermissoonOk,
      @NonNull TextView dialogPermissoonTitle) {
    this.rootView = rootView;
    this.dialogPermissoonCancel = dialogPermissoonCancel;
    this.dialogPermissoonContent = dialogPermissoonContent;
    this.dialogPermissoonImage = dialogPermissoonImage;
    this.dialogPermissoonOk = dialogPermissoonOk;
    this.dialogPermissoonTitle = dialogPermissoonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissoonhvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissoonhvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permissoonhv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissoonhvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_permissoon_cancel;
      TextView dialogPermissoonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissoonCancel == null) {
        break missingId;
      }

      id = R.id.dialog_permissoon_content;
      TextView dialogPermissoonContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissoonContent == null) {
        break missingId;
      }

      id = R.id.dialog_permissoon_image;
      ImageView dialogPermissoonImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissoonImage == null) {
        break missingId;
      }

      id = R.id.dialog_permissoon_ok;
      TextView dialogPermissoonOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissoonOk == null) {
        break missingId;
      }

      id = R.id.dialog_permissoon_title;
      TextView dialogPermissoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPermissoonTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed, so a root of the
      // wrong type raises a ClassCastException here.
      return new DialogPermissoonhvBinding((LinearLayout) rootView, dialogPermissoonCancel,
          dialogPermissoonContent, dialogPermissoonImage, dialogPermissoonOk, dialogPermissoonTitle);
    }
    // Resolves the id to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
