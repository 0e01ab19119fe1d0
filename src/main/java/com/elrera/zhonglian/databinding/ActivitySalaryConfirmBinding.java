/*
 * Binds the activity_salary_confirm layout, the largest here: a LinearLayout root with twenty-four
 * required children, twenty-three text views and one LinearLayout. inflate creates the view tree
 * from the layout resource, adds it to a parent only when asked, and always ends in bind. bind
 * resolves the twenty-four ids one by one in alphabetical order and calls the private constructor
 * only after every lookup succeeds. The first id that cannot be found stops the search and is
 * turned into an exception naming that resource, so a binding never exists with any field unset.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrera.zhonglian.R;

public final class ActivitySalaryConfirmBinding implements ViewBinding {
  /**
   * The root is held as a LinearLayout because bind casts the passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bao;

  @NonNull
  public final TextView base;

  /**
   * Held as a TextView like confirmButton, so the view under this id may be any TextView subclass;
   * the assignment in bind needs nothing more specific.
   */
  @NonNull
  public final TextView btDeselectall;

  @NonNull
  public final TextView chae;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView ext;

  @NonNull
  public final TextView jiakou;

  @NonNull
  public final TextView kuang;

  /**
   * The only child that is not a TextView; its lookup in bind is typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView qin;

  @NonNull
  public final TextView qingjia;

  @NonNull
  public final TextView qinzi;

  @NonNull
  public final TextView salarytype;

  @NonNull
  public final TextView shifa;

  @NonNull
  public final TextView shui;

  @NonNull
  public final TextView shyu;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView workdays;

  @NonNull
  public final TextView worktime;

  @NonNull
  public final TextView yifa;

  /**
   * Parameters follow the same alphabetical order that bind finds the views in. bind is the only
   * caller, so adding a view means extending the fields, this parameter list and the lookups
   * together.
   */
  private ActivitySalaryConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView bao,
      @NonNull TextView base, @NonNull TextView btDeselectall, @NonNull TextView chae,
      @NonNull TextView confirmButton, @NonNull TextView date, @NonNull TextView ext,
      @NonNull TextView jiakou, @NonNull TextView kuang, @NonNull LinearLayout line,
      @NonNull TextView name, @NonNull TextView other, @NonNull TextView qin,
      @NonNull TextView qingjia, @NonNull TextView qinzi, @NonNull TextView salarytype,
      @NonNull TextView shifa, @NonNull TextView shui, @NonNull TextView shyu,
      @NonNull TextView tel, @NonNull TextView total, @NonNull TextView workdays,
      @NonNull TextView worktime, @NonNull TextView yifa) {
    // Each field is written here once and, being final, never changes afterwards.
    this.rootView = rootView;
    this.bao = bao;
    this.base = base;
    this.btDeselectall = btDeselectall;
    this.chae = chae;
    this.confirmButton = confirmButton;
    this.date = date;
    this.ext = ext;
    this.jiakou = jiakou;
    this.kuang = kuang;
    this.line = line;
    this.name = name;
    this.other = other;
    this.qin = qin;
    this.qingjia = qingjia;
    this.qinzi = qinzi;
    this.salarytype = salarytype;
    this.shifa = shifa;
    this.shui = shui;
    this.shyu = shyu;
    this.tel = tel;
    this.total = total;
    this.workdays = workdays;
    this.worktime = worktime;
    this.yifa = yifa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalaryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalaryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent,
    // while the add stays under the caller's control.
    View root = inflater.inflate(R.layout.activity_salary_confirm, parent, false);
    if (attachToParent) {
      // Direct call on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalaryConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // With twenty-four sequential checks, a layout missing both qinzi and tel reports only qinzi.
    // The fifteen views found before it are dropped, and later ids are never tried.
    missingId: {
      id = R.id.bao;
      TextView bao = ViewBindings.findChildViewById(rootView, id);
      if (bao == null) {
        break missingId;
      }

      id = R.id.base;
      TextView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.bt_deselectall;
      TextView btDeselectall = ViewBindings.findChildViewById(rootView, id);
      if (btDeselectall == null) {
        break missingId;
      }

      id = R.id.chae;
      TextView chae = ViewBindings.findChildViewById(rootView, id);
      if (chae == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ext;
      TextView ext = ViewBindings.findChildViewById(rootView, id);
      if (ext == null) {
        break missingId;
      }

      id = R.id.jiakou;
      TextView jiakou = ViewBindings.findChildViewById(rootView, id);
      if (jiakou == null) {
        break missingId;
      }

      id = R.id.kuang;
      TextView kuang = ViewBindings.findChildViewById(rootView, id);
      if (kuang == null) {
        break missingId;
      }

      // If the view under this id is not a LinearLayout, the assignment fails with a class cast
      // error rather than the missing-view exception.
      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.qin;
      TextView qin = ViewBindings.findChildViewById(rootView, id);
      if (qin == null) {
        break missingId;
      }

      id = R.id.qingjia;
      TextView qingjia = ViewBindings.findChildViewById(rootView, id);
      if (qingjia == null) {
        break missingId;
      }

      id = R.id.qinzi;
      TextView qinzi = ViewBindings.findChildViewById(rootView, id);
      if (qinzi == null) {
        break missingId;
      }

      id = R.id.salarytype;
      TextView salarytype = ViewBindings.findChildViewById(rootView, id);
      if (salarytype == null) {
        break missingId;
      }

      id = R.id.shifa;
      TextView shifa = ViewBindings.findChildViewById(rootView, id);
      if (shifa == null) {
        break missingId;
      }

      // The same shui id constant also appears in the salary binding; the search is limited to
      // this rootView, so only this layout's view is found.
      id = R.id.shui;
      TextView shui = ViewBindings.findChildViewById(rootView, id);
      if (shui == null) {
        break missingId;
      }

      id = R.id.shyu;
      TextView shyu = ViewBindings.findChildViewById(rootView, id);
      if (shyu == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.workdays;
      TextView workdays = ViewBindings.findChildViewById(rootView, id);
      if (workdays == null) {
        break missingId;
      }

      id = R.id.worktime;
      TextView worktime = ViewBindings.findChildViewById(rootView, id);
      if (worktime == null) {
        break missingId;
      }

      id = R.id.yifa;
      TextView yifa = ViewBindings.findChildViewById(rootView, id);
      if (yifa == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded; the cast requires the top element of
      // the layout to be a LinearLayout.
      return new ActivitySalaryConfirmBinding((LinearLayout) rootView, bao, base, btDeselectall,
          chae, confirmButton, date, ext, jiakou, kuang, line, name, other, qin, qingjia, qinzi,
          salarytype, shifa, shui, shyu, tel, total, workdays, worktime, yifa);
    }
    // Here id holds the first missing view's id, and getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
