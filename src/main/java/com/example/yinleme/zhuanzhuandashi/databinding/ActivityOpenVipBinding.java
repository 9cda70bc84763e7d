/*
 * Holds typed references to the views of the activity_open_vip layout so callers can reach each
 * widget without doing their own lookups. A caller either inflates the layout through one of the
 * two inflate methods or passes an existing view tree to bind. Both inflate methods end in bind,
 * which finds every required child by id and passes them all, in a fixed order, to the private
 * constructor. The finished object keeps the root and 39 children in final fields, so its
 * references cannot be reassigned after construction. If any child is missing, bind throws instead
 * of returning a partially filled binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field therefore either holds a view that bind actually found, or no instance exists at
 * all.
 */
public final class ActivityOpenVipBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is typed LinearLayout because bind casts the
     * view it receives to that class, so a layout whose top element is another type fails in bind
     * rather than here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is final and marked NonNull. The constructor is reached only after
     * bind has checked every lookup against null, so callers can use these fields without their
     * own null checks.
     */
    @NonNull
    public final RadioButton activityOpenVipAlipay;

    @NonNull
    public final ImageView activityOpenVipBack;

    @NonNull
    public final TextView activityOpenVipBuyAllmoney;

    @NonNull
    public final TextView activityOpenVipBuyAlltime;

    @NonNull
    public final TextView activityOpenVipCishuAdd;

    @NonNull
    public final TextView activityOpenVipCishuHint;

    @NonNull
    public final LinearLayout activityOpenVipCishuLayout;

    @NonNull
    public final TextView activityOpenVipCishuMinus;

    /**
     * The only editable text widget held here. The binding stores the reference and nothing else,
     * so reading, parsing or checking what the user typed is left to the caller.
     */
    @NonNull
    public final EditText activityOpenVipCishuNumber;

    @NonNull
    public final CheckBox activityOpenVipCkOk;

    @NonNull
    public final LinearLayout activityOpenVipGif;

    @NonNull
    public final ImageView activityOpenVipHead;

    @NonNull
    public final TextView activityOpenVipHint1;

    @NonNull
    public final TextView activityOpenVipHint2;

    @NonNull
    public final TextView activityOpenVipHint3;

    @NonNull
    public final TextView activityOpenVipId;

    @NonNull
    public final TextView activityOpenVipOk;

    /**
     * The binding does not set an adapter or a layout manager on either RecyclerView. Callers must
     * supply both before any items will appear.
     */
    @NonNull
    public final RecyclerView activityOpenVipPingjiaRv;

    @NonNull
    public final RadioButton activityOpenVipRadiocishu;

    /**
     * One of two RadioGroup fields, the other being activityOpenVipTypegroup. The binding does not
     * link any RadioButton field to a group, so which button belongs to which group is fixed only
     * by the layout's view tree.
     */
    @NonNull
    public final RadioGroup activityOpenVipRadiogroup;

    @NonNull
    public final RadioButton activityOpenVipRadiotc;

    @NonNull
    public final RecyclerView activityOpenVipRv;

    @NonNull
    public final LinearLayout activityOpenVipRvLayout;

    @NonNull
    public final TextView activityOpenVipRvZengsong;

    @NonNull
    public final TextView activityOpenVipRvZengsong2;

    @NonNull
    public final TextView activityOpenVipTiaokuan;

    @NonNull
    public final TextView activityOpenVipTime;

    @NonNull
    public final RadioGroup activityOpenVipTypegroup;

    @NonNull
    public final ImageView activityOpenVipVipicon;

    @NonNull
    public final TextView activityOpenVipWeekSize;

    @NonNull
    public final TextView activityOpenVipWeektitle;

    @NonNull
    public final RadioButton activityOpenVipWeixin;

    @NonNull
    public final TextView activityOpenVipXufei;

    @NonNull
    public final TextView activityOpenVipXufeiHint;

    @NonNull
    public final LinearLayout activityOpenVipYasuo;

    @NonNull
    public final TextView activityOpenVipYearSize;

    @NonNull
    public final LinearLayout activityOpenVipZhcs;

    /**
     * Declared as plain View rather than a subclass, so callers get only View methods on it unless
     * they cast.
     */
    @NonNull
    public final View layoutStatusHeight;

    @NonNull
    public final LinearLayout zhifu;

    /**
     * The parameters appear in the same order as the arguments in bind's single call. To add or
     * remove a view, the field, this parameter, the assignment, the lookup in bind and that call
     * must all change together, or arguments of the same type can slip into the wrong field
     * without any compiler error.
     */
    private ActivityOpenVipBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton activityOpenVipAlipay, @NonNull ImageView activityOpenVipBack,
            @NonNull TextView activityOpenVipBuyAllmoney, @NonNull TextView activityOpenVipBuyAlltime,
            @NonNull TextView activityOpenVipCishuAdd, @NonNull TextView activityOpenVipCishuHint,
            @NonNull LinearLayout activityOpenVipCishuLayout, @NonNull TextView activityOpenVipCishuMinus,
            @NonNull EditText activityOpenVipCishuNumber, @NonNull CheckBox activityOpenVipCkOk,
            @NonNull LinearLayout activityOpenVipGif, @NonNull ImageView activityOpenVipHead,
            @NonNull TextView activityOpenVipHint1, @NonNull TextView activityOpenVipHint2,
            @NonNull TextView activityOpenVipHint3, @NonNull TextView activityOpenVipId,
            @NonNull TextView activityOpenVipOk, @NonNull RecyclerView activityOpenVipPingjiaRv,
            @NonNull RadioButton activityOpenVipRadiocishu, @NonNull RadioGroup activityOpenVipRadiogroup,
            @NonNull RadioButton activityOpenVipRadiotc, @NonNull RecyclerView activityOpenVipRv,
            @NonNull LinearLayout activityOpenVipRvLayout, @NonNull TextView activityOpenVipRvZengsong,
            @NonNull TextView activityOpenVipRvZengsong2, @NonNull TextView activityOpenVipTiaokuan,
            @NonNull TextView activityOpenVipTime, @NonNull RadioGroup activityOpenVipTypegroup,
            @NonNull ImageView activityOpenVipVipicon, @NonNull TextView activityOpenVipWeekSize,
            @NonNull TextView activityOpenVipWeektitle, @NonNull RadioButton activityOpenVipWeixin,
            @NonNull TextView activityOpenVipXufei, @NonNull TextView activityOpenVipXufeiHint,
            @NonNull LinearLayout activityOpenVipYasuo, @NonNull TextView activityOpenVipYearSize,
            @NonNull LinearLayout activityOpenVipZhcs, @NonNull View layoutStatusHeight,
            @NonNull LinearLayout zhifu) {
        // No null checks are made here. The constructor relies on bind having rejected every
        // missing view before calling it.
        this.rootView = rootView;
        this.activityOpenVipAlipay = activityOpenVipAlipay;
        this.activityOpenVipBack = activityOpenVipBack;
        this.activityOpenVipBuyAllmoney = activityOpenVipBuyAllmoney;
        this.activityOpenVipBuyAlltime = activityOpenVipBuyAlltime;
        this.activityOpenVipCishuAdd = activityOpenVipCishuAdd;
        this.activityOpenVipCishuHint = activityOpenVipCishuHint;
        this.activityOpenVipCishuLayout = activityOpenVipCishuLayout;
        this.activityOpenVipCishuMinus = activityOpenVipCishuMinus;
        this.activityOpenVipCishuNumber = activityOpenVipCishuNumber;
        this.activityOpenVipCkOk = activityOpenVipCkOk;
        this.activityOpenVipGif = activityOpenVipGif;
        this.activityOpenVipHead = activityOpenVipHead;
        this.activityOpenVipHint1 = activityOpenVipHint1;
        this.activityOpenVipHint2 = activityOpenVipHint2;
        this.activityOpenVipHint3 = activityOpenVipHint3;
        this.activityOpenVipId = activityOpenVipId;
        this.activityOpenVipOk = activityOpenVipOk;
        this.activityOpenVipPingjiaRv = activityOpenVipPingjiaRv;
        this.activityOpenVipRadiocishu = activityOpenVipRadiocishu;
        this.activityOpenVipRadiogroup = activityOpenVipRadiogroup;
        this.activityOpenVipRadiotc = activityOpenVipRadiotc;
        this.activityOpenVipRv = activityOpenVipRv;
        this.activityOpenVipRvLayout = activityOpenVipRvLayout;
        this.activityOpenVipRvZengsong = activityOpenVipRvZengsong;
        this.activityOpenVipRvZengsong2 = activityOpenVipRvZengsong2;
        this.activityOpenVipTiaokuan = activityOpenVipTiaokuan;
        this.activityOpenVipTime = activityOpenVipTime;
        this.activityOpenVipTypegroup = activityOpenVipTypegroup;
        this.activityOpenVipVipicon = activityOpenVipVipicon;
        this.activityOpenVipWeekSize = activityOpenVipWeekSize;
        this.activityOpenVipWeektitle = activityOpenVipWeektitle;
        this.activityOpenVipWeixin = activityOpenVipWeixin;
        this.activityOpenVipXufei = activityOpenVipXufei;
        this.activityOpenVipXufeiHint = activityOpenVipXufeiHint;
        this.activityOpenVipYasuo = activityOpenVipYasuo;
        this.activityOpenVipYearSize = activityOpenVipYearSize;
        this.activityOpenVipZhcs = activityOpenVipZhcs;
        this.layoutStatusHeight = layoutStatusHeight;
        this.zhifu = zhifu;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The returned root is detached and gets no layout
     * parameters from a container, which leaves the caller to place it.
     */
    @NonNull
    public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the view is added to it
     * directly. A null parent is fine only when attachToParent is false.
     */
    @NonNull
    public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater, so it returns the inflated root itself and not
        // the parent. A non-null parent is still used to build layout parameters for the root.
        // Attaching is then done by hand on the next lines, so that bind always receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
        // With attachToParent true and parent null, the addView call throws a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads finish here, so the missing-view check applies to freshly
        // inflated layouts as well as to trees handed to bind.
        return bind(root);
    }

    /**
     * The given view must be a LinearLayout, because of the cast in the final constructor call. A
     * view of another type throws ClassCastException, but only after all 39 lookups have
     * succeeded. The lookups themselves are made in field order, and the first failure decides
     * which id appears in the exception.
     */
    @NonNull
    public static ActivityOpenVipBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // A break out of this block skips the return, so control can reach the lines after the
        // block only through a failed lookup.
        missingId: {
            // Assigning to id before each lookup is what lets the code after the block report the
            // right view. ViewBindings.findChildViewById searches the children of rootView, not
            // rootView itself. Its result is cast to the declared type of the local variable, so a
            // view that has the right id but the wrong class fails with ClassCastException, not
            // with the missing-view exception.
            id = com.example.yinleme.gifzh.R.id.activity_open_vip_alipay;
            RadioButton activityOpenVipAlipay = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipAlipay == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_back;
            ImageView activityOpenVipBack = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipBack == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_buy_allmoney;
            TextView activityOpenVipBuyAllmoney = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipBuyAllmoney == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_buy_alltime;
            TextView activityOpenVipBuyAlltime = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipBuyAlltime == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_cishu_add;
            TextView activityOpenVipCishuAdd = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipCishuAdd == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_cishu_hint;
            TextView activityOpenVipCishuHint = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipCishuHint == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_cishu_layout;
            LinearLayout activityOpenVipCishuLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipCishuLayout == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_cishu_minus;
            TextView activityOpenVipCishuMinus = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipCishuMinus == null) {
                break missingId;
            }

            // The EditText is looked up like any other child. Only whether it is present is
            // checked, never what it contains.
            id = com.example.yinleme.gifzh.R.id.activity_open_vip_cishu_number;
            EditText activityOpenVipCishuNumber = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipCishuNumber == null) {
                break missingId;
            }

            // For example, if this CheckBox is absent while the nine earlier lookups succeed, id
            // now holds the id of activity_open_vip_ck_ok. The break leaves the block, and the
            // message built below names that view, even if later views are missing too.
            id = R.id.activity_open_vip_ck_ok;
            CheckBox activityOpenVipCkOk = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipCkOk == null) {
                break missingId;
            }

            id = R.id.activity_open_vip_gif;
            LinearLayout activityOpenVipGif = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipGif == null) {
                break missingId;
            }

            id = R.id.activity_open_vip_head;
            ImageView activityOpenVipHead = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipHead == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_hint1;
            TextView activityOpenVipHint1 = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipHint1 == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_hint2;
            TextView activityOpenVipHint2 = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipHint2 == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_hint3;
            TextView activityOpenVipHint3 = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipHint3 == null) {
                break missingId;
            }

            id = R.id.activity_open_vip_id;
            TextView activityOpenVipId = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipId == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_ok;
            TextView activityOpenVipOk = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipOk == null) {
                break missingId;
            }

            // This is the first RecyclerView lookup. A missing list stops binding here just as a
            // missing TextView would, so no view in this layout is treated as optional.
            id = com.example.yinleme.gifzh.R.id.activity_open_vip_pingjia_rv;
            RecyclerView activityOpenVipPingjiaRv = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipPingjiaRv == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_radiocishu;
            RadioButton activityOpenVipRadiocishu = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipRadiocishu == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_radiogroup;
            RadioGroup activityOpenVipRadiogroup = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipRadiogroup == null) {
                break missingId;
            }

            id = R.id.activity_open_vip_radiotc;
            RadioButton activityOpenVipRadiotc = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipRadiotc == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_rv;
            RecyclerView activityOpenVipRv = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipRv == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_rv_layout;
            LinearLayout activityOpenVipRvLayout = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipRvLayout == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_rv_zengsong;
            TextView activityOpenVipRvZengsong = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipRvZengsong == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_rv_zengsong2;
            TextView activityOpenVipRvZengsong2 = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipRvZengsong2 == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_tiaokuan;
            TextView activityOpenVipTiaokuan = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipTiaokuan == null) {
                break missingId;
            }

            id = R.id.activity_open_vip_time;
            TextView activityOpenVipTime = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipTime == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_typegroup;
            RadioGroup activityOpenVipTypegroup = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipTypegroup == null) {
                break missingId;
            }

            id = R.id.activity_open_vip_vipicon;
            ImageView activityOpenVipVipicon = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipVipicon == null) {
                break missingId;
            }

            id = R.id.activity_open_vip_week_size;
            TextView activityOpenVipWeekSize = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipWeekSize == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_weektitle;
            TextView activityOpenVipWeektitle = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipWeektitle == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_weixin;
            RadioButton activityOpenVipWeixin = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipWeixin == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_xufei;
            TextView activityOpenVipXufei = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipXufei == null) {
                break missingId;
            }

            id = com.example.yinleme.gifzh.R.id.activity_open_vip_xufei_hint;
            TextView activityOpenVipXufeiHint = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipXufeiHint == null) {
                break missingId;
            }

            id = R.id.activity_open_vip_yasuo;
            LinearLayout activityOpenVipYasuo = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipYasuo == null) {
                break missingId;
            }

            id = R.id.activity_open_vip_year_size;
            TextView activityOpenVipYearSize = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipYearSize == null) {
                break missingId;
            }

            id = R.id.activity_open_vip_zhcs;
            LinearLayout activityOpenVipZhcs = ViewBindings.findChildViewById(rootView, id);
            if (activityOpenVipZhcs == null) {
                break missingId;
            }

            // This lookup uses plain View as its type, so any widget class carrying this id is
            // accepted without a ClassCastException.
            id = com.example.yinleme.gifzh.R.id.layout_status_height;
            View layoutStatusHeight = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatusHeight == null) {
                break missingId;
            }

            // This is the last required view. Only when this lookup also returns non-null does
            // control reach the constructor call.
            id = R.id.zhifu;
            LinearLayout zhifu = ViewBindings.findChildViewById(rootView, id);
            if (zhifu == null) {
                break missingId;
            }

            // The cast of rootView happens here, after all children are found, and the argument
            // order must match the constructor parameter by parameter.
            return new ActivityOpenVipBinding((LinearLayout) rootView, activityOpenVipAlipay,
                    activityOpenVipBack, activityOpenVipBuyAllmoney, activityOpenVipBuyAlltime,
                    activityOpenVipCishuAdd, activityOpenVipCishuHint, activityOpenVipCishuLayout,
                    activityOpenVipCishuMinus, activityOpenVipCishuNumber, activityOpenVipCkOk,
                    activityOpenVipGif, activityOpenVipHead, activityOpenVipHint1,
                    activityOpenVipHint2, activityOpenVipHint3, activityOpenVipId,
                    activityOpenVipOk, activityOpenVipPingjiaRv, activityOpenVipRadiocishu,
                    activityOpenVipRadiogroup, activityOpenVipRadiotc, activityOpenVipRv,
                    activityOpenVipRvLayout, activityOpenVipRvZengsong, activityOpenVipRvZengsong2,
                    activityOpenVipTiaokuan, activityOpenVipTime, activityOpenVipTypegroup,
                    activityOpenVipVipicon, activityOpenVipWeekSize, activityOpenVipWeektitle,
                    activityOpenVipWeixin, activityOpenVipXufei, activityOpenVipXufeiHint,
                    activityOpenVipYasuo, activityOpenVipYearSize, activityOpenVipZhcs,
                    layoutStatusHeight, zhifu);
        }
        // Reached only through a break, with id still set to the failing lookup. getResourceName
        // gives the full name in the form package:id/entry. A missing back button, for instance,
        // produces a message ending in id/activity_open_vip_back, which tells a maintainer which
        // layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so every caller of bind and
        // inflate either gets a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
