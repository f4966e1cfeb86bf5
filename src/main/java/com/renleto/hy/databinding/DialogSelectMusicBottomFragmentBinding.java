/*
 * Gives typed access to the views of the music-selection bottom sheet layout: an empty-state block
 * with its text, a list, and two action texts inside an action row. Callers get an instance from
 * an inflate overload or from bind on a view that already exists. Every path ends in the library's
 * inflateInternal or bind with this layout's resource id, and that call builds the concrete
 * subclass that fills the view fields. The overloads without a component pass the default binding
 * component, so the deprecated overloads run only when a caller supplies its own component.
 */
package com.renleto.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renleto.hy.R;

public abstract class DialogSelectMusicBottomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView recordUserAudio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView uploadLocalAudio;

  @NonNull
  public final LinearLayout userAudioActions;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * is how many observable fields the subclass watches.
   */
  protected DialogSelectMusicBottomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyLayout, TextView emptyText, TextView recordUserAudio, RecyclerView recyclerView, TextView uploadLocalAudio, LinearLayout userAudioActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recordUserAudio = recordUserAudio;
    this.recyclerView = recyclerView;
    this.uploadLocalAudio = uploadLocalAudio;
    this.userAudioActions = userAudioActions;
  }

  @NonNull
  public static DialogSelectMusicBottomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMusicBottomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one call; the new tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<DialogSelectMusicBottomFragmentBinding>inflateInternal(inflater, R.layout.dialog_select_music_bottom_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectMusicBottomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMusicBottomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<DialogSelectMusicBottomFragmentBinding>inflateInternal(inflater, R.layout.dialog_select_music_bottom_fragment, null, false, component);
  }

  public static DialogSelectMusicBottomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMusicBottomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding result to this type, using this layout's id
    // to pick the binding.
    return (DialogSelectMusicBottomFragmentBinding)bind(component, view, R.layout.dialog_select_music_bottom_fragment);
  }
}
