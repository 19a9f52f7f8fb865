package com.gardevik.equalizer.model;

/**
 * One entry of the genre lists: a preset of the device's equalizer (custom is true, as the view
 * models set it) or one that the user saved (custom is false), and whether it is the selected one.
 */
public class Genre {

    private String genreName;

    private boolean selected;

    private boolean custom;

    public Genre(String genreName, boolean selected, boolean custom) {
        this.genreName = genreName;
        this.selected = selected;
        this.custom = custom;
    }

    public String getGenreName() {
        return genreName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isCustom() {
        return custom;
    }
}
