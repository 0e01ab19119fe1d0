/*
 * Binds the fragment_tab_submit_askoff layout, whose root is a RelativeLayout, to nine typed
 * children: the LinearLayouts endTime, selectType and startTime, the TextViews endtext, jiaType
 * and starttext, the EditText reason, the Button subbmit and the ListViewForScrollView lv. inflate
 * produces the tree and bind looks the children up in a fixed order, returning a fully populated
 * binding or throwing on the first gap. The fields are final, so once built the binding points at
 * the same views for its whole life.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.view.ListViewForScrollView;

public final class FragmentTabSubmitAskoffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout endTime;

  @NonNull
  public final TextView endtext;

  @NonNull
  public final TextView jiaType;

  @NonNull
  public final ListViewForScrollView lv;

  @NonNull
  public final EditText reason;

  @NonNull
  public final LinearLayout selectType;

  @NonNull
  public final LinearLayout startTime;

  @NonNull
  public final TextView starttext;

  @NonNull
  public final Button subbmit;

  /**
   * Argument order must match the call in bind; swapping same-typed arguments such as endtext and
   * starttext would still compile but wire each field to the other's view.
   */
  private FragmentTabSubmitAskoffBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout endTime, @NonNull TextView endtext, @NonNull TextView jiaType,
      @NonNull ListViewForScrollView lv, @NonNull EditText reason,
      @NonNull LinearLayout selectType, @NonNull LinearLayout startTime,
      @NonNull TextView starttext, @NonNull Button subbmit) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.endtext = endtext;
    this.jiaType = jiaType;
    this.lv = lv;
    this.reason = reason;
    this.selectType = selectType;
    this.startTime = startTime;
    this.starttext = starttext;
    this.subbmit = subbmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSubmitAskoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSubmitAskoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach; the addView call below does it when attachToParent
    // is true, and throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.fragment_tab_submit_askoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabSubmitAskoffBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // XML IDs use underscores while fields use camel case, so end_time fills endTime; id is set
      // before every lookup so a break reports the right one.
      id = R.id.end_time;
      LinearLayout endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.endtext;
      TextView endtext = ViewBindings.findChildViewById(rootView, id);
      if (endtext == null) {
        break missingId;
      }

      id = R.id.jia_type;
      TextView jiaType = ViewBindings.findChildViewById(rootView, id);
      if (jiaType == null) {
        break missingId;
      }

      id = R.id.lv;
      // The view under this ID is assigned to ListViewForScrollView; a view of another type with
      // that ID would throw ClassCastException here.
      ListViewForScrollView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.select_type;
      LinearLayout selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.start_time;
      LinearLayout startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.starttext;
      TextView starttext = ViewBindings.findChildViewById(rootView, id);
      if (starttext == null) {
        break missingId;
      }

      id = R.id.subbmit;
      Button subbmit = ViewBindings.findChildViewById(rootView, id);
      if (subbmit == null) {
        break missingId;
      }

      return new FragmentTabSubmitAskoffBinding((RelativeLayout) rootView, endTime, endtext,
          jiaType, lv, reason, selectType, startTime, starttext, subbmit);
    }
    // For example, if reason and subbmit are both missing, the checks stop at reason and the
    // message ends in :id/reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
