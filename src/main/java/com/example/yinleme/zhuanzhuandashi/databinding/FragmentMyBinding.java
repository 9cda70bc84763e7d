/*
 * Binds the nineteen required views of the fragment_my layout to final typed fields. inflate turns
 * the layout into a view tree, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each view by id in order and, at the first one absent, throws a NullPointerException
 * naming it, so a binding exists only when all nineteen views were found. The fields never change
 * after construction, and getRoot returns the LinearLayout at the top of the tree.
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

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same view that was given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentMyAd;

  @NonNull
  public final LinearLayout fragmentMyChehui;

  @NonNull
  public final LinearLayout fragmentMyDingdan;

  @NonNull
  public final LinearLayout fragmentMyFenxiang;

  @NonNull
  public final LinearLayout fragmentMyGuanyu;

  /**
   * bind's generic lookup casts the found view to ImageView, so a view of another class at
   * fragment_my_head1 throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView fragmentMyHead1;

  @NonNull
  public final LinearLayout fragmentMyHeadLayout1;

  /**
   * The view at this id must be a RelativeLayout; unlike the LinearLayout fields around it, a
   * LinearLayout here would fail the cast.
   */
  @NonNull
  public final RelativeLayout fragmentMyHeadLayoutOld;

  @NonNull
  public final LinearLayout fragmentMyKefu;

  @NonNull
  public final TextView fragmentMyName1;

  @NonNull
  public final TextView fragmentMyTag1;

  @NonNull
  public final TextView fragmentMyTime1;

  @NonNull
  public final TextView fragmentMyVip1;

  @NonNull
  public final LinearLayout fragmentMyXieyi;

  @NonNull
  public final LinearLayout fragmentMyYinsi;

  @NonNull
  public final LinearLayout fragmentUpdata;

  @NonNull
  public final TextView fragmentUpdataHint;

  @NonNull
  public final TextView fragmentUpdataHint2;

  /**
   * Plain View, so the lookup accepts whatever view class sits at layout_status_height.
   */
  @NonNull
  public final View layoutStatusHeight;

  /**
   * Called only from bind, once all lookups have succeeded; it copies references and performs no
   * checks.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragmentMyAd,
      @NonNull LinearLayout fragmentMyChehui, @NonNull LinearLayout fragmentMyDingdan,
      @NonNull LinearLayout fragmentMyFenxiang, @NonNull LinearLayout fragmentMyGuanyu,
      @NonNull ImageView fragmentMyHead1, @NonNull LinearLayout fragmentMyHeadLayout1,
      @NonNull RelativeLayout fragmentMyHeadLayoutOld, @NonNull LinearLayout fragmentMyKefu,
      @NonNull TextView fragmentMyName1, @NonNull TextView fragmentMyTag1,
      @NonNull TextView fragmentMyTime1, @NonNull TextView fragmentMyVip1,
      @NonNull LinearLayout fragmentMyXieyi, @NonNull LinearLayout fragmentMyYinsi,
      @NonNull LinearLayout fragmentUpdata, @NonNull TextView fragmentUpdataHint,
      @NonNull TextView fragmentUpdataHint2, @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.fragmentMyAd = fragmentMyAd;
    this.fragmentMyChehui = fragmentMyChehui;
    this.fragmentMyDingdan = fragmentMyDingdan;
    this.fragmentMyFenxiang = fragmentMyFenxiang;
    this.fragmentMyGuanyu = fragmentMyGuanyu;
    this.fragmentMyHead1 = fragmentMyHead1;
    this.fragmentMyHeadLayout1 = fragmentMyHeadLayout1;
    this.fragmentMyHeadLayoutOld = fragmentMyHeadLayoutOld;
    this.fragmentMyKefu = fragmentMyKefu;
    this.fragmentMyName1 = fragmentMyName1;
    this.fragmentMyTag1 = fragmentMyTag1;
    this.fragmentMyTime1 = fragmentMyTime1;
    this.fragmentMyVip1 = fragmentMyVip1;
    this.fragmentMyXieyi = fragmentMyXieyi;
    this.fragmentMyYinsi = fragmentMyYinsi;
    this.fragmentUpdata = fragmentUpdata;
    this.fragmentUpdataHint = fragmentUpdataHint;
    this.fragmentUpdataHint2 = fragmentUpdataHint2;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root has no
   * parent-derived layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind is handed the layout's root; attaching is done afterwards
   * with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false still lets the inflater create matching layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere, as long as it comes from this layout and its root
   * is a LinearLayout.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Each break skips the constructor call and lands on the throw after the block, carrying the
    // id of the first view not found.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.fragment_my_ad;
      LinearLayout fragmentMyAd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyAd == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_my_chehui;
      LinearLayout fragmentMyChehui = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyChehui == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_my_dingdan;
      LinearLayout fragmentMyDingdan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyDingdan == null) {
        break missingId;
      }

      // This id and fragment_my_head_layout_old's are read from the imported R class, the others
      // from the gifzh R class; each must still match a view in the inflated tree.
      id = R.id.fragment_my_fenxiang;
      LinearLayout fragmentMyFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyFenxiang == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_my_guanyu;
      LinearLayout fragmentMyGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyGuanyu == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_my_head1;
      ImageView fragmentMyHead1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHead1 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_my_head_layout1;
      LinearLayout fragmentMyHeadLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHeadLayout1 == null) {
        break missingId;
      }

      id = R.id.fragment_my_head_layout_old;
      RelativeLayout fragmentMyHeadLayoutOld = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyHeadLayoutOld == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_my_kefu;
      LinearLayout fragmentMyKefu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyKefu == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_my_name1;
      TextView fragmentMyName1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyName1 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_my_tag1;
      TextView fragmentMyTag1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTag1 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_my_time1;
      TextView fragmentMyTime1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTime1 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_my_vip1;
      TextView fragmentMyVip1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyVip1 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_my_xieyi;
      LinearLayout fragmentMyXieyi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyXieyi == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_my_yinsi;
      LinearLayout fragmentMyYinsi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyYinsi == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_updata;
      LinearLayout fragmentUpdata = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdata == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_updata_hint;
      TextView fragmentUpdataHint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdataHint == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_updata_hint2;
      TextView fragmentUpdataHint2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdataHint2 == null) {
        break missingId;
      }

      // Example: if every view up to fragment_updata_hint2 is found but this one is not, id stays
      // at layout_status_height's id and the message ends in id/layout_status_height.
      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only after all nineteen checks passed, so every argument is non-null; the root
      // cast happens here and throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMyBinding((LinearLayout) rootView, fragmentMyAd, fragmentMyChehui,
          fragmentMyDingdan, fragmentMyFenxiang, fragmentMyGuanyu, fragmentMyHead1,
          fragmentMyHeadLayout1, fragmentMyHeadLayoutOld, fragmentMyKefu, fragmentMyName1,
          fragmentMyTag1, fragmentMyTime1, fragmentMyVip1, fragmentMyXieyi, fragmentMyYinsi,
          fragmentUpdata, fragmentUpdataHint, fragmentUpdataHint2, layoutStatusHeight);
    }
    // Resolves the numeric id to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never get one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
