/*
 * Binds the activity_un_zip_list layout to eleven views under a LinearLayout root: back, edit and
 * delete controls, a delete layout with its line, the path and rv RecyclerViews, the rv line, the
 * have-file and nofile layouts, and a status-height view. inflate builds the tree and hands it to
 * bind, which looks up the ids one by one in field order. If all are found, they go into the
 * private constructor; otherwise the first missing id's resource name goes into a
 * NullPointerException. The binding holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class ActivityUnZipListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityUnZipListBack;

  @NonNull
  public final TextView activityUnZipListDelete;

  /**
   * Required by bind like every other field; a layout lacking this id makes bind throw.
   */
  @NonNull
  public final LinearLayout activityUnZipListDeleteLayout;

  @NonNull
  public final View activityUnZipListDeleteLine;

  @NonNull
  public final TextView activityUnZipListEdit;

  /**
   * activityUnZipListHaveFile and activityUnZipListNofile are both required, so the layout must
   * contain both containers at once.
   */
  @NonNull
  public final LinearLayout activityUnZipListHaveFile;

  @NonNull
  public final LinearLayout activityUnZipListNofile;

  /**
   * Two separate RecyclerViews, path and rv, each found by its own id; bind checks only that each
   * exists and has the RecyclerView type.
   */
  @NonNull
  public final RecyclerView activityUnZipListPath;

  @NonNull
  public final RecyclerView activityUnZipListRv;

  @NonNull
  public final View activityUnZipListRvLine;

  @NonNull
  public final View layoutStatusHeight;

  private ActivityUnZipListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityUnZipListBack, @NonNull TextView activityUnZipListDelete,
      @NonNull LinearLayout activityUnZipListDeleteLayout,
      @NonNull View activityUnZipListDeleteLine, @NonNull TextView activityUnZipListEdit,
      @NonNull LinearLayout activityUnZipListHaveFile,
      @NonNull LinearLayout activityUnZipListNofile, @NonNull RecyclerView activityUnZipListPath,
      @NonNull RecyclerView activityUnZipListRv, @NonNull View activityUnZipListRvLine,
      @NonNull View layoutStatusHeight) {
    this.rootView = rootView;
    this.activityUnZipListBack = activityUnZipListBack;
    this.activityUnZipListDelete = activityUnZipListDelete;
    this.activityUnZipListDeleteLayout = activityUnZipListDeleteLayout;
    this.activityUnZipListDeleteLine = activityUnZipListDeleteLine;
    this.activityUnZipListEdit = activityUnZipListEdit;
    this.activityUnZipListHaveFile = activityUnZipListHaveFile;
    this.activityUnZipListNofile = activityUnZipListNofile;
    this.activityUnZipListPath = activityUnZipListPath;
    this.activityUnZipListRv = activityUnZipListRv;
    this.activityUnZipListRvLine = activityUnZipListRvLine;
    this.layoutStatusHeight = layoutStatusHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnZipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnZipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true calls addView on parent, so parent must not
    // be null then.
    View root = inflater.inflate(R.layout.activity_un_zip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnZipListBinding bind(@NonNull View rootView) {
    // Each step stores its id here first, so the exception after the block reports exactly the
    // lookup that returned null.
    int id;
    missingId: {
      id = com.example.yinleme.gifzh.R.id.activity_un_zip_list_back;
      ImageView activityUnZipListBack = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListBack == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_un_zip_list_delete;
      TextView activityUnZipListDelete = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListDelete == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_un_zip_list_delete_layout;
      LinearLayout activityUnZipListDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListDeleteLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_un_zip_list_delete_line;
      View activityUnZipListDeleteLine = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListDeleteLine == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_un_zip_list_edit;
      TextView activityUnZipListEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListEdit == null) {
        break missingId;
      }

      // This id alone is taken from the imported R, while the other ten come from
      // com.example.yinleme.gifzh.R.
      id = R.id.activity_un_zip_list_have_file;
      LinearLayout activityUnZipListHaveFile = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListHaveFile == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_un_zip_list_nofile;
      LinearLayout activityUnZipListNofile = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListNofile == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_un_zip_list_path;
      RecyclerView activityUnZipListPath = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListPath == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_un_zip_list_rv;
      RecyclerView activityUnZipListRv = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListRv == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_un_zip_list_rv_line;
      View activityUnZipListRvLine = ViewBindings.findChildViewById(rootView, id);
      if (activityUnZipListRvLine == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // All eleven views are passed in the order of the constructor's parameters, and the root
      // cast requires a LinearLayout.
      return new ActivityUnZipListBinding((LinearLayout) rootView, activityUnZipListBack,
          activityUnZipListDelete, activityUnZipListDeleteLayout, activityUnZipListDeleteLine,
          activityUnZipListEdit, activityUnZipListHaveFile, activityUnZipListNofile,
          activityUnZipListPath, activityUnZipListRv, activityUnZipListRvLine, layoutStatusHeight);
    }
    // Example: with all views present except activity_un_zip_list_rv_line, the first nine lookups
    // succeed, the tenth breaks out, and the message names the rv_line resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
