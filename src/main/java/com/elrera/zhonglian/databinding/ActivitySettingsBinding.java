/*
 * Binds the activity_settings layout to a LinearLayout root and eleven typed children: eight
 * TextViews, the loginout Button and the LinearLayouts lvli and zheng. inflate builds the view
 * tree and hands it to bind, which must find every child before the private constructor runs, so a
 * returned binding never holds a null field. The fields are final and public, so callers read
 * views straight off the binding rather than searching the tree again.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrera.zhonglian.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyname;

  @NonNull
  public final TextView emergenTel;

  @NonNull
  public final TextView jointime;

  @NonNull
  public final Button loginout;

  @NonNull
  public final LinearLayout lvli;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView worktype;

  @NonNull
  public final TextView workyear;

  @NonNull
  public final LinearLayout zheng;

  /**
   * Only bind calls this constructor, after all eleven lookups have succeeded; the argument order
   * must stay in step with the call in bind, since several same-typed TextViews would still
   * compile if swapped.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView companyname,
      @NonNull TextView emergenTel, @NonNull TextView jointime, @NonNull Button loginout,
      @NonNull LinearLayout lvli, @NonNull TextView name, @NonNull TextView sex,
      @NonNull TextView tel, @NonNull TextView worktype, @NonNull TextView workyear,
      @NonNull LinearLayout zheng) {
    this.rootView = rootView;
    this.companyname = companyname;
    this.emergenTel = emergenTel;
    this.jointime = jointime;
    this.loginout = loginout;
    this.lvli = lvli;
    this.name = name;
    this.sex = sex;
    this.tel = tel;
    this.worktype = worktype;
    this.workyear = workyear;
    this.zheng = zheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout parameters and
    // the view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView call below does that when attachToParent
    // is true, and it throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup writes id before searching, so when a break leaves the block id still names
      // the view that was not found; for example, if sex and zheng are both absent, the checks
      // stop at sex and only its name is reported.
      id = R.id.companyname;
      TextView companyname = ViewBindings.findChildViewById(rootView, id);
      if (companyname == null) {
        break missingId;
      }

      id = R.id.emergen_tel;
      TextView emergenTel = ViewBindings.findChildViewById(rootView, id);
      if (emergenTel == null) {
        break missingId;
      }

      id = R.id.jointime;
      TextView jointime = ViewBindings.findChildViewById(rootView, id);
      if (jointime == null) {
        break missingId;
      }

      id = R.id.loginout;
      Button loginout = ViewBindings.findChildViewById(rootView, id);
      if (loginout == null) {
        break missingId;
      }

      id = R.id.lvli;
      LinearLayout lvli = ViewBindings.findChildViewById(rootView, id);
      if (lvli == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.worktype;
      TextView worktype = ViewBindings.findChildViewById(rootView, id);
      if (worktype == null) {
        break missingId;
      }

      id = R.id.workyear;
      TextView workyear = ViewBindings.findChildViewById(rootView, id);
      if (workyear == null) {
        break missingId;
      }

      id = R.id.zheng;
      LinearLayout zheng = ViewBindings.findChildViewById(rootView, id);
      if (zheng == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivitySettingsBinding((LinearLayout) rootView, companyname, emergenTel,
          jointime, loginout, lvli, name, sex, tel, worktype, workyear, zheng);
    }
    // getResourceName yields the package:type/entry form, so a missing tel gives a message ending
    // in :id/tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
