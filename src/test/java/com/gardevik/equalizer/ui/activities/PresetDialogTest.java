/*
 * Robolectric tests of the dialog that saves the current Custom levels as a named preset, opened
 * from HomeActivity's save menu item. setUp leaves the repository with two presets: Mine with
 * all-zero levels, and Custom with {1500,0,0,0,300}, made by touching the top-left corner of the
 * first band while Normal's levels {300,0,0,0,300} are applied. Each test opens the dialog, types
 * or picks a name, presses save and checks the repository, the saved selection and the home genre
 * list.
 */
package com.gardevik.equalizer.ui.activities;

import static com.gardevik.equalizer.TestSupport.row;
import static com.gardevik.equalizer.TestSupport.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.arch.core.executor.ArchTaskExecutor;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.gardevik.equalizer.R;
import com.gardevik.equalizer.TestSupport;
import com.gardevik.equalizer.database.entities.Preset;
import com.gardevik.equalizer.databinding.ActivityHomeBinding;
import com.gardevik.equalizer.repository.Repository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PresetDialogTest {

    private static final int[] CUSTOM = {1500, 0, 0, 0, 300};

    private Application app;
    private Repository repository;
    private HomeActivity home;
    private ActivityHomeBinding binding;

    @Before
    public void setUp() {
        TestSupport.runArchTasksAtOnce();
        app = RuntimeEnvironment.getApplication();
        repository = new Repository(app);
        repository.insertPreset(new Preset("Mine", new int[5]));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        binding = TestSupport.binding(home);
        touch(binding.soundFrequencyViewHomeFirst, 0, 0);
    }

    @After
    public void tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private Dialog openDialog() {
        // Fails at once if the activity does not handle the menu item.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_savePreset));
        // The dialog fragment is shown through a fragment transaction, so queued UI work must run
        // before it can be found by its tag presetDialog.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        return ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("presetDialog")).getDialog();
    }

    private void save(Dialog dialog) {
        dialog.findViewById(R.id.materialButton_dialogPreset_save).performClick();
        // Runs the work posted by the click, such as the save and any dismissal, before the caller
        // checks results.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }

    @Test
    public void savesTheCustomLevelsUnderANewName() {
        Dialog dialog = openDialog();
        ((EditText) dialog.findViewById(R.id.edittext_dialogPreset_presetName)).setText("Evening");
        save(dialog);

        assertArrayEquals(CUSTOM, repository.getPreset("Evening").getFrequencies());
        // Saving under a new name removes Custom and moves the selection to the new preset.
        assertNull(repository.getPreset("Custom"));
        assertEquals("Evening", PreferenceManager.getDefaultSharedPreferences(app).getString("selectedPresetNamePref", ""));
        assertTrue(HomeActivityTest.marked(row(binding.recyclerViewHomeGenreList, 0, "Evening")));
    }

    @Test
    public void updatesThePresetChosenInTheDropDown() {
        Dialog dialog = openDialog();
        dialog.findViewById(R.id.imageView_dialogPreset_dopDown).performClick();
        ListView presets = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 5 is Mine, after the five device presets, as in the home list.
        presets.performItemClick(null, 5, 5);
        EditText name = dialog.findViewById(R.id.edittext_dialogPreset_presetName);
        assertEquals("Mine", name.getText().toString());
        // A name picked from the list fills the field and locks it; saving then updates that
        // preset.
        assertFalse(name.isEnabled());
        save(dialog);

        assertArrayEquals(CUSTOM, repository.getPreset("Mine").getFrequencies());
        // Only Mine remains: its levels are replaced and Custom is gone.
        assertEquals(1, repository.getAllPresetWithoutLiveData().size());
        assertTrue(HomeActivityTest.marked(row(binding.recyclerViewHomeGenreList, 0, "Mine")));
    }

    @Test
    public void refusesAnEmptyName() {
        Dialog dialog = openDialog();
        save(dialog);

        // An empty name is refused with a toast, the dialog stays open and both presets from setUp
        // remain.
        assertEquals(app.getString(R.string.toast_error_msg_preset_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(2, repository.getAllPresetWithoutLiveData().size());
    }
}
