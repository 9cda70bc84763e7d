/*
 * Binds the item_seek_tag layout, a LinearLayout root holding one required TextView, to typed
 * fields. Callers either inflate the layout with inflate, which hands the new root to bind, or
 * pass an existing root straight to bind. bind looks the TextView up and throws at once if it is
 * absent.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ItemSeekTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSeekTagText;

  private ItemSeekTagBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSeekTagText) {
    this.rootView = rootView;
    this.itemSeekTagText = itemSeekTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_seek_tag, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.item_seek_tag_text;
      TextView itemSeekTagText = ViewBindings.findChildViewById(rootView, id);
      if (itemSeekTagText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSeekTagBinding((LinearLayout) rootView, itemSeekTagText);
    }
    // id still holds the id whose lookup failed, so the message names the missing view's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
