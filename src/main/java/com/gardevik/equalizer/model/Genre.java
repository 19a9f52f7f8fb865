package com.gardevik.equalizer.model;

/**
 * One entry of the genre lists: a preset of the device's equalizer (predefined is true) or one
 * that the user saved (predefined is false), and whether it is the selected one.
 */
public class Genre {

    private String genreName;

    private boolean selected;

    private boolean predefined;

    public Genre(String genreName, boolean selected, boolean predefined) {
        this.genreName = genreName;
        this.selected = selected;
        this.predefined = predefined;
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

    public boolean isPredefined() {
        return predefined;
    }
}
