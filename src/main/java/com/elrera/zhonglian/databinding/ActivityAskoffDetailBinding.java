/*
 * Binds the views of the activity_askoff_detail layout to typed fields, so callers reach them
 * without lookups. Either inflate variant inflates the layout and hands the root to bind. bind
 * finds each required child by id in a fixed order and builds the object through the private
 * constructor. If any child is absent, it throws with that id's resource name. getRoot returns the
 * RelativeLayout root.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrera.zhonglian.R;
import com.elrera.zhonglian.view.ListViewForScrollView;

public final class ActivityAskoffDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to RelativeLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView biannum;

  @NonNull
  public final LinearLayout editecontainer;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout endcontainer;

  /**
   * The view at R.id.lv must be a ListViewForScrollView; a view of another type fails with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ListViewForScrollView lv;

  @NonNull
  public final TextView personsub;

  @NonNull
  public final TextView sptitle;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusimg;

  @NonNull
  public final TextView why;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityAskoffDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView biannum,
      @NonNull LinearLayout editecontainer, @NonNull TextView endTime,
      @NonNull LinearLayout endcontainer, @NonNull ListViewForScrollView lv,
      @NonNull TextView personsub, @NonNull TextView sptitle, @NonNull TextView starttime,
      @NonNull TextView status, @NonNull ImageView statusimg, @NonNull TextView why) {
    this.rootView = rootView;
    this.biannum = biannum;
    this.editecontainer = editecontainer;
    this.endTime = endTime;
    this.endcontainer = endcontainer;
    this.lv = lv;
    this.personsub = personsub;
    this.sptitle = sptitle;
    this.starttime = starttime;
    this.status = status;
    this.statusimg = statusimg;
    this.why = why;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskoffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without layout params from any parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskoffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root by hand afterwards. With attachToParent true
    // and a null parent, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_askoff_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskoffDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Each step records its id before the lookup, so when a lookup fails, the id reported below
      // is the first missing one in this order.
      id = R.id.biannum;
      TextView biannum = ViewBindings.findChildViewById(rootView, id);
      if (biannum == null) {
        break missingId;
      }

      id = R.id.editecontainer;
      LinearLayout editecontainer = ViewBindings.findChildViewById(rootView, id);
      if (editecontainer == null) {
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

      id = R.id.statusimg;
      ImageView statusimg = ViewBindings.findChildViewById(rootView, id);
      if (statusimg == null) {
        break missingId;
      }

      id = R.id.why;
      TextView why = ViewBindings.findChildViewById(rootView, id);
      if (why == null) {
        break missingId;
      }

      return new ActivityAskoffDetailBinding((RelativeLayout) rootView, biannum, editecontainer,
          endTime, endcontainer, lv, personsub, sptitle, starttime, status, statusimg, why);
    }
    // Turns the numeric id into its full resource name, such as com.elrera.zhonglian:id/why, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
