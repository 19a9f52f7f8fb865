/*
 * Room queries on the Preset table. The entity overloads match a row by primary key. The name
 * overloads match rows by name.
 */
package com.gardevik.equalizer.database;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.gardevik.equalizer.database.entities.Preset;

import java.util.List;

@Dao
public interface PresetDao {

    @Insert
    void insert(Preset preset);

    @Update
    void update(Preset preset);

    /**
     * Takes the levels already in their stored text form, because the query bypasses the type
     * converter; Repository converts them before calling.
     */
    @Query("UPDATE Preset SET frequencies = :frequencies WHERE name = :name")
    void update(String name, String frequencies);

    @Delete
    void delete(Preset preset);

    /**
     * Removes every row with that name, not just the first.
     */
    @Query("DELETE FROM Preset WHERE name = :name")
    void delete(String name);

    /**
     * Returns null when no row has the name; with duplicate names only one row comes back.
     */
    @Query("SELECT * FROM Preset WHERE name = :name LIMIT 1")
    Preset get(String name);

    @Query("SELECT * FROM Preset ORDER BY id")
    LiveData<List<Preset>> getAllLive();

    @Query("SELECT * FROM Preset ORDER BY id")
    List<Preset> getAll();
}
