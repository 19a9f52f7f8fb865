/*
 * Callback carrying a chosen genre, its name and its list position.
 */
package com.gardevik.equalizer.ui.listeners;

import com.gardevik.equalizer.model.Genre;

public interface IGenreSelectedListener {
    void onGenreSelected(Genre mGenre, String mName, int mPosition);
}
