/*
 * Abstract binding type for the dialog_select_music_bottom layout. It exposes a close ImageView, a
 * MagicIndicator, a ViewPager2 and a title TextView as final public fields. The subclass passes
 * the fields in through the protected constructor once it has located them. Every inflate and bind
 * overload forwards this layout's resource ID to ViewDataBinding. The overloads without a
 * component argument use DataBindingUtil's default component, while the deprecated ones let the
 * caller supply it.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renleto.hy.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogSelectMusicBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MagicIndicator selectMusicDialogMagicIndicator;

  @NonNull
  public final ViewPager2 selectMusicDialogViewPager2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four views the subclass pulled from its bindings array. They are assigned once here
   * and never changed.
   */
  protected DialogSelectMusicBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, MagicIndicator selectMusicDialogMagicIndicator, ViewPager2 selectMusicDialogViewPager2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.selectMusicDialogMagicIndicator = selectMusicDialogMagicIndicator;
    this.selectMusicDialogViewPager2 = selectMusicDialogViewPager2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectMusicBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMusicBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only if attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<DialogSelectMusicBottomBinding>inflateInternal(inflater, R.layout.dialog_select_music_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMusicBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMusicBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no container LayoutParams.
    return ViewDataBinding.<DialogSelectMusicBottomBinding>inflateInternal(inflater, R.layout.dialog_select_music_bottom, null, false, component);
  }

  public static DialogSelectMusicBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMusicBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_select_music_bottom. The cast narrows the general binding to
    // this type.
    return (DialogSelectMusicBottomBinding)bind(component, view, R.layout.dialog_select_music_bottom);
  }
}
