/*
 * Builds a typed holder for the views of the activity_picture_plicing layout, so callers reach
 * each widget through a final field instead of looking it up by id. The two inflate methods build
 * the view tree from the layout resource and hand its root to bind. bind looks up all 44 child ids
 * in a fixed order. It either passes every view to the private constructor or stops at the first
 * id it cannot find and throws a NullPointerException naming that resource. After construction the
 * instance only hands out the same references; getRoot returns the LinearLayout that bind
 * received.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.utils.colors.ColorPickerView;
import com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils.DegreeSeekBar;
import com.example.yinleme.zhuanzhuandashi.utils.plicingpictureutils.PuzzleView;

/**
 * Every field is final and set only by the private constructor, so instances come from bind or one
 * of the inflate methods. Each instance keeps the references it found when it was created, so it
 * does not see views added to or replaced in the tree later.
 */
public final class ActivityPicturePlicingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityPictureSplicingBack;

  @NonNull
  public final RadioButton activityPlicingBjBai;

  @NonNull
  public final RadioButton activityPlicingBjCheng;

  @NonNull
  public final RadioButton activityPlicingBjHei;

  @NonNull
  public final RadioButton activityPlicingBjHong;

  @NonNull
  public final RadioGroup activityPlicingBjRadiogroup;

  @NonNull
  public final RadioButton activityPlicingBjTouming;

  @NonNull
  public final RadioButton activityPlicingBjZidingyi;

  @NonNull
  public final SeekBar activityPlicingMbCxSeekbar;

  @NonNull
  public final SeekBar activityPlicingMbYjSeekbar;

  @NonNull
  public final RadioButton activityPlicingXz16bi9;

  @NonNull
  public final RadioButton activityPlicingXz1bi1;

  @NonNull
  public final RadioButton activityPlicingXz1bi2;

  @NonNull
  public final RadioButton activityPlicingXz2bi1;

  @NonNull
  public final RadioButton activityPlicingXz9bi16;

  @NonNull
  public final RadioButton activityPlicingXzMr;

  @NonNull
  public final RadioGroup activityPlicingXzRadiogroup;

  /**
   * The declared type comes from the app's own colors utility package, so bind succeeds only if
   * the view with this id has exactly this class or a subclass of it.
   */
  @NonNull
  public final ColorPickerView colorPickerView1;

  /**
   * Like colorPickerView1, this uses an app-specific class, so the type check in bind depends on
   * that class and not on a platform widget.
   */
  @NonNull
  public final DegreeSeekBar degreeSeekBar;

  @NonNull
  public final ImageView imgPlicingConfirm;

  @NonNull
  public final ImageView imgPlicingPreviousStep;

  /**
   * Declared as plain View, so bind never fails a type check for this id, and callers must cast it
   * to use anything beyond View methods.
   */
  @NonNull
  public final View layoutStatusHeightSplicingCom;

  /**
   * Also declared as plain View; any view class with this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llyBottimView;

  @NonNull
  public final LinearLayout llyClickPic;

  @NonNull
  public final LinearLayout llyItem;

  @NonNull
  public final LinearLayout llyPlicingBj;

  @NonNull
  public final LinearLayout llyPlicingBk;

  @NonNull
  public final LinearLayout llyPlicingSave;

  @NonNull
  public final LinearLayout llyPlicingXz;

  @NonNull
  public final LinearLayout llyPuzzleViewBg;

  @NonNull
  public final LinearLayout llyToumingBg;

  @NonNull
  public final TextView pclingChangePic;

  @NonNull
  public final TextView plicingDelete;

  @NonNull
  public final TextView plicingFlipHorizontally;

  @NonNull
  public final TextView plicingFlipVertically;

  /**
   * A RadioGroup separate from the groups stored in activityPlicingBjRadiogroup and
   * activityPlicingXzRadiogroup; bind looks up each group and its buttons as independent ids, with
   * no nesting check.
   */
  @NonNull
  public final RadioGroup plicingRadiogroup;

  @NonNull
  public final TextView plicingRotate;

  /**
   * A custom view from the app's plicingpictureutils package; the binding only keeps the reference
   * and sets no state on it.
   */
  @NonNull
  public final PuzzleView puzzleView;

  @NonNull
  public final RadioButton rbPlicingBeijing;

  @NonNull
  public final RadioButton rbPlicingBiankuang;

  @NonNull
  public final RadioButton rbPlicingMuban;

  @NonNull
  public final RadioButton rbPlicingXingzhuang;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here, so the
   * activity must supply both before items show.
   */
  @NonNull
  public final RecyclerView rvPuzzleTemplate;

  /**
   * Called only from bind, which has already checked every argument for null, so no checks are
   * repeated here. Many parameters share a type (there are seventeen RadioButton parameters
   * alone), so swapping two arguments in bind would still compile and silently wire the wrong
   * widget to a field; the parameter order must match the argument list at the end of bind.
   */
  private ActivityPicturePlicingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityPictureSplicingBack, @NonNull RadioButton activityPlicingBjBai,
      @NonNull RadioButton activityPlicingBjCheng, @NonNull RadioButton activityPlicingBjHei,
      @NonNull RadioButton activityPlicingBjHong, @NonNull RadioGroup activityPlicingBjRadiogroup,
      @NonNull RadioButton activityPlicingBjTouming,
      @NonNull RadioButton activityPlicingBjZidingyi,
      @NonNull SeekBar activityPlicingMbCxSeekbar, @NonNull SeekBar activityPlicingMbYjSeekbar,
      @NonNull RadioButton activityPlicingXz16bi9, @NonNull RadioButton activityPlicingXz1bi1,
      @NonNull RadioButton activityPlicingXz1bi2, @NonNull RadioButton activityPlicingXz2bi1,
      @NonNull RadioButton activityPlicingXz9bi16, @NonNull RadioButton activityPlicingXzMr,
      @NonNull RadioGroup activityPlicingXzRadiogroup, @NonNull ColorPickerView colorPickerView1,
      @NonNull DegreeSeekBar degreeSeekBar, @NonNull ImageView imgPlicingConfirm,
      @NonNull ImageView imgPlicingPreviousStep, @NonNull View layoutStatusHeightSplicingCom,
      @NonNull View line, @NonNull LinearLayout llyBottimView, @NonNull LinearLayout llyClickPic,
      @NonNull LinearLayout llyItem, @NonNull LinearLayout llyPlicingBj,
      @NonNull LinearLayout llyPlicingBk, @NonNull LinearLayout llyPlicingSave,
      @NonNull LinearLayout llyPlicingXz, @NonNull LinearLayout llyPuzzleViewBg,
      @NonNull LinearLayout llyToumingBg, @NonNull TextView pclingChangePic,
      @NonNull TextView plicingDelete, @NonNull TextView plicingFlipHorizontally,
      @NonNull TextView plicingFlipVertically, @NonNull RadioGroup plicingRadiogroup,
      @NonNull TextView plicingRotate, @NonNull PuzzleView puzzleView,
      @NonNull RadioButton rbPlicingBeijing, @NonNull RadioButton rbPlicingBiankuang,
      @NonNull RadioButton rbPlicingMuban, @NonNull RadioButton rbPlicingXingzhuang,
      @NonNull RecyclerView rvPuzzleTemplate) {
    this.rootView = rootView;
    this.activityPictureSplicingBack = activityPictureSplicingBack;
    this.activityPlicingBjBai = activityPlicingBjBai;
    this.activityPlicingBjCheng = activityPlicingBjCheng;
    this.activityPlicingBjHei = activityPlicingBjHei;
    this.activityPlicingBjHong = activityPlicingBjHong;
    this.activityPlicingBjRadiogroup = activityPlicingBjRadiogroup;
    this.activityPlicingBjTouming = activityPlicingBjTouming;
    this.activityPlicingBjZidingyi = activityPlicingBjZidingyi;
    this.activityPlicingMbCxSeekbar = activityPlicingMbCxSeekbar;
    this.activityPlicingMbYjSeekbar = activityPlicingMbYjSeekbar;
    this.activityPlicingXz16bi9 = activityPlicingXz16bi9;
    this.activityPlicingXz1bi1 = activityPlicingXz1bi1;
    this.activityPlicingXz1bi2 = activityPlicingXz1bi2;
    this.activityPlicingXz2bi1 = activityPlicingXz2bi1;
    this.activityPlicingXz9bi16 = activityPlicingXz9bi16;
    this.activityPlicingXzMr = activityPlicingXzMr;
    this.activityPlicingXzRadiogroup = activityPlicingXzRadiogroup;
    this.colorPickerView1 = colorPickerView1;
    this.degreeSeekBar = degreeSeekBar;
    this.imgPlicingConfirm = imgPlicingConfirm;
    this.imgPlicingPreviousStep = imgPlicingPreviousStep;
    this.layoutStatusHeightSplicingCom = layoutStatusHeightSplicingCom;
    this.line = line;
    this.llyBottimView = llyBottimView;
    this.llyClickPic = llyClickPic;
    this.llyItem = llyItem;
    this.llyPlicingBj = llyPlicingBj;
    this.llyPlicingBk = llyPlicingBk;
    this.llyPlicingSave = llyPlicingSave;
    this.llyPlicingXz = llyPlicingXz;
    this.llyPuzzleViewBg = llyPuzzleViewBg;
    this.llyToumingBg = llyToumingBg;
    this.pclingChangePic = pclingChangePic;
    this.plicingDelete = plicingDelete;
    this.plicingFlipHorizontally = plicingFlipHorizontally;
    this.plicingFlipVertically = plicingFlipVertically;
    this.plicingRadiogroup = plicingRadiogroup;
    this.plicingRotate = plicingRotate;
    this.puzzleView = puzzleView;
    this.rbPlicingBeijing = rbPlicingBeijing;
    this.rbPlicingBiankuang = rbPlicingBiankuang;
    this.rbPlicingMuban = rbPlicingMuban;
    this.rbPlicingXingzhuang = rbPlicingXingzhuang;
    this.rvPuzzleTemplate = rvPuzzleTemplate;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast; repeated calls return the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false. With no parent, LayoutInflater has nothing to
   * build layout params against, so the layout_ attributes on the root element are not applied
   * until a caller adds the root to a container.
   */
  @NonNull
  public static ActivityPicturePlicingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePlicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root; with true it
    // would return the parent, and bind would then search the parent's tree and cast the parent to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_picture_plicing, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with a null parent this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view is reported only after the root has
    // already been attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all 44 ids, not just one produced by inflate, but the
   * view itself must be a LinearLayout or the cast at the end throws ClassCastException. Each
   * lookup writes its resource id into id before searching, so when a search fails the break
   * leaves id holding exactly the id that was not found.
   */
  @NonNull
  public static ActivityPicturePlicingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be turned
    // into a resource name for the error message.
    int id;
    // A labeled block is used as a single exit for failures: any break jumps past the return to
    // the throw at the end. Lookups run in declaration order, so if several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.activity_picture_splicing_back;
      // findChildViewById searches rootView's descendants and skips rootView itself. Its result is
      // cast to the variable's type at assignment, so a view that has this id but a different
      // class causes a ClassCastException rather than a null.
      ImageView activityPictureSplicingBack = ViewBindings.findChildViewById(rootView, id);
      if (activityPictureSplicingBack == null) {
        break missingId;
      }

      id = R.id.activity_plicing_bj_bai;
      RadioButton activityPlicingBjBai = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingBjBai == null) {
        break missingId;
      }

      id = R.id.activity_plicing_bj_cheng;
      RadioButton activityPlicingBjCheng = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingBjCheng == null) {
        break missingId;
      }

      id = R.id.activity_plicing_bj_hei;
      RadioButton activityPlicingBjHei = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingBjHei == null) {
        break missingId;
      }

      id = R.id.activity_plicing_bj_hong;
      RadioButton activityPlicingBjHong = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingBjHong == null) {
        break missingId;
      }

      // The group is looked up by its own id, independent of the buttons found before it, so a
      // button whose id exists anywhere under the root is accepted even if it sits outside this
      // group.
      id = R.id.activity_plicing_bj_radiogroup;
      RadioGroup activityPlicingBjRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingBjRadiogroup == null) {
        break missingId;
      }

      id = R.id.activity_plicing_bj_touming;
      RadioButton activityPlicingBjTouming = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingBjTouming == null) {
        break missingId;
      }

      id = R.id.activity_plicing_bj_zidingyi;
      RadioButton activityPlicingBjZidingyi = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingBjZidingyi == null) {
        break missingId;
      }

      id = R.id.activity_plicing_mb_cx_seekbar;
      SeekBar activityPlicingMbCxSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingMbCxSeekbar == null) {
        break missingId;
      }

      id = R.id.activity_plicing_mb_yj_seekbar;
      SeekBar activityPlicingMbYjSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingMbYjSeekbar == null) {
        break missingId;
      }

      id = R.id.activity_plicing_xz_16bi9;
      RadioButton activityPlicingXz16bi9 = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingXz16bi9 == null) {
        break missingId;
      }

      id = R.id.activity_plicing_xz_1bi1;
      RadioButton activityPlicingXz1bi1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingXz1bi1 == null) {
        break missingId;
      }

      id = R.id.activity_plicing_xz_1bi2;
      RadioButton activityPlicingXz1bi2 = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingXz1bi2 == null) {
        break missingId;
      }

      id = R.id.activity_plicing_xz_2bi1;
      RadioButton activityPlicingXz2bi1 = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingXz2bi1 == null) {
        break missingId;
      }

      id = R.id.activity_plicing_xz_9bi16;
      RadioButton activityPlicingXz9bi16 = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingXz9bi16 == null) {
        break missingId;
      }

      id = R.id.activity_plicing_xz_mr;
      RadioButton activityPlicingXzMr = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingXzMr == null) {
        break missingId;
      }

      id = R.id.activity_plicing_xz_radiogroup;
      RadioGroup activityPlicingXzRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (activityPlicingXzRadiogroup == null) {
        break missingId;
      }

      id = R.id.color_picker_view1;
      ColorPickerView colorPickerView1 = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView1 == null) {
        break missingId;
      }

      id = R.id.degree_seek_bar;
      DegreeSeekBar degreeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (degreeSeekBar == null) {
        break missingId;
      }

      id = R.id.img_plicing_confirm;
      ImageView imgPlicingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgPlicingConfirm == null) {
        break missingId;
      }

      id = R.id.img_plicing_previous_step;
      ImageView imgPlicingPreviousStep = ViewBindings.findChildViewById(rootView, id);
      if (imgPlicingPreviousStep == null) {
        break missingId;
      }

      id = R.id.layout_status_height_splicing_com;
      // Requires only that some descendant carries the id; being typed as View, it cannot fail on
      // class.
      View layoutStatusHeightSplicingCom = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeightSplicingCom == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lly_bottim_view;
      LinearLayout llyBottimView = ViewBindings.findChildViewById(rootView, id);
      if (llyBottimView == null) {
        break missingId;
      }

      id = R.id.lly_click_pic;
      LinearLayout llyClickPic = ViewBindings.findChildViewById(rootView, id);
      if (llyClickPic == null) {
        break missingId;
      }

      id = R.id.lly_item;
      LinearLayout llyItem = ViewBindings.findChildViewById(rootView, id);
      if (llyItem == null) {
        break missingId;
      }

      id = R.id.lly_plicing_bj;
      LinearLayout llyPlicingBj = ViewBindings.findChildViewById(rootView, id);
      if (llyPlicingBj == null) {
        break missingId;
      }

      id = R.id.lly_plicing_bk;
      LinearLayout llyPlicingBk = ViewBindings.findChildViewById(rootView, id);
      if (llyPlicingBk == null) {
        break missingId;
      }

      id = R.id.lly_plicing_save;
      LinearLayout llyPlicingSave = ViewBindings.findChildViewById(rootView, id);
      if (llyPlicingSave == null) {
        break missingId;
      }

      id = R.id.lly_plicing_xz;
      LinearLayout llyPlicingXz = ViewBindings.findChildViewById(rootView, id);
      if (llyPlicingXz == null) {
        break missingId;
      }

      // The resource name keeps its mixed case, and the R.id constant matches it exactly; renaming
      // the id in the layout means renaming this constant too.
      id = R.id.lly_PuzzleView_bg;
      LinearLayout llyPuzzleViewBg = ViewBindings.findChildViewById(rootView, id);
      if (llyPuzzleViewBg == null) {
        break missingId;
      }

      id = R.id.lly_touming_bg;
      LinearLayout llyToumingBg = ViewBindings.findChildViewById(rootView, id);
      if (llyToumingBg == null) {
        break missingId;
      }

      id = R.id.pcling_change_pic;
      TextView pclingChangePic = ViewBindings.findChildViewById(rootView, id);
      if (pclingChangePic == null) {
        break missingId;
      }

      id = R.id.plicing_delete;
      TextView plicingDelete = ViewBindings.findChildViewById(rootView, id);
      if (plicingDelete == null) {
        break missingId;
      }

      id = R.id.plicing_flip_horizontally;
      TextView plicingFlipHorizontally = ViewBindings.findChildViewById(rootView, id);
      if (plicingFlipHorizontally == null) {
        break missingId;
      }

      id = R.id.plicing_flip_vertically;
      TextView plicingFlipVertically = ViewBindings.findChildViewById(rootView, id);
      if (plicingFlipVertically == null) {
        break missingId;
      }

      id = R.id.plicing_radiogroup;
      RadioGroup plicingRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (plicingRadiogroup == null) {
        break missingId;
      }

      id = R.id.plicing_rotate;
      TextView plicingRotate = ViewBindings.findChildViewById(rootView, id);
      if (plicingRotate == null) {
        break missingId;
      }

      id = R.id.puzzle_view;
      PuzzleView puzzleView = ViewBindings.findChildViewById(rootView, id);
      if (puzzleView == null) {
        break missingId;
      }

      id = R.id.rb_plicing_beijing;
      RadioButton rbPlicingBeijing = ViewBindings.findChildViewById(rootView, id);
      if (rbPlicingBeijing == null) {
        break missingId;
      }

      id = R.id.rb_plicing_biankuang;
      RadioButton rbPlicingBiankuang = ViewBindings.findChildViewById(rootView, id);
      if (rbPlicingBiankuang == null) {
        break missingId;
      }

      id = R.id.rb_plicing_muban;
      RadioButton rbPlicingMuban = ViewBindings.findChildViewById(rootView, id);
      if (rbPlicingMuban == null) {
        break missingId;
      }

      id = R.id.rb_plicing_xingzhuang;
      RadioButton rbPlicingXingzhuang = ViewBindings.findChildViewById(rootView, id);
      if (rbPlicingXingzhuang == null) {
        break missingId;
      }

      // This is the last of the 44 lookups; reaching the return below means every id resolved to a
      // non-null view of a matching type.
      id = R.id.rv_puzzle_template;
      RecyclerView rvPuzzleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvPuzzleTemplate == null) {
        break missingId;
      }

      // The cast is the only check on the root's own type and happens only after all children are
      // found; the argument list must keep the constructor's parameter order, since type checks
      // alone would not catch two swapped RadioButtons.
      return new ActivityPicturePlicingBinding((LinearLayout) rootView,
          activityPictureSplicingBack, activityPlicingBjBai, activityPlicingBjCheng,
          activityPlicingBjHei, activityPlicingBjHong, activityPlicingBjRadiogroup,
          activityPlicingBjTouming, activityPlicingBjZidingyi, activityPlicingMbCxSeekbar,
          activityPlicingMbYjSeekbar, activityPlicingXz16bi9, activityPlicingXz1bi1,
          activityPlicingXz1bi2, activityPlicingXz2bi1, activityPlicingXz9bi16, activityPlicingXzMr,
          activityPlicingXzRadiogroup, colorPickerView1, degreeSeekBar, imgPlicingConfirm,
          imgPlicingPreviousStep, layoutStatusHeightSplicingCom, line, llyBottimView, llyClickPic,
          llyItem, llyPlicingBj, llyPlicingBk, llyPlicingSave, llyPlicingXz, llyPuzzleViewBg,
          llyToumingBg, pclingChangePic, plicingDelete, plicingFlipHorizontally,
          plicingFlipVertically, plicingRadiogroup, plicingRotate, puzzleView, rbPlicingBeijing,
          rbPlicingBiankuang, rbPlicingMuban, rbPlicingXingzhuang, rvPuzzleTemplate);
    }
    // Reached only through a break, so id holds the failed lookup's value. getResourceName turns
    // the numeric id into the package:type/entry form, which makes the message point at the layout
    // id rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with an exception, rather than returning null or a partial binding, means
    // callers never receive an instance with a null field, so every @NonNull field declared above
    // can be used without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
