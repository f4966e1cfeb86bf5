/*
 * Typed access to the fragment_new_model_template_list layout, exposing its RecyclerView as a
 * final field. The static factories either inflate the layout or bind an existing tree. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads, which give the layout id to ViewDataBinding's inflateInternal or bind. The concrete
 * subclass hands the RecyclerView in through the protected constructor.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class FragmentNewModelTemplateListBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views, so it keeps pointing at the same RecyclerView while the
   * binding lives.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentNewModelTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNewModelTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewModelTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false it only provides layout params and the tree
    // stays detached.
    return ViewDataBinding.<FragmentNewModelTemplateListBinding>inflateInternal(inflater, R.layout.fragment_new_model_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewModelTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewModelTemplateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the result has no parent and no parent layout params.
    return ViewDataBinding.<FragmentNewModelTemplateListBinding>inflateInternal(inflater, R.layout.fragment_new_model_template_list, null, false, component);
  }

  public static FragmentNewModelTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewModelTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_new_model_template_list.
    return (FragmentNewModelTemplateListBinding)bind(component, view, R.layout.fragment_new_model_template_list);
  }
}
