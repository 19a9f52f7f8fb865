/*
 * Drives the equalizer from the home screen through EqualizerViewModel: the genre list, five band
 * sliders, a volume bar and three effect knobs, each knob with an on/off switch. The genre list is
 * rebuilt from the view model whenever the stored presets change. Picking a genre applies its
 * levels to the equalizer and then redraws the sliders from the equalizer. Dragging a slider goes
 * the other way: all slider levels are written to the equalizer and kept in the "Custom" preset.
 * The options menu opens PresetDialog, whose callbacks save or update a preset by name.
 */
package com.gardevik.equalizer.ui.activities;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.gardevik.equalizer.R;
import com.gardevik.equalizer.database.entities.Preset;
import com.gardevik.equalizer.databinding.ActivityHomeBinding;
import com.gardevik.equalizer.model.Genre;
import com.gardevik.equalizer.ui.adapters.GenreListAdapter;
import com.gardevik.equalizer.ui.customviews.SoundFrequencyView;
import com.gardevik.equalizer.ui.dialogs.PresetDialog;
import com.gardevik.equalizer.ui.listeners.IGenreSelectedListener;
import com.gardevik.equalizer.ui.viewmodel.EqualizerViewModel;
import com.sdsmdg.harjot.crollerTest.Croller;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the genre list, the equalizer's bands, the bass, loud and treb effects and the
 * music volume.
 */
public class HomeActivity extends AppCompatActivity implements IGenreSelectedListener,
        PresetDialog.PresetDialogListener {

    /**
     * Hand-made slider settings are stored under this preset name and selected.
     */
    private static final String CUSTOM_PRESET = "Custom";
    /**
     * Top of each effect knob's 0..1000 range.
     */
    private static final int EFFECT_MAX_STRENGTH = 1000;

    private ActivityHomeBinding mBinding;
    private EqualizerViewModel mViewModel;
    private GenreListAdapter mGenreListAdapter;
    /**
     * Index i shows equalizer band i, so only bands 0 to 4 get a slider.
     */
    private SoundFrequencyView[] mBands;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        mViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(EqualizerViewModel.class);

        // The toolbar acts as the action bar so the options menu appears on it; its title is
        // hidden.
        setSupportActionBar(mBinding.toolbarHome);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The item is not checked: any drawer item closes the drawer and opens the saved presets
        // screen.
        mBinding.navigationViewHome.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                mBinding.drawerLayoutHome.closeDrawers();
                startActivity(new Intent(HomeActivity.this, SavedPresetsActivity.class));
                return true;
            }
        });

        // The adapter starts empty; the observer below fills it.
        mGenreListAdapter = new GenreListAdapter(new ArrayList<Genre>(), this);
        mBinding.setGenreListAdapter(mGenreListAdapter);
        // Room's LiveData delivers the current rows once observation starts and again after each
        // change; the list is rebuilt from the view model, not from the rows passed in.
        mViewModel.getLivePresets().observe(this, new Observer<List<Preset>>() {
            @Override
            public void onChanged(@Nullable List<Preset> presets) {
                refreshGenres();
            }
        });

        // The sliders, volume bar and knobs are set up once here; onResume then applies the
        // selected genre's levels to the sliders.
        initBands();
        initVolume();
        initEffects();
    }

    /**
     * Applies the selected genre, which the saved presets screen may have changed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the selected genre is applied on first start. If no
        // genre is selected, nothing is applied.
        List<Genre> genres = mViewModel.getGenres();
        for (int i = 0; i < genres.size(); i++) {
            if (genres.get(i).isSelected()) {
                onGenreSelected(genres.get(i), genres.get(i).getGenreName(), i);
            }
        }
    }

    @Override
    public void onGenreSelected(Genre mGenre, String mName, int mPosition) {
        if (mGenre.isPredefined()) {
            //a preset of the equalizer, which lists them first
            mViewModel.usePreset(mPosition);
        } else {
            // A saved preset: its stored levels are looked up by name and written to the
            // equalizer.
            mViewModel.updateFrequencies(mViewModel.getPresetFrequencies(mName));
        }
        // The name is marked selected before the list is rebuilt, so the new row gets the selected
        // colour; the sliders then read the levels back from the equalizer.
        mViewModel.setSelectedGenreName(mName);
        refreshGenres();
        showBandLevels();
    }

    private void refreshGenres() {
        mGenreListAdapter.setGenres(mViewModel.getGenres());
    }

    private void initBands() {
        mBands = new SoundFrequencyView[]{mBinding.soundFrequencyViewHomeFirst, mBinding.soundFrequencyViewHomeSecond,
                mBinding.soundFrequencyViewHomeThird, mBinding.soundFrequencyViewHomeFourth,
                mBinding.soundFrequencyViewHomeFifth};
        for (int i = 0; i < mBands.length; i++) {
            // The range is the equalizer's band level range, and the frequency is the band's
            // centre frequency shown under the slider.
            mBands[i].setRange(mViewModel.getFrequencyMinRange(), mViewModel.getFrequencyMaxRange());
            mBands[i].setFrequency(mViewModel.getFrequencyRange(i));
            // Fires on each step of a drag, so every step saves the Custom preset again.
            mBands[i].setOnLevelChangeListener(new SoundFrequencyView.OnLevelChangeListener() {
                @Override
                public void onLevelChanged(int level) {
                    saveCustomLevels();
                }
            });
        }
    }

    private void showBandLevels() {
        for (int i = 0; i < mBands.length; i++) {
            mBands[i].setLevel(mViewModel.getBandLevel(i));
        }
    }

    /**
     * Applies the sliders' levels and keeps them in the "Custom" preset, which becomes the
     * selected one.
     */
    private void saveCustomLevels() {
        // All five sliders are read, not only the one that moved, so the preset always holds a
        // full set of levels.
        int[] levels = new int[mBands.length];
        for (int i = 0; i < mBands.length; i++) {
            levels[i] = mBands[i].getLevel();
        }
        mViewModel.updateFrequencies(levels);

        // If the Custom row does not exist yet, it is created and read back, because the update
        // below matches by the id that Room assigned on insert.
        Preset customPreset = mViewModel.getPreset(CUSTOM_PRESET);
        if (customPreset == null) {
            mViewModel.insertPreset(CUSTOM_PRESET, false);
            customPreset = mViewModel.getPreset(CUSTOM_PRESET);
        }
        // Overwrites the read-back row's levels and writes it by primary key.
        customPreset.setFrequencies(levels);
        mViewModel.updatePreset(customPreset);
        mViewModel.setSelectedGenreName(CUSTOM_PRESET);
        refreshGenres();
    }

    private void initVolume() {
        // Bar range and starting position come from the view model's volume values.
        mBinding.volumeSeekBar.setMax(mViewModel.getMaxVolume());
        mBinding.volumeSeekBar.setProgress(mViewModel.getCurrentVolume());
        showVolume();
        mBinding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the volume; progress set from code is ignored.
                if (fromUser) {
                    mViewModel.adjustVolume(progress);
                    // The label is read back from the view model after the change, showing the
                    // volume it now reports.
                    showVolume();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void showVolume() {
        // The volume string resource is formatted with the current and maximum volume.
        mBinding.textViewHomeVolume.setText(getString(R.string.volume,
                mViewModel.getCurrentVolume(), mViewModel.getMaxVolume()));
    }

    private void initEffects() {
        // The switch is checked before its listener is attached, so this initial state does not
        // reach toggleEqualizer.
        mBinding.switchHomeEqualizer.setChecked(true);
        mBinding.setEqualizerCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                mViewModel.toggleEqualizer(checked);
            }
        });

        mBinding.controllerHomeBass.setMax(EFFECT_MAX_STRENGTH);
        // The knob starts at the strength the view model loads.
        mBinding.controllerHomeBass.setProgress(mViewModel.loadBoostBass());
        mBinding.controllerHomeBass.setOnProgressChangedListener(new Croller.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                // The cast is lossless because the knob never goes above 1000.
                mViewModel.setBassBoostTo((short) progress);
            }
        });
        mBinding.setBassCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                mViewModel.toggleBassBoost(checked);
                // The same state is also given to the binding for the layout's bound views.
                mBinding.setBassEnabled(checked);
            }
        });

        mBinding.controllerHomeLoud.setMax(EFFECT_MAX_STRENGTH);
        mBinding.controllerHomeLoud.setProgress(mViewModel.loadLoudEnhancer());
        mBinding.controllerHomeLoud.setOnProgressChangedListener(new Croller.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                // Unlike the bass and treb knobs, the loudness setter takes the int as it is.
                mViewModel.setLoudnessTo(progress);
            }
        });
        mBinding.setLoudCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                mViewModel.toggleLoudnessEnhancer(checked);
                mBinding.setLoudEnabled(checked);
            }
        });

        mBinding.controllerHomeTreb.setMax(EFFECT_MAX_STRENGTH);
        mBinding.controllerHomeTreb.setProgress(mViewModel.loadVirtualizer());
        mBinding.controllerHomeTreb.setOnProgressChangedListener(new Croller.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                mViewModel.setVirtualizerTo((short) progress);
            }
        });
        mBinding.setTrebCheckChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                mViewModel.toggleVirtualizer(checked);
                mBinding.setTrebEnabled(checked);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dialog gets the current genre list; it reports back through onNewPresetSave or
        // onPresetUpdate on this activity.
        if (item.getItemId() == R.id.action_savePreset) {
            PresetDialog presetDialog = new PresetDialog();
            presetDialog.setPresets(mViewModel.getGenres());
            presetDialog.setPresetDialogListener(this);
            presetDialog.show(getSupportFragmentManager(), "presetDialog");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNewPresetSave(String mPresetName) {
        mViewModel.insertPreset(mPresetName, true);
        // Redraws at once, without waiting for the LiveData callback.
        refreshGenres();
    }

    @Override
    public void onPresetUpdate(String mPresetName) {
        // The named preset is updated, then marked selected, and the list redrawn so its colour
        // changes.
        mViewModel.updatePreset(mPresetName);
        mViewModel.setSelectedGenreName(mPresetName);
        refreshGenres();
    }
}
