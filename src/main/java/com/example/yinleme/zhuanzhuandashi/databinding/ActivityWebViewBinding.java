/*
 * Binds the back image, the WebView and the status-height view of the activity_web_view layout to
 * final fields. The inflate methods inflate the layout and hand it to bind. bind throws at the
 * first required view it cannot find, so a returned binding always has all three.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Implementation for view binding of {@code activity_web_view.xml} layout.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #inflate
 * @see ActivityWebViewBinding
 */
public final class ActivityWebViewBinding implements ViewBinding {

  /**
   * Filled by casting the view given to bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityWebviewBack;

  @NonNull
  public final WebView activityWebviewWb;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityWebviewBack, @NonNull WebView activityWebviewWb,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityWebviewBack = activityWebviewBack;
    this.activityWebviewWb = activityWebviewWb;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. When asked, it is attached by hand
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it names the first view that
    // was not found.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_webview_back;
      ImageView activityWebviewBack = ViewBindings.findChildViewById(rootView, id);
      if (activityWebviewBack == null) {
        break missingId;
      }

      // The WebView must be a WebView or subclass, or the typed assignment of the lookup throws
      // ClassCastException.
      id = com.example.yinleme.gifzh.R.id.activity_webview_wb;
      WebView activityWebviewWb = ViewBindings.findChildViewById(rootView, id);
      if (activityWebviewWb == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // All three lookups found a view by the time this runs.
      return new ActivityWebViewBinding((LinearLayout) rootView, activityWebviewBack,
          activityWebviewWb, layoutStatusHeight);
    }
    // getResourceName turns the stored ID into a readable name, and the NullPointerException that
    // follows carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
