/*
 * Binds the activity_broad_detail layout, whose root is a LinearLayout, to six fields: a
 * LinearLayout, four TextViews and an ImageView. inflate creates the tree, and bind resolves each
 * child by id. bind returns a new binding only when all six are present; otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ActivityBroadDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly as its layout id, bottonsCoantaer; the camel-case fields such as statusImg come
   * from underscore ids such as status_img.
   */
  @NonNull
  public final LinearLayout bottonsCoantaer;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView newscontent;

  @NonNull
  public final TextView newstitle;

  @NonNull
  public final TextView reject;

  @NonNull
  public final ImageView statusImg;

  private ActivityBroadDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottonsCoantaer, @NonNull TextView confirmButton,
      @NonNull TextView newscontent, @NonNull TextView newstitle, @NonNull TextView reject,
      @NonNull ImageView statusImg) {
    this.rootView = rootView;
    this.bottonsCoantaer = bottonsCoantaer;
    this.confirmButton = confirmButton;
    this.newscontent = newscontent;
    this.newstitle = newstitle;
    this.reject = reject;
    this.statusImg = statusImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBroadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBroadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next
    // step, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_broad_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBroadDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Checked first, so if several views are missing, the error names this one before any later
      // id.
      id = R.id.bottonsCoantaer;
      LinearLayout bottonsCoantaer = ViewBindings.findChildViewById(rootView, id);
      if (bottonsCoantaer == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.newscontent;
      TextView newscontent = ViewBindings.findChildViewById(rootView, id);
      if (newscontent == null) {
        break missingId;
      }

      id = R.id.newstitle;
      TextView newstitle = ViewBindings.findChildViewById(rootView, id);
      if (newstitle == null) {
        break missingId;
      }

      id = R.id.reject;
      TextView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityBroadDetailBinding((LinearLayout) rootView, bottonsCoantaer, confirmButton,
          newscontent, newstitle, reject, statusImg);
    }
    // Builds the message from the resource name of the missing id, so an absent status_img gives a
    // message ending in id/status_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
