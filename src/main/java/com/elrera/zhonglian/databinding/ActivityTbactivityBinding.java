/*
 * Binds the activity_tbactivity layout, giving typed access to its ListView lv, the
 * HorizontalSelectedView scrollView and the Spinner yearSpinner under a LinearLayout root. Callers
 * get an instance only through inflate or bind; bind checks the three children in the order lv,
 * scrollView, yearSpinner and stops at the first it cannot find, so every field of a returned
 * binding is non-null.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.view.HorizontalSelectedView;

public final class ActivityTbactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lv;

  @NonNull
  public final HorizontalSelectedView scrollView;

  @NonNull
  public final Spinner yearSpinner;

  private ActivityTbactivityBinding(@NonNull LinearLayout rootView, @NonNull ListView lv,
      @NonNull HorizontalSelectedView scrollView, @NonNull Spinner yearSpinner) {
    this.rootView = rootView;
    this.lv = lv;
    this.scrollView = scrollView;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root pick up layout parameters for that
    // container without being added; the addView below attaches it only on request, and requires
    // parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_tbactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbactivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The found view is assigned to a HorizontalSelectedView variable, so a view of another type
      // under this ID fails with ClassCastException at this assignment.
      HorizontalSelectedView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      return new ActivityTbactivityBinding((LinearLayout) rootView, lv, scrollView, yearSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
