/*
 * Binds the activity_salary layout, whose root is a RelativeLayout holding a ListView and six text
 * views, each required. inflate creates the tree, attaches it only on request, and always finishes
 * through bind. bind resolves the seven ids in alphabetical order and builds the binding only
 * after the last one succeeds. Any missing id ends the search and is reported by name, so a
 * returned binding never has an empty field.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrera.zhonglian.R;

public final class ActivitySalaryBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings, this root is a RelativeLayout, and both
   * getRoot and the cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bao;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView shui;

  @NonNull
  public final TextView tian;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalshyu;

  @NonNull
  public final TextView totalyi;

  private ActivitySalaryBinding(@NonNull RelativeLayout rootView, @NonNull TextView bao,
      @NonNull ListView lv, @NonNull TextView shui, @NonNull TextView tian, @NonNull TextView total,
      @NonNull TextView totalshyu, @NonNull TextView totalyi) {
    this.rootView = rootView;
    this.bao = bao;
    this.lv = lv;
    this.shui = shui;
    this.tian = tian;
    this.total = total;
    this.totalshyu = totalshyu;
    this.totalyi = totalyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater give the root fitting layout params, while attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.activity_salary, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent here would throw, so callers that attach
      // must pass one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Order is bao, lv, shui, tian, total, totalshyu, totalyi. If totalshyu is missing, the first
    // five views are found and dropped, and totalyi is never tried.
    missingId: {
      id = R.id.bao;
      TextView bao = ViewBindings.findChildViewById(rootView, id);
      if (bao == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.shui;
      TextView shui = ViewBindings.findChildViewById(rootView, id);
      if (shui == null) {
        break missingId;
      }

      id = R.id.tian;
      TextView tian = ViewBindings.findChildViewById(rootView, id);
      if (tian == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalshyu;
      TextView totalshyu = ViewBindings.findChildViewById(rootView, id);
      if (totalshyu == null) {
        break missingId;
      }

      id = R.id.totalyi;
      TextView totalyi = ViewBindings.findChildViewById(rootView, id);
      if (totalyi == null) {
        break missingId;
      }

      // The cast needs the top element of the layout to be a RelativeLayout; a LinearLayout root
      // would fail here.
      return new ActivitySalaryBinding((RelativeLayout) rootView, bao, lv, shui, tian, total,
          totalshyu, totalyi);
    }
    // The id left from the failed lookup is resolved to its resource name so the message names a
    // layout entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
