/*
 * Looks up and holds the views of the trial-rules dialog: a close icon, a LinearLayoutCompat and
 * eight text views, under a LinearLayout root. inflate builds the tree without attaching it, adds
 * it to the parent itself when asked, and then hands the root to bind. bind finds every view by id
 * under that root. If a view is missing, bind throws an exception that names it, so no half-filled
 * instance is ever built. Once built, the instance holds only final references and does no further
 * work.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class DialogTrialRulesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the root cannot be reassigned from outside.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTryTip;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvNoticeTip;

  @NonNull
  public final TextView tvNextPayDay;

  @NonNull
  public final TextView tvNextPayTip;

  @NonNull
  public final TextView tvTryEndDay;

  @NonNull
  public final TextView tvTryEndTip;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  private DialogTrialRulesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose,
      @NonNull TextView tvTryTip,
      @NonNull TextView tvCurrentDay,
      @NonNull TextView tvNoticeTip,
      @NonNull TextView tvNextPayDay,
      @NonNull TextView tvNextPayTip,
      @NonNull TextView tvTryEndDay,
      @NonNull TextView tvTryEndTip,
      @NonNull LinearLayoutCompat linearLayoutCompat) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvTryTip = tvTryTip;
    this.tvCurrentDay = tvCurrentDay;
    this.tvNoticeTip = tvNoticeTip;
    this.tvNextPayDay = tvNextPayDay;
    this.tvNextPayTip = tvNextPayTip;
    this.tvTryEndDay = tvTryEndDay;
    this.tvTryEndTip = tvTryEndTip;
    this.linearLayoutCompat = linearLayoutCompat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrialRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrialRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so that inflate returns the new root itself and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_trial_rules, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrialRulesBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so on failure it still names the one that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, skipping
    // the constructor call.
    missingId: {
      // Lookups run in the order of the id names, which differs from the constructor's argument
      // order.
      id = R.id.imgClose;
      // The search covers the views under rootView, not rootView itself.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.tvCurrentDay;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      id = R.id.tvNextPayDay;
      TextView tvNextPayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPayDay == null) {
        break missingId;
      }

      id = R.id.tvNextPayTip;
      TextView tvNextPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPayTip == null) {
        break missingId;
      }

      id = R.id.tvNoticeTip;
      TextView tvNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTip == null) {
        break missingId;
      }

      id = R.id.tvTryEndDay;
      TextView tvTryEndDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTryEndDay == null) {
        break missingId;
      }

      id = R.id.tvTryEndTip;
      TextView tvTryEndTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTryEndTip == null) {
        break missingId;
      }

      id = R.id.tvTryTip;
      TextView tvTryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTryTip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // nine views were found.
      return new DialogTrialRulesBinding((LinearLayout) rootView, imgClose, tvTryTip, tvCurrentDay, tvNoticeTip, tvNextPayDay, tvNextPayTip, tvTryEndDay, tvTryEndTip, linearLayoutCompat);
    }
    // Turns the last id tried into its resource name, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
