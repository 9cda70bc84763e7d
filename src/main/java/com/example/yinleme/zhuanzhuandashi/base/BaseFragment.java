/*
 * Gives tabs the app and preferences from construction, and lets them use the host's loading
 * dialog when the host is a BaseActivity.
 */
package com.example.yinleme.zhuanzhuandashi.base;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.example.yinleme.zhuanzhuandashi.App;

/** Base of the tabs. It registers no EventBus subscriber: a tab that needs events does it itself. */
public class BaseFragment extends Fragment {

    protected App mApp = App.getApp();
    protected SPUtils spUtils = SPUtils.getInstance();

    /**
     * Throws before onCreateView has made a view and after the view is destroyed.
     */
    public View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return view;
    }

    public void showDialog() {
        Activity activity = getActivity();
        // When the host is not a BaseActivity, or no activity is attached and getActivity returns
        // null, nothing happens.
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?>) activity).showDialog();
        }
    }

    public void dismissDialog() {
        Activity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?>) activity).dismissDialog();
        }
    }
}
