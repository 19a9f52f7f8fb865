package com.gardevik.equalizer.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Room table row of a preset that the user saved: its name and one level per equalizer band,
 * stored as text through ConverterIntToString.
 */
@Entity
public class Preset {

    /**
     * The constructor leaves id at 0, which Room treats as unset, so insert assigns a fresh id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;

    private int[] frequencies;

    /**
     * Room builds rows through this constructor, so parameter names must match field names.
     */
    public Preset(String name, int[] frequencies) {
        this.name = name;
        this.frequencies = frequencies;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int[] getFrequencies() {
        return frequencies;
    }

    public void setFrequencies(int[] frequencies) {
        this.frequencies = frequencies;
    }
}
