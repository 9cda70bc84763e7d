/*
 * Holds typed references to the views of the activity_save_gif layout, so callers can reach them
 * without repeated findViewById calls. Either inflate overload inflates the layout and hands the
 * new root to bind. bind looks up each required child by id in a fixed order and passes all of
 * them to the private constructor. If any lookup returns null, bind stops at that point and throws
 * with the resource name of the missing id, so an instance never exists with a null field. Beyond
 * these final references the binding keeps no state, and getRoot returns the LinearLayout root.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each public field is
 * final and set once by the constructor, so it keeps pointing at the same view for the life of the
 * binding even if the view tree is later changed.
 */
public final class ActivitySaveGifBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts
     * the view it is given to that type before constructing.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView activityCompressSuccessName2;

    @NonNull
    public final ImageView activitySaveGifEditName;

    @NonNull
    public final ImageView activitySaveGitBack;

    @NonNull
    public final RadioButton activitySaveGitBiaoqing;

    @NonNull
    public final TextView activitySaveGitChicun;

    @NonNull
    public final RadioGroup activitySaveGitCishu;

    @NonNull
    public final EditText activitySaveGitCishuEdit;

    @NonNull
    public final TextView activitySaveGitDaxiao;

    @NonNull
    public final RelativeLayout activitySaveGitFenxiang;

    @NonNull
    public final TextView activitySaveGitFenxiangText;

    @NonNull
    public final ImageView activitySaveGitFenxiangVip;

    @NonNull
    public final RadioButton activitySaveGitGaoqing;

    @NonNull
    public final ImageView activitySaveGitHome;

    @NonNull
    public final LinearLayout activitySaveGitHuazhi;

    @NonNull
    public final ImageView activitySaveGitImage;

    @NonNull
    public final EditText activitySaveGitName;

    @NonNull
    public final RadioButton activitySaveGitOne;

    @NonNull
    public final RelativeLayout activitySaveGitSave;

    @NonNull
    public final TextView activitySaveGitSaveText;

    @NonNull
    public final ImageView activitySaveGitSaveVip;

    @NonNull
    public final RadioButton activitySaveGitWuxian;

    @NonNull
    public final RelativeLayout activitySaveGitWxFenxiang;

    @NonNull
    public final TextView activitySaveGitWxFenxiangText;

    @NonNull
    public final ImageView activitySaveGitWxFenxiangVip;

    /**
     * Declared as plain View, so the lookup in bind accepts whatever view class carries this id in
     * the layout. The typed fields, by contrast, fail with a ClassCastException on a type
     * mismatch.
     */
    @NonNull
    public final View layoutStatusHeight;

    /**
     * Private, so bind is the only way to obtain an instance. The argument list is positional, so
     * adding or reordering a view means changing this signature and the single call in bind
     * together; otherwise two views of the same type could silently swap.
     */
    private ActivitySaveGifBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView activityCompressSuccessName2, @NonNull ImageView activitySaveGifEditName,
                                   @NonNull ImageView activitySaveGitBack, @NonNull RadioButton activitySaveGitBiaoqing,
                                   @NonNull TextView activitySaveGitChicun, @NonNull RadioGroup activitySaveGitCishu,
                                   @NonNull EditText activitySaveGitCishuEdit, @NonNull TextView activitySaveGitDaxiao,
                                   @NonNull RelativeLayout activitySaveGitFenxiang,
                                   @NonNull TextView activitySaveGitFenxiangText,
                                   @NonNull ImageView activitySaveGitFenxiangVip,
                                   @NonNull RadioButton activitySaveGitGaoqing, @NonNull ImageView activitySaveGitHome,
                                   @NonNull LinearLayout activitySaveGitHuazhi, @NonNull ImageView activitySaveGitImage,
                                   @NonNull EditText activitySaveGitName, @NonNull RadioButton activitySaveGitOne,
                                   @NonNull RelativeLayout activitySaveGitSave,
                                   @NonNull TextView activitySaveGitSaveText, @NonNull ImageView activitySaveGitSaveVip,
                                   @NonNull RadioButton activitySaveGitWuxian,
                                   @NonNull RelativeLayout activitySaveGitWxFenxiang,
                                   @NonNull TextView activitySaveGitWxFenxiangText,
                                   @NonNull ImageView activitySaveGitWxFenxiangVip, @NonNull View layoutStatusHeight) {
        this.rootView = rootView;
        this.activityCompressSuccessName2 = activityCompressSuccessName2;
        this.activitySaveGifEditName = activitySaveGifEditName;
        this.activitySaveGitBack = activitySaveGitBack;
        this.activitySaveGitBiaoqing = activitySaveGitBiaoqing;
        this.activitySaveGitChicun = activitySaveGitChicun;
        this.activitySaveGitCishu = activitySaveGitCishu;
        this.activitySaveGitCishuEdit = activitySaveGitCishuEdit;
        this.activitySaveGitDaxiao = activitySaveGitDaxiao;
        this.activitySaveGitFenxiang = activitySaveGitFenxiang;
        this.activitySaveGitFenxiangText = activitySaveGitFenxiangText;
        this.activitySaveGitFenxiangVip = activitySaveGitFenxiangVip;
        this.activitySaveGitGaoqing = activitySaveGitGaoqing;
        this.activitySaveGitHome = activitySaveGitHome;
        this.activitySaveGitHuazhi = activitySaveGitHuazhi;
        this.activitySaveGitImage = activitySaveGitImage;
        this.activitySaveGitName = activitySaveGitName;
        this.activitySaveGitOne = activitySaveGitOne;
        this.activitySaveGitSave = activitySaveGitSave;
        this.activitySaveGitSaveText = activitySaveGitSaveText;
        this.activitySaveGitSaveVip = activitySaveGitSaveVip;
        this.activitySaveGitWuxian = activitySaveGitWuxian;
        this.activitySaveGitWxFenxiang = activitySaveGitWxFenxiang;
        this.activitySaveGitWxFenxiangText = activitySaveGitWxFenxiangText;
        this.activitySaveGitWxFenxiangVip = activitySaveGitWxFenxiangVip;
        this.layoutStatusHeight = layoutStatusHeight;
    }

    /**
     * Returns the same root view that bind received, after the cast; it never inflates anything
     * itself.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is created without parent-generated layout
     * parameters and is not attached anywhere, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivitySaveGifBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call throws a NullPointerException.
     */
    @NonNull
    public static ActivitySaveGifBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attach set to false even when the caller asked to attach, because
        // LayoutInflater returns the parent rather than the new view when attaching, and bind
        // needs the layout's own root. Passing parent still lets its layout parameters be
        // generated for the root.
        View root = inflater.inflate(R.layout.activity_save_gif, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflating gives the same tree as letting the inflater
            // attach, but keeps root pointing at the inflated view.
            parent.addView(root);
        }
        // Resolves every child before returning. A missing view throws here, so inflate never
        // returns a partial binding.
        return bind(root);
    }

    @NonNull
    public static ActivitySaveGifBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and the code below can name it.
        int id;
        // The labeled block acts as a single failure exit: each null check breaks out of it, skips
        // the constructor call, and falls through to the throw after the block.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first null, so only the earliest
            // missing id is reported. For example, if both activitySaveGitBack and
            // activitySaveGitHome were missing, the back id is reported because it is checked
            // earlier. ViewBindings.findChildViewById searches the children of rootView, and the
            // assignment to a typed local throws a ClassCastException if the view found has a
            // different class.
            id = com.example.yinleme.gifzh.R.id.activity_compress_success_name2;
            TextView activityCompressSuccessName2 = ViewBindings.findChildViewById(rootView, id);
            if (activityCompressSuccessName2 == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_gif_edit_name;
            ImageView activitySaveGifEditName = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGifEditName == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_back;
            ImageView activitySaveGitBack = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitBack == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_biaoqing;
            RadioButton activitySaveGitBiaoqing = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitBiaoqing == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_chicun;
            TextView activitySaveGitChicun = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitChicun == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_cishu;
            RadioGroup activitySaveGitCishu = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitCishu == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_cishu_edit;
            EditText activitySaveGitCishuEdit = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitCishuEdit == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_daxiao;
            TextView activitySaveGitDaxiao = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitDaxiao == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_fenxiang;
            RelativeLayout activitySaveGitFenxiang = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitFenxiang == null) {
                break missingId;
            }

            // This id comes from the R class imported at the top, while most neighbouring lookups
            // use the fully qualified one from another package. Either way, the value must match
            // an id in the inflated layout or the lookup returns null.
            id = R.id.activity_save_git_fenxiang_text;
            TextView activitySaveGitFenxiangText = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitFenxiangText == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_fenxiang_vip;
            ImageView activitySaveGitFenxiangVip = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitFenxiangVip == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_gaoqing;
            RadioButton activitySaveGitGaoqing = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitGaoqing == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_home;
            ImageView activitySaveGitHome = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitHome == null) {
                break missingId;
            }

            id = R.id.activity_save_git_huazhi;
            LinearLayout activitySaveGitHuazhi = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitHuazhi == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_image;
            ImageView activitySaveGitImage = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitImage == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_name;
            EditText activitySaveGitName = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitName == null) {
                break missingId;
            }

            id = R.id.activity_save_git_one;
            RadioButton activitySaveGitOne = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitOne == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_save;
            RelativeLayout activitySaveGitSave = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitSave == null) {
                break missingId;
            }

            id = R.id.activity_save_git_save_text;
            TextView activitySaveGitSaveText = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitSaveText == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_save_vip;
            ImageView activitySaveGitSaveVip = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitSaveVip == null) {
                break missingId;
            }

            id = R.id.activity_save_git_wuxian;
            RadioButton activitySaveGitWuxian = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitWuxian == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_wx_fenxiang;
            RelativeLayout activitySaveGitWxFenxiang = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitWxFenxiang == null) {
                break missingId;
            }

            id = R.id.activity_save_git_wx_fenxiang_text;
            TextView activitySaveGitWxFenxiangText = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitWxFenxiangText == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_save_git_wx_fenxiang_vip;
            ImageView activitySaveGitWxFenxiangVip = ViewBindings.findChildViewById(rootView, id);
            if (activitySaveGitWxFenxiangVip == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor call below means every one of the checks above
            // found a non-null view.
            id = com.example.yinleme.gifzh.R.id.layout_status_height;
            View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusHeight == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout. If bind is called on any other
            // view type, it throws a ClassCastException here, after all child lookups have
            // succeeded.
            return new ActivitySaveGifBinding((LinearLayout) rootView, activityCompressSuccessName2,
                    activitySaveGifEditName, activitySaveGitBack, activitySaveGitBiaoqing, activitySaveGitChicun,
                    activitySaveGitCishu, activitySaveGitCishuEdit, activitySaveGitDaxiao, activitySaveGitFenxiang,
                    activitySaveGitFenxiangText, activitySaveGitFenxiangVip, activitySaveGitGaoqing, activitySaveGitHome,
                    activitySaveGitHuazhi, activitySaveGitImage, activitySaveGitName, activitySaveGitOne,
                    activitySaveGitSave, activitySaveGitSaveText, activitySaveGitSaveVip, activitySaveGitWuxian,
                    activitySaveGitWxFenxiang, activitySaveGitWxFenxiangText, activitySaveGitWxFenxiangVip,
                    layoutStatusHeight);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is unknown to those resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals that the layout lacks a view this binding treats as
        // required; the message carries the name resolved above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
