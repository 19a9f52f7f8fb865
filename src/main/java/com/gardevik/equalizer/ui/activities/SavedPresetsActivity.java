/*
 * Lists the genres from SavedPresetViewModel and redraws the list after every change to the stored
 * presets. A tap on a row records that genre as selected in the view model, which HomeActivity
 * applies in onResume when the user returns. The delete control removes a saved preset by name.
 */
package com.gardevik.equalizer.ui.activities;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.gardevik.equalizer.R;
import com.gardevik.equalizer.database.entities.Preset;
import com.gardevik.equalizer.databinding.ActivitySavedPresetsBinding;
import com.gardevik.equalizer.model.Genre;
import com.gardevik.equalizer.ui.adapters.SavedPresetListAdapter;
import com.gardevik.equalizer.ui.listeners.ISavedPresetListener;
import com.gardevik.equalizer.ui.viewmodel.SavedPresetViewModel;

import java.util.List;

/**
 * The saved presets screen: the genres, the selected one marked; a tap selects one, and a saved
 * preset can be deleted.
 */
public class SavedPresetsActivity extends AppCompatActivity implements ISavedPresetListener {

    private SavedPresetViewModel mViewModel;
    private SavedPresetListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySavedPresetsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_presets);
        setSupportActionBar(binding.toolbarSavedPresets);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        mViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(SavedPresetViewModel.class);
        // Seeded with the genres known at creation; the observer below replaces them once Room
        // delivers the rows.
        mAdapter = new SavedPresetListAdapter(mViewModel.getGenres(), this);
        binding.recyclerViewSavedPresetsSavedPresetList.setAdapter(mAdapter);
        mViewModel.getLivePresets().observe(this, new Observer<List<Preset>>() {
            @Override
            public void onChanged(@Nullable List<Preset> presets) {
                // The list is rebuilt from the view model's genres, not from the rows passed in.
                mAdapter.setGenres(mViewModel.getGenres());
            }
        });
    }

    @Override
    public void onPresetClick(Genre mGenre, int position) {
        // Only the selection is stored here; the levels are applied by the home screen when it
        // resumes.
        mViewModel.setSelectedGenreName(mGenre.getGenreName());
        mAdapter.setGenres(mViewModel.getGenres());
    }

    @Override
    public void onDeletePresetClick(Genre mGenre, int position) {
        // Deletes by name, so every preset with that name goes; the list is redrawn at once,
        // before the LiveData callback.
        mViewModel.delPreset(mGenre.getGenreName());
        mAdapter.setGenres(mViewModel.getGenres());
    }
}
