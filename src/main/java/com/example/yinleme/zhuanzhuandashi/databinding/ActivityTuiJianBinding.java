/*
 * Binds the activity_tui_jian layout, under a LinearLayout root, to a status-height view, the
 * tuijianBack and tuijianImage images and the tuijianFenxiang text. bind checks each id in order
 * and either returns the filled binding or throws with the name of the first missing one.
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

public final class ActivityTuiJianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View: bind checks nothing about its type beyond View.
   */
  @NonNull
  public final View layoutStatusHeight;

  @NonNull
  public final ImageView tuijianBack;

  @NonNull
  public final TextView tuijianFenxiang;

  @NonNull
  public final ImageView tuijianImage;

  private ActivityTuiJianBinding(@NonNull LinearLayout rootView, @NonNull View layoutStatusHeight,
      @NonNull ImageView tuijianBack, @NonNull TextView tuijianFenxiang,
      @NonNull ImageView tuijianImage) {
    this.rootView = rootView;
    this.layoutStatusHeight = layoutStatusHeight;
    this.tuijianBack = tuijianBack;
    this.tuijianFenxiang = tuijianFenxiang;
    this.tuijianImage = tuijianImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuiJianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate; attaching, if asked for, is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tui_jian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuiJianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The status-height id comes from com.example.yinleme.gifzh.R and the three tuijian ids from
      // the imported R. The lookup order decides which id the error reports when several are
      // missing.
      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      id = R.id.tuijian_back;
      ImageView tuijianBack = ViewBindings.findChildViewById(rootView, id);
      if (tuijianBack == null) {
        break missingId;
      }

      id = R.id.tuijian_fenxiang;
      TextView tuijianFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (tuijianFenxiang == null) {
        break missingId;
      }

      id = R.id.tuijian_image;
      ImageView tuijianImage = ViewBindings.findChildViewById(rootView, id);
      if (tuijianImage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets every field be
      // @NonNull.
      return new ActivityTuiJianBinding((LinearLayout) rootView, layoutStatusHeight, tuijianBack,
          tuijianFenxiang, tuijianImage);
    }
    // Runs only after a break, when id holds the failed lookup's id. For example, it holds
    // tuijian_fenxiang if back was found but that text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
