/*
 * View binding for activity_alipay_webview, pairing the title bar with the WebView under a root
 * LinearLayout. inflate hands the new root to bind, and bind resolves both children by id or
 * throws naming the one it could not find.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renleto.common.view.CustomTopNavigationBar;
import com.renleto.hy.R;

public final class ActivityAlipayWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The bar was built when the layout was inflated, so its back button already finishes the
   * hosting Activity when the context is one; this binding only keeps the reference.
   */
  @NonNull
  public final CustomTopNavigationBar titleBar;

  @NonNull
  public final WebView webView;

  private ActivityAlipayWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTopNavigationBar titleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, because the add step calls it
    // directly.
    View root = inflater.inflate(R.layout.activity_alipay_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      CustomTopNavigationBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one for this to
      // succeed.
      return new ActivityAlipayWebviewBinding((LinearLayout) rootView, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
