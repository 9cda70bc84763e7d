/*
 * Binds the customer-service screen's layout: bind finds the required views by id and stores them
 * in final fields. inflate delegates to bind. If any view is absent, bind throws with the missing
 * id's resource name instead of returning a binding.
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
 * Each field is set once by the private constructor, which only bind calls, after all lookups have
 * succeeded.
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityCustomerServiceBack;

  @NonNull
  public final TextView activityCustomerServiceOnline;

  @NonNull
  public final TextView activityCustomerServicePhone;

  @NonNull
  public final TextView activityCustomerServiceWeixin;

  /**
   * Typed as a plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View layoutStatusHeight;

  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityCustomerServiceBack,
      @NonNull TextView activityCustomerServiceOnline,
      @NonNull TextView activityCustomerServicePhone,
      @NonNull TextView activityCustomerServiceWeixin, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityCustomerServiceBack = activityCustomerServiceBack;
    this.activityCustomerServiceOnline = activityCustomerServiceOnline;
    this.activityCustomerServicePhone = activityCustomerServicePhone;
    this.activityCustomerServiceWeixin = activityCustomerServiceWeixin;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to that view's id. For example, if phone is absent,
    // the weixin and status-height lookups are skipped.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_customer_service_back;
      ImageView activityCustomerServiceBack = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomerServiceBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_customer_service_online;
      TextView activityCustomerServiceOnline = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomerServiceOnline == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_customer_service_phone;
      TextView activityCustomerServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomerServicePhone == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_customer_service_weixin;
      TextView activityCustomerServiceWeixin = ViewBindings.findChildViewById(rootView, id);
      if (activityCustomerServiceWeixin == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView,
          activityCustomerServiceBack, activityCustomerServiceOnline, activityCustomerServicePhone,
          activityCustomerServiceWeixin, layoutStatusHeight);
    }
    // Reached only by a break; it turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
