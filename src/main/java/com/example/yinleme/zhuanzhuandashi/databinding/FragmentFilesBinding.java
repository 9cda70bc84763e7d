/*
 * Exposes the views of the fragment_files layout: a LinearLayout root with twelve required
 * children, among them a SmartRefreshLayout, a RecyclerView, four LinearLayouts, five TextViews
 * and a plain View. inflate builds the view tree and forwards the root to bind. bind looks up all
 * twelve ids one after another and constructs the object only once every lookup has returned a
 * view. Each child has its own field, so code that drives refreshing and code that fills the list
 * each reach their view directly instead of searching the tree.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFilesBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to LinearLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentFilesAd;

  @NonNull
  public final TextView fragmentFilesHintText;

  @NonNull
  public final TextView fragmentFilesListDelAll;

  @NonNull
  public final LinearLayout fragmentFilesListLayout;

  @NonNull
  public final TextView fragmentFilesListSize;

  @NonNull
  public final TextView fragmentFilesLogin;

  @NonNull
  public final LinearLayout fragmentFilesNofileLayout;

  @NonNull
  public final SmartRefreshLayout fragmentFilesRefreshLayout;

  @NonNull
  public final RecyclerView fragmentFilesRv1;

  @NonNull
  public final LinearLayout fragmentFilesSeekLayout;

  @NonNull
  public final TextView fragmentFilesSeekLayoutText;

  /**
   * Declared as a plain View, so any view type carrying the layout_status_height id satisfies the
   * lookup and no narrower type is required.
   */
  @NonNull
  public final View layoutStatusHeight;

  private FragmentFilesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentFilesAd, @NonNull TextView fragmentFilesHintText,
      @NonNull TextView fragmentFilesListDelAll, @NonNull LinearLayout fragmentFilesListLayout,
      @NonNull TextView fragmentFilesListSize, @NonNull TextView fragmentFilesLogin,
      @NonNull LinearLayout fragmentFilesNofileLayout,
      @NonNull SmartRefreshLayout fragmentFilesRefreshLayout, @NonNull RecyclerView fragmentFilesRv1,
      @NonNull LinearLayout fragmentFilesSeekLayout, @NonNull TextView fragmentFilesSeekLayoutText,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.fragmentFilesAd = fragmentFilesAd;
    this.fragmentFilesHintText = fragmentFilesHintText;
    this.fragmentFilesListDelAll = fragmentFilesListDelAll;
    this.fragmentFilesListLayout = fragmentFilesListLayout;
    this.fragmentFilesListSize = fragmentFilesListSize;
    this.fragmentFilesLogin = fragmentFilesLogin;
    this.fragmentFilesNofileLayout = fragmentFilesNofileLayout;
    this.fragmentFilesRefreshLayout = fragmentFilesRefreshLayout;
    this.fragmentFilesRv1 = fragmentFilesRv1;
    this.fragmentFilesSeekLayout = fragmentFilesSeekLayout;
    this.fragmentFilesSeekLayoutText = fragmentFilesSeekLayoutText;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left detached. When asked, addView on the next line
    // attaches it with the layout params the inflater derived. A null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Twelve lookups run in declaration order, and each one overwrites id before its search, so at
    // any break id holds the id that failed. For example, if fragment_files_rv1 is missing, the
    // first eight lookups pass, id is left at fragment_files_rv1, and the message names it.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.fragment_files_ad;
      LinearLayout fragmentFilesAd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesAd == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_files_hint_text;
      TextView fragmentFilesHintText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesHintText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_files_list_del_all;
      TextView fragmentFilesListDelAll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesListDelAll == null) {
        break missingId;
      }

      id = R.id.fragment_files_list_layout;
      LinearLayout fragmentFilesListLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesListLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_files_list_size;
      TextView fragmentFilesListSize = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesListSize == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_files_login;
      TextView fragmentFilesLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesLogin == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_files_nofile_layout;
      LinearLayout fragmentFilesNofileLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesNofileLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_files_refreshLayout;
      SmartRefreshLayout fragmentFilesRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesRefreshLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_files_rv1;
      RecyclerView fragmentFilesRv1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesRv1 == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_files_seek_layout;
      LinearLayout fragmentFilesSeekLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesSeekLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.fragment_files_seek_layout_text;
      TextView fragmentFilesSeekLayoutText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFilesSeekLayoutText == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      // This is the last lookup. Reaching the constructor below means all twelve children were
      // found under rootView.
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two views of the same
      // type, such as two TextViews, would still compile but would bind the wrong widget to a
      // field.
      return new FragmentFilesBinding((LinearLayout) rootView, fragmentFilesAd,
          fragmentFilesHintText, fragmentFilesListDelAll, fragmentFilesListLayout,
          fragmentFilesListSize, fragmentFilesLogin, fragmentFilesNofileLayout,
          fragmentFilesRefreshLayout, fragmentFilesRv1, fragmentFilesSeekLayout,
          fragmentFilesSeekLayoutText, layoutStatusHeight);
    }
    // Reached only through a break, with id naming the first missing child. The
    // NullPointerException carries that child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
