/*
 * Binds the views of the fragment_home_page layout to typed final fields, so callers can use them
 * without repeated id lookups. Each inflate overload inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind finds each required view by id in a fixed order and
 * throws a NullPointerException naming the first one that is absent. The private constructor runs
 * only when all twenty lookups succeed, so every public field of an instance is non-null and never
 * changes; getRoot returns the LinearLayout root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.youth.banner.Banner;

public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot so callers get it typed as
   * LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Banner widget from the imported com.youth.banner library; bind's generic lookup
   * casts to this class, so a view of another class at this id fails with ClassCastException.
   */
  @NonNull
  public final Banner fragmentHomeBanner;

  @NonNull
  public final LinearLayout fragmentHomeBiaoqing;

  @NonNull
  public final TextView fragmentHomeBiaoqingText;

  @NonNull
  public final LinearLayout fragmentHomeGifCompress;

  @NonNull
  public final TextView fragmentHomeGifcrop;

  @NonNull
  public final LinearLayout fragmentHomeGifedit;

  @NonNull
  public final TextView fragmentHomeGifeditText;

  @NonNull
  public final TextView fragmentHomeGifsize;

  @NonNull
  public final LinearLayout fragmentHomeImagetogif;

  @NonNull
  public final TextView fragmentHomeImagetogifText;

  @NonNull
  public final TextView fragmentHomeJiugongge;

  @NonNull
  public final TextView fragmentHomePingjie;

  @NonNull
  public final NestedScrollView fragmentHomeScroll;

  @NonNull
  public final TextView fragmentHomeShuiyin;

  @NonNull
  public final TextView fragmentHomeText;

  @NonNull
  public final RelativeLayout fragmentHomeVideotogif;

  @NonNull
  public final TextView fragmentHomeVideotogifText;

  @NonNull
  public final TextView fragmentHomeYasuo;

  /**
   * Declared as plain View, so any view class at layout_status_height satisfies the lookup and no
   * cast can fail for it.
   */
  @NonNull
  public final View layoutStatusHeight;

  @NonNull
  public final ImageView shiyong;

  /**
   * Private, so instances come only from bind after all twenty views were found; the constructor
   * stores references and checks nothing itself.
   */
  private FragmentHomePageBinding(@NonNull LinearLayout rootView, @NonNull Banner fragmentHomeBanner,
      @NonNull LinearLayout fragmentHomeBiaoqing, @NonNull TextView fragmentHomeBiaoqingText,
      @NonNull LinearLayout fragmentHomeGifCompress, @NonNull TextView fragmentHomeGifcrop,
      @NonNull LinearLayout fragmentHomeGifedit, @NonNull TextView fragmentHomeGifeditText,
      @NonNull TextView fragmentHomeGifsize, @NonNull LinearLayout fragmentHomeImagetogif,
      @NonNull TextView fragmentHomeImagetogifText, @NonNull TextView fragmentHomeJiugongge,
      @NonNull TextView fragmentHomePingjie, @NonNull NestedScrollView fragmentHomeScroll,
      @NonNull TextView fragmentHomeShuiyin, @NonNull TextView fragmentHomeText,
      @NonNull RelativeLayout fragmentHomeVideotogif,
      @NonNull TextView fragmentHomeVideotogifText, @NonNull TextView fragmentHomeYasuo,
      @NonNull View layoutStatusHeight, @NonNull ImageView shiyong) {
    this.rootView = rootView;
    this.fragmentHomeBanner = fragmentHomeBanner;
    this.fragmentHomeBiaoqing = fragmentHomeBiaoqing;
    this.fragmentHomeBiaoqingText = fragmentHomeBiaoqingText;
    this.fragmentHomeGifCompress = fragmentHomeGifCompress;
    this.fragmentHomeGifcrop = fragmentHomeGifcrop;
    this.fragmentHomeGifedit = fragmentHomeGifedit;
    this.fragmentHomeGifeditText = fragmentHomeGifeditText;
    this.fragmentHomeGifsize = fragmentHomeGifsize;
    this.fragmentHomeImagetogif = fragmentHomeImagetogif;
    this.fragmentHomeImagetogifText = fragmentHomeImagetogifText;
    this.fragmentHomeJiugongge = fragmentHomeJiugongge;
    this.fragmentHomePingjie = fragmentHomePingjie;
    this.fragmentHomeScroll = fragmentHomeScroll;
    this.fragmentHomeShuiyin = fragmentHomeShuiyin;
    this.fragmentHomeText = fragmentHomeText;
    this.fragmentHomeVideotogif = fragmentHomeVideotogif;
    this.fragmentHomeVideotogifText = fragmentHomeVideotogifText;
    this.fragmentHomeYasuo = fragmentHomeYasuo;
    this.layoutStatusHeight = layoutStatusHeight;
    this.shiyong = shiyong;
  }

  /**
   * Returns the same root that was passed to the constructor, which is the view bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, and bind searches that root; passing parent still lets the inflater build layout
    // params for it.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout, not just one from inflate; rootView must be
   * a LinearLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Any break skips the return and falls through to the throw below, with id still holding the
    // id of the view that was not found; lookups stop at the first miss, so only that view is
    // reported.
    missingId: {
      // Example: if fragment_home_banner is found but fragment_home_biaoqing is not, the break
      // after the second lookup leaves id equal to fragment_home_biaoqing's id, and the exception
      // message ends in id/fragment_home_biaoqing.
      id = com.example.yinleme.gifzh.R.id.fragment_home_banner;
      Banner fragmentHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBanner == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_biaoqing;
      LinearLayout fragmentHomeBiaoqing = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBiaoqing == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_biaoqing_text;
      TextView fragmentHomeBiaoqingText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBiaoqingText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_gif_compress;
      LinearLayout fragmentHomeGifCompress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGifCompress == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_gifcrop;
      TextView fragmentHomeGifcrop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGifcrop == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_gifedit;
      LinearLayout fragmentHomeGifedit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGifedit == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_gifedit_text;
      TextView fragmentHomeGifeditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGifeditText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_gifsize;
      TextView fragmentHomeGifsize = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeGifsize == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_imagetogif;
      LinearLayout fragmentHomeImagetogif = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeImagetogif == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_imagetogif_text;
      TextView fragmentHomeImagetogifText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeImagetogifText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_jiugongge;
      TextView fragmentHomeJiugongge = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeJiugongge == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_pingjie;
      TextView fragmentHomePingjie = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePingjie == null) {
        break missingId;
      }

      // This id, like shiyong's, is read from the imported R class, while the other lookups use
      // the gifzh R class; either way the id must match a view in the inflated tree or bind
      // throws.
      id = R.id.fragment_home_scroll;
      NestedScrollView fragmentHomeScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeScroll == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_shuiyin;
      TextView fragmentHomeShuiyin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeShuiyin == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_text;
      TextView fragmentHomeText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_videotogif;
      RelativeLayout fragmentHomeVideotogif = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeVideotogif == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_videotogif_text;
      TextView fragmentHomeVideotogifText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeVideotogifText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_home_yasuo;
      TextView fragmentHomeYasuo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeYasuo == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every earlier field was found, so no field of
      // the binding is null.
      id = R.id.shiyong;
      ImageView shiyong = ViewBindings.findChildViewById(rootView, id);
      if (shiyong == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another class fails after all lookups have
      // passed.
      return new FragmentHomePageBinding((LinearLayout) rootView, fragmentHomeBanner,
          fragmentHomeBiaoqing, fragmentHomeBiaoqingText, fragmentHomeGifCompress, fragmentHomeGifcrop,
          fragmentHomeGifedit, fragmentHomeGifeditText, fragmentHomeGifsize, fragmentHomeImagetogif,
          fragmentHomeImagetogifText, fragmentHomeJiugongge, fragmentHomePingjie, fragmentHomeScroll,
          fragmentHomeShuiyin, fragmentHomeText, fragmentHomeVideotogif, fragmentHomeVideotogifText,
          fragmentHomeYasuo, layoutStatusHeight, shiyong);
    }
    // getResourceName gives the package:type/entry form, for example one ending in
    // id/fragment_home_text; the label and this local can both be named missingId because Java
    // keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly returned on failure, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
