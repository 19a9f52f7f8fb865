/*
 * Maps each bound layout id to its binding class, so that DataBindingUtil can build the binding
 * when an activity or list row inflates one of the three bound layouts. Only the single-root form
 * does any work. The other three overrides return null or 0 whatever they are given.
 */
package android.databinding;

import android.view.View;

import com.gardevik.equalizer.R;
import com.gardevik.equalizer.databinding.ActivityHomeBindingImpl;
import com.gardevik.equalizer.databinding.ActivitySavedPresetsBindingImpl;
import com.gardevik.equalizer.databinding.ItemGenreBindingImpl;

/**
 * Written by hand in place of the data-binding compiler's output: maps each bound layout of the
 * app to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch hands the component and root view to the matching generated binding, which
        // then finds its child views under that root.
        if (layoutId == R.layout.activity_home) {
            return new ActivityHomeBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_saved_presets) {
            return new ActivitySavedPresetsBindingImpl(component, view);
        } else if (layoutId == R.layout.item_genre) {
            return new ItemGenreBindingImpl(component, view);
        }
        // Any other layout id yields null, so DataBindingUtil finds no binding for that layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
