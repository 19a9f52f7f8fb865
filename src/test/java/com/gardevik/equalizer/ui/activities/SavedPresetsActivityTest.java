/*
 * Robolectric tests of SavedPresetsActivity reached as a user reaches it: setUp saves Mine, starts
 * HomeActivity, opens its drawer and chooses the saved-presets item, checks the recorded intent,
 * then builds the new activity from that same intent. HomeActivity is paused and stopped rather
 * than destroyed, so one test can bring it back through restart, start and resume and see what the
 * list screen chose.
 */
package com.gardevik.equalizer.ui.activities;

import static com.gardevik.equalizer.TestSupport.clickRow;
import static com.gardevik.equalizer.TestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.core.executor.ArchTaskExecutor;
import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SavedPresetsActivityTest {

    private static final int[] MINE = {100, -200, 300, -400, 500};

    private Repository repository;
    private ActivityController<HomeActivity> home;
    private RecyclerView list;

    @Before
    public void openFromTheDrawer() {
        TestSupport.runArchTasksAtOnce();
        repository = new Repository(RuntimeEnvironment.getApplication());
        repository.insertPreset(new Preset("Mine", MINE));
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ActivityHomeBinding binding = TestSupport.binding(home.get());
        binding.drawerLayoutHome.openDrawer(GravityCompat.START);
        binding.navigationViewHome.getMenu().performIdentifierAction(R.id.menu_drawer_savedPresets, 0);
        // Robolectric records started activities instead of launching them; this intent is taken
        // from that record and reused below.
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(SavedPresetsActivity.class.getName(), started.getComponent().getClassName());
        // Mirrors the home screen going to the background while the list screen covers it.
        home.pause().stop();
        SavedPresetsActivity screen = Robolectric.buildActivity(SavedPresetsActivity.class, started).setup().get();
        list = screen.findViewById(R.id.recyclerView_savedPresets_savedPresetList);
    }

    @After
    public void tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Test
    public void listsTheGenresWithTheSelectedOneMarked() {
        // Five device presets plus Mine; with nothing selected, Normal is the marked one.
        assertEquals(6, TestSupport.rows(list, R.id.textview_savedPreset_name).length);
        assertTrue(HomeActivityTest.marked(row(list, R.id.textview_savedPreset_name, "Normal")));
        assertFalse(HomeActivityTest.marked(row(list, R.id.textview_savedPreset_name, "Mine")));
        // row returns the name's TextView; its parent is the row layout that holds the delete
        // button.
        View mineRow = (View) row(list, R.id.textview_savedPreset_name, "Mine").getParent();
        assertEquals(View.VISIBLE, mineRow.findViewById(R.id.button_savedPreset_delete).getVisibility());
    }

    @Test
    public void aPickedPresetIsAppliedAtHome() {
        clickRow(list, R.id.textview_savedPreset_name, "Mine");
        assertTrue(HomeActivityTest.marked(row(list, R.id.textview_savedPreset_name, "Mine")));

        // The same home activity comes back without being recreated, so it must apply the new
        // selection on its way from restart to resume.
        home.restart().start().resume();
        HomeActivityTest.assertLevels(MINE, TestSupport.binding(home.get()));
        assertTrue(HomeActivityTest.marked(row(TestSupport.binding(home.get()).recyclerViewHomeGenreList, 0, "Mine")));
    }

    @Test
    public void deletesASavedPreset() {
        View mineRow = (View) row(list, R.id.textview_savedPreset_name, "Mine").getParent();
        mineRow.findViewById(R.id.button_savedPreset_delete).performClick();

        assertNull(repository.getPreset("Mine"));
        // The list follows the deletion at once, dropping to the five device presets.
        assertEquals(5, TestSupport.rows(list, R.id.textview_savedPreset_name).length);
    }
}
