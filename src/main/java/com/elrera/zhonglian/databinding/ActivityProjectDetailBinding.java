/*
 * Binds the activity_project_detail layout: a LinearLayout root with six text views and one image
 * view, each required. inflate builds the view tree from the layout resource and, if asked, adds
 * it to a parent, then hands the root to bind. bind resolves the seven ids one after another and
 * creates the binding only when every lookup returns a view. Otherwise it converts the first
 * failing id into a readable resource name and throws, so no caller ever holds a binding with an
 * empty field.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrera.zhonglian.R;

public final class ActivityProjectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final TextView decs;

  @NonNull
  public final TextView person;

  /**
   * The one ImageView here; the assignment in bind needs the view under this id to be an
   * ImageView, so a different view type under the same id fails with a class cast error.
   */
  @NonNull
  public final ImageView statusIc;

  @NonNull
  public final TextView statustxt;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titletxt;

  private ActivityProjectDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull TextView decs, @NonNull TextView person, @NonNull ImageView statusIc,
      @NonNull TextView statustxt, @NonNull TextView time, @NonNull TextView titletxt) {
    this.rootView = rootView;
    this.addr = addr;
    this.decs = decs;
    this.person = person;
    this.statusIc = statusIc;
    this.statustxt = statustxt;
    this.time = time;
    this.titletxt = titletxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent; the add follows only on request.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Lookups run addr, decs, person, status_ic, statustxt, time, titletxt. If both status_ic and
    // time are missing, only status_ic is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.addr;
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.decs;
      TextView decs = ViewBindings.findChildViewById(rootView, id);
      if (decs == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.status_ic;
      ImageView statusIc = ViewBindings.findChildViewById(rootView, id);
      if (statusIc == null) {
        break missingId;
      }

      id = R.id.statustxt;
      TextView statustxt = ViewBindings.findChildViewById(rootView, id);
      if (statustxt == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titletxt;
      TextView titletxt = ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      // Reached only with all seven children found; the root must really be a LinearLayout for
      // this cast to succeed.
      return new ActivityProjectDetailBinding((LinearLayout) rootView, addr, decs, person,
          statusIc, statustxt, time, titletxt);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // shows an entry such as id/status_ic rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
