/*
 * Gives typed, non-null access to the three views inside the dialog_vip_login resource, whose root
 * must be a RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind
 * checks the three ids in order and throws on the first one absent; otherwise it calls the private
 * constructor. The binding holds only these final references.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogVipLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogVipLoginExit;

  @NonNull
  public final LinearLayout dialogVipLoginOpen;

  @NonNull
  public final LinearLayout dialogVipLoginText;

  /**
   * Private, so only bind builds instances and each field is a view it found.
   */
  private DialogVipLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogVipLoginExit, @NonNull LinearLayout dialogVipLoginOpen,
      @NonNull LinearLayout dialogVipLoginText) {
    this.rootView = rootView;
    this.dialogVipLoginExit = dialogVipLoginExit;
    this.dialogVipLoginOpen = dialogVipLoginOpen;
    this.dialogVipLoginText = dialogVipLoginText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent, if given, only supplying layout params; a true
    // attachToParent with a null parent throws NullPointerException from addView below.
    View root = inflater.inflate(R.layout.dialog_vip_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_vip_login_exit;
      ImageView dialogVipLoginExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipLoginExit == null) {
        break missingId;
      }

      id = R.id.dialog_vip_login_open;
      LinearLayout dialogVipLoginOpen = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipLoginOpen == null) {
        break missingId;
      }

      id = R.id.dialog_vip_login_text;
      LinearLayout dialogVipLoginText = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipLoginText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogVipLoginBinding((RelativeLayout) rootView, dialogVipLoginExit,
          dialogVipLoginOpen, dialogVipLoginText);
    }
    // For example, if only dialog_vip_login_open is absent, the exit lookup succeeds, the block is
    // left at the second check, and the message names the open id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
