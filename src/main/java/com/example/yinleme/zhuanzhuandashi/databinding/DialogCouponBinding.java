/*
 * Gives typed, non-null handles to the ten views of the dialog_coupon layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each child id in a fixed order and then either constructs the binding from all of them
 * or throws, naming the first id it could not find. The binding holds no other state, so its views
 * belong to the inflated tree it was built from.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Every field is assigned exactly once, in the private constructor, and that constructor is called
 * only from bind. Adding a view to this binding therefore takes a field, a constructor parameter
 * and a lookup step in bind, kept in matching order.
 */
public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton dialogCouponAlipay;

  @NonNull
  public final ImageView dialogCouponClose;

  @NonNull
  public final TextView dialogCouponMinute;

  @NonNull
  public final LinearLayout dialogCouponPay;

  @NonNull
  public final TextView dialogCouponSecond;

  @NonNull
  public final RadioGroup dialogCouponTypegroup;

  @NonNull
  public final RadioButton dialogCouponWeixin;

  @NonNull
  public final TextView dialogCouponYearMoney;

  @NonNull
  public final TextView dialogCouponYearTime;

  @NonNull
  public final TextView dialogVipHint1Title;

  /**
   * Private, so an instance can only come from bind, which has already checked that none of these
   * arguments is null.
   */
  private DialogCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton dialogCouponAlipay, @NonNull ImageView dialogCouponClose,
      @NonNull TextView dialogCouponMinute, @NonNull LinearLayout dialogCouponPay,
      @NonNull TextView dialogCouponSecond, @NonNull RadioGroup dialogCouponTypegroup,
      @NonNull RadioButton dialogCouponWeixin, @NonNull TextView dialogCouponYearMoney,
      @NonNull TextView dialogCouponYearTime, @NonNull TextView dialogVipHint1Title) {
    this.rootView = rootView;
    this.dialogCouponAlipay = dialogCouponAlipay;
    this.dialogCouponClose = dialogCouponClose;
    this.dialogCouponMinute = dialogCouponMinute;
    this.dialogCouponPay = dialogCouponPay;
    this.dialogCouponSecond = dialogCouponSecond;
    this.dialogCouponTypegroup = dialogCouponTypegroup;
    this.dialogCouponWeixin = dialogCouponWeixin;
    this.dialogCouponYearMoney = dialogCouponYearMoney;
    this.dialogCouponYearTime = dialogCouponYearTime;
    this.dialogVipHint1Title = dialogVipHint1Title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_coupon_alipay;
      RadioButton dialogCouponAlipay = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponAlipay == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_close;
      ImageView dialogCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponClose == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_minute;
      TextView dialogCouponMinute = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponMinute == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_pay;
      LinearLayout dialogCouponPay = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponPay == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_second;
      TextView dialogCouponSecond = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponSecond == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_typegroup;
      RadioGroup dialogCouponTypegroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponTypegroup == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_weixin;
      RadioButton dialogCouponWeixin = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponWeixin == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_year_money;
      TextView dialogCouponYearMoney = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponYearMoney == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_year_time;
      TextView dialogCouponYearTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponYearTime == null) {
        break missingId;
      }

      id = R.id.dialog_vip_hint1_title;
      TextView dialogVipHint1Title = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipHint1Title == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a root of another type fails with a
      // ClassCastException rather than the missing-view message.
      return new DialogCouponBinding((RelativeLayout) rootView, dialogCouponAlipay,
          dialogCouponClose, dialogCouponMinute, dialogCouponPay, dialogCouponSecond,
          dialogCouponTypegroup, dialogCouponWeixin, dialogCouponYearMoney, dialogCouponYearTime,
          dialogVipHint1Title);
    }
    // Turns the numeric id into its package:type/name form so that the exception names the view in
    // readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
