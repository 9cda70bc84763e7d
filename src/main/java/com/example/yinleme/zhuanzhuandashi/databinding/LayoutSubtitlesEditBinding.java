/*
 * Binds the layout_subtitles_edit layout, whose root is a SubtitlesImageView, and exposes two
 * ImageViews, a TextView, a FrameLayout and the root itself as fields. inflate creates the tree
 * and passes it to bind, which checks the children in order and throws with the name of the first
 * one it cannot find. The root appears twice: getRoot and subtitlesEditView return the same
 * object, so listeners or state set through either act on one view.
 */
package com.example.yinleme.zhuanzhuandashi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yinleme.zhuanzhuandashi.R;
import com.example.yinleme.zhuanzhuandashi.manager.SubtitlesImageView;

public final class LayoutSubtitlesEditBinding implements ViewBinding {
  @NonNull
  private final SubtitlesImageView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPull;

  @NonNull
  public final SubtitlesImageView subtitlesEditView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FrameLayout vBg;

  private LayoutSubtitlesEditBinding(@NonNull SubtitlesImageView rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPull,
      @NonNull SubtitlesImageView subtitlesEditView, @NonNull TextView tvContent,
      @NonNull FrameLayout vBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPull = ivPull;
    this.subtitlesEditView = subtitlesEditView;
    this.tvContent = tvContent;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public SubtitlesImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubtitlesEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubtitlesEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_subtitles_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubtitlesEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pull;
      ImageView ivPull = ViewBindings.findChildViewById(rootView, id);
      if (ivPull == null) {
        break missingId;
      }

      // The root is reused as subtitlesEditView instead of being looked up. This cast runs after
      // ivClose and ivPull are found, so a root of another type fails with ClassCastException, not
      // the missing-view NullPointerException.
      SubtitlesImageView subtitlesEditView = (SubtitlesImageView) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // vBg is checked last; if only it is missing, the earlier lookups still run and id ends as
      // v_bg for the message.
      id = R.id.v_bg;
      FrameLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new LayoutSubtitlesEditBinding((SubtitlesImageView) rootView, ivClose, ivPull,
          subtitlesEditView, tvContent, vBg);
    }
    // id holds the last id tried, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
