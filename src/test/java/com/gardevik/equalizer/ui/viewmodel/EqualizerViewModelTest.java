/*
 * Robolectric tests of EqualizerViewModel used on its own, without any activity, against a
 * Repository on the same application and an equalizer whose ranges and frequencies match
 * ShadowDeviceEqualizer. They cover the genre list and its single selection, saving and updating
 * presets from the Custom levels, band ranges, and how negative effect strengths are stored.
 */
package com.gardevik.equalizer.ui.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.gardevik.equalizer.database.entities.Preset;
import com.gardevik.equalizer.model.Genre;
import com.gardevik.equalizer.repository.Repository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EqualizerViewModelTest {

    private static final int[] CUSTOM = {1, 2, 3, 4, 5};

    private Application app;
    private Repository repository;
    private EqualizerViewModel viewModel;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        repository = new Repository(app);
        viewModel = new EqualizerViewModel(app);
    }

    /**
     * Returns the selected genre's name, null if none, and fails the test if a second one is also
     * selected.
     */
    private static String selected(List<Genre> genres) {
        String selected = null;
        for (Genre genre : genres) {
            if (genre.isSelected()) {
                assertNull("one genre selected", selected);
                selected = genre.getGenreName();
            }
        }
        return selected;
    }

    @Test
    public void genresListPresetsThenSavedOnesWithTheSelectionOrTheFirst() {
        // With nothing chosen, the first genre, Normal, is both marked and reported as the
        // selection.
        assertEquals("Normal", selected(viewModel.getGenres()));
        assertEquals("Normal", viewModel.getSelectedGenreName());

        repository.insertPreset(new Preset("Mine", CUSTOM));
        viewModel.setSelectedGenreName("Mine");
        List<Genre> genres = viewModel.getGenres();
        assertEquals(6, genres.size());
        // The five device presets fill indexes 0 to 4, so the saved Mine is sixth.
        assertEquals("Rock", genres.get(4).getGenreName());
        assertEquals("Mine", selected(genres));

        // A selection naming no existing genre falls back to the first one.
        viewModel.setSelectedGenreName("Gone");
        assertEquals("Normal", selected(viewModel.getGenres()));
    }

    @Test
    public void presetsSavedAndUpdatedByNameWithTheCustomLevels() {
        // Without a Custom preset the new preset gets five zero levels.
        viewModel.insertPreset("Empty", false);
        assertArrayEquals(new int[5], viewModel.getPresetFrequencies("Empty"));

        repository.insertPreset(new Preset("Custom", CUSTOM));
        // With Custom saved, its levels are copied and the new name becomes the selection.
        viewModel.insertPreset("Kept", false);
        assertArrayEquals(CUSTOM, viewModel.getPresetFrequencies("Kept"));
        assertEquals("Kept", viewModel.getSelectedGenreName());
        // Passing true here also leaves no Custom preset behind.
        viewModel.insertPreset("Mine", true);
        assertArrayEquals(CUSTOM, viewModel.getPresetFrequencies("Mine"));
        assertNull(viewModel.getPreset("Custom"));

        repository.insertPreset(new Preset("Custom", new int[]{9, 9, 9, 9, 9}));
        // Updating copies the current Custom levels into the named preset, leaves Mine as it was
        // and removes Custom again.
        viewModel.updatePreset("Empty");
        assertArrayEquals(new int[]{9, 9, 9, 9, 9}, viewModel.getPresetFrequencies("Empty"));
        assertArrayEquals(CUSTOM, viewModel.getPresetFrequencies("Mine"));
        assertNull(viewModel.getPreset("Custom"));
    }

    @Test
    public void bandsRangeAndLevels() {
        assertEquals(-1500, viewModel.getFrequencyMinRange());
        assertEquals(1500, viewModel.getFrequencyMaxRange());
        assertEquals(60000, viewModel.getFrequencyRange(0));
        assertEquals(14000000, viewModel.getFrequencyRange(4));
        // An index past the five bands gives 0 instead of throwing.
        assertEquals(0, viewModel.getFrequencyRange(5));

    }

    @Test
    public void negativeEffectStrengthsSavedAsZero() {
        viewModel.setBassBoostTo((short) 600);
        viewModel.setLoudnessTo(700);
        viewModel.setVirtualizerTo((short) 800);
        // A negative value replaces the stored positive one with 0: each load reads 0, not 600,
        // 700 or 800.
        viewModel.setBassBoostTo((short) -5);
        viewModel.setLoudnessTo(-5);
        viewModel.setVirtualizerTo((short) -5);
        assertEquals(0, viewModel.loadBoostBass());
        assertEquals(0, viewModel.loadLoudEnhancer());
        assertEquals(0, viewModel.loadVirtualizer());
    }
}
