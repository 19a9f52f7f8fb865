/*
 * Callbacks for opening or deleting a saved preset at a position.
 */
package com.gardevik.equalizer.ui.listeners;

import com.gardevik.equalizer.model.Genre;

public interface ISavedPresetListener {
    void onPresetClick(Genre mGenre, int position);

    void onDeletePresetClick(Genre mGenre, int position);
}
