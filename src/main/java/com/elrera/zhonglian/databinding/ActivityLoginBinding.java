/*
 * Holds typed references to the views of the activity_login layout, so callers reach them without
 * looking each one up. Both inflate overloads turn the layout resource into a view tree and pass
 * its root to bind. bind looks up every required child id in a fixed alphabetical order and builds
 * the object only when all of them exist. The constructor is private and every field is final, so
 * a returned binding always carries the root plus all seven children. A layout lacking any of
 * those ids makes bind throw instead of returning.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrera.zhonglian.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEnter;

  @NonNull
  public final TextView getYzm;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText user;

  @NonNull
  public final TextView xieyi;

  @NonNull
  public final CheckBox ys;

  @NonNull
  public final LinearLayout yscontainer;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button buttonEnter,
      @NonNull TextView getYzm, @NonNull EditText pwd, @NonNull EditText user,
      @NonNull TextView xieyi, @NonNull CheckBox ys, @NonNull LinearLayout yscontainer) {
    this.rootView = rootView;
    this.buttonEnter = buttonEnter;
    this.getYzm = getYzm;
    this.pwd = pwd;
    this.user = user;
    this.xieyi = xieyi;
    this.ys = ys;
    this.yscontainer = yscontainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the actual add is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it calls parent directly, so a caller asking to
      // attach must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.button_enter;
      Button buttonEnter = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnter == null) {
        break missingId;
      }

      id = R.id.get_yzm;
      TextView getYzm = ViewBindings.findChildViewById(rootView, id);
      if (getYzm == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.user;
      EditText user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.ys;
      CheckBox ys = ViewBindings.findChildViewById(rootView, id);
      if (ys == null) {
        break missingId;
      }

      id = R.id.yscontainer;
      LinearLayout yscontainer = ViewBindings.findChildViewById(rootView, id);
      if (yscontainer == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast needs a LinearLayout root and would fail with a
      // class cast error, not the missing-view exception.
      return new ActivityLoginBinding((LinearLayout) rootView, buttonEnter, getYzm, pwd, user,
          xieyi, ys, yscontainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
