/*
 * Binds one genre row. The root ConstraintLayout and its TextView are found once through their
 * layout tags into a two-slot array, because no view is registered by id. setGenre marks bit 0x1
 * and requests a rebind, and executeBindings then writes the genre's name and its selected flag to
 * the TextView. A full invalidation uses bit 0x2, and both bits fall under the 0x3 mask, so either
 * a new genre or a reset repaints the text.
 */
package com.gardevik.equalizer.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.gardevik.equalizer.helpers.DataBinding;
import com.gardevik.equalizer.model.Genre;

public class ItemGenreBindingImpl extends ItemGenreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because neither view is looked up by id; mapBindings finds both through their tags.
        sViewsWithIds = null;
    }

    public ItemGenreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemGenreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so it runs even if setGenre is never called; that pass leaves
        // the text null and passes false as the selected flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the Genre property id, the same number setGenre passes to notifyPropertyChanged;
        // any other id returns false.
        if (4 == variableId) {
            setGenre((Genre) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenre(@Nullable Genre Genre) {
        this.mGenre = Genre;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Genre genre = mGenre;
        String genreName = null;
        boolean genreSelected = false;

        // A null genre leaves the name null and the selected flag false, so a cleared row gets
        // empty text instead of a NullPointerException.
        if ((dirtyFlags & 0x3L) != 0) {
                if (genre != null) {
                    genreSelected = genre.isSelected();
                    genreName = genre.getGenreName();
                }
        }
        // Text and colour are applied together under the same condition, so the colour always
        // matches the name shown.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, genreName);
            DataBinding.setGenreTextColor(this.mboundView1, genreSelected);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever arrives here.
        return false;
    }

    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): genre
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

}
