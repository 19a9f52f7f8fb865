/*
 * Room table row for one saved sound setup: a preset reference, three effect levels (bass boost,
 * loudness enhancer, virtualizer) and a flag marking the default row. The constructor takes every
 * column except id, which Room assigns on insert. Getters and setters give Room and callers access
 * to each column.
 */
package com.gardevik.equalizer.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class Board {

    /**
     * The constructor leaves this at 0. With autoGenerate, Room treats 0 as unset and writes a new
     * key on insert, which callers can store back with setId.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private int presetId;

    private int boostBass;

    private int louderEnhancer;

    private int virtualizer;

    private boolean isDefault;

    public Board(int presetId, int boostBass, int louderEnhancer, int virtualizer, boolean isDefault) {
        this.presetId = presetId;
        this.boostBass = boostBass;
        this.louderEnhancer = louderEnhancer;
        this.virtualizer = virtualizer;
        this.isDefault = isDefault;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPresetId() {
        return presetId;
    }

    public void setPresetId(int presetId) {
        this.presetId = presetId;
    }

    public int getBoostBass() {
        return boostBass;
    }

    public void setBoostBass(int boostBass) {
        this.boostBass = boostBass;
    }

    public int getLouderEnhancer() {
        return louderEnhancer;
    }

    public void setLouderEnhancer(int louderEnhancer) {
        this.louderEnhancer = louderEnhancer;
    }

    public int getVirtualizer() {
        return virtualizer;
    }

    public void setVirtualizer(int virtualizer) {
        this.virtualizer = virtualizer;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
