/*
 * Gives typed, non-null access to twenty-four views inside the dialog_vip_hint resource, whose
 * root must be a RelativeLayout. Most fields are TextViews; one ImageView and two LinearLayouts
 * are the exceptions, and bind checks each view it finds against the field's declared class when
 * it assigns it. The inflate overloads create the tree and pass its root to bind. bind walks the
 * ids in a fixed order and throws at the first one absent; otherwise it hands every view to the
 * private constructor. The finished binding only holds these final references and performs no
 * later lookups.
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

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing this class.
 */
public final class DialogVipHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogVipHintAd;

  @NonNull
  public final ImageView dialogVipHintExit;

  @NonNull
  public final TextView dialogVipHintFileSize;

  @NonNull
  public final TextView dialogVipHintHutong;

  @NonNull
  public final TextView dialogVipHintHutongHint;

  @NonNull
  public final TextView dialogVipHintImagehebingcishu;

  @NonNull
  public final TextView dialogVipHintLogin;

  /**
   * Typed as LinearLayout, as is the field after it; a view of another class under either id makes
   * bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout dialogVipHintLoginLayout;

  @NonNull
  public final LinearLayout dialogVipHintLoginText;

  /**
   * Bound as a TextView, so any view under this id that is not a TextView fails the cast in bind.
   */
  @NonNull
  public final TextView dialogVipHintOpen;

  @NonNull
  public final TextView dialogVipHintPdfhebingcishu;

  @NonNull
  public final TextView dialogVipHintSizeText;

  @NonNull
  public final TextView dialogVipHintText;

  @NonNull
  public final TextView dialogVipHintTitle;

  @NonNull
  public final TextView dialogVipHintWeekName;

  @NonNull
  public final TextView dialogVipHintWeekNumber;

  @NonNull
  public final TextView dialogVipHintWeekSize;

  @NonNull
  public final TextView dialogVipHintWenjiandaxiao;

  @NonNull
  public final TextView dialogVipHintWenjiandaxiaovip;

  @NonNull
  public final TextView dialogVipHintYearHebing;

  @NonNull
  public final TextView dialogVipHintYearPiliang;

  @NonNull
  public final TextView dialogVipHintYearShuiyin;

  @NonNull
  public final TextView dialogVipHintYearSize;

  @NonNull
  public final TextView dialogVipHintZhuanhuancishu;

  /**
   * Private and called only from bind after all twenty-four lookups succeed, so no field of an
   * instance is ever null.
   */
  private DialogVipHintBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogVipHintAd,
      @NonNull ImageView dialogVipHintExit, @NonNull TextView dialogVipHintFileSize,
      @NonNull TextView dialogVipHintHutong, @NonNull TextView dialogVipHintHutongHint,
      @NonNull TextView dialogVipHintImagehebingcishu, @NonNull TextView dialogVipHintLogin,
      @NonNull LinearLayout dialogVipHintLoginLayout, @NonNull LinearLayout dialogVipHintLoginText,
      @NonNull TextView dialogVipHintOpen, @NonNull TextView dialogVipHintPdfhebingcishu,
      @NonNull TextView dialogVipHintSizeText, @NonNull TextView dialogVipHintText,
      @NonNull TextView dialogVipHintTitle, @NonNull TextView dialogVipHintWeekName,
      @NonNull TextView dialogVipHintWeekNumber, @NonNull TextView dialogVipHintWeekSize,
      @NonNull TextView dialogVipHintWenjiandaxiao, @NonNull TextView dialogVipHintWenjiandaxiaovip,
      @NonNull TextView dialogVipHintYearHebing, @NonNull TextView dialogVipHintYearPiliang,
      @NonNull TextView dialogVipHintYearShuiyin, @NonNull TextView dialogVipHintYearSize,
      @NonNull TextView dialogVipHintZhuanhuancishu) {
    this.rootView = rootView;
    this.dialogVipHintAd = dialogVipHintAd;
    this.dialogVipHintExit = dialogVipHintExit;
    this.dialogVipHintFileSize = dialogVipHintFileSize;
    this.dialogVipHintHutong = dialogVipHintHutong;
    this.dialogVipHintHutongHint = dialogVipHintHutongHint;
    this.dialogVipHintImagehebingcishu = dialogVipHintImagehebingcishu;
    this.dialogVipHintLogin = dialogVipHintLogin;
    this.dialogVipHintLoginLayout = dialogVipHintLoginLayout;
    this.dialogVipHintLoginText = dialogVipHintLoginText;
    this.dialogVipHintOpen = dialogVipHintOpen;
    this.dialogVipHintPdfhebingcishu = dialogVipHintPdfhebingcishu;
    this.dialogVipHintSizeText = dialogVipHintSizeText;
    this.dialogVipHintText = dialogVipHintText;
    this.dialogVipHintTitle = dialogVipHintTitle;
    this.dialogVipHintWeekName = dialogVipHintWeekName;
    this.dialogVipHintWeekNumber = dialogVipHintWeekNumber;
    this.dialogVipHintWeekSize = dialogVipHintWeekSize;
    this.dialogVipHintWenjiandaxiao = dialogVipHintWenjiandaxiao;
    this.dialogVipHintWenjiandaxiaovip = dialogVipHintWenjiandaxiaovip;
    this.dialogVipHintYearHebing = dialogVipHintYearHebing;
    this.dialogVipHintYearPiliang = dialogVipHintYearPiliang;
    this.dialogVipHintYearShuiyin = dialogVipHintYearShuiyin;
    this.dialogVipHintYearSize = dialogVipHintYearSize;
    this.dialogVipHintZhuanhuancishu = dialogVipHintZhuanhuancishu;
  }

  /**
   * Returns the RelativeLayout passed to bind, already typed, so callers use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root then gets no layout params from a
    // container, and its layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only serves to generate the root's layout
    // params; the explicit flag below decides whether to attach.
    View root = inflater.inflate(R.layout.dialog_vip_hint, parent, false);
    // A true flag with a null parent throws NullPointerException from addView, before any view
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a failed lookup throws while the tree is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogVipHintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step records the id before searching, so the id in the message always matches the
    // search that returned null.
    missingId: {
      // Lookups go in the same order as the fields; when several views are absent, only the first
      // one in this sequence is reported.
      id = R.id.dialog_vip_hint_ad;
      TextView dialogVipHintAd = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintAd == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_exit;
      ImageView dialogVipHintExit = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintExit == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_file_size;
      TextView dialogVipHintFileSize = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintFileSize == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_hutong;
      TextView dialogVipHintHutong = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintHutong == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_hutong_hint;
      TextView dialogVipHintHutongHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintHutongHint == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_imagehebingcishu;
      TextView dialogVipHintImagehebingcishu = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintImagehebingcishu == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_login;
      TextView dialogVipHintLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintLogin == null) {
        break missingId;
      }

      // The LinearLayout ids come mid-sequence, so a wrong class here throws ClassCastException
      // only after the seven earlier lookups passed.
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

      id = R.id.dialog_vip_hint_open;
      TextView dialogVipHintOpen = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintOpen == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_pdfhebingcishu;
      TextView dialogVipHintPdfhebingcishu = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintPdfhebingcishu == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_size_text;
      TextView dialogVipHintSizeText = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintSizeText == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_text;
      TextView dialogVipHintText = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintText == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_title;
      TextView dialogVipHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintTitle == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_week_name;
      TextView dialogVipHintWeekName = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintWeekName == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_week_number;
      TextView dialogVipHintWeekNumber = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintWeekNumber == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_week_size;
      TextView dialogVipHintWeekSize = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintWeekSize == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_wenjiandaxiao;
      TextView dialogVipHintWenjiandaxiao = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintWenjiandaxiao == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_wenjiandaxiaovip;
      TextView dialogVipHintWenjiandaxiaovip = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintWenjiandaxiaovip == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_year_hebing;
      TextView dialogVipHintYearHebing = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintYearHebing == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_year_piliang;
      TextView dialogVipHintYearPiliang = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintYearPiliang == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_year_shuiyin;
      TextView dialogVipHintYearShuiyin = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintYearShuiyin == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint_year_size;
      TextView dialogVipHintYearSize = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintYearSize == null) {
        break missingId;
      }

      // Last of the twenty-four lookups; reaching the return below means every required child
      // exists with a matching class.
      id = R.id.dialog_vip_hint_zhuanhuancishu;
      TextView dialogVipHintZhuanhuancishu = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHintZhuanhuancishu == null) {
        break missingId;
      }

      // The root cast is checked only here, after all child lookups, so a tree with every id but a
      // root that is not a RelativeLayout fails with ClassCastException rather than the
      // missing-view error.
      return new DialogVipHintBinding((RelativeLayout) rootView, dialogVipHintAd, dialogVipHintExit,
          dialogVipHintFileSize, dialogVipHintHutong, dialogVipHintHutongHint, dialogVipHintImagehebingcishu,
          dialogVipHintLogin, dialogVipHintLoginLayout, dialogVipHintLoginText, dialogVipHintOpen,
          dialogVipHintPdfhebingcishu, dialogVipHintSizeText, dialogVipHintText, dialogVipHintTitle,
          dialogVipHintWeekName, dialogVipHintWeekNumber, dialogVipHintWeekSize, dialogVipHintWenjiandaxiao,
          dialogVipHintWenjiandaxiaovip, dialogVipHintYearHebing, dialogVipHintYearPiliang,
          dialogVipHintYearShuiyin, dialogVipHintYearSize, dialogVipHintZhuanhuancishu);
    }
    // id still holds the last value assigned, the one whose search returned null. For example, if
    // only dialog_vip_hint_week_size is absent, sixteen lookups succeed first and the message ends
    // with id/dialog_vip_hint_week_size, in the package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null binding, so callers
    // never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
