/*
 * Binds the eight required views of the dialog_color_picker layout, including a ColorPickerView, a
 * hex EditText and two plain View panels, to final fields. Unlike the other bindings, every ID
 * here comes from the imported R. The inflate methods inflate the layout and pass the root to
 * bind. bind looks up each view in a fixed order and throws at the first one it cannot find, so a
 * returned binding never has an empty field.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.utils.colorutils.ColorPickerView;

/**
 * Implementation for view binding of {@code dialog_color_picker.xml} layout.
 *
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #inflate
 * @see DialogColorPickerBinding
 */
public final class DialogColorPickerBinding implements ViewBinding {

  /**
   * Set from the view passed to bind, cast to LinearLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns its lookup to a ColorPickerView variable, so the view with this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final EditText etHex;

  @NonNull
  public final LinearLayout hexLayout;

  /**
   * The two panels are typed only as View, so bind places no type requirement on them beyond being
   * found.
   */
  @NonNull
  public final View newColorPanel;

  @NonNull
  public final View oldColorPanel;

  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, leaving bind as the only path to an instance and keeping every field non-null.
   */
  private DialogColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView colorPickerView, @NonNull EditText etHex,
      @NonNull LinearLayout hexLayout, @NonNull View newColorPanel,
      @NonNull View oldColorPanel, @NonNull LinearLayout previewLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.etHex = etHex;
    this.hexLayout = hexLayout;
    this.newColorPanel = newColorPanel;
    this.oldColorPanel = oldColorPanel;
    this.previewLayout = previewLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params from the XML are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the dialog root itself. A parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    // Attaching by hand calls addView on parent, so parent must not be null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id holding the
    // first missing view. The report after the block relies on that.
    missingId: {
      id = R.id.color_picker_view;
      // findChildViewById returns null when no view under rootView has this ID, which ends binding
      // at this step.
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.et_hex;
      EditText etHex = ViewBindings.findChildViewById(rootView, id);
      if (etHex == null) {
        break missingId;
      }

      id = R.id.hex_layout;
      LinearLayout hexLayout = ViewBindings.findChildViewById(rootView, id);
      if (hexLayout == null) {
        break missingId;
      }

      id = R.id.new_color_panel;
      View newColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (newColorPanel == null) {
        break missingId;
      }

      id = R.id.old_color_panel;
      View oldColorPanel = ViewBindings.findChildViewById(rootView, id);
      if (oldColorPanel == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned a view.
      return new DialogColorPickerBinding((LinearLayout) rootView, colorPickerView, etHex,
          hexLayout, newColorPanel, oldColorPanel, previewLayout, tvCancel, tvConfirm);
    }
    // Example: if tv_confirm is absent, id still holds R.id.tv_confirm, and its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
