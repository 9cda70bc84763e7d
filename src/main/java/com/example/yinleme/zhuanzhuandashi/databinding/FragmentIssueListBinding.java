/*
 * Binds the fragment_issue_list layout, whose LinearLayout root must contain one RecyclerView, to
 * a typed field; inflate feeds bind, and bind either returns a binding with that list set or
 * throws naming the missing view.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;

public final class FragmentIssueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentIssueListRv;

  private FragmentIssueListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentIssueListRv) {
    this.rootView = rootView;
    this.fragmentIssueListRv = fragmentIssueListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout's root; if attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_issue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIssueListBinding bind(@NonNull View rootView) {
    // The lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A missing RecyclerView breaks out to the throw below, with id naming fragment_issue_list_rv.
    missingId: {
      id = com.example.yinleme.gifzh.R.id.fragment_issue_list_rv;
      RecyclerView fragmentIssueListRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentIssueListRv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentIssueListBinding((LinearLayout) rootView, fragmentIssueListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
