/*
 * Holds typed references to the views of the activity_check_in layout so callers can reach them
 * without their own findViewById calls. The two inflate methods build the view tree from that
 * layout and hand it to bind. bind looks up 33 child views by id under a LinearLayout root and
 * passes them to the private constructor. Because bind is the only caller of that constructor and
 * throws on the first absent id, every public field of a returned instance refers to a view found
 * in the tree. Instances keep no other state, and each bind call builds a fresh object over the
 * root it is given.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrera.zhonglian.R;

public final class ActivityCheckInBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot. bind casts the
   * root it receives to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chakan;

  @NonNull
  public final RelativeLayout checkin;

  @NonNull
  public final TextView checkinTime;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView jiaban;

  /**
   * Field names follow the layout ids with each underscore dropped and the next character
   * capitalised, as bind's lookups show: ka_c_1_2_addr becomes kaC12Addr, and checkin_time becomes
   * checkinTime.
   */
  @NonNull
  public final LinearLayout kaC1;

  @NonNull
  public final TextView kaC11;

  @NonNull
  public final TextView kaC11Addr;

  @NonNull
  public final TextView kaC12;

  @NonNull
  public final TextView kaC12Addr;

  @NonNull
  public final LinearLayout kaC2;

  @NonNull
  public final TextView kaC21;

  @NonNull
  public final TextView kaC21Addr;

  @NonNull
  public final TextView kaC22;

  @NonNull
  public final TextView kaC22Addr;

  @NonNull
  public final ImageView location;

  @NonNull
  public final LinearLayout location1Container;

  @NonNull
  public final LinearLayout location2Container;

  @NonNull
  public final LinearLayout location3Container;

  @NonNull
  public final LinearLayout location4Container;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView poptext;

  @NonNull
  public final TextView shangka1Status;

  @NonNull
  public final TextView shangka2Status;

  @NonNull
  public final TextView shangka3Status;

  @NonNull
  public final TextView shangka4Status;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView worktype;

  /**
   * Private, so instances come only from bind after each argument has passed its null check. It
   * stores the references as given and does no lookup of its own.
   */
  private ActivityCheckInBinding(@NonNull LinearLayout rootView, @NonNull Button chakan,
      @NonNull RelativeLayout checkin, @NonNull TextView checkinTime, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull ImageView dot3, @NonNull ImageView dot4,
      @NonNull LinearLayout header, @NonNull ImageView img, @NonNull TextView jiaban,
      @NonNull LinearLayout kaC1, @NonNull TextView kaC11, @NonNull TextView kaC11Addr,
      @NonNull TextView kaC12, @NonNull TextView kaC12Addr, @NonNull LinearLayout kaC2,
      @NonNull TextView kaC21, @NonNull TextView kaC21Addr, @NonNull TextView kaC22,
      @NonNull TextView kaC22Addr, @NonNull ImageView location,
      @NonNull LinearLayout location1Container, @NonNull LinearLayout location2Container,
      @NonNull LinearLayout location3Container, @NonNull LinearLayout location4Container,
      @NonNull TextView name, @NonNull TextView poptext, @NonNull TextView shangka1Status,
      @NonNull TextView shangka2Status, @NonNull TextView shangka3Status,
      @NonNull TextView shangka4Status, @NonNull TextView type, @NonNull TextView worktype) {
    this.rootView = rootView;
    this.chakan = chakan;
    this.checkin = checkin;
    this.checkinTime = checkinTime;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.header = header;
    this.img = img;
    this.jiaban = jiaban;
    this.kaC1 = kaC1;
    this.kaC11 = kaC11;
    this.kaC11Addr = kaC11Addr;
    this.kaC12 = kaC12;
    this.kaC12Addr = kaC12Addr;
    this.kaC2 = kaC2;
    this.kaC21 = kaC21;
    this.kaC21Addr = kaC21Addr;
    this.kaC22 = kaC22;
    this.kaC22Addr = kaC22Addr;
    this.location = location;
    this.location1Container = location1Container;
    this.location2Container = location2Container;
    this.location3Container = location3Container;
    this.location4Container = location4Container;
    this.name = name;
    this.poptext = poptext;
    this.shangka1Status = shangka1Status;
    this.shangka2Status = shangka2Status;
    this.shangka3Status = shangka3Status;
    this.shangka4Status = shangka4Status;
    this.type = type;
    this.worktype = worktype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent without attaching it. Attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every lookup sets id before it searches, so a break out of this labelled block leaves id
    // holding the id that failed and skips the return below. For example, if chakan and checkin
    // are present but checkin_time is not, the third check breaks with id equal to
    // R.id.checkin_time.
    missingId: {
      id = R.id.chakan;
      Button chakan = ViewBindings.findChildViewById(rootView, id);
      if (chakan == null) {
        break missingId;
      }

      id = R.id.checkin;
      RelativeLayout checkin = ViewBindings.findChildViewById(rootView, id);
      if (checkin == null) {
        break missingId;
      }

      id = R.id.checkin_time;
      TextView checkinTime = ViewBindings.findChildViewById(rootView, id);
      if (checkinTime == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.jiaban;
      TextView jiaban = ViewBindings.findChildViewById(rootView, id);
      if (jiaban == null) {
        break missingId;
      }

      id = R.id.ka_c_1;
      LinearLayout kaC1 = ViewBindings.findChildViewById(rootView, id);
      if (kaC1 == null) {
        break missingId;
      }

      id = R.id.ka_c_1_1;
      TextView kaC11 = ViewBindings.findChildViewById(rootView, id);
      if (kaC11 == null) {
        break missingId;
      }

      id = R.id.ka_c_1_1_addr;
      TextView kaC11Addr = ViewBindings.findChildViewById(rootView, id);
      if (kaC11Addr == null) {
        break missingId;
      }

      id = R.id.ka_c_1_2;
      TextView kaC12 = ViewBindings.findChildViewById(rootView, id);
      if (kaC12 == null) {
        break missingId;
      }

      id = R.id.ka_c_1_2_addr;
      TextView kaC12Addr = ViewBindings.findChildViewById(rootView, id);
      if (kaC12Addr == null) {
        break missingId;
      }

      id = R.id.ka_c_2;
      LinearLayout kaC2 = ViewBindings.findChildViewById(rootView, id);
      if (kaC2 == null) {
        break missingId;
      }

      id = R.id.ka_c_2_1;
      TextView kaC21 = ViewBindings.findChildViewById(rootView, id);
      if (kaC21 == null) {
        break missingId;
      }

      id = R.id.ka_c_2_1_addr;
      TextView kaC21Addr = ViewBindings.findChildViewById(rootView, id);
      if (kaC21Addr == null) {
        break missingId;
      }

      id = R.id.ka_c_2_2;
      TextView kaC22 = ViewBindings.findChildViewById(rootView, id);
      if (kaC22 == null) {
        break missingId;
      }

      id = R.id.ka_c_2_2_addr;
      TextView kaC22Addr = ViewBindings.findChildViewById(rootView, id);
      if (kaC22Addr == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location1_container;
      LinearLayout location1Container = ViewBindings.findChildViewById(rootView, id);
      if (location1Container == null) {
        break missingId;
      }

      id = R.id.location2_container;
      LinearLayout location2Container = ViewBindings.findChildViewById(rootView, id);
      if (location2Container == null) {
        break missingId;
      }

      id = R.id.location3_container;
      LinearLayout location3Container = ViewBindings.findChildViewById(rootView, id);
      if (location3Container == null) {
        break missingId;
      }

      id = R.id.location4_container;
      LinearLayout location4Container = ViewBindings.findChildViewById(rootView, id);
      if (location4Container == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.poptext;
      TextView poptext = ViewBindings.findChildViewById(rootView, id);
      if (poptext == null) {
        break missingId;
      }

      id = R.id.shangka1_status;
      TextView shangka1Status = ViewBindings.findChildViewById(rootView, id);
      if (shangka1Status == null) {
        break missingId;
      }

      id = R.id.shangka2_status;
      TextView shangka2Status = ViewBindings.findChildViewById(rootView, id);
      if (shangka2Status == null) {
        break missingId;
      }

      id = R.id.shangka3_status;
      TextView shangka3Status = ViewBindings.findChildViewById(rootView, id);
      if (shangka3Status == null) {
        break missingId;
      }

      id = R.id.shangka4_status;
      TextView shangka4Status = ViewBindings.findChildViewById(rootView, id);
      if (shangka4Status == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.worktype;
      TextView worktype = ViewBindings.findChildViewById(rootView, id);
      if (worktype == null) {
        break missingId;
      }

      // Reached only after all 33 checks pass, so every argument is non-null. The type of rootView
      // is not checked before this cast, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityCheckInBinding((LinearLayout) rootView, chakan, checkin, checkinTime,
          dot1, dot2, dot3, dot4, header, img, jiaban, kaC1, kaC11, kaC11Addr, kaC12, kaC12Addr,
          kaC2, kaC21, kaC21Addr, kaC22, kaC22Addr, location, location1Container,
          location2Container, location3Container, location4Container, name, poptext,
          shangka1Status, shangka2Status, shangka3Status, shangka4Status, type, worktype);
    }
    // getResourceName turns the failing id into its package:type/entry form, so the checkin_time
    // example yields a message ending in id/checkin_time. The exception is thrown instead of
    // returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
