/*
 * Binds the item_video_list layout, a LinearLayout root with one ImageView and two TextViews, to
 * public final fields so callers reach each child without their own lookups. inflate creates the
 * view tree and passes it to bind. bind resolves the three children in a fixed order and stops at
 * the first one absent, reporting it, so a binding is only returned once every field has been
 * found.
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

public final class ItemVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemFindVideoListIm;

  @NonNull
  public final TextView itemFindVideoListSize;

  @NonNull
  public final TextView itemFindVideoListTime;

  private ItemVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemFindVideoListIm, @NonNull TextView itemFindVideoListSize,
      @NonNull TextView itemFindVideoListTime) {
    this.rootView = rootView;
    this.itemFindVideoListIm = itemFindVideoListIm;
    this.itemFindVideoListSize = itemFindVideoListSize;
    this.itemFindVideoListTime = itemFindVideoListTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so on the first null the break leaves id pointing
    // at that child. For example, if the size TextView is missing, the image is found, id becomes
    // item_find_video_list_size, and the time view is never searched.
    missingId: {
      id = R.id.item_find_video_list_im;
      ImageView itemFindVideoListIm = ViewBindings.findChildViewById(rootView, id);
      if (itemFindVideoListIm == null) {
        break missingId;
      }

      id = R.id.item_find_video_list_size;
      TextView itemFindVideoListSize = ViewBindings.findChildViewById(rootView, id);
      if (itemFindVideoListSize == null) {
        break missingId;
      }

      id = R.id.item_find_video_list_time;
      TextView itemFindVideoListTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFindVideoListTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ItemVideoListBinding((LinearLayout) rootView, itemFindVideoListIm,
          itemFindVideoListSize, itemFindVideoListTime);
    }
    // Turns the failing id into its resource name so the exception message identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
