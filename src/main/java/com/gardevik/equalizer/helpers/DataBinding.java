/*
 * Static helpers that apply one value to one view each: a genre name's colour, whether a knob is
 * enabled, and a switch's change listener.
 */
package com.gardevik.equalizer.helpers;

import android.support.v4.content.ContextCompat;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.gardevik.equalizer.R;
import com.sdsmdg.harjot.crollerTest.Croller;

/**
 * The binding adapters that the binding classes call.
 */
public class DataBinding {

    public static void setGenreTextColor(TextView textView, boolean selected) {
        // The colour resource is resolved through the view's own context, so it follows that
        // context's theme and configuration.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(),
                selected ? R.color.genre_selected : R.color.genre_default));
    }

    public static void setCrollerEnabled(Croller croller, boolean enabled) {
        croller.setEnabled(enabled);
    }

    public static void setChangeListener(Switch view, CompoundButton.OnCheckedChangeListener listener) {
        // Replaces any listener the switch already had; passing null removes it.
        view.setOnCheckedChangeListener(listener);
    }
}
