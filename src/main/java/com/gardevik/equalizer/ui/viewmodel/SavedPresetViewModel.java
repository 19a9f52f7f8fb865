/*
 * Backs the saved-preset screen: it deletes presets by name, exposes them as LiveData, and builds
 * a combined Genre list. The list holds the equalizer's built-in presets first and the database
 * presets after them. It marks as selected the entry whose name matches the selected name stored
 * in preferences. If nothing matches, or no name is stored, it selects the first entry and writes
 * that name back.
 */
package com.gardevik.equalizer.ui.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.media.audiofx.Equalizer;
import android.support.annotation.NonNull;

import com.gardevik.equalizer.AppPreferences;
import com.gardevik.equalizer.EqualizerApplication;
import com.gardevik.equalizer.database.entities.Preset;
import com.gardevik.equalizer.model.Genre;
import com.gardevik.equalizer.repository.Repository;

import java.util.ArrayList;
import java.util.List;

public class SavedPresetViewModel extends AndroidViewModel {

    final String TAG = "SavedPresetViewModel";
    private Equalizer mEqualizer;
    private Repository mRepository;
    private AppPreferences mAppPreferences;

    public SavedPresetViewModel(@NonNull Application application) {
        super(application);

        // Reuses the application-wide Equalizer, so preset names come from the same effect the
        // rest of the app controls.
        mEqualizer = EqualizerApplication.getEqualizerInstance();
        mRepository = new Repository(application);
        mAppPreferences = new AppPreferences(application);
    }

    public void delPreset(String name) {
        mRepository.deletePreset(name);
    }

    public LiveData<List<Preset>> getLivePresets() {
        return mRepository.getAllPreset();
    }

    public List<Genre> getGenres() {
        List<Genre> list = new ArrayList<>();

        short numberOfPresets = mEqualizer.getNumberOfPresets();
        String selectedGenreName = getSelectedGenreName();

        boolean selected, predefined;

        // Stays true only while no name matches the stored selection, meaning the stored preset no
        // longer exists.
        boolean isPresetAvailable = true;

        for (short i = 0; i < numberOfPresets; i++) {
            String presetName = mEqualizer.getPresetName(i);
            // Matching is by exact name, so a saved preset that shares a built-in preset's name is
            // marked as selected as well.
            selected = (selectedGenreName.equals(presetName));

            if (selected)
                isPresetAvailable = false;

            predefined = true;
            list.add(new Genre(presetName, selected, predefined));
        }

        List<Preset> presets = mRepository.getAllPresetWithoutLiveData();

        if (presets.size() > 0) {
            for (Preset preset : presets) {
                selected = (selectedGenreName.equals(preset.getName()));

                if (selected)
                    isPresetAvailable = false;

                predefined = false;
                list.add(new Genre(preset.getName(), selected, predefined));
            }
        }

        // For example, if the stored name belonged to a deleted preset, the first built-in entry
        // becomes selected and persisted. With no entries at all, list.get(0) throws
        // IndexOutOfBoundsException.
        if (selectedGenreName.isEmpty() || isPresetAvailable) {
            list.get(0).setSelected(true);
            setSelectedGenreName(list.get(0).getGenreName());
        }
        return list;
    }

    /**
     * Returns "" when nothing has been stored yet, which getGenres treats as no selection.
     */
    public String getSelectedGenreName() {
        return mAppPreferences.getString("selectedPresetNamePref", "");
    }

    public void setSelectedGenreName(String name) {
        mAppPreferences.put("selectedPresetNamePref", name);
    }
}
