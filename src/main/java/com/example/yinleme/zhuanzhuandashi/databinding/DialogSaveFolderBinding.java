/*
 * Gives typed, non-null handles to the three text views of the dialog_save_folder layout, whose
 * root is a LinearLayout. inflate builds the tree and hands its root to bind. bind finds the three
 * ids in order, then either builds the binding or throws with the name of the first one missing.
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

/**
 * Immutable: fields are set once through the private constructor, reached only from bind.
 */
public final class DialogSaveFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSaveFolderBack;

  @NonNull
  public final TextView dialogSaveFolderSaveTitle;

  @NonNull
  public final TextView dialogSaveFolderTitle;

  /**
   * All three view parameters are TextViews, so the argument order must match bind exactly, or the
   * wrong view would be bound without any compile error.
   */
  private DialogSaveFolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSaveFolderBack, @NonNull TextView dialogSaveFolderSaveTitle,
      @NonNull TextView dialogSaveFolderTitle) {
    this.rootView = rootView;
    this.dialogSaveFolderBack = dialogSaveFolderBack;
    this.dialogSaveFolderSaveTitle = dialogSaveFolderSaveTitle;
    this.dialogSaveFolderTitle = dialogSaveFolderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_save_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveFolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_save_folder_back;
      TextView dialogSaveFolderBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveFolderBack == null) {
        break missingId;
      }

      id = R.id.dialog_save_folder_save_title;
      TextView dialogSaveFolderSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveFolderSaveTitle == null) {
        break missingId;
      }

      id = R.id.dialog_save_folder_title;
      TextView dialogSaveFolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveFolderTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only when all three children exist, so a root of another type
      // fails here with a ClassCastException.
      return new DialogSaveFolderBinding((LinearLayout) rootView, dialogSaveFolderBack,
          dialogSaveFolderSaveTitle, dialogSaveFolderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
