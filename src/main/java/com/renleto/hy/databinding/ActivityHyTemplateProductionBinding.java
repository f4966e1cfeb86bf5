/*
 * Abstract binding for the template production activity layout, holding final references to seven
 * of its views. Its static helpers either inflate R.layout.activity_hy_template_production or
 * attach to a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component; the deprecated ones take it explicitly. A concrete subclass
 * locates the views and passes them to the constructor.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.renleto.hy.R;

public abstract class ActivityHyTemplateProductionBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circleProgress;

  @NonNull
  public final LinearLayout goRecord;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTempProduction;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Each field is set once here from views the subclass has cast out of its slot array;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ActivityHyTemplateProductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressBar circleProgress, LinearLayout goRecord,
      ImageView imgBack, FrameLayout titleLayout, TextView tvHint, TextView tvTempProduction,
      TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.goRecord = goRecord;
    this.imgBack = imgBack;
    this.titleLayout = titleLayout;
    this.tvHint = tvHint;
    this.tvTempProduction = tvTempProduction;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static ActivityHyTemplateProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHyTemplateProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root (attaching it only when attachToRoot is true) and returns the
    // binding created for the inflated tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hy_template_production, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHyTemplateProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHyTemplateProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is not attached, and LayoutInflater does not apply the root
    // element's layout params from XML.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hy_template_production, null, false, component);
  }

  public static ActivityHyTemplateProductionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHyTemplateProductionBinding bindWith(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_hy_template_production.
    return (ActivityHyTemplateProductionBinding) ViewDataBinding.bind(component, view, R.layout.activity_hy_template_production);
  }
}
