/*
 * Declares the Room database of the two entity tables. The registered type converter lets the
 * entities' array fields be stored as text columns.
 */
package com.gardevik.equalizer.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.gardevik.equalizer.database.entities.Board;
import com.gardevik.equalizer.database.entities.Preset;
import com.gardevik.equalizer.database.typeconverters.ConverterIntToString;

/**
 * Version 1 with no schema export, so Room keeps no migration history for this database.
 */
@Database(entities = {Board.class, Preset.class}, version = 1, exportSchema = false)
@TypeConverters(ConverterIntToString.class)
public abstract class AppDatabase extends RoomDatabase {

    // Room generates the implementation, and callers reach it through
    // EqualizerApplication.getDatabase().presetDao().
    public abstract PresetDao presetDao();
}
