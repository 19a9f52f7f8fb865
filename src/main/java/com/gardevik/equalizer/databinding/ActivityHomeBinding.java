/*
 * Binding for the activity_home layout, keeping a final reference to each view it is constructed
 * with plus a set of bindable variables: the selected genre position, the genre list adapter, four
 * enabled flags and four checked-change listeners. Instances are created only through the static
 * inflate and bind methods, which pass the fixed layout id to ViewDataBinding. Each variable has
 * an abstract setter that a concrete subclass implements. Each getter returns the protected field
 * as it currently stands.
 */
package com.gardevik.equalizer.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.gardevik.equalizer.R;
import com.gardevik.equalizer.ui.adapters.GenreListAdapter;
import com.gardevik.equalizer.ui.customviews.SoundFrequencyView;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and assigned exactly once in the constructor, so callers
   * read them directly and the binding never swaps a view out.
   */
  @NonNull
  public final CircleImageView circleImageViewHomeArtistIcon;

  @NonNull
  public final ConstraintLayout constraintLayoutEqualizerVolume;

  /**
   * Three Croller knobs; this class only holds them and sets no values or listeners on them.
   */
  @NonNull
  public final Croller controllerHomeBass;

  @NonNull
  public final Croller controllerHomeLoud;

  @NonNull
  public final Croller controllerHomeTreb;

  @NonNull
  public final DrawerLayout drawerLayoutHome;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewHomeMiddleSeperator;

  @NonNull
  public final ImageView imageViewHomeNext;

  @NonNull
  public final ImageView imageViewHomePlay;

  @NonNull
  public final ImageView imageViewHomePrevious;

  @NonNull
  public final ImageView imageviewHomeGenreSelected;

  @NonNull
  public final NavigationView navigationViewHome;

  @NonNull
  public final ProgressBar progressBarHomeMusicProgress;

  @NonNull
  public final DiscreteScrollView recyclerViewHomeGenreList;

  @NonNull
  public final ScrollView scrollView2HomeFrequenciesContainer;

  /**
   * Five SoundFrequencyView instances named first to fifth; this class only holds them and draws
   * nothing itself.
   */
  @NonNull
  public final SoundFrequencyView soundFrequencyViewHomeFifth;

  @NonNull
  public final SoundFrequencyView soundFrequencyViewHomeFirst;

  @NonNull
  public final SoundFrequencyView soundFrequencyViewHomeFourth;

  @NonNull
  public final SoundFrequencyView soundFrequencyViewHomeSecond;

  @NonNull
  public final SoundFrequencyView soundFrequencyViewHomeThird;

  /**
   * Four Switch views; this class itself sets neither their checked state nor their listeners.
   */
  @NonNull
  public final Switch switchHomeBass;

  @NonNull
  public final Switch switchHomeEqualizer;

  @NonNull
  public final Switch switchHomeLoud;

  @NonNull
  public final Switch switchHomeTreb;

  @NonNull
  public final TextView textViewHomeVolume;

  @NonNull
  public final TextView textviewHomeAlbumName;

  @NonNull
  public final TextView textviewHomeArtistName;

  @NonNull
  public final TextView textviewHomeBass;

  @NonNull
  public final TextView textviewHomeLoud;

  @NonNull
  public final TextView textviewHomeTitle;

  @NonNull
  public final TextView textviewHomeTreb;

  @NonNull
  public final Toolbar toolbarHome;

  /**
   * Volume seek bar, exposed as is like every other view field, with no listener attached by this
   * class.
   */
  @NonNull
  public final AppCompatSeekBar volumeSeekBar;

  @Bindable
  protected Integer mSelectedGenrePosition;

  /**
   * Null until the subclass setter stores an adapter here.
   */
  @Bindable
  protected GenreListAdapter mGenreListAdapter;

  /**
   * The four enabled flags are Boolean, not boolean, so each can be null. Code that reads them
   * through the getters must handle null before unboxing.
   */
  @Bindable
  protected Boolean mEqualizerEnabled;

  @Bindable
  protected Boolean mBassEnabled;

  @Bindable
  protected Boolean mLoudEnabled;

  @Bindable
  protected Boolean mTrebEnabled;

  /**
   * Four checked-change listeners, one per flag name; null is allowed, and this class only stores
   * the references.
   */
  @Bindable
  protected OnCheckedChangeListener mEqualizerCheckChangeListener;

  @Bindable
  protected OnCheckedChangeListener mBassCheckChangeListener;

  @Bindable
  protected OnCheckedChangeListener mLoudCheckChangeListener;

  @Bindable
  protected OnCheckedChangeListener mTrebCheckChangeListener;

  /**
   * Hands the binding component, root view and local-field count to ViewDataBinding, then copies
   * each view argument into the field of the same name.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageViewHomeArtistIcon, ConstraintLayout constraintLayoutEqualizerVolume,
      Croller controllerHomeBass, Croller controllerHomeLoud, Croller controllerHomeTreb,
      DrawerLayout drawerLayoutHome, ImageView imageView, ImageView imageViewHomeMiddleSeperator,
      ImageView imageViewHomeNext, ImageView imageViewHomePlay, ImageView imageViewHomePrevious,
      ImageView imageviewHomeGenreSelected, NavigationView navigationViewHome,
      ProgressBar progressBarHomeMusicProgress, DiscreteScrollView recyclerViewHomeGenreList,
      ScrollView scrollView2HomeFrequenciesContainer, SoundFrequencyView soundFrequencyViewHomeFifth,
      SoundFrequencyView soundFrequencyViewHomeFirst, SoundFrequencyView soundFrequencyViewHomeFourth,
      SoundFrequencyView soundFrequencyViewHomeSecond, SoundFrequencyView soundFrequencyViewHomeThird,
      Switch switchHomeBass, Switch switchHomeEqualizer, Switch switchHomeLoud, Switch switchHomeTreb,
      TextView textViewHomeVolume, TextView textviewHomeAlbumName, TextView textviewHomeArtistName,
      TextView textviewHomeBass, TextView textviewHomeLoud, TextView textviewHomeTitle,
      TextView textviewHomeTreb, Toolbar toolbarHome, AppCompatSeekBar volumeSeekBar) {
    // The super call must come first in Java; it gives ViewDataBinding the root view and the
    // number of observable local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageViewHomeArtistIcon = circleImageViewHomeArtistIcon;
    this.constraintLayoutEqualizerVolume = constraintLayoutEqualizerVolume;
    this.controllerHomeBass = controllerHomeBass;
    this.controllerHomeLoud = controllerHomeLoud;
    this.controllerHomeTreb = controllerHomeTreb;
    this.drawerLayoutHome = drawerLayoutHome;
    this.imageView = imageView;
    this.imageViewHomeMiddleSeperator = imageViewHomeMiddleSeperator;
    this.imageViewHomeNext = imageViewHomeNext;
    this.imageViewHomePlay = imageViewHomePlay;
    this.imageViewHomePrevious = imageViewHomePrevious;
    this.imageviewHomeGenreSelected = imageviewHomeGenreSelected;
    this.navigationViewHome = navigationViewHome;
    this.progressBarHomeMusicProgress = progressBarHomeMusicProgress;
    this.recyclerViewHomeGenreList = recyclerViewHomeGenreList;
    this.scrollView2HomeFrequenciesContainer = scrollView2HomeFrequenciesContainer;
    this.soundFrequencyViewHomeFifth = soundFrequencyViewHomeFifth;
    this.soundFrequencyViewHomeFirst = soundFrequencyViewHomeFirst;
    this.soundFrequencyViewHomeFourth = soundFrequencyViewHomeFourth;
    this.soundFrequencyViewHomeSecond = soundFrequencyViewHomeSecond;
    this.soundFrequencyViewHomeThird = soundFrequencyViewHomeThird;
    this.switchHomeBass = switchHomeBass;
    this.switchHomeEqualizer = switchHomeEqualizer;
    this.switchHomeLoud = switchHomeLoud;
    this.switchHomeTreb = switchHomeTreb;
    this.textViewHomeVolume = textViewHomeVolume;
    this.textviewHomeAlbumName = textviewHomeAlbumName;
    this.textviewHomeArtistName = textviewHomeArtistName;
    this.textviewHomeBass = textviewHomeBass;
    this.textviewHomeLoud = textviewHomeLoud;
    this.textviewHomeTitle = textviewHomeTitle;
    this.textviewHomeTreb = textviewHomeTreb;
    this.toolbarHome = toolbarHome;
    this.volumeSeekBar = volumeSeekBar;
  }

  /**
   * Abstract: the concrete binding decides how to store the value and refresh the views, and the
   * getter below only reads mSelectedGenrePosition.
   */
  public abstract void setSelectedGenrePosition(@Nullable Integer selectedGenrePosition);

  @Nullable
  public Integer getSelectedGenrePosition() {
    return mSelectedGenrePosition;
  }

  public abstract void setGenreListAdapter(@Nullable GenreListAdapter genreListAdapter);

  @Nullable
  public GenreListAdapter getGenreListAdapter() {
    return mGenreListAdapter;
  }

  public abstract void setEqualizerEnabled(@Nullable Boolean EqualizerEnabled);

  @Nullable
  public Boolean getEqualizerEnabled() {
    return mEqualizerEnabled;
  }

  public abstract void setBassEnabled(@Nullable Boolean BassEnabled);

  @Nullable
  public Boolean getBassEnabled() {
    return mBassEnabled;
  }

  public abstract void setLoudEnabled(@Nullable Boolean LoudEnabled);

  @Nullable
  public Boolean getLoudEnabled() {
    return mLoudEnabled;
  }

  public abstract void setTrebEnabled(@Nullable Boolean TrebEnabled);

  @Nullable
  public Boolean getTrebEnabled() {
    return mTrebEnabled;
  }

  public abstract void setEqualizerCheckChangeListener(@Nullable OnCheckedChangeListener EqualizerCheckChangeListener);

  @Nullable
  public OnCheckedChangeListener getEqualizerCheckChangeListener() {
    return mEqualizerCheckChangeListener;
  }

  public abstract void setBassCheckChangeListener(@Nullable OnCheckedChangeListener BassCheckChangeListener);

  @Nullable
  public OnCheckedChangeListener getBassCheckChangeListener() {
    return mBassCheckChangeListener;
  }

  public abstract void setLoudCheckChangeListener(@Nullable OnCheckedChangeListener LoudCheckChangeListener);

  @Nullable
  public OnCheckedChangeListener getLoudCheckChangeListener() {
    return mLoudCheckChangeListener;
  }

  public abstract void setTrebCheckChangeListener(@Nullable OnCheckedChangeListener TrebCheckChangeListener);

  @Nullable
  public OnCheckedChangeListener getTrebCheckChangeListener() {
    return mTrebCheckChangeListener;
  }

  /**
   * Convenience overload that supplies DataBindingUtil.getDefaultComponent() and defers to the
   * four-argument inflate. With attachToRoot true the inflated layout is added to root, so under
   * LayoutInflater rules root must then be non-null.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so inflateInternal always builds an ActivityHomeBinding for
    // activity_home.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by deferring to the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot mean no parent layout parameters are applied, so the
    // caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_home, using the default component.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the base type for the layout id, so the result is cast to
    // ActivityHomeBinding.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
