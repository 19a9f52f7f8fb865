package com.gardevik.equalizer;

import android.arch.core.executor.ArchTaskExecutor;
import android.arch.core.executor.TaskExecutor;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardevik.equalizer.databinding.ActivityHomeBinding;
import com.gardevik.equalizer.ui.activities.HomeActivity;

import org.robolectric.shadows.ShadowLooper;

/**
 * What the Robolectric tests share: Room's LiveData delivered at once, touches, and the rows of
 * the genre lists.
 */
public final class TestSupport {

    public static void runArchTasksAtOnce() {
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }

    public static ActivityHomeBinding binding(HomeActivity activity) {
        return DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar_home));
    }

    /** The finger goes down and up at (x, y) of the view. */
    public static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
    }

    /** The name views of the list's rows, in order; without an id, a row's first child. */
    public static TextView[] rows(RecyclerView list, int nameViewId) {
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        TextView[] rows = new TextView[list.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i);
            rows[i] = nameViewId == 0 ? (TextView) ((ViewGroup) row).getChildAt(0) : row.findViewById(nameViewId);
        }
        return rows;
    }

    public static TextView row(RecyclerView list, int nameViewId, String name) {
        for (TextView row : rows(list, nameViewId)) {
            if (row.getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps the row that shows the name. */
    public static void clickRow(RecyclerView list, int nameViewId, String name) {
        ((View) row(list, nameViewId, name).getParent()).performClick();
    }
}
