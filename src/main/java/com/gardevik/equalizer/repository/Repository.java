/*
 * Wraps the preset DAO for the view models. Every call runs synchronously on the calling thread,
 * which the database builder's main-thread permission allows.
 */
package com.gardevik.equalizer.repository;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import com.gardevik.equalizer.EqualizerApplication;
import com.gardevik.equalizer.database.PresetDao;
import com.gardevik.equalizer.database.entities.Preset;
import com.gardevik.equalizer.database.typeconverters.ConverterIntToString;

import java.util.List;

/**
 * The saved presets, read and written on the caller's thread: the view models read right after
 * they write.
 */
public class Repository {

    private PresetDao mPresetDao;

    public Repository(Application application) {
        // The cast requires EqualizerApplication to be the app's Application class; any other
        // class throws ClassCastException here.
        mPresetDao = ((EqualizerApplication) application).getDatabase().presetDao();
    }

    public void insertPreset(Preset preset) {
        mPresetDao.insert(preset);
    }

    public void updatePreset(Preset preset) {
        mPresetDao.update(preset);
    }

    public void updatePreset(String name, int[] frequencies) {
        // Converts the levels with the same converter class that the database registers, so the
        // text matches what Room stores for an entity's array.
        mPresetDao.update(name, ConverterIntToString.JSONArrayFromIntArray(frequencies));
    }

    public void deletePreset(Preset preset) {
        mPresetDao.delete(preset);
    }

    public void deletePreset(String name) {
        mPresetDao.delete(name);
    }

    public Preset getPreset(String name) {
        // Null when no preset has that name.
        return mPresetDao.get(name);
    }

    public LiveData<List<Preset>> getAllPreset() {
        return mPresetDao.getAllLive();
    }

    public List<Preset> getAllPresetWithoutLiveData() {
        // The same rows as getAllPreset, read at once, for callers that need them right after a
        // write.
        return mPresetDao.getAll();
    }
}
