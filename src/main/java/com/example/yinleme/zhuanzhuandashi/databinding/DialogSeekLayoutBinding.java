/*
 * Gives typed, non-null access to the six views inside the dialog_seek_layout resource, so callers
 * read fields instead of repeating id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind checks each required id under that root and only then calls the private
 * constructor. bind can also be called directly on a tree inflated elsewhere, as long as its root
 * is a LinearLayout. Nothing changes after construction: the binding is only a set of final
 * references.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class DialogSeekLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSeekCancel;

  @NonNull
  public final TextView dialogSeekDelAll;

  @NonNull
  public final EditText dialogSeekEdit;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View dialogSeekLayoutStatusHeight;

  @NonNull
  public final RecyclerView dialogSeekRv;

  @NonNull
  public final ImageView dialogSeekSeek;

  /**
   * Private, so bind is the only path to an instance and every field is guaranteed to hold a view
   * it found.
   */
  private DialogSeekLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSeekCancel, @NonNull TextView dialogSeekDelAll,
      @NonNull EditText dialogSeekEdit, @NonNull View dialogSeekLayoutStatusHeight,
      @NonNull RecyclerView dialogSeekRv, @NonNull ImageView dialogSeekSeek) {
    this.rootView = rootView;
    this.dialogSeekCancel = dialogSeekCancel;
    this.dialogSeekDelAll = dialogSeekDelAll;
    this.dialogSeekEdit = dialogSeekEdit;
    this.dialogSeekLayoutStatusHeight = dialogSeekLayoutStatusHeight;
    this.dialogSeekRv = dialogSeekRv;
    this.dialogSeekSeek = dialogSeekSeek;
  }

  /**
   * Returns the root with its concrete LinearLayout type, so callers need no cast to use
   * LinearLayout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; attaching is done below, once the tree exists.
    View root = inflater.inflate(R.layout.dialog_seek_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeekLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_seek_cancel;
      TextView dialogSeekCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekCancel == null) {
        break missingId;
      }

      id = R.id.dialog_seek_del_all;
      TextView dialogSeekDelAll = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekDelAll == null) {
        break missingId;
      }

      id = R.id.dialog_seek_edit;
      EditText dialogSeekEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekEdit == null) {
        break missingId;
      }

      id = R.id.dialog_seek_layout_status_height;
      View dialogSeekLayoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekLayoutStatusHeight == null) {
        break missingId;
      }

      id = R.id.dialog_seek_rv;
      RecyclerView dialogSeekRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekRv == null) {
        break missingId;
      }

      id = R.id.dialog_seek_seek;
      ImageView dialogSeekSeek = ViewBindings.findChildViewById(rootView, id);
      if (dialogSeekSeek == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSeekLayoutBinding((LinearLayout) rootView, dialogSeekCancel, dialogSeekDelAll,
          dialogSeekEdit, dialogSeekLayoutStatusHeight, dialogSeekRv, dialogSeekSeek);
    }
    // Only the first absent id in lookup order is reported: with both dialog_seek_cancel and
    // dialog_seek_rv missing, the message names the cancel id, in the package:type/entry form
    // getResourceName returns, ending in id/dialog_seek_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
