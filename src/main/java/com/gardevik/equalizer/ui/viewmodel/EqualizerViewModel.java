package com.gardevik.equalizer.ui.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.util.Log;

import com.gardevik.equalizer.AppPreferences;
import com.gardevik.equalizer.EqualizerApplication;
import com.gardevik.equalizer.database.entities.Preset;
import com.gardevik.equalizer.model.Genre;
import com.gardevik.equalizer.repository.Repository;

import java.util.ArrayList;
import java.util.List;

public class EqualizerViewModel extends AndroidViewModel {

    final String TAG = "EqualizerViewModel";

    final int MAX_SLIDERS = 5;

    private Equalizer mEqualizer; //equalizer
    private BassBoost mBassBoost; //bass boost
    private Virtualizer mVirtualizer; //virtualizer
    private LoudnessEnhancer mLoudnessEnhancer; //loud enhancer
    private Repository mRepository; //repository
    private AppPreferences mAppPreferences; //preferences
    private AudioManager audioManager;
    private Vibrator vibrator;

    public EqualizerViewModel(@NonNull Application application) {
        super(application);

        mRepository = new Repository(application);
        mAppPreferences = new AppPreferences(application);

        audioManager = (AudioManager) getApplication().getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);

        vibrator = (Vibrator) getApplication().getApplicationContext()
                .getSystemService(Context.VIBRATOR_SERVICE);

        try {
            mEqualizer = EqualizerApplication.getEqualizerInstance();
            mEqualizer.setEnabled(true);

            mBassBoost = EqualizerApplication.getBassBoostInstance();
            mVirtualizer = EqualizerApplication.getVirtualizerInstance();
            mLoudnessEnhancer = EqualizerApplication.getLoudnessEnhancerInstance();
        } catch (Exception e) {
            Log.d(TAG, "EqualizerViewModel: failed to init equalizer");

            MediaPlayer mediaPlayer = new MediaPlayer();
            int sessionId = mediaPlayer.getAudioSessionId();
            mediaPlayer.release();

            mEqualizer = new Equalizer(Integer.MAX_VALUE, sessionId);
            mBassBoost = new BassBoost(Integer.MAX_VALUE, sessionId);
            mVirtualizer = new Virtualizer(Integer.MAX_VALUE, sessionId);
            mLoudnessEnhancer = new LoudnessEnhancer(sessionId);
        }
    }

    public boolean hasAudio() {
        return audioManager.isMusicActive();
    }

    /**
     * Adjust the volume to a given another volume using the audio manager
     */
    public void adjustVolume(int another) {
        int currentVolume = getCurrentVolume();
        int direction, times;

        if (another > currentVolume) {
            times = another - currentVolume;
            direction = AudioManager.ADJUST_RAISE;
        } else if (another < currentVolume) {
            times = currentVolume - another;
            direction = AudioManager.ADJUST_LOWER;
        } else {
            return;
        }

        for (int i = 1; i <= times; i++) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_VIBRATE);
        }

        vibrate();
    }

    /**
     * get the device's max volume using the AudioManager
     *
     * @return int value
     */
    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * get the device's current volume using the AudioManager
     *
     * @return int value
     */
    public int getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * turn loudness enhancer on/off
     *
     * @param state is true then the enhancer is on otherwise off
     */
    public void toggleLoudnessEnhancer(boolean state) {
        mLoudnessEnhancer.setEnabled(state);
    }

    /**
     * set the loudness gain.
     *
     * @param value gain value in millibels
     */
    public void setLoudnessTo(int value) {
        if (value < 0) {
            value = 0;
        }
        try {
            mLoudnessEnhancer.setTargetGain(value);
            saveLoudEnhancer(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * enable/disable bass booster
     *
     * @param state is true then bass booster is on otherwise off
     */
    public void toggleBassBoost(boolean state) {
        mBassBoost.setEnabled(state);
    }

    /**
     * set the bass boost strength
     *
     * @param value bass boost strength
     */
    public void setBassBoostTo(short value) {
        if (value < 0) {
            value = 0;
        }
        try {

            mBassBoost.setStrength(value);
            saveBoostBass(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * enable/disable virtualizer
     *
     * @param state is true then the virtualizer is on otherwise off
     */
    public void toggleVirtualizer(boolean state) {
        mVirtualizer.setEnabled(state);
    }

    /**
     * set the virtualizer strength
     *
     * @param value is virtualizer strength
     */
    public void setVirtualizerTo(short value) {
        if (value < 0) {
            value = 0;
        }
        try {
            mVirtualizer.setStrength(value);
            saveVirtualizer(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * enable/disable equalizer
     *
     * @param state is true then the equalizer is enable or otherwise disable
     */
    public void toggleEqualizer(boolean state) {
        mEqualizer.setEnabled(state);
    }

    /**
     * Converts predefined and saved presets to genre list
     *
     * @return List<Genre>
     */
    public List<Genre> getGenres() {
        List<Genre> list = new ArrayList<>();

        short numberOfPresets = mEqualizer.getNumberOfPresets();
        String selectedGenreName = getSelectedGenreName();

        boolean selected, predefined;
        boolean isPresetAvailable = true;

        for (short i = 0; i < numberOfPresets; i++) {
            //get preset name
            String presetName = mEqualizer.getPresetName(i);
            selected = (selectedGenreName.equals(presetName));

            if (selected) {
                isPresetAvailable = false;
            }

            predefined = true;

            list.add(new Genre(presetName, selected, predefined));
        }

        //get preset from the database
        List<Preset> presets = mRepository.getAllPresetWithoutLiveData();

        if (presets.size() > 0) {
            //convert to genres
            for (Preset preset : presets) {
                selected = (selectedGenreName.equals(preset.getName()));

                if (selected) {
                    isPresetAvailable = false;
                }

                predefined = false;
                list.add(new Genre(preset.getName(), selected, predefined));
            }
        }

        if (selectedGenreName.isEmpty() || isPresetAvailable) {
            list.get(0).setSelected(true);
            setSelectedGenreName(list.get(0).getGenreName());
        }

        return list;
    }

    public int[] getPresetFrequencies(String presetName) {
        Preset preset = mRepository.getPreset(presetName);
        return preset.getFrequencies();
    }

    /** get frequencies range*/
    public int getFrequencyRange(int position) {
        int frequency;

        if (position < mEqualizer.getNumberOfBands() && position < MAX_SLIDERS) {
            frequency = mEqualizer.getCenterFreq((short) position);
        } else {
            frequency = 0;
        }
        return frequency;
    }

    /** get the max frequency range*/
    public int getFrequencyMaxRange() {
        return mEqualizer.getBandLevelRange()[1];
    }

    /** get the min frequency range*/
    public int getFrequencyMinRange() {
        return mEqualizer.getBandLevelRange()[0];
    }

    /** get the band level*/
    public int getBandLevel(int band) {
        return band < mEqualizer.getNumberOfBands() ? mEqualizer.getBandLevel((short) band) : 0;
    }

    /** select the preset*/
    public void usePreset(int i) {
        try {
            mEqualizer.usePreset((short) i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Preset getPreset(String name) {
        return mRepository.getPreset(name);
    }

    public void updatePreset(Preset preset) {
        mRepository.updatePreset(preset);
    }

    public void updatePreset(Preset preset, boolean withVibrate) {
        mRepository.updatePreset(preset);
        if (withVibrate) {
            vibrate();
        }
    }

    /**
     * update preset, set new name
     */
    public void updatePreset(String presetCustomName) {
        //get custom preset from db
        Preset customPreset = mRepository.getPreset("Custom");
        int[] frequency = new int[]{0, 0, 0, 0, 0};

        if (customPreset == null) {
        } else {
            frequency = customPreset.getFrequencies();
        }

        //register new custom preset
        mRepository.updatePreset(presetCustomName, frequency);

        //delete default custom preset
        if (customPreset != null) {
            mRepository.deletePreset(customPreset);
        }
    }

    public LiveData<List<Preset>> getLivePresets() {
        return mRepository.getAllPreset();
    }

    public void updateFrequencies(int[] frequencies) {
        for (short band = 0; band < mEqualizer.getNumberOfBands() && band < MAX_SLIDERS; band++) {
            mEqualizer.setBandLevel(band, (short) frequencies[band]);
        }
    }

    /**
     * insert new preset and if true delete "custom" preset
     */
    public void insertPreset(String name, boolean delCustom) {
        //get custom preset from db
        Preset customPreset = mRepository.getPreset("Custom");

        int[] frequency = new int[]{0, 0, 0, 0, 0};

        if (customPreset == null) {
            //do nothing
        } else {
            frequency = customPreset.getFrequencies();
        }

        Preset preset = new Preset(name, frequency);
        setSelectedGenreName(preset.getName());
        mRepository.insertPreset(preset);

        //delete default custom preset
        if (delCustom) {
            mRepository.deletePreset("Custom");
        }
    }

    /**
     * activate the vibrator
     */
    private void vibrate() {
        vibrator.vibrate(300L);
    }

    /**
     * save bass booster strength
     *
     * @param strength int value
     */
    public void saveBoostBass(int strength) {
        mAppPreferences.put("bassBoostPref", strength);
    }

    /**
     * save loudness enhancer's strength
     *
     * @param strength int value
     */
    public void saveLoudEnhancer(int strength) {
        mAppPreferences.put("loudEnhancerPref", strength);
    }

    /**
     * save virtualizer's strength
     *
     * @param strength int value
     */
    public void saveVirtualizer(int strength) {
        mAppPreferences.put("virtualizerPref", strength);
    }

    /**
     * get the save bass boost value
     *
     * @return int value if no saved value is found then returns 0
     */
    public int loadBoostBass() {
        return mAppPreferences.getInt("bassBoostPref", 0);
    }

    /**
     * get the save loudness enhancer value
     *
     * @return int value if no saved value loudness enhancer value is found then returns 0
     */
    public int loadLoudEnhancer() {
        return mAppPreferences.getInt("loudEnhancerPref", 0);
    }

    /**
     * get the save virtualizer value
     *
     * @return int value if no saved value virtualizer value is found then returns 0
     */
    public int loadVirtualizer() {
        return mAppPreferences.getInt("virtualizerPref", 0);
    }


    /**
     * get the name of the selected preset
     */
    public String getSelectedGenreName() {
        return mAppPreferences.getString("selectedPresetNamePref", "");
    }

    /**
     * add/replace the name of the selected preset
     */
    public void setSelectedGenreName(String name) {
        mAppPreferences.put("selectedPresetNamePref", name);
    }

}
