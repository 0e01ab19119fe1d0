/*
 * Holds typed references to the views of the activity_check_in_history layout. Among them are a
 * CalendarView from the com.othershe calendar library, the app's own HorizontalSelectedView, a
 * Spinner, and four Buttons with matching groups of TextViews. inflate builds the tree and
 * delegates to bind, which finds 25 child views under a LinearLayout root and only then calls the
 * private constructor. A returned instance therefore never has a null field. No state is kept
 * beyond the stored references.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.othershe.calendarview.weiget.CalendarView;
import com.elrera.zhonglian.R;
import com.elrera.zhonglian.view.HorizontalSelectedView;

public final class ActivityCheckInHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts it to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buka1;

  @NonNull
  public final Button buka2;

  @NonNull
  public final Button buka3;

  @NonNull
  public final Button buka4;

  /**
   * The CalendarView type here is the imported com.othershe class, not
   * android.widget.CalendarView. findChildViewById infers its return type from this field's
   * variable, so a different view class at that id would fail with ClassCastException during bind.
   */
  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView calendartitle;

  @NonNull
  public final LinearLayout kaFourContainer;

  @NonNull
  public final LinearLayout kaOneContainer;

  @NonNull
  public final LinearLayout kaThreeContainer;

  @NonNull
  public final LinearLayout kaTwoContainer;

  @NonNull
  public final LinearLayout kadayContainer;

  @NonNull
  public final HorizontalSelectedView scrollView;

  /**
   * Each of the four groups has a TextView, an Addr TextView and a Status TextView, bound from ids
   * such as shangka1, shangka1_addr and shangka1_status.
   */
  @NonNull
  public final TextView shangka1;

  @NonNull
  public final TextView shangka1Addr;

  @NonNull
  public final TextView shangka1Status;

  @NonNull
  public final TextView shangka2;

  @NonNull
  public final TextView shangka2Addr;

  @NonNull
  public final TextView shangka2Status;

  @NonNull
  public final TextView shangka3;

  @NonNull
  public final TextView shangka3Addr;

  @NonNull
  public final TextView shangka3Status;

  @NonNull
  public final TextView shangka4;

  @NonNull
  public final TextView shangka4Addr;

  @NonNull
  public final TextView shangka4Status;

  @NonNull
  public final Spinner yearSpinner;

  /**
   * Private, so only bind creates instances, and only after every argument has been found. It
   * stores the references without further checks.
   */
  private ActivityCheckInHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button buka1,
      @NonNull Button buka2, @NonNull Button buka3, @NonNull Button buka4,
      @NonNull CalendarView calendar, @NonNull TextView calendartitle,
      @NonNull LinearLayout kaFourContainer, @NonNull LinearLayout kaOneContainer,
      @NonNull LinearLayout kaThreeContainer, @NonNull LinearLayout kaTwoContainer,
      @NonNull LinearLayout kadayContainer, @NonNull HorizontalSelectedView scrollView,
      @NonNull TextView shangka1, @NonNull TextView shangka1Addr, @NonNull TextView shangka1Status,
      @NonNull TextView shangka2, @NonNull TextView shangka2Addr, @NonNull TextView shangka2Status,
      @NonNull TextView shangka3, @NonNull TextView shangka3Addr, @NonNull TextView shangka3Status,
      @NonNull TextView shangka4, @NonNull TextView shangka4Addr, @NonNull TextView shangka4Status,
      @NonNull Spinner yearSpinner) {
    this.rootView = rootView;
    this.buka1 = buka1;
    this.buka2 = buka2;
    this.buka3 = buka3;
    this.buka4 = buka4;
    this.calendar = calendar;
    this.calendartitle = calendartitle;
    this.kaFourContainer = kaFourContainer;
    this.kaOneContainer = kaOneContainer;
    this.kaThreeContainer = kaThreeContainer;
    this.kaTwoContainer = kaTwoContainer;
    this.kadayContainer = kadayContainer;
    this.scrollView = scrollView;
    this.shangka1 = shangka1;
    this.shangka1Addr = shangka1Addr;
    this.shangka1Status = shangka1Status;
    this.shangka2 = shangka2;
    this.shangka2Addr = shangka2Addr;
    this.shangka2Status = shangka2Status;
    this.shangka3 = shangka3;
    this.shangka3Addr = shangka3Addr;
    this.shangka3Status = shangka3Status;
    this.shangka4 = shangka4;
    this.shangka4Addr = shangka4Addr;
    this.shangka4Status = shangka4Status;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds the root's LayoutParams from parent without
    // attaching it. Attaching is then done separately, only on request.
    View root = inflater.inflate(R.layout.activity_check_in_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each step sets id before the lookup, so breaking out of this block leaves id naming the view
    // that was not found and skips the return. For example, with buka1 through buka4 present but
    // calendar absent, the fifth check breaks with id equal to R.id.calendar.
    missingId: {
      id = R.id.buka1;
      Button buka1 = ViewBindings.findChildViewById(rootView, id);
      if (buka1 == null) {
        break missingId;
      }

      id = R.id.buka2;
      Button buka2 = ViewBindings.findChildViewById(rootView, id);
      if (buka2 == null) {
        break missingId;
      }

      id = R.id.buka3;
      Button buka3 = ViewBindings.findChildViewById(rootView, id);
      if (buka3 == null) {
        break missingId;
      }

      id = R.id.buka4;
      Button buka4 = ViewBindings.findChildViewById(rootView, id);
      if (buka4 == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendartitle;
      TextView calendartitle = ViewBindings.findChildViewById(rootView, id);
      if (calendartitle == null) {
        break missingId;
      }

      id = R.id.ka_four_container;
      LinearLayout kaFourContainer = ViewBindings.findChildViewById(rootView, id);
      if (kaFourContainer == null) {
        break missingId;
      }

      id = R.id.ka_one_container;
      LinearLayout kaOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (kaOneContainer == null) {
        break missingId;
      }

      id = R.id.ka_three_container;
      LinearLayout kaThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (kaThreeContainer == null) {
        break missingId;
      }

      id = R.id.ka_two_container;
      LinearLayout kaTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (kaTwoContainer == null) {
        break missingId;
      }

      id = R.id.kaday_container;
      LinearLayout kadayContainer = ViewBindings.findChildViewById(rootView, id);
      if (kadayContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalSelectedView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shangka1;
      TextView shangka1 = ViewBindings.findChildViewById(rootView, id);
      if (shangka1 == null) {
        break missingId;
      }

      id = R.id.shangka1_addr;
      TextView shangka1Addr = ViewBindings.findChildViewById(rootView, id);
      if (shangka1Addr == null) {
        break missingId;
      }

      id = R.id.shangka1_status;
      TextView shangka1Status = ViewBindings.findChildViewById(rootView, id);
      if (shangka1Status == null) {
        break missingId;
      }

      id = R.id.shangka2;
      TextView shangka2 = ViewBindings.findChildViewById(rootView, id);
      if (shangka2 == null) {
        break missingId;
      }

      id = R.id.shangka2_addr;
      TextView shangka2Addr = ViewBindings.findChildViewById(rootView, id);
      if (shangka2Addr == null) {
        break missingId;
      }

      id = R.id.shangka2_status;
      TextView shangka2Status = ViewBindings.findChildViewById(rootView, id);
      if (shangka2Status == null) {
        break missingId;
      }

      id = R.id.shangka3;
      TextView shangka3 = ViewBindings.findChildViewById(rootView, id);
      if (shangka3 == null) {
        break missingId;
      }

      id = R.id.shangka3_addr;
      TextView shangka3Addr = ViewBindings.findChildViewById(rootView, id);
      if (shangka3Addr == null) {
        break missingId;
      }

      id = R.id.shangka3_status;
      TextView shangka3Status = ViewBindings.findChildViewById(rootView, id);
      if (shangka3Status == null) {
        break missingId;
      }

      id = R.id.shangka4;
      TextView shangka4 = ViewBindings.findChildViewById(rootView, id);
      if (shangka4 == null) {
        break missingId;
      }

      id = R.id.shangka4_addr;
      TextView shangka4Addr = ViewBindings.findChildViewById(rootView, id);
      if (shangka4Addr == null) {
        break missingId;
      }

      id = R.id.shangka4_status;
      TextView shangka4Status = ViewBindings.findChildViewById(rootView, id);
      if (shangka4Status == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast is the first point where the root's
      // type is checked, and a non-LinearLayout root throws ClassCastException.
      return new ActivityCheckInHistoryBinding((LinearLayout) rootView, buka1, buka2, buka3, buka4,
          calendar, calendartitle, kaFourContainer, kaOneContainer, kaThreeContainer,
          kaTwoContainer, kadayContainer, scrollView, shangka1, shangka1Addr, shangka1Status,
          shangka2, shangka2Addr, shangka2Status, shangka3, shangka3Addr, shangka3Status, shangka4,
          shangka4Addr, shangka4Status, yearSpinner);
    }
    // getResourceName yields the package:type/entry form of the failing id, so the calendar
    // example gives a message ending in id/calendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
