/*
 * Binds the activity_jl layout, whose LinearLayout root must contain a ListView with id lv.
 * inflate builds the tree and bind wraps it, so the binding exists only once that list has been
 * found.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrera.zhonglian.R;

public final class ActivityJlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lv;

  private ActivityJlBinding(@NonNull LinearLayout rootView, @NonNull ListView lv) {
    this.rootView = rootView;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJlBinding bind(@NonNull View rootView) {
    int id = R.id.lv;
    ListView lv = ViewBindings.findChildViewById(rootView, id);
    if (lv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityJlBinding((LinearLayout) rootView, lv);
  }
}
