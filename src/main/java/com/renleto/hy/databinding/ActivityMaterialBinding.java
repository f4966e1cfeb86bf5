/*
 * Binds the activity_material layout with plain view binding and no data binding runtime. It holds
 * direct references to a title bar, an llGd LinearLayout, an empty-state view, a content
 * FrameLayout, a refresh layout and a RecyclerView under a LinearLayout root. inflate always
 * inflates detached and then, if asked, adds the root to the parent itself before handing it to
 * bind. bind resolves every required id in a fixed order and fails with NullPointerException
 * naming the first id that is absent.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.common.view.CustomTopNavigationBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renleto.hy.R;

/**
 * Instances are created only through bind, because the constructor is private.
 */
public final class ActivityMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTopNavigationBar titleBar;

  @NonNull
  public final LinearLayout llGd;

  @NonNull
  public final View emptyView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTopNavigationBar titleBar,
      @NonNull LinearLayout llGd,
      @NonNull View emptyView,
      @NonNull FrameLayout contentView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.llGd = llGd;
    this.emptyView = emptyView;
    this.contentView = contentView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attach false, and the parent is only used for layout params here;
    // attaching is done below.
    View root = inflater.inflate(R.layout.activity_material, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing view
    // for the error message.
    int id;
    // This labeled block acts as an early exit: any failed lookup jumps past the return to the
    // throw below.
    missingId: {
      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        // The lookups run in a fixed order: contentView, emptyView, llGd, recyclerView,
        // refreshLayout, titleBar. For example, if only recyclerView is absent, the first three
        // succeed, id is left at R.id.recyclerView, and the message names that resource.
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llGd;
      LinearLayout llGd = ViewBindings.findChildViewById(rootView, id);
      if (llGd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTopNavigationBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here; a root of another type throws ClassCastException.
      return new ActivityMaterialBinding((LinearLayout) rootView, titleBar, llGd, emptyView, contentView, refreshLayout, recyclerView);
    }
    // This local shares the label's name without conflict, because Java keeps labels and variables
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
