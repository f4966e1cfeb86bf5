/*
 * Gives typed access to one row of the music picker: a cover image, a name, a duration and a
 * selected-state icon. Callers create it through an inflate overload or attach it to an existing
 * view with bind. Each overload that takes no component passes the default binding component to
 * its deprecated sibling. That sibling calls the library with this row's layout id, which returns
 * the concrete subclass holding the four views.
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

import com.renleto.hy.R;

public abstract class DialogSelectMusicBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * Called only by subclasses once they have found the four views; the parent keeps the root and
   * the observed-field count.
   */
  protected DialogSelectMusicBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView durationText, TextView nameText, ImageView selectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.durationText = durationText;
    this.nameText = nameText;
    this.selectedIcon = selectedIcon;
  }

  @NonNull
  public static DialogSelectMusicBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMusicBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the row from its layout; when attachToRoot is false, root is still passed to
    // inflateInternal so the row gets a parent to size against, but it is not added.
    return ViewDataBinding.<DialogSelectMusicBottomItemBinding>inflateInternal(inflater, R.layout.dialog_select_music_bottom_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMusicBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMusicBottomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the caller decides where the returned row's root goes.
    return ViewDataBinding.<DialogSelectMusicBottomItemBinding>inflateInternal(inflater, R.layout.dialog_select_music_bottom_item, null, false, component);
  }

  public static DialogSelectMusicBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMusicBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general result to this row type.
    return (DialogSelectMusicBottomItemBinding)bind(component, view, R.layout.dialog_select_music_bottom_item);
  }
}
