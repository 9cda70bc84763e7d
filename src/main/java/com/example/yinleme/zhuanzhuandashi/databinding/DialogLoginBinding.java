/*
 * Gives typed, non-null handles to the thirteen views of the dialog_login layout, whose root is a
 * LinearLayout. The views include image views, text views, two EditTexts, a CheckBox and two
 * LinearLayout containers. inflate creates the tree and passes its root to bind. bind resolves
 * every id in a fixed order and builds the binding only if all are present; otherwise it throws
 * with the name of the first id not found. No state is kept beyond these view references.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * All fields are final and set only by the private constructor, which only bind calls. A caller
 * holding an instance can therefore use any field without a null check.
 */
public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogLoginExit;

  @NonNull
  public final TextView dialogLoginPhonelogin;

  @NonNull
  public final LinearLayout dialogLoginPhoneloginCode;

  /**
   * An EditText rather than a plain TextView, so its current input can be read from this field and
   * changed by the user.
   */
  @NonNull
  public final EditText dialogLoginPhoneloginCodeText;

  @NonNull
  public final TextView dialogLoginPhoneloginGetcode;

  @NonNull
  public final TextView dialogLoginPhoneloginOk;

  @NonNull
  public final EditText dialogLoginPhoneloginPhone;

  @NonNull
  public final TextView dialogLoginPhoneloginXieyi;

  @NonNull
  public final LinearLayout dialogLoginPhoneloginXieyiLayout;

  /**
   * Typed as CheckBox, so its checked state is available directly from this handle.
   */
  @NonNull
  public final CheckBox dialogLoginPhoneloginXieyiOk;

  @NonNull
  public final TextView dialogLoginPhoneloginZhengce;

  @NonNull
  public final TextView dialogLoginTitleText;

  @NonNull
  public final ImageView dialogLoginWeixinlogin;

  /**
   * The thirteen parameters must arrive in the same order that bind passes them. Several adjacent
   * parameters share a type (TextView, EditText, LinearLayout), so a swap would compile silently
   * and attach a field to the wrong view.
   */
  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogLoginExit,
      @NonNull TextView dialogLoginPhonelogin, @NonNull LinearLayout dialogLoginPhoneloginCode,
      @NonNull EditText dialogLoginPhoneloginCodeText,
      @NonNull TextView dialogLoginPhoneloginGetcode, @NonNull TextView dialogLoginPhoneloginOk,
      @NonNull EditText dialogLoginPhoneloginPhone, @NonNull TextView dialogLoginPhoneloginXieyi,
      @NonNull LinearLayout dialogLoginPhoneloginXieyiLayout,
      @NonNull CheckBox dialogLoginPhoneloginXieyiOk,
      @NonNull TextView dialogLoginPhoneloginZhengce, @NonNull TextView dialogLoginTitleText,
      @NonNull ImageView dialogLoginWeixinlogin) {
    this.rootView = rootView;
    this.dialogLoginExit = dialogLoginExit;
    this.dialogLoginPhonelogin = dialogLoginPhonelogin;
    this.dialogLoginPhoneloginCode = dialogLoginPhoneloginCode;
    this.dialogLoginPhoneloginCodeText = dialogLoginPhoneloginCodeText;
    this.dialogLoginPhoneloginGetcode = dialogLoginPhoneloginGetcode;
    this.dialogLoginPhoneloginOk = dialogLoginPhoneloginOk;
    this.dialogLoginPhoneloginPhone = dialogLoginPhoneloginPhone;
    this.dialogLoginPhoneloginXieyi = dialogLoginPhoneloginXieyi;
    this.dialogLoginPhoneloginXieyiLayout = dialogLoginPhoneloginXieyiLayout;
    this.dialogLoginPhoneloginXieyiOk = dialogLoginPhoneloginXieyiOk;
    this.dialogLoginPhoneloginZhengce = dialogLoginPhoneloginZhengce;
    this.dialogLoginTitleText = dialogLoginTitleText;
    this.dialogLoginWeixinlogin = dialogLoginWeixinlogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    // Attaching requires a non-null parent, since addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_login_exit;
      ImageView dialogLoginExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginExit == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin;
      TextView dialogLoginPhonelogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhonelogin == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_code;
      LinearLayout dialogLoginPhoneloginCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginCode == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_code_text;
      EditText dialogLoginPhoneloginCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginCodeText == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_getcode;
      TextView dialogLoginPhoneloginGetcode = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginGetcode == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_ok;
      TextView dialogLoginPhoneloginOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginOk == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_phone;
      EditText dialogLoginPhoneloginPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginPhone == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_xieyi;
      TextView dialogLoginPhoneloginXieyi = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginXieyi == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_xieyi_layout;
      LinearLayout dialogLoginPhoneloginXieyiLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginXieyiLayout == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_xieyi_ok;
      CheckBox dialogLoginPhoneloginXieyiOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginXieyiOk == null) {
        break missingId;
      }

      id = R.id.dialog_login_phonelogin_zhengce;
      TextView dialogLoginPhoneloginZhengce = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhoneloginZhengce == null) {
        break missingId;
      }

      id = R.id.dialog_login_title_text;
      TextView dialogLoginTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginTitleText == null) {
        break missingId;
      }

      id = R.id.dialog_login_weixinlogin;
      ImageView dialogLoginWeixinlogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginWeixinlogin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all thirteen children are found, so a root of
      // another type fails here with a ClassCastException rather than with the missing-view
      // message.
      return new DialogLoginBinding((LinearLayout) rootView, dialogLoginExit, dialogLoginPhonelogin,
          dialogLoginPhoneloginCode, dialogLoginPhoneloginCodeText, dialogLoginPhoneloginGetcode,
          dialogLoginPhoneloginOk, dialogLoginPhoneloginPhone, dialogLoginPhoneloginXieyi,
          dialogLoginPhoneloginXieyiLayout, dialogLoginPhoneloginXieyiOk,
          dialogLoginPhoneloginZhengce, dialogLoginTitleText, dialogLoginWeixinlogin);
    }
    // Looks up the readable package:type/name string for the stored id, so the exception points at
    // the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
