/*
 * Connects the home screen's layout to the equalizer state. Views are looked up once into a
 * 34-slot array, and the slots that carry values are handed to the ActivityHomeBinding superclass.
 * Each setter stores a value, marks its bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the instance lock and pushes only the changed values to
 * the three Croller knobs, the four Switches and the genre list. invalidateAll sets the one bit
 * that every mask includes, so a full pass reapplies everything. The flag field is only read or
 * written inside synchronized(this).
 */
package com.gardevik.equalizer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.gardevik.equalizer.R;
import com.gardevik.equalizer.helpers.DataBinding;
import com.gardevik.equalizer.ui.adapters.GenreListAdapter;
import com.gardevik.equalizer.ui.customviews.SoundFrequencyView;
import com.sdsmdg.harjot.crollerTest.Croller;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Concrete binding for the home layout; the view fields and variable fields it writes are
 * inherited, and this class adds the dirty-bit bookkeeping that decides which of them reach the
 * views.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 33 are views found by id. Slots 0 to 8 are not listed, so mapBindings fills
        // them from the layout's own binding tags; these are the nine views whose tags the
        // constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.toolbar_home, 10);
        sViewsWithIds.put(R.id.textview_home_title, 11);
        sViewsWithIds.put(R.id.constraintLayout_equalizer_volume, 12);
        sViewsWithIds.put(R.id.volumeSeekBar, 13);
        sViewsWithIds.put(R.id.textView_home_volume, 14);
        sViewsWithIds.put(R.id.scrollView2_home_frequenciesContainer, 15);
        sViewsWithIds.put(R.id.soundFrequencyView_home_first, 16);
        sViewsWithIds.put(R.id.soundFrequencyView_home_second, 17);
        sViewsWithIds.put(R.id.soundFrequencyView_home_third, 18);
        sViewsWithIds.put(R.id.soundFrequencyView_home_fourth, 19);
        sViewsWithIds.put(R.id.soundFrequencyView_home_fifth, 20);
        sViewsWithIds.put(R.id.imageView_home_middleSeperator, 21);
        sViewsWithIds.put(R.id.textview_home_bass, 22);
        sViewsWithIds.put(R.id.textview_home_loud, 23);
        sViewsWithIds.put(R.id.textview_home_treb, 24);
        sViewsWithIds.put(R.id.imageview_home_genreSelected, 25);
        sViewsWithIds.put(R.id.progressBar_home_musicProgress, 26);
        sViewsWithIds.put(R.id.circleImageView_home_artistIcon, 27);
        sViewsWithIds.put(R.id.textview_home_albumName, 28);
        sViewsWithIds.put(R.id.textview_home_artistName, 29);
        sViewsWithIds.put(R.id.imageView_home_next, 30);
        sViewsWithIds.put(R.id.imageView_home_play, 31);
        sViewsWithIds.put(R.id.imageView_home_previous, 32);
        sViewsWithIds.put(R.id.navigationView_home, 33);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the slot count, the highest index used (33) plus one; mapBindings walks the view
        // tree once and returns the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the widget type the superclass field expects; the 0 is the number of
        // observable fields watched, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[27], (ConstraintLayout) bindings[12]
                , (Croller) bindings[2], (Croller) bindings[4]
                , (Croller) bindings[6], (DrawerLayout) bindings[0]
                , (ImageView) bindings[9], (ImageView) bindings[21]
                , (ImageView) bindings[30], (ImageView) bindings[31]
                , (ImageView) bindings[32], (ImageView) bindings[25]
                , (NavigationView) bindings[33], (ProgressBar) bindings[26]
                , (DiscreteScrollView) bindings[8], (ScrollView) bindings[15]
                , (SoundFrequencyView) bindings[20], (SoundFrequencyView) bindings[16]
                , (SoundFrequencyView) bindings[19], (SoundFrequencyView) bindings[17]
                , (SoundFrequencyView) bindings[18]
                , (Switch) bindings[3], (Switch) bindings[1]
                , (Switch) bindings[5], (Switch) bindings[7]
                , (TextView) bindings[14], (TextView) bindings[28]
                , (TextView) bindings[29], (TextView) bindings[22]
                , (TextView) bindings[23], (TextView) bindings[11]
                , (TextView) bindings[24]
                , (Toolbar) bindings[10], (AppCompatSeekBar) bindings[13]);
        // These are the tag-located views from slots 0 to 8; their tags are reset to null once
        // mapBindings has used them to find the views.
        this.controllerHomeBass.setTag(null);
        this.controllerHomeLoud.setTag(null);
        this.controllerHomeTreb.setTag(null);
        this.drawerLayoutHome.setTag(null);
        this.recyclerViewHomeGenreList.setTag(null);
        this.switchHomeBass.setTag(null);
        this.switchHomeEqualizer.setTag(null);
        this.switchHomeLoud.setTag(null);
        this.switchHomeTreb.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it, then
        // invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x400 is part of every mask in executeBindings, so
                // it alone forces all eight view updates and any bits already set add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. An unlisted id returns false so the caller knows this layout
        // does not declare it, and a value of the wrong type throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setSelectedGenrePosition((Integer) variable);
        }
        else if (11 == variableId) {
            setLoudCheckChangeListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (9 == variableId) {
            setBassEnabled((Boolean) variable);
        }
        else if (7 == variableId) {
            setEqualizerEnabled((Boolean) variable);
        }
        else if (1 == variableId) {
            setTrebCheckChangeListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (5 == variableId) {
            setLoudEnabled((Boolean) variable);
        }
        else if (10 == variableId) {
            setBassCheckChangeListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (6 == variableId) {
            setEqualizerCheckChangeListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (2 == variableId) {
            setGenreListAdapter((GenreListAdapter) variable);
        }
        else if (3 == variableId) {
            setTrebEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedGenrePosition(@Nullable Integer SelectedGenrePosition) {
        // Only stored: no dirty bit, no notification and no rebind, and executeBindings never
        // reads it, so setting it changes no view here.
        this.mSelectedGenrePosition = SelectedGenrePosition;
    }
    @Override
    public void setLoudCheckChangeListener(@Nullable CompoundButton.OnCheckedChangeListener LoudCheckChangeListener) {
        // Each setter of this shape keeps one order: store the field, set its bit under the lock,
        // notify observers of that property id, then request a rebind; storing first means the
        // pass the rebind triggers reads the new value.
        this.mLoudCheckChangeListener = LoudCheckChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setBassEnabled(@Nullable Boolean BassEnabled) {
        this.mBassEnabled = BassEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEqualizerEnabled(@Nullable Boolean EqualizerEnabled) {
        // Like the selected genre position, this is only stored; nothing in executeBindings reads
        // it.
        this.mEqualizerEnabled = EqualizerEnabled;
    }
    @Override
    public void setTrebCheckChangeListener(@Nullable CompoundButton.OnCheckedChangeListener TrebCheckChangeListener) {
        this.mTrebCheckChangeListener = TrebCheckChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLoudEnabled(@Nullable Boolean LoudEnabled) {
        this.mLoudEnabled = LoudEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBassCheckChangeListener(@Nullable CompoundButton.OnCheckedChangeListener BassCheckChangeListener) {
        this.mBassCheckChangeListener = BassCheckChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEqualizerCheckChangeListener(@Nullable CompoundButton.OnCheckedChangeListener EqualizerCheckChangeListener) {
        this.mEqualizerCheckChangeListener = EqualizerCheckChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setGenreListAdapter(@Nullable GenreListAdapter GenreListAdapter) {
        this.mGenreListAdapter = GenreListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTrebEnabled(@Nullable Boolean TrebEnabled) {
        this.mTrebEnabled = TrebEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a setter that runs while views
            // are being updated sets a fresh bit and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied into locals once, so every view in this pass sees the same values even
        // if a setter replaces a field mid-pass.
        CompoundButton.OnCheckedChangeListener loudCheckChangeListener = mLoudCheckChangeListener;
        Boolean bassEnabled = mBassEnabled;
        CompoundButton.OnCheckedChangeListener trebCheckChangeListener = mTrebCheckChangeListener;
        Boolean loudEnabled = mLoudEnabled;
        CompoundButton.OnCheckedChangeListener bassCheckChangeListener = mBassCheckChangeListener;
        CompoundButton.OnCheckedChangeListener equalizerCheckChangeListener = mEqualizerCheckChangeListener;
        GenreListAdapter genreListAdapter = mGenreListAdapter;
        Boolean trebEnabled = mTrebEnabled;
        // Each mask pairs one variable's bit with 0x400, the invalidateAll bit. Example: after
        // only setLoudEnabled(true), dirtyFlags is 0x20, so 0x420 is nonzero and the loud Croller
        // is updated, while 0x402 is zero and the loud switch listener is left alone.
        long loudListenerDirty = dirtyFlags & 0x402L;
        long bassEnabledDirty = dirtyFlags & 0x404L;
        // safeUnbox turns a null Boolean into false, so a value that was never set disables the
        // knob instead of throwing; when the bit is clear, the false computed here is never used.
        boolean bassEnabledValue = bassEnabledDirty != 0 ? ViewDataBinding.safeUnbox(bassEnabled) : false;
        long trebListenerDirty = dirtyFlags & 0x410L;
        long loudEnabledDirty = dirtyFlags & 0x420L;
        boolean loudEnabledValue = loudEnabledDirty != 0 ? ViewDataBinding.safeUnbox(loudEnabled) : false;
        long bassListenerDirty = dirtyFlags & 0x440L;
        long equalizerListenerDirty = dirtyFlags & 0x480L;
        long genreListAdapterDirty = dirtyFlags & 0x500L;
        long trebEnabledDirty = dirtyFlags & 0x600L;
        boolean trebEnabledValue = trebEnabledDirty != 0 ? ViewDataBinding.safeUnbox(trebEnabled) : false;
        // Knob states go through the DataBinding helper, one call per knob whose bit changed.
        if (bassEnabledDirty != 0) {
            DataBinding.setCrollerEnabled(this.controllerHomeBass, bassEnabledValue);
        }
        if (loudEnabledDirty != 0) {
            DataBinding.setCrollerEnabled(this.controllerHomeLoud, loudEnabledValue);
        }
        if (trebEnabledDirty != 0) {
            DataBinding.setCrollerEnabled(this.controllerHomeTreb, trebEnabledValue);
        }
        if (genreListAdapterDirty != 0) {
            // A cleared adapter field is passed on as null.
            this.recyclerViewHomeGenreList.setAdapter(genreListAdapter);
        }
        if (bassListenerDirty != 0) {
            // Listeners are attached through the DataBinding helper, and a null listener is passed
            // on as it is.
            DataBinding.setChangeListener(this.switchHomeBass, bassCheckChangeListener);
        }
        if (equalizerListenerDirty != 0) {
            DataBinding.setChangeListener(this.switchHomeEqualizer, equalizerCheckChangeListener);
        }
        if (loudListenerDirty != 0) {
            DataBinding.setChangeListener(this.switchHomeLoud, loudCheckChangeListener);
        }
        if (trebListenerDirty != 0) {
            DataBinding.setChangeListener(this.switchHomeTreb, trebCheckChangeListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the field count given to the superclass is 0), so
        // there is never a field change to react to.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 1 (0x2L): loudCheckChangeListener
        flag 2 (0x4L): bassEnabled
        flag 4 (0x10L): trebCheckChangeListener
        flag 5 (0x20L): loudEnabled
        flag 6 (0x40L): bassCheckChangeListener
        flag 7 (0x80L): equalizerCheckChangeListener
        flag 8 (0x100L): genreListAdapter
        flag 9 (0x200L): trebEnabled
        flag 10 (0x400L): null
    flag mapping end*/
}
