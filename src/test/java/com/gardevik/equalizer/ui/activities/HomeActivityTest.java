/*
 * Robolectric tests that seed presets through Repository and values through the default
 * SharedPreferences, start HomeActivity, then compare its binding's views with the shared effect
 * instances held by EqualizerApplication and with what was saved. Genre rows list the five device
 * presets first, then saved presets in the order they were inserted, and the selected row is told
 * apart only by its text colour. setUp calls TestSupport.runArchTasksAtOnce before anything is
 * built, and tearDown clears the ArchTaskExecutor delegate again after each test.
 */
package com.gardevik.equalizer.ui.activities;

import static com.gardevik.equalizer.TestSupport.binding;
import static com.gardevik.equalizer.TestSupport.clickRow;
import static com.gardevik.equalizer.TestSupport.row;
import static com.gardevik.equalizer.TestSupport.rows;
import static com.gardevik.equalizer.TestSupport.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.arch.core.executor.ArchTaskExecutor;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.gardevik.equalizer.EqualizerApplication;
import com.gardevik.equalizer.R;
import com.gardevik.equalizer.TestSupport;
import com.gardevik.equalizer.database.entities.Preset;
import com.gardevik.equalizer.databinding.ActivityHomeBinding;
import com.gardevik.equalizer.host.ShadowDeviceEqualizer;
import com.gardevik.equalizer.repository.Repository;
import com.gardevik.equalizer.ui.customviews.SoundFrequencyView;
import com.sdsmdg.harjot.crollerTest.Croller;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;

import java.nio.ByteBuffer;
import java.util.Optional;
import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Each band has a different value and the signs alternate, so swapped bands or a dropped sign
     * make assertLevels fail.
     */
    static final int[] MINE = {100, -200, 300, -400, 500};
    /**
     * The levels ShadowDeviceEqualizer writes when its Dance preset, index 2, is used.
     */
    static final int[] DANCE = {600, 0, 200, 400, 100};

    private Application app;
    private SharedPreferences prefs;
    private Repository repository;

    @Before
    public void setUp() {
        TestSupport.runArchTasksAtOnce();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        repository = new Repository(app);
    }

    @After
    public void tearDown() {
        // A null delegate puts ArchTaskExecutor back on its default executors, so the executor set
        // in setUp does not carry into other test classes.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * setup() drives the activity through create, start and resume and makes it visible; each call
     * builds a new activity, which checkEffect uses to check restored state.
     */
    static ActivityHomeBinding startHome() {
        return binding(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    /**
     * A row counts as marked only when its text is drawn in R.color.genre_selected.
     */
    static boolean marked(TextView row) {
        return row.getCurrentTextColor() == ContextCompat.getColor(row.getContext(), R.color.genre_selected);
    }

    /**
     * Checks each band both on the shared device equalizer and on its SoundFrequencyView, but only
     * for the first expected.length bands; a three-entry array leaves the fourth and fifth
     * unchecked.
     */
    static void assertLevels(int[] expected, ActivityHomeBinding binding) {
        SoundFrequencyView[] bands = {binding.soundFrequencyViewHomeFirst, binding.soundFrequencyViewHomeSecond,
                binding.soundFrequencyViewHomeThird, binding.soundFrequencyViewHomeFourth, binding.soundFrequencyViewHomeFifth};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], EqualizerApplication.getEqualizerInstance().getBandLevel((short) i));
            assertEquals(expected[i], bands[i].getLevel());
        }
    }

    static String[] names(TextView[] rows) {
        String[] names = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            names[i] = rows[i].getText().toString();
        }
        return names;
    }

    @Test
    public void startShowsGenresBandsVolumeAndSavedEffects() {
        // Mine is saved and selected and each effect strength is stored before the activity
        // starts, so everything asserted below is restored state.
        repository.insertPreset(new Preset("Mine", MINE));
        prefs.edit().putString("selectedPresetNamePref", "Mine").putInt("bassBoostPref", 300)
                .putInt("loudEnhancerPref", 400).putInt("virtualizerPref", 500).commit();
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);

        ActivityHomeBinding binding = startHome();

        // Five device presets come first, so the saved Mine lands at index 5.
        TextView[] rows = rows(binding.recyclerViewHomeGenreList, 0);
        assertArrayEquals(new String[]{"Normal", "Classical", "Dance", "Flat", "Rock", "Mine"}, names(rows));
        assertTrue(marked(rows[5]));
        assertFalse(marked(rows[0]));
        assertTrue(binding.switchHomeEqualizer.isChecked());
        assertTrue(EqualizerApplication.getEqualizerInstance().getEnabled());
        assertLevels(MINE, binding);
        // The label shows the stream volume over its maximum, 15 in this environment.
        assertEquals(7, binding.volumeSeekBar.getProgress());
        assertEquals("Volume 7/15", binding.textViewHomeVolume.getText().toString());
        // The bass control carries bassBoostPref, the loud one loudEnhancerPref and the treble one
        // virtualizerPref.
        assertEquals(300, binding.controllerHomeBass.getProgress());
        assertEquals(400, binding.controllerHomeLoud.getProgress());
        assertEquals(500, binding.controllerHomeTreb.getProgress());

        // Inserted after start without any restart, so the row at index 6 only appears if the list
        // keeps observing the repository.
        repository.insertPreset(new Preset("Later", MINE));
        assertEquals("Later", rows(binding.recyclerViewHomeGenreList, 0)[6].getText().toString());
    }

    @Test
    public void choosingGenresAppliesAndKeepsThem() {
        repository.insertPreset(new Preset("Mine", MINE));
        // Rock starts selected, so the first click must move the mark from one device preset to
        // another.
        prefs.edit().putString("selectedPresetNamePref", "Rock").commit();
        ActivityHomeBinding binding = startHome();

        clickRow(binding.recyclerViewHomeGenreList, 0, "Dance");
        assertLevels(DANCE, binding);
        assertEquals("Dance", prefs.getString("selectedPresetNamePref", ""));
        assertTrue(marked(row(binding.recyclerViewHomeGenreList, 0, "Dance")));
        assertFalse(marked(row(binding.recyclerViewHomeGenreList, 0, "Rock")));

        // Mine has no device preset, so its levels can only come from the repository.
        clickRow(binding.recyclerViewHomeGenreList, 0, "Mine");
        assertLevels(MINE, binding);
        assertEquals("Mine", prefs.getString("selectedPresetNamePref", ""));
    }

    /** A device equalizer with three bands, which refuses the levels of bands it lacks. */
    @Implements(Equalizer.class)
    public static class ThreeBandEqualizer extends ShadowDeviceEqualizer {
        /**
         * Reports three bands and hands every other query to ShadowDeviceEqualizer, so ranges,
         * frequencies and preset names stay as there.
         */
        @Override
        protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
            return AudioEffect.byteArrayToInt(parameter.array(), 0) == Equalizer.PARAM_NUM_BANDS
                    ? Optional.of(ByteBuffer.wrap(AudioEffect.shortToByteArray((short) 3)))
                    : super.getDefaultParameter(parameter);
        }

        /**
         * A parameter buffer holds the parameter id in its first int and the band index in the
         * second; band-level requests for index 3 or higher count as missing.
         */
        private static boolean missingBand(byte[] param) {
            return AudioEffect.byteArrayToInt(param, 0) == Equalizer.PARAM_BAND_LEVEL
                    && AudioEffect.byteArrayToInt(param, 4) >= 3;
        }

        /**
         * Reading or writing a missing band's level returns ERROR_BAD_VALUE instead of reaching
         * the parent shadow, so the activity has to stay within the reported band count.
         */
        @Override
        protected int native_setParameter(int psize, byte[] param, int vsize, byte[] value) {
            return missingBand(param) ? AudioEffect.ERROR_BAD_VALUE : super.native_setParameter(psize, param, vsize, value);
        }

        @Override
        protected int native_getParameter(int psize, byte[] param, int vsize, byte[] value) {
            return missingBand(param) ? AudioEffect.ERROR_BAD_VALUE : super.native_getParameter(psize, param, vsize, value);
        }
    }

    @Test
    @Config(shadows = ThreeBandEqualizer.class)
    public void aDeviceWithThreeBandsTakesThePresetOnThose() {
        // Mine has five levels; only the first three can reach this equalizer, and the fifth
        // band's view stays at 0.
        repository.insertPreset(new Preset("Mine", MINE));
        prefs.edit().putString("selectedPresetNamePref", "Mine").commit();
        ActivityHomeBinding binding = startHome();

        assertLevels(new int[]{100, -200, 300}, binding);
        assertEquals(0, binding.soundFrequencyViewHomeFifth.getLevel());
    }

    @Test
    public void choosingGenreWhenNothingWasSelected() {
        // With no selectedPresetNamePref saved, the first genre, Normal, is marked.
        ActivityHomeBinding binding = startHome();
        assertTrue(marked(row(binding.recyclerViewHomeGenreList, 0, "Normal")));

        clickRow(binding.recyclerViewHomeGenreList, 0, "Dance");
        assertLevels(DANCE, binding);
        assertTrue(marked(row(binding.recyclerViewHomeGenreList, 0, "Dance")));
        assertFalse(marked(row(binding.recyclerViewHomeGenreList, 0, "Normal")));
    }

    @Test
    public void draggingABandKeepsTheLevelsInTheCustomPreset() {
        ActivityHomeBinding binding = startHome();
        SoundFrequencyView first = binding.soundFrequencyViewHomeFirst;
        SoundFrequencyView third = binding.soundFrequencyViewHomeThird;

        // Touching the top of the first band sets it to the top of the range, 1500; the other four
        // keep the levels of Normal, applied at start: 0, 0, 0 and 300.
        touch(first, first.getWidth() / 2f, 0);
        assertLevels(new int[]{1500, 0, 0, 0, 300}, binding);
        // The dragged levels are stored as a preset named Custom, which becomes the selection and
        // gets its own row.
        assertArrayEquals(new int[]{1500, 0, 0, 0, 300}, repository.getPreset("Custom").getFrequencies());
        assertEquals("Custom", prefs.getString("selectedPresetNamePref", ""));
        assertTrue(marked(row(binding.recyclerViewHomeGenreList, 0, "Custom")));

        // The bottom edge gives the minimum, -1500.
        touch(third, third.getWidth() / 2f, third.getHeight());
        assertArrayEquals(new int[]{1500, 0, -1500, 0, 300}, repository.getPreset("Custom").getFrequencies());
        // Both drags end in a single stored preset: Custom is updated in place, not inserted
        // again.
        assertEquals(1, repository.getAllPresetWithoutLiveData().size());
    }

    @Test
    public void equalizerSwitchTurnsTheEqualizerOffAndOn() {
        ActivityHomeBinding binding = startHome();
        binding.switchHomeEqualizer.performClick();
        assertFalse(EqualizerApplication.getEqualizerInstance().getEnabled());
        binding.switchHomeEqualizer.performClick();
        assertTrue(EqualizerApplication.getEqualizerInstance().getEnabled());
    }

    /** The switch enables the effect and its control; the control's level is applied, saved and shown again. */
    private void checkEffect(int effect, String preference, IntSupplier strength) {
        ActivityHomeBinding binding = startHome();
        // Indexes 0, 1 and 2 pick from these parallel arrays in the order bass, loudness,
        // virtualizer; the treble control belongs to the virtualizer.
        Switch effectSwitch = new Switch[]{binding.switchHomeBass, binding.switchHomeLoud, binding.switchHomeTreb}[effect];
        Croller control = new Croller[]{binding.controllerHomeBass, binding.controllerHomeLoud, binding.controllerHomeTreb}[effect];
        AudioEffect audioEffect = new AudioEffect[]{EqualizerApplication.getBassBoostInstance(),
                EqualizerApplication.getLoudnessEnhancerInstance(), EqualizerApplication.getVirtualizerInstance()}[effect];
        assertFalse(control.isEnabled());

        effectSwitch.performClick();
        // Binding updates are deferred; flushing them lets the switch's new state reach the
        // control's enabled flag before the check.
        binding.executePendingBindings();
        assertTrue(audioEffect.getEnabled());
        assertTrue(control.isEnabled());

        // A touch at the top centre of the dial must give a strength of 500, read back from the
        // effect, the preference and a newly built activity.
        touch(control, control.getWidth() / 2f, 0);
        assertEquals(500, strength.getAsInt());
        assertEquals(500, prefs.getInt(preference, 0));
        // The second activity can only show 500 by restoring it from preferences.
        ActivityHomeBinding restarted = startHome();
        assertEquals(500, new Croller[]{restarted.controllerHomeBass, restarted.controllerHomeLoud,
                restarted.controllerHomeTreb}[effect].getProgress());

        effectSwitch.performClick();
        binding.executePendingBindings();
        assertFalse(audioEffect.getEnabled());
        assertFalse(control.isEnabled());
    }

    @Test
    public void bassSwitchAndControl() {
        checkEffect(0, "bassBoostPref", () -> EqualizerApplication.getBassBoostInstance().getRoundedStrength());
    }

    @Test
    public void loudSwitchAndControl() {
        // Loudness is read as its float target gain and cast, while the other two use rounded
        // strengths.
        checkEffect(1, "loudEnhancerPref", () -> (int) EqualizerApplication.getLoudnessEnhancerInstance().getTargetGain());
    }

    @Test
    public void trebSwitchAndControl() {
        checkEffect(2, "virtualizerPref", () -> EqualizerApplication.getVirtualizerInstance().getRoundedStrength());
    }

    @Test
    public void volumeBarSetsTheMusicVolume() {
        AudioManager audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        ActivityHomeBinding binding = startHome();
        SeekBar bar = binding.volumeSeekBar;
        // Track width without padding; a touch at the left padding plus width times 12/15 lands on
        // progress 12 of a maximum of 15.
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();

        touch(bar, bar.getPaddingLeft() + width * 12 / 15, bar.getHeight() / 2f);
        // The bar writes straight to STREAM_MUSIC and updates the label to match.
        assertEquals(12, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Volume 12/15", binding.textViewHomeVolume.getText().toString());

        touch(bar, bar.getPaddingLeft() + width * 3 / 15, bar.getHeight() / 2f);
        assertEquals(3, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Volume 3/15", binding.textViewHomeVolume.getText().toString());
    }
}
