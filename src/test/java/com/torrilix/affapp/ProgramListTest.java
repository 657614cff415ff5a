/*
 * Robolectric tests of the program list that MainActivity opens on: what shows when no program is
 * stored, and what tapping a stored program does. Each test stores programs first, then starts the
 * activity with start(), so the list reads them on launch.
 */
package com.torrilix.affapp;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torrilix.affapp.databinding.RowProgramItemBinding;
import com.torrilix.affapp.utils.Constants;
import com.torrilix.affapp.views.activities.CameraActivity;
import com.torrilix.affapp.views.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 5: the list screen the app starts to, and opening a program from it. */
public class ProgramListTest extends AppTestBase {

    /**
     * idle() lets queued work run before the views are checked.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void withoutProgramsOnlyTheEmptyTextShows() {
        MainActivity activity = start();
        // With no programs, the empty text is visible while the list and its heading stay
        // invisible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textNoPrograms).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.recyclerViewPrograms).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textPrograms).getVisibility());
    }

    @Test
    public void storedProgramsAreListedAndOpenTheCameraWhileDaysRemain() {
        // Morning has 20 of 21 days done, and Evening has all 21 done.
        storeProgram("Morning", 11, 21, 20, "King");
        storeProgram("Evening", 11, 21, 21, "King");
        MainActivity activity = start();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textNoPrograms).getVisibility());
        RecyclerView list = activity.findViewById(R.id.recyclerViewPrograms);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Morning", ((RowProgramItemBinding) DataBindingUtil.getBinding(list.getChildAt(0))).textProgramName.getText().toString());

        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
        // The expected id is the name's hashCode, which is the id the stored program carries in
        // this test.
        assertEquals("Morning".hashCode(), started.getLongExtra(Constants.PROGRAM_ID_KEY, -1));

        // A program with every day done starts nothing and only shows a toast.
        list.getChildAt(1).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Program Completed!", ShadowToast.getTextOfLatestToast());
    }
}
