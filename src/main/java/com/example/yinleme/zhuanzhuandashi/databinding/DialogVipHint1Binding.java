/*
 * Gives typed, non-null access to twelve views inside the dialog_vip_hint1 resource, whose root
 * must be a RelativeLayout. The inflate overloads create the tree and hand its root to bind. bind
 * looks up every required id beneath that root in a fixed order and throws on the first one
 * absent; otherwise it passes all twelve views to the private constructor. Once built, the binding
 * holds only final references and does no further lookups.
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

public final class DialogVipHint1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogVipHint1Shuiyin;

  @NonNull
  public final TextView dialogVipHintAd;

  @NonNull
  public final ImageView dialogVipHintExit1;

  @NonNull
  public final TextView dialogVipHintFree;

  @NonNull
  public final TextView dialogVipHintLogin;

  /**
   * Typed as LinearLayout, like the two fields after it; if a view of another class carries this
   * id, bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout dialogVipHintLoginLayout;

  @NonNull
  public final LinearLayout dialogVipHintLoginText;

  @NonNull
  public final LinearLayout dialogVipHintLoginText1;

  @NonNull
  public final TextView dialogVipHintMoney;

  @NonNull
  public final LinearLayout dialogVipHintOpen1;

  @NonNull
  public final TextView dialogVipHintText1;

  @NonNull
  public final TextView dialogVipHintTitle;

  /**
   * Reachable only through bind, which has already proved each argument non-null, so the NonNull
   * annotations on the fields hold for every instance.
   */
  private DialogVipHint1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogVipHint1Shuiyin, @NonNull TextView dialogVipHintAd,
      @NonNull ImageView dialogVipHintExit1, @NonNull TextView dialogVipHintFree,
      @NonNull TextView dialogVipHintLogin, @NonNull LinearLayout dialogVipHintLoginLayout,
      @NonNull LinearLayout dialogVipHintLoginText, @NonNull LinearLayout dialogVipHintLoginText1,
      @NonNull TextView dialogVipHintMoney, @NonNull LinearLayout dialogVipHintOpen1,
      @NonNull TextView dialogVipHintText1, @NonNull TextView dialogVipHintTitle) {
    this.rootView = rootView;
    this.dialogVipHint1Shuiyin = dialogVipHint1Shuiyin;
    this.dialogVipHintAd = dialogVipHintAd;
    this.dialogVipHintExit1 = dialogVipHintExit1;
    this.dialogVipHintFree = dialogVipHintFree;
    this.dialogVipHintLogin = dialogVipHintLogin;
    this.dialogVipHintLoginLayout = dialogVipHintLoginLayout;
    this.dialogVipHintLoginText = dialogVipHintLoginText;
    this.dialogVipHintLoginText1 = dialogVipHintLoginText1;
    this.dialogVipHintMoney = dialogVipHintMoney;
    this.dialogVipHintOpen1 = dialogVipHintOpen1;
    this.dialogVipHintText1 = dialogVipHintText1;
    this.dialogVipHintTitle = dialogVipHintTitle;
  }

  /**
   * Returns the same RelativeLayout bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipHint1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_width and
    // layout_height against, so those attributes are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipHint1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching waits for the check
    // below.
    View root = inflater.inflate(R.layout.dialog_vip_hint1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException from addView.
      parent.addView(root);
    }
    // The tree is attached before bind runs, so if an id is missing, the inflated views are
    // already inside parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogVipHint1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches beneath rootView; the order of these steps decides which id the error
      // names when several are absent.
      id = R.id.dialog_vip_hint1_shuiyin;
      TextView dialogVipHint1Shuiyin = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHint1Shuiyin == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_ad;
      TextView dialogVipHintAd = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintAd == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_exit1;
      ImageView dialogVipHintExit1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintExit1 == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_free;
      TextView dialogVipHintFree = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintFree == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_login;
      TextView dialogVipHintLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintLogin == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_login_layout;
      LinearLayout dialogVipHintLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintLoginLayout == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_login_text;
      LinearLayout dialogVipHintLoginText = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintLoginText == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_login_text1;
      LinearLayout dialogVipHintLoginText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintLoginText1 == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_money;
      TextView dialogVipHintMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintMoney == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_open1;
      LinearLayout dialogVipHintOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintOpen1 == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_text1;
      TextView dialogVipHintText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintText1 == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_title;
      TextView dialogVipHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, even if every child id
      // was found.
      return new DialogVipHint1Binding((RelativeLayout) rootView, dialogVipHint1Shuiyin,
          dialogVipHintAd, dialogVipHintExit1, dialogVipHintFree, dialogVipHintLogin,
          dialogVipHintLoginLayout, dialogVipHintLoginText, dialogVipHintLoginText1,
          dialogVipHintMoney, dialogVipHintOpen1, dialogVipHintText1, dialogVipHintTitle);
    }
    // Builds the message from the last id assigned: if only dialog_vip_hint_money is absent, the
    // eight lookups before it succeed and the exception names that id in the package:type/entry
    // form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
