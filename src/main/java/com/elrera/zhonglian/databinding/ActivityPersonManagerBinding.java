/*
 * Wraps the activity_person_manager layout. Inflating the layout, or passing an already inflated
 * root to bind, yields one object that exposes the root LinearLayout and four required children.
 * bind checks each child id in turn and constructs the binding only after all four are found. The
 * first absent id ends the search and becomes an exception naming that resource. Because the
 * constructor is private and the fields final, holders never see a partly filled binding.
 */
package com.elrera.zhonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrera.zhonglian.R;

public final class ActivityPersonManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btDeselectall;

  @NonNull
  public final TextView btNocice;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ListView lv;

  private ActivityPersonManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btDeselectall, @NonNull TextView btNocice, @NonNull LinearLayout line,
      @NonNull ListView lv) {
    this.rootView = rootView;
    this.btDeselectall = btDeselectall;
    this.btNocice = btNocice;
    this.line = line;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching, while a non-null parent still supplies the layout params
    // the root is inflated with.
    View root = inflater.inflate(R.layout.activity_person_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    // Example: if line is absent, the two text views found before it are dropped, id still holds
    // R.id.line, and lv is never looked up.
    missingId: {
      id = R.id.bt_deselectall;
      TextView btDeselectall = ViewBindings.findChildViewById(rootView, id);
      if (btDeselectall == null) {
        break missingId;
      }

      id = R.id.bt_nocice;
      TextView btNocice = ViewBindings.findChildViewById(rootView, id);
      if (btNocice == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lv;
      // The lookup is scoped to rootView, so this finds the lv of this layout even though other
      // layouts use the same id constant.
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here.
      return new ActivityPersonManagerBinding((LinearLayout) rootView, btDeselectall, btNocice,
          line, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
