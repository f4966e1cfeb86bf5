/*
 * Binds the dialog_update_version layout, exposing its ConstraintLayout root and twelve required
 * child views (layouts, images, a progress bar, a scroll view and text views) as final fields.
 * inflate builds the view tree and hands it to bind. bind resolves every child by id in a fixed
 * order and calls the constructor only once all twelve are found. A holder built by bind therefore
 * never carries a null view, and a layout lacking any of these ids cannot be bound at all.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.hy.R;

public final class DialogUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayoutCompat llView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ImageView shutDown;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final TextView tvVersion;

  /**
   * Performs no lookups or null checks and stores the given views as they are. A direct caller
   * must supply the twelve children in this parameter order, which matches the field order.
   */
  public DialogUpdateVersionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView11,
      @NonNull LinearLayoutCompat llView, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView2, @NonNull ImageView shutDown, @NonNull TextView textView5,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateProgress, @NonNull TextView tvVersion) {
    this.rootLayout = rootLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imageView11 = imageView11;
    this.llView = llView;
    this.progressBar = progressBar;
    this.scrollView2 = scrollView2;
    this.shutDown = shutDown;
    this.textView5 = textView5;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpdateProgress = tvUpdateProgress;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootLayout;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params from it. If attachToParent is
    // true, the root is then added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both imageView11 and tvVersion are missing, the error names imageView11, because the break
      // happens on the first null.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayoutCompat llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.shutDown;
      ImageView shutDown = ViewBindings.findChildViewById(rootView, id);
      if (shutDown == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateProgress;
      TextView tvUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView itself becomes the root field through a cast. A rootView that is not a
      // ConstraintLayout therefore fails with ClassCastException, and only after all lookups
      // succeed.
      return new DialogUpdateVersionBinding((ConstraintLayout) rootView, constraintLayout3,
          imageView11, llView, progressBar, scrollView2, shutDown, textView5, tvConfirm, tvContent,
          tvTitle, tvUpdateProgress, tvVersion);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. The
    // NullPointerException is thrown instead of returning a holder with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
