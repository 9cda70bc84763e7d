/*
 * Holds typed references to the views of the activity_edit_gif layout so callers can reach them
 * without doing their own id lookups. The static inflate methods build the view tree from that
 * layout and hand its root to bind. bind finds each required child by resource id under that root,
 * casts it to the field's declared type and passes them all to the private constructor. If any
 * lookup returns null, bind stops at that view and throws a NullPointerException naming its
 * resource, so a binding object exists only when every field was found. The fields are set once
 * and handed to callers as public final references into the same tree that getRoot returns.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.widget.TabLayout;
import com.example.yinleme.zhuanzhuandashi.widget.testView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Because the constructor is private, instances come only from bind, either called
 * directly or reached through inflate.
 */
public final class ActivityEditGifBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot. bind casts the view it
   * receives to LinearLayout when it builds the object, so a layout whose top element is another
   * type fails there with a ClassCastException, after all child lookups have already passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is final and set once by the constructor from the view
   * that bind found, so it never holds null and keeps pointing at that same view object. The
   * binding does not look views up again if the tree is changed later.
   */
  @NonNull
  public final ImageView activityEditGifBack;

  /**
   * The RadioButton fields are looked up one by one. Which RadioGroup each button sits in is
   * decided by the layout's hierarchy, not by this class, so checking a button through its field
   * follows the normal RadioGroup behaviour of its actual parent.
   */
  @NonNull
  public final RadioButton activityEditGifBgBai;

  @NonNull
  public final RadioButton activityEditGifBgHei;

  @NonNull
  public final RadioButton activityEditGifBgHong;

  @NonNull
  public final RadioButton activityEditGifBgHuang;

  /**
   * LinearLayout and RelativeLayout fields such as this one are held as their concrete types, so
   * callers can change their children or layout-specific parameters without a cast. The binding
   * sets no visibility, listeners or state on them.
   */
  @NonNull
  public final LinearLayout activityEditGifBgLayout;

  /**
   * A RadioGroup field gives access to the group as a whole, for example through
   * getCheckedRadioButtonId, which returns -1 when no button in the group is checked. Reacting to
   * a change needs a listener that the caller sets.
   */
  @NonNull
  public final RadioGroup activityEditGifBgRadiogroup;

  @NonNull
  public final RadioButton activityEditGifBgTouming;

  @NonNull
  public final RadioButton activityEditGifBgZidingyi;

  @NonNull
  public final RadioButton activityEditGifBiaoqing;

  @NonNull
  public final RadioGroup activityEditGifCishu;

  /**
   * EditText fields hold only the views. Their text is read on demand through getText, so a value
   * the user typed is never copied into this object.
   */
  @NonNull
  public final EditText activityEditGifCishuEdit;

  @NonNull
  public final RadioButton activityEditGifGaoqing;

  @NonNull
  public final RelativeLayout activityEditGifGifBg;

  @NonNull
  public final LinearLayout activityEditGifGifBgLayout;

  @NonNull
  public final LinearLayout activityEditGifGifBgLine;

  /**
   * ImageView fields start with whatever source the layout gives them. Any image shown later has
   * to be set by callers through these references.
   */
  @NonNull
  public final ImageView activityEditGifGifImage;

  @NonNull
  public final ImageView activityEditGifGifShuiyin;

  @NonNull
  public final ImageView activityEditGifGifShuiyinYuan;

  /**
   * Declared with the project's testView type from the widget package, so callers can reach that
   * class's own methods through this field without a cast.
   */
  @NonNull
  public final testView activityEditGifGifZezhao;

  @NonNull
  public final LinearLayout activityEditGifHuazhi;

  @NonNull
  public final RadioButton activityEditGifOne;

  /**
   * TextView fields such as this one are plain references. Click handling and text changes are
   * left to whoever holds the binding.
   */
  @NonNull
  public final TextView activityEditGifSave;

  @NonNull
  public final TextView activityEditGifSudu1s;

  @NonNull
  public final TextView activityEditGifSudu2s;

  @NonNull
  public final TextView activityEditGifSudu3s;

  @NonNull
  public final TextView activityEditGifSudu4s;

  @NonNull
  public final LinearLayout activityEditGifSuduLayout;

  @NonNull
  public final LinearLayout activityEditGifTabBottomLayout;

  /**
   * Typed as the TabLayout imported from the project's own widget package, so only that class or a
   * subclass of it can be stored here.
   */
  @NonNull
  public final TabLayout activityEditGifTabLayout;

  @NonNull
  public final ImageView activityEditGifTiezhiAdd;

  @NonNull
  public final LinearLayout activityEditGifTiezhiLayout;

  @NonNull
  public final LinearLayout activityEditGifWenziLayout;

  @NonNull
  public final RadioButton activityEditGifWuxian;

  @NonNull
  public final RadioButton activityEditGifWzBai;

  @NonNull
  public final ImageView activityEditGifWzCancel;

  @NonNull
  public final EditText activityEditGifWzEdit;

  @NonNull
  public final RadioButton activityEditGifWzHei;

  @NonNull
  public final RadioButton activityEditGifWzHong;

  @NonNull
  public final RadioButton activityEditGifWzHuang;

  /**
   * CheckBox fields toggle independently of each other. Unlike RadioButtons inside one RadioGroup,
   * checking one of them does not clear another.
   */
  @NonNull
  public final CheckBox activityEditGifWzJiazu;

  @NonNull
  public final LinearLayout activityEditGifWzJiazuBg;

  @NonNull
  public final RadioButton activityEditGifWzJp;

  @NonNull
  public final RadioButton activityEditGifWzLan;

  @NonNull
  public final ImageView activityEditGifWzOk;

  @NonNull
  public final RadioGroup activityEditGifWzRadiogroup;

  @NonNull
  public final CheckBox activityEditGifWzShanchu;

  @NonNull
  public final LinearLayout activityEditGifWzShanchuBg;

  /**
   * SeekBar fields come back with whatever max and progress the layout declares. The binding sets
   * neither, so any mapping from progress to a value belongs to the caller.
   */
  @NonNull
  public final SeekBar activityEditGifWzToumingdu;

  @NonNull
  public final CheckBox activityEditGifWzXiahua;

  @NonNull
  public final LinearLayout activityEditGifWzXiahuaBg;

  @NonNull
  public final CheckBox activityEditGifWzXieti;

  @NonNull
  public final LinearLayout activityEditGifWzXietiBg;

  @NonNull
  public final RadioButton activityEditGifWzYs;

  @NonNull
  public final RadioGroup activityEditGifWzYsColorRadiogroup;

  @NonNull
  public final LinearLayout activityEditGifWzYsLayout;

  @NonNull
  public final RadioButton activityEditGifWzZidingyi;

  @NonNull
  public final RadioButton activityEditGifWzZt;

  @NonNull
  public final LinearLayout activityEditGifWzZtLayout;

  /**
   * A RecyclerView shows no items until the caller gives it a layout manager and an adapter. The
   * binding supplies only the reference.
   */
  @NonNull
  public final RecyclerView activityEditGifWzZtRv;

  @NonNull
  public final LinearLayout activityEditGifXingzhuangLayout;

  @NonNull
  public final RadioButton activityEditGifXz16bi9;

  @NonNull
  public final RadioButton activityEditGifXz1bi1;

  @NonNull
  public final RadioButton activityEditGifXz1bi2;

  @NonNull
  public final RadioButton activityEditGifXz2bi1;

  @NonNull
  public final RadioButton activityEditGifXz9bi16;

  @NonNull
  public final RadioButton activityEditGifXzMoren;

  @NonNull
  public final RadioGroup activityEditGifXzRadiogroup;

  @NonNull
  public final RadioButton activityEditGifXzYuan;

  /**
   * Its name follows its own resource id, activity_pdf_compress_seekbar, rather than the
   * activity_edit_gif prefix shared by the other fields.
   */
  @NonNull
  public final SeekBar activityPdfCompressSeekbar;

  /**
   * Declared as a plain View, so only View methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View layoutStatusHeight;

  private ActivityEditGifBinding(@NonNull LinearLayout rootView, @NonNull ImageView activityEditGifBack,
      @NonNull RadioButton activityEditGifBgBai, @NonNull RadioButton activityEditGifBgHei,
      @NonNull RadioButton activityEditGifBgHong, @NonNull RadioButton activityEditGifBgHuang,
      @NonNull LinearLayout activityEditGifBgLayout, @NonNull RadioGroup activityEditGifBgRadiogroup,
      @NonNull RadioButton activityEditGifBgTouming, @NonNull RadioButton activityEditGifBgZidingyi,
      @NonNull RadioButton activityEditGifBiaoqing, @NonNull RadioGroup activityEditGifCishu,
      @NonNull EditText activityEditGifCishuEdit, @NonNull RadioButton activityEditGifGaoqing,
      @NonNull RelativeLayout activityEditGifGifBg, @NonNull LinearLayout activityEditGifGifBgLayout,
      @NonNull LinearLayout activityEditGifGifBgLine, @NonNull ImageView activityEditGifGifImage,
      @NonNull ImageView activityEditGifGifShuiyin, @NonNull ImageView activityEditGifGifShuiyinYuan,
      @NonNull testView activityEditGifGifZezhao, @NonNull LinearLayout activityEditGifHuazhi,
      @NonNull RadioButton activityEditGifOne, @NonNull TextView activityEditGifSave,
      @NonNull TextView activityEditGifSudu1s, @NonNull TextView activityEditGifSudu2s,
      @NonNull TextView activityEditGifSudu3s, @NonNull TextView activityEditGifSudu4s,
      @NonNull LinearLayout activityEditGifSuduLayout,
      @NonNull LinearLayout activityEditGifTabBottomLayout, @NonNull TabLayout activityEditGifTabLayout,
      @NonNull ImageView activityEditGifTiezhiAdd, @NonNull LinearLayout activityEditGifTiezhiLayout,
      @NonNull LinearLayout activityEditGifWenziLayout, @NonNull RadioButton activityEditGifWuxian,
      @NonNull RadioButton activityEditGifWzBai, @NonNull ImageView activityEditGifWzCancel,
      @NonNull EditText activityEditGifWzEdit, @NonNull RadioButton activityEditGifWzHei,
      @NonNull RadioButton activityEditGifWzHong, @NonNull RadioButton activityEditGifWzHuang,
      @NonNull CheckBox activityEditGifWzJiazu, @NonNull LinearLayout activityEditGifWzJiazuBg,
      @NonNull RadioButton activityEditGifWzJp, @NonNull RadioButton activityEditGifWzLan,
      @NonNull ImageView activityEditGifWzOk, @NonNull RadioGroup activityEditGifWzRadiogroup,
      @NonNull CheckBox activityEditGifWzShanchu, @NonNull LinearLayout activityEditGifWzShanchuBg,
      @NonNull SeekBar activityEditGifWzToumingdu, @NonNull CheckBox activityEditGifWzXiahua,
      @NonNull LinearLayout activityEditGifWzXiahuaBg, @NonNull CheckBox activityEditGifWzXieti,
      @NonNull LinearLayout activityEditGifWzXietiBg, @NonNull RadioButton activityEditGifWzYs,
      @NonNull RadioGroup activityEditGifWzYsColorRadiogroup,
      @NonNull LinearLayout activityEditGifWzYsLayout, @NonNull RadioButton activityEditGifWzZidingyi,
      @NonNull RadioButton activityEditGifWzZt, @NonNull LinearLayout activityEditGifWzZtLayout,
      @NonNull RecyclerView activityEditGifWzZtRv,
      @NonNull LinearLayout activityEditGifXingzhuangLayout, @NonNull RadioButton activityEditGifXz16bi9,
      @NonNull RadioButton activityEditGifXz1bi1, @NonNull RadioButton activityEditGifXz1bi2,
      @NonNull RadioButton activityEditGifXz2bi1, @NonNull RadioButton activityEditGifXz9bi16,
      @NonNull RadioButton activityEditGifXzMoren, @NonNull RadioGroup activityEditGifXzRadiogroup,
      @NonNull RadioButton activityEditGifXzYuan, @NonNull SeekBar activityPdfCompressSeekbar,
      @NonNull View layoutStatusHeight) {
    // Only references are copied here; each field receives the exact view object that bind found,
    // with no wrapping or checking.
    this.rootView = rootView;
    this.activityEditGifBack = activityEditGifBack;
    this.activityEditGifBgBai = activityEditGifBgBai;
    this.activityEditGifBgHei = activityEditGifBgHei;
    this.activityEditGifBgHong = activityEditGifBgHong;
    this.activityEditGifBgHuang = activityEditGifBgHuang;
    this.activityEditGifBgLayout = activityEditGifBgLayout;
    this.activityEditGifBgRadiogroup = activityEditGifBgRadiogroup;
    this.activityEditGifBgTouming = activityEditGifBgTouming;
    this.activityEditGifBgZidingyi = activityEditGifBgZidingyi;
    this.activityEditGifBiaoqing = activityEditGifBiaoqing;
    this.activityEditGifCishu = activityEditGifCishu;
    this.activityEditGifCishuEdit = activityEditGifCishuEdit;
    this.activityEditGifGaoqing = activityEditGifGaoqing;
    this.activityEditGifGifBg = activityEditGifGifBg;
    this.activityEditGifGifBgLayout = activityEditGifGifBgLayout;
    this.activityEditGifGifBgLine = activityEditGifGifBgLine;
    this.activityEditGifGifImage = activityEditGifGifImage;
    this.activityEditGifGifShuiyin = activityEditGifGifShuiyin;
    this.activityEditGifGifShuiyinYuan = activityEditGifGifShuiyinYuan;
    this.activityEditGifGifZezhao = activityEditGifGifZezhao;
    this.activityEditGifHuazhi = activityEditGifHuazhi;
    this.activityEditGifOne = activityEditGifOne;
    this.activityEditGifSave = activityEditGifSave;
    this.activityEditGifSudu1s = activityEditGifSudu1s;
    this.activityEditGifSudu2s = activityEditGifSudu2s;
    this.activityEditGifSudu3s = activityEditGifSudu3s;
    this.activityEditGifSudu4s = activityEditGifSudu4s;
    this.activityEditGifSuduLayout = activityEditGifSuduLayout;
    this.activityEditGifTabBottomLayout = activityEditGifTabBottomLayout;
    this.activityEditGifTabLayout = activityEditGifTabLayout;
    this.activityEditGifTiezhiAdd = activityEditGifTiezhiAdd;
    this.activityEditGifTiezhiLayout = activityEditGifTiezhiLayout;
    this.activityEditGifWenziLayout = activityEditGifWenziLayout;
    this.activityEditGifWuxian = activityEditGifWuxian;
    this.activityEditGifWzBai = activityEditGifWzBai;
    this.activityEditGifWzCancel = activityEditGifWzCancel;
    this.activityEditGifWzEdit = activityEditGifWzEdit;
    this.activityEditGifWzHei = activityEditGifWzHei;
    this.activityEditGifWzHong = activityEditGifWzHong;
    this.activityEditGifWzHuang = activityEditGifWzHuang;
    this.activityEditGifWzJiazu = activityEditGifWzJiazu;
    this.activityEditGifWzJiazuBg = activityEditGifWzJiazuBg;
    this.activityEditGifWzJp = activityEditGifWzJp;
    this.activityEditGifWzLan = activityEditGifWzLan;
    this.activityEditGifWzOk = activityEditGifWzOk;
    this.activityEditGifWzRadiogroup = activityEditGifWzRadiogroup;
    this.activityEditGifWzShanchu = activityEditGifWzShanchu;
    this.activityEditGifWzShanchuBg = activityEditGifWzShanchuBg;
    this.activityEditGifWzToumingdu = activityEditGifWzToumingdu;
    this.activityEditGifWzXiahua = activityEditGifWzXiahua;
    this.activityEditGifWzXiahuaBg = activityEditGifWzXiahuaBg;
    this.activityEditGifWzXieti = activityEditGifWzXieti;
    this.activityEditGifWzXietiBg = activityEditGifWzXietiBg;
    this.activityEditGifWzYs = activityEditGifWzYs;
    this.activityEditGifWzYsColorRadiogroup = activityEditGifWzYsColorRadiogroup;
    this.activityEditGifWzYsLayout = activityEditGifWzYsLayout;
    this.activityEditGifWzZidingyi = activityEditGifWzZidingyi;
    this.activityEditGifWzZt = activityEditGifWzZt;
    this.activityEditGifWzZtLayout = activityEditGifWzZtLayout;
    this.activityEditGifWzZtRv = activityEditGifWzZtRv;
    this.activityEditGifXingzhuangLayout = activityEditGifXingzhuangLayout;
    this.activityEditGifXz16bi9 = activityEditGifXz16bi9;
    this.activityEditGifXz1bi1 = activityEditGifXz1bi1;
    this.activityEditGifXz1bi2 = activityEditGifXz1bi2;
    this.activityEditGifXz2bi1 = activityEditGifXz2bi1;
    this.activityEditGifXz9bi16 = activityEditGifXz9bi16;
    this.activityEditGifXzMoren = activityEditGifXzMoren;
    this.activityEditGifXzRadiogroup = activityEditGifXzRadiogroup;
    this.activityEditGifXzYuan = activityEditGifXzYuan;
    this.activityPdfCompressSeekbar = activityPdfCompressSeekbar;
    // Assigned last, matching the final parameter. Adding a field means adding a parameter, an
    // assignment here, and a matching lookup and argument in bind, all kept in the same order.
    this.layoutStatusHeight = layoutStatusHeight;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast. Every call returns the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With a null parent the root's layout_ attributes have nothing to
   * resolve against, so the root carries no LayoutParams until something adds it to a container.
   */
  @NonNull
  public static ActivityEditGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. When it is false, a null parent is
   * accepted and only affects how the root's LayoutParams are made.
   */
  @NonNull
  public static ActivityEditGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so here the parent only
    // supplies LayoutParams for the root. inflate then returns the root of the new tree rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_edit_gif, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent,
    // addView throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached. If a view is missing, its
    // NullPointerException passes straight to the caller, and an attached root stays in the parent
    // because addView has already run.
    return bind(root);
  }

  /**
   * Works on any existing view tree built from this layout, not only one inflated here. Lookups
   * run in the alphabetical order of the field names, so when several views are missing, only the
   * first in that order is named in the error.
   */
  @NonNull
  public static ActivityEditGifBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below, reporting its resource name.
    int id;
    // The label and the String declared after this block share the name missingId without
    // conflict, because Java keeps labels in their own namespace. Leaving the block by break skips
    // the return, so the throw below is reached only after a failed lookup.
    missingId: {
      // id is set before each lookup and left unchanged on failure, so after a break it still
      // holds the id that was not found. For example, if the view for activity_edit_gif_bg_hei is
      // absent, the lookups for activity_edit_gif_back and activity_edit_gif_bg_bai pass, id is
      // then set to the bg_hei id, and the throw names that resource.
      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_back;
      // findChildViewById is generic in its return type, so assigning to ImageView carries an
      // implicit cast. A view with this id that is not an ImageView throws ClassCastException here
      // instead of breaking out to the missing-view error.
      ImageView activityEditGifBack = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. The break then skips
      // every later lookup as well.
      if (activityEditGifBack == null) {
        break missingId;
      }

      // Each lookup starts again from rootView; finding one view does not narrow where the next is
      // searched.
      id = R.id.activity_edit_gif_bg_bai;
      RadioButton activityEditGifBgBai = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifBgBai == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_bg_hei;
      RadioButton activityEditGifBgHei = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifBgHei == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_bg_hong;
      RadioButton activityEditGifBgHong = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifBgHong == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_bg_huang;
      RadioButton activityEditGifBgHuang = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifBgHuang == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_bg_layout;
      LinearLayout activityEditGifBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifBgLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_bg_radiogroup;
      RadioGroup activityEditGifBgRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifBgRadiogroup == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_bg_touming;
      RadioButton activityEditGifBgTouming = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifBgTouming == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_bg_zidingyi;
      RadioButton activityEditGifBgZidingyi = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifBgZidingyi == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_biaoqing;
      RadioButton activityEditGifBiaoqing = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifBiaoqing == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_cishu;
      RadioGroup activityEditGifCishu = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifCishu == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_cishu_edit;
      EditText activityEditGifCishuEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifCishuEdit == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_gaoqing;
      RadioButton activityEditGifGaoqing = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifGaoqing == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_gif_bg;
      // The same implicit cast applies with RelativeLayout, so the view with this id must be a
      // RelativeLayout or a subclass of it.
      RelativeLayout activityEditGifGifBg = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifGifBg == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_gif_bg_layout;
      LinearLayout activityEditGifGifBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifGifBgLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_gif_bg_line;
      LinearLayout activityEditGifGifBgLine = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifGifBgLine == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_gif_image;
      ImageView activityEditGifGifImage = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifGifImage == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_gif_shuiyin;
      ImageView activityEditGifGifShuiyin = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifGifShuiyin == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_gif_shuiyin_yuan;
      ImageView activityEditGifGifShuiyinYuan = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifGifShuiyinYuan == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_gif_zezhao;
      // The result must be the project's testView or a subclass of it; any other class under this
      // id fails the cast with ClassCastException.
      testView activityEditGifGifZezhao = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifGifZezhao == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_huazhi;
      LinearLayout activityEditGifHuazhi = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifHuazhi == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_one;
      RadioButton activityEditGifOne = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifOne == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_save;
      TextView activityEditGifSave = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifSave == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_sudu_1s;
      TextView activityEditGifSudu1s = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifSudu1s == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_sudu_2s;
      TextView activityEditGifSudu2s = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifSudu2s == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_sudu_3s;
      TextView activityEditGifSudu3s = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifSudu3s == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_sudu_4s;
      TextView activityEditGifSudu4s = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifSudu4s == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_sudu_layout;
      LinearLayout activityEditGifSuduLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifSuduLayout == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_tab_bottom_layout;
      LinearLayout activityEditGifTabBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifTabBottomLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_tab_layout;
      // The cast targets the widget-package TabLayout imported at the top, so a TabLayout from
      // another package under this id would fail the cast.
      TabLayout activityEditGifTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifTabLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_tiezhi_add;
      ImageView activityEditGifTiezhiAdd = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifTiezhiAdd == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_tiezhi_layout;
      LinearLayout activityEditGifTiezhiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifTiezhiLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wenzi_layout;
      LinearLayout activityEditGifWenziLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWenziLayout == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_wuxian;
      RadioButton activityEditGifWuxian = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWuxian == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_wz_bai;
      RadioButton activityEditGifWzBai = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzBai == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_cancel;
      ImageView activityEditGifWzCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzCancel == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_edit;
      EditText activityEditGifWzEdit = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzEdit == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_wz_hei;
      RadioButton activityEditGifWzHei = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzHei == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_wz_hong;
      RadioButton activityEditGifWzHong = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzHong == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_wz_huang;
      RadioButton activityEditGifWzHuang = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzHuang == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_jiazu;
      CheckBox activityEditGifWzJiazu = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzJiazu == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_jiazu_bg;
      LinearLayout activityEditGifWzJiazuBg = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzJiazuBg == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_jp;
      RadioButton activityEditGifWzJp = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzJp == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_wz_lan;
      RadioButton activityEditGifWzLan = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzLan == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_ok;
      ImageView activityEditGifWzOk = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzOk == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_radiogroup;
      RadioGroup activityEditGifWzRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzRadiogroup == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_shanchu;
      CheckBox activityEditGifWzShanchu = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzShanchu == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_shanchu_bg;
      LinearLayout activityEditGifWzShanchuBg = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzShanchuBg == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_toumingdu;
      SeekBar activityEditGifWzToumingdu = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzToumingdu == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_xiahua;
      CheckBox activityEditGifWzXiahua = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzXiahua == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_xiahua_bg;
      LinearLayout activityEditGifWzXiahuaBg = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzXiahuaBg == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_xieti;
      CheckBox activityEditGifWzXieti = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzXieti == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_xieti_bg;
      LinearLayout activityEditGifWzXietiBg = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzXietiBg == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_wz_ys;
      RadioButton activityEditGifWzYs = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzYs == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_ys_color_radiogroup;
      RadioGroup activityEditGifWzYsColorRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzYsColorRadiogroup == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_ys_layout;
      LinearLayout activityEditGifWzYsLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzYsLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_zidingyi;
      RadioButton activityEditGifWzZidingyi = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzZidingyi == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_wz_zt;
      RadioButton activityEditGifWzZt = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzZt == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_zt_layout;
      LinearLayout activityEditGifWzZtLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzZtLayout == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_wz_zt_rv;
      // Cast to androidx RecyclerView; the view under this id must come from that class for the
      // assignment to succeed.
      RecyclerView activityEditGifWzZtRv = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifWzZtRv == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_xingzhuang_layout;
      LinearLayout activityEditGifXingzhuangLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifXingzhuangLayout == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_xz_16bi9;
      RadioButton activityEditGifXz16bi9 = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifXz16bi9 == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_xz_1bi1;
      RadioButton activityEditGifXz1bi1 = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifXz1bi1 == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_xz_1bi2;
      RadioButton activityEditGifXz1bi2 = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifXz1bi2 == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_xz_2bi1;
      RadioButton activityEditGifXz2bi1 = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifXz2bi1 == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_xz_9bi16;
      RadioButton activityEditGifXz9bi16 = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifXz9bi16 == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_xz_moren;
      RadioButton activityEditGifXzMoren = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifXzMoren == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.activity_edit_gif_xz_radiogroup;
      RadioGroup activityEditGifXzRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifXzRadiogroup == null) {
        break missingId;
      }

      id = R.id.activity_edit_gif_xz_yuan;
      RadioButton activityEditGifXzYuan = ViewBindings.findChildViewById(rootView, id);
      if (activityEditGifXzYuan == null) {
        break missingId;
      }

      // Looked up under the same root as the rest, so this id must also be present in this layout
      // for bind to succeed.
      id = com.example.yinleme.gifzh.R.id.activity_pdf_compress_seekbar;
      SeekBar activityPdfCompressSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfCompressSeekbar == null) {
        break missingId;
      }

      id = com.example.yinleme.gifzh.R.id.layout_status_height;
      // Assigned to View, so no type cast can fail for this id; only a missing view stops bind
      // here.
      View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHeight == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast to LinearLayout comes
      // after all lookups, so a wrong root type shows up only once the children were found.
      // Arguments must stay in the constructor's parameter order. Runs of same-typed parameters,
      // such as the RadioButtons, would still compile if two were swapped, leaving each field
      // bound to the other's view.
      return new ActivityEditGifBinding((LinearLayout) rootView, activityEditGifBack,
          activityEditGifBgBai, activityEditGifBgHei, activityEditGifBgHong, activityEditGifBgHuang,
          activityEditGifBgLayout, activityEditGifBgRadiogroup, activityEditGifBgTouming,
          activityEditGifBgZidingyi, activityEditGifBiaoqing, activityEditGifCishu,
          activityEditGifCishuEdit, activityEditGifGaoqing, activityEditGifGifBg,
          activityEditGifGifBgLayout, activityEditGifGifBgLine, activityEditGifGifImage,
          activityEditGifGifShuiyin, activityEditGifGifShuiyinYuan, activityEditGifGifZezhao,
          activityEditGifHuazhi, activityEditGifOne, activityEditGifSave, activityEditGifSudu1s,
          activityEditGifSudu2s, activityEditGifSudu3s, activityEditGifSudu4s,
          activityEditGifSuduLayout, activityEditGifTabBottomLayout, activityEditGifTabLayout,
          activityEditGifTiezhiAdd, activityEditGifTiezhiLayout, activityEditGifWenziLayout,
          activityEditGifWuxian, activityEditGifWzBai, activityEditGifWzCancel, activityEditGifWzEdit,
          activityEditGifWzHei, activityEditGifWzHong, activityEditGifWzHuang, activityEditGifWzJiazu,
          activityEditGifWzJiazuBg, activityEditGifWzJp, activityEditGifWzLan, activityEditGifWzOk,
          activityEditGifWzRadiogroup, activityEditGifWzShanchu, activityEditGifWzShanchuBg,
          activityEditGifWzToumingdu, activityEditGifWzXiahua, activityEditGifWzXiahuaBg,
          activityEditGifWzXieti, activityEditGifWzXietiBg, activityEditGifWzYs,
          activityEditGifWzYsColorRadiogroup, activityEditGifWzYsLayout, activityEditGifWzZidingyi,
          activityEditGifWzZt, activityEditGifWzZtLayout, activityEditGifWzZtRv,
          activityEditGifXingzhuangLayout, activityEditGifXz16bi9, activityEditGifXz1bi1,
          activityEditGifXz1bi2, activityEditGifXz2bi1, activityEditGifXz9bi16,
          activityEditGifXzMoren, activityEditGifXzRadiogroup, activityEditGifXzYuan,
          activityPdfCompressSeekbar, layoutStatusHeight);
    }
    // getResourceName turns the id kept from the failed step into its full name in
    // package:type/entry form, so the message names the missing view instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    // Nothing here catches it, so it also passes out through inflate to that method's caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
