/*
 * Declares the typed handle for the saved-presets screen: it holds the preset list, the title text
 * and the toolbar, and offers static factories that either inflate the layout or attach to a view
 * that is already inflated. Each short form passes DataBindingUtil's default component to its
 * deprecated overload. That overload hands the activity_saved_presets layout id to
 * ViewDataBinding, which builds the matching concrete binding.
 */
package com.gardevik.equalizer.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardevik.equalizer.R;

public abstract class ActivitySavedPresetsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSavedPresetsSavedPresetList;

  @NonNull
  public final TextView textviewHomeTitle;

  @NonNull
  public final Toolbar toolbarSavedPresets;

  /**
   * Receives views already looked up by the concrete subclass; the fields are final, so they stay
   * fixed for the binding's lifetime.
   */
  protected ActivitySavedPresetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewSavedPresetsSavedPresetList, TextView textviewHomeTitle,
      Toolbar toolbarSavedPresets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSavedPresetsSavedPresetList = recyclerViewSavedPresetsSavedPresetList;
    this.textviewHomeTitle = textviewHomeTitle;
    this.toolbarSavedPresets = toolbarSavedPresets;
  }

  @NonNull
  public static ActivitySavedPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. If root is null, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavedPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavedPresetsBinding>inflateInternal(inflater, R.layout.activity_saved_presets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavedPresetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySavedPresetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the caller must add
    // the view itself.
    return ViewDataBinding.<ActivitySavedPresetsBinding>inflateInternal(inflater, R.layout.activity_saved_presets, null, false, component);
  }

  public static ActivitySavedPresetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavedPresetsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from activity_saved_presets.
    return (ActivitySavedPresetsBinding)bind(component, view, R.layout.activity_saved_presets);
  }
}
