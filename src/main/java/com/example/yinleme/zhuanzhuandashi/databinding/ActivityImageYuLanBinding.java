/*
 * Binds the activity_image_yu_lan layout to typed fields: six TextViews, one RecyclerView and one
 * plain View. A caller gets an instance either from inflate, which inflates the layout and
 * optionally adds it to a parent, or from bind on an existing root. bind resolves the eight
 * children one by one and throws, naming the resource, at the first one it cannot find. As a
 * result, a holder never has an unset field.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityImageYuLanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, not an ImageView, so the view with this id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView activityImageYulanBack;

  @NonNull
  public final TextView activityImageYulanDaochu;

  @NonNull
  public final TextView activityImageYulanHint;

  @NonNull
  public final TextView activityImageYulanQuanxuan;

  @NonNull
  public final RecyclerView activityImageYulanRv;

  @NonNull
  public final TextView activityImageYulanTitle;

  @NonNull
  public final TextView activityImageYulanYulan;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityImageYuLanBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityImageYulanBack, @NonNull TextView activityImageYulanDaochu,
      @NonNull TextView activityImageYulanHint, @NonNull TextView activityImageYulanQuanxuan,
      @NonNull RecyclerView activityImageYulanRv, @NonNull TextView activityImageYulanTitle,
      @NonNull TextView activityImageYulanYulan, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityImageYulanBack = activityImageYulanBack;
    this.activityImageYulanDaochu = activityImageYulanDaochu;
    this.activityImageYulanHint = activityImageYulanHint;
    this.activityImageYulanQuanxuan = activityImageYulanQuanxuan;
    this.activityImageYulanRv = activityImageYulanRv;
    this.activityImageYulanTitle = activityImageYulanTitle;
    this.activityImageYulanYulan = activityImageYulanYulan;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageYuLanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false; the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageYuLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root, which bind
    // expects. When a parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_image_yu_lan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageYuLanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this labeled block leaves id pointing at
    // the view that was missing. Example: if the hint view is absent, back and daochu are found,
    // the third lookup breaks, and the exception names activity_image_yulan_hint.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_image_yulan_back;
      TextView activityImageYulanBack = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulanBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan_daochu;
      TextView activityImageYulanDaochu = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulanDaochu == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan_hint;
      TextView activityImageYulanHint = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulanHint == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan_quanxuan;
      TextView activityImageYulanQuanxuan = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulanQuanxuan == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan_rv;
      RecyclerView activityImageYulanRv = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulanRv == null) {
        break missingId;
      }

      // Unlike the other lookups in this method, this id is read from the imported R class rather
      // than the gifzh one. The hierarchy must contain a view with this id value.
      id = R.id.activity_image_yulan_title;
      TextView activityImageYulanTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulanTitle == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_image_yulan_yulan;
      TextView activityImageYulanYulan = ViewBindings.findChildViewById(rootView, id);
      if (activityImageYulanYulan == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityImageYuLanBinding((LinearLayout) rootView, activityImageYulanBack,
          activityImageYulanDaochu, activityImageYulanHint, activityImageYulanQuanxuan,
          activityImageYulanRv, activityImageYulanTitle, activityImageYulanYulan,
          layoutStatusHeight);
    }
    // The message carries the full resource name, for example ending in
    // id/activity_image_yulan_hint in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
