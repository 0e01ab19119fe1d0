/*
 * Binds the activity_askoff_sp_detail layout: twelve child views (ten TextViews, one LinearLayout
 * and one ListViewForScrollView) plus the RelativeLayout root become final fields. inflate builds
 * the view tree and passes its root to bind. bind looks up each id in a fixed order and stops at
 * the first missing one, throwing a NullPointerException that names it; otherwise it calls the
 * private constructor with all the views.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.view.ListViewForScrollView;

public final class ActivityAskoffSpDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView biannum;

  /**
   * A TextView, not a Button. The field name differs from its layout id, confirm_button, in the
   * same way endTime differs from end_time.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView depart;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout endcontainer;

  @NonNull
  public final ListViewForScrollView lv;

  @NonNull
  public final TextView personsub;

  @NonNull
  public final TextView reject;

  @NonNull
  public final TextView sptitle;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView why;

  /**
   * Argument order must match the order bind uses in its final return; swapping two TextView
   * arguments compiles but binds the wrong views to those fields.
   */
  private ActivityAskoffSpDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView biannum,
      @NonNull TextView confirmButton, @NonNull TextView depart, @NonNull TextView endTime,
      @NonNull LinearLayout endcontainer, @NonNull ListViewForScrollView lv,
      @NonNull TextView personsub, @NonNull TextView reject, @NonNull TextView sptitle,
      @NonNull TextView starttime, @NonNull TextView status, @NonNull TextView why) {
    this.rootView = rootView;
    this.biannum = biannum;
    this.confirmButton = confirmButton;
    this.depart = depart;
    this.endTime = endTime;
    this.endcontainer = endcontainer;
    this.lv = lv;
    this.personsub = personsub;
    this.reject = reject;
    this.sptitle = sptitle;
    this.starttime = starttime;
    this.status = status;
    this.why = why;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskoffSpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskoffSpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so the root gets the parent's layout
    // params but is attached only by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_askoff_sp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskoffSpDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // The lookup searches below rootView; an id found nowhere leaves the variable null and ends
      // the block at the break.
      id = R.id.biannum;
      TextView biannum = ViewBindings.findChildViewById(rootView, id);
      if (biannum == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.depart;
      TextView depart = ViewBindings.findChildViewById(rootView, id);
      if (depart == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endcontainer;
      LinearLayout endcontainer = ViewBindings.findChildViewById(rootView, id);
      if (endcontainer == null) {
        break missingId;
      }

      id = R.id.lv;
      ListViewForScrollView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.personsub;
      TextView personsub = ViewBindings.findChildViewById(rootView, id);
      if (personsub == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.sptitle;
      TextView sptitle = ViewBindings.findChildViewById(rootView, id);
      if (sptitle == null) {
        break missingId;
      }

      id = R.id.starttime;
      TextView starttime = ViewBindings.findChildViewById(rootView, id);
      if (starttime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.why;
      TextView why = ViewBindings.findChildViewById(rootView, id);
      if (why == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityAskoffSpDetailBinding((RelativeLayout) rootView, biannum, confirmButton,
          depart, endTime, endcontainer, lv, personsub, reject, sptitle, starttime, status, why);
    }
    // id still holds the last value tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
