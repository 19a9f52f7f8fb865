/*
 * Builds the Room database and the four audio effects once, when the process starts. The database
 * goes in an instance field, which the repository reaches through getDatabase. The effects go in
 * static fields, which the view models read through the static getters. All four effects are
 * attached to output session 0 at priority 0.
 */
package com.gardevik.equalizer;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Virtualizer;
import android.util.Log;

import com.gardevik.equalizer.database.AppDatabase;

/**
 * Creates the audio effects on the global output (session 0), which the view models take from
 * here, and the app's database.
 */
public class EqualizerApplication extends Application {

    private static final String TAG = "EqualizerApplication";

    /**
     * These stay null until onCreate succeeds in building them, and any of them can stay null for
     * the rest of the process.
     */
    private static Equalizer sEqualizer;
    private static BassBoost sBassBoost;
    private static Virtualizer sVirtualizer;
    private static LoudnessEnhancer sLoudnessEnhancer;

    private AppDatabase mDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        // The database is built before the effects, so a device that refuses an effect still gets
        // a working database; main-thread queries are allowed because the repository calls the DAO
        // directly on the UI thread.
        mDatabase = Room.databaseBuilder(this, AppDatabase.class, "equalizer.db")
                .allowMainThreadQueries()
                .build();
        // The effects are built in order, and the first exception ends the sequence: if BassBoost
        // throws, sEqualizer is already set while the other three stay null.
        try {
            sEqualizer = new Equalizer(0, 0);
            sBassBoost = new BassBoost(0, 0);
            sVirtualizer = new Virtualizer(0, 0);
            sLoudnessEnhancer = new LoudnessEnhancer(0);
        } catch (RuntimeException e) {
            Log.e(TAG, "onCreate: the device refuses the audio effects", e);
        }
    }

    public AppDatabase getDatabase() {
        return mDatabase;
    }

    public static Equalizer getEqualizerInstance() {
        return sEqualizer;
    }

    public static BassBoost getBassBoostInstance() {
        return sBassBoost;
    }

    public static Virtualizer getVirtualizerInstance() {
        return sVirtualizer;
    }

    public static LoudnessEnhancer getLoudnessEnhancerInstance() {
        return sLoudnessEnhancer;
    }
}
