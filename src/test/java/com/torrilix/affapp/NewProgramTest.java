/*
 * Robolectric tests of creating a program from MainActivity: the form's defaults and name check,
 * the affirmation picker, saving, and adding an own affirmation. openForm starts the activity and
 * taps the add button, openPicker then submits a name to reach the picker, and row and rowTexts
 * read picker rows by adapter position. Each test drives views through clicks and idle() calls,
 * then checks toasts, the fragment in main_container, the program DAO and the shadow AlarmManager.
 * The activity field is set by openForm, so shown() works only after openForm has run.
 */
package com.torrilix.affapp;

import android.app.AlarmManager;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torrilix.affapp.database.DatabaseClient;
import com.torrilix.affapp.databinding.FragmentProgramDetailBinding;
import com.torrilix.affapp.databinding.RowAffirItemBinding;
import com.torrilix.affapp.databinding.RowProgramItemBinding;
import com.torrilix.affapp.model.Affir;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.utils.Constants;
import com.torrilix.affapp.views.activities.CameraActivity;
import com.torrilix.affapp.views.activities.MainActivity;
import com.torrilix.affapp.views.fragments.AddProgramFragment;
import com.torrilix.affapp.views.fragments.ProgramDetailFragment;
import com.torrilix.affapp.views.fragments.ProgramListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 to 4: the new program form, choosing its affirmations and saving, own affirmations. */
// A tall screen, so that every affirmation row is laid out.
@Config(qualifiers = "h1000dp")
public class NewProgramTest extends AppTestBase {

    /**
     * Set by openForm; every helper below reads it, so it must run first.
     */
    private MainActivity activity;

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Returns the binding of the ProgramDetailFragment that the add button shows; the cast fails
     * if another fragment is in main_container.
     */
    private FragmentProgramDetailBinding openForm() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.fabAddProgram).performClick();
        idle();
        return ((ProgramDetailFragment) shown()).getViewDataBinding();
    }

    /**
     * A non-blank name passes the check, so the form gives way to the picker, whose list is
     * recyclerViewAffir.
     */
    private RecyclerView openPicker(String name) {
        FragmentProgramDetailBinding form = openForm();
        form.fieldProgramName.setText(name);
        form.buttonAddProgram.performClick();
        idle();
        return activity.findViewById(R.id.recyclerViewAffir);
    }

    private static RowAffirItemBinding row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that has no laid-out view, so
        // this throws for rows off screen.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Walks every adapter position, so every row must be laid out, which the tall-screen
        // qualifier above provides.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(row(list, i).textAffir.getText().toString());
        }
        return texts;
    }

    @Test
    public void theFormOffersDaysRepsTimeAndSnoozeAndRefusesAnEmptyName() {
        FragmentProgramDetailBinding form = openForm();
        // Both spinners offer the same two values in the same order, 21 first, so index 0 means 21
        // and index 1 means 11.
        for (Spinner spinner : new Spinner[]{form.spinnerDays, form.spinnerReps}) {
            assertEquals(2, spinner.getAdapter().getCount());
            assertEquals(21, spinner.getAdapter().getItem(0));
            assertEquals(11, spinner.getAdapter().getItem(1));
        }
        // The time picker starts at 22:00 in 24-hour mode.
        assertEquals(22, (int) form.timePicker.getHour());
        assertEquals(0, (int) form.timePicker.getMinute());
        assertTrue(form.timePicker.is24HourView());
        assertEquals("10 min", form.textSnoozeDelay.getText().toString());
        assertEquals("3 times", form.textSnoozeReps.getText().toString());

        // Spaces only count as an empty name: the field gets the invalid_name error and the form
        // stays shown.
        form.fieldProgramName.setText("   ");
        form.buttonAddProgram.performClick();
        idle();
        assertEquals(context.getString(R.string.invalid_name), form.fieldProgramName.getError().toString());
        assertTrue(shown() instanceof ProgramDetailFragment);
    }

    @Test
    public void chosenAffirmationsAreSavedWithTheProgramAndItsAlarm() {
        FragmentProgramDetailBinding form = openForm();
        // The surrounding spaces are expected to be trimmed, since the stored name is "Morning".
        form.fieldProgramName.setText(" Morning ");
        // Index 1 picks 11 days; reps stays at index 0, which is 21.
        form.spinnerDays.setSelection(1);
        form.timePicker.setHour(7);
        form.timePicker.setMinute(5);
        idle();
        form.buttonAddProgram.performClick();
        idle();
        assertTrue(shown() instanceof AddProgramFragment);
        RecyclerView list = activity.findViewById(R.id.recyclerViewAffir);
        // The four built-in affirmations are listed in this order before anything the user adds.
        assertEquals(List.of("King", "Inspire", "Talent", "Knowledge"), rowTexts(list));

        // Tapping the card ticks the row's checkbox, and tapping the checkbox itself does the same
        // for row 2, so King and Talent are chosen.
        row(list, 0).cardAffir.performClick();
        idle();
        assertTrue(row(list, 0).checkBoxAffir.isChecked());
        row(list, 2).checkBoxAffir.performClick();
        activity.findViewById(R.id.buttonNext).performClick();
        idle();

        assertEquals("Your Program Saved", ShadowToast.getTextOfLatestToast());
        List<Program> stored = DatabaseClient.getInstance(context).getAppDatabase().getProgramDao().getProgramList();
        assertEquals(1, stored.size());
        Program program = stored.get(0);
        assertEquals("Morning", program.getProgramName());
        assertEquals(11, program.getDays());
        assertEquals(21, program.getReps());
        List<String> names = new ArrayList<>();
        for (Affir affir : program.getAffirList()) {
            names.add(affir.getAffirName());
        }
        // Only the ticked rows are saved, in list order.
        assertEquals(List.of("King", "Talent"), names);

        // Saving also arms an alarm at the form's 7:05.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, at.get(Calendar.MINUTE));

        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera screen is opened for the program just saved, matched by its stored id.
        assertEquals(program.getId(), camera.getLongExtra(Constants.PROGRAM_ID_KEY, -1));
        assertTrue(shown() instanceof ProgramListFragment);
        // After saving, the list is shown with an empty back stack, so Back does not return to the
        // form.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        RecyclerView programs = activity.findViewById(R.id.recyclerViewPrograms);
        assertEquals("Morning", ((RowProgramItemBinding) DataBindingUtil.getBinding(programs.getChildAt(0))).textProgramName.getText().toString());
    }

    @Test
    public void nextNeedsOneToFiveAffirmations() {
        // The two stored affirmations join the four built-ins, giving six rows to pick from.
        storeAffirmation("Brave");
        storeAffirmation("Calm");
        RecyclerView list = openPicker("Morning");
        // With nothing ticked, Next is refused with a toast; no idle() is needed because the toast
        // is shown at once.
        activity.findViewById(R.id.buttonNext).performClick();
        assertEquals("Select at least one affirmation", ShadowToast.getTextOfLatestToast());
        // Ticking all six rows is one over the limit of five.
        for (int i = 0; i < 6; i++) {
            row(list, i).cardAffir.performClick();
        }
        activity.findViewById(R.id.buttonNext).performClick();
        assertEquals("Cannot add more than 5 affirmations in a program", ShadowToast.getTextOfLatestToast());
        // Neither refused tap stores a program.
        assertTrue(DatabaseClient.getInstance(context).getAppDatabase().getProgramDao().getProgramList().isEmpty());
    }

    @Test
    public void ownAffirmationIsStoredAndListedAfterTheBuiltIns() {
        RecyclerView list = openPicker("Morning");
        activity.findViewById(R.id.fabAddAffir).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView field = dialog.findViewById(R.id.fieldAddAffir);
        // An empty field keeps the dialog open and puts invalid_name on its input layout.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(context.getString(R.string.invalid_name),
                ((com.google.android.material.textfield.TextInputLayout) dialog.findViewById(R.id.layoutAffir)).getError().toString());
        assertTrue(dialog.isShowing());

        field.setText("Brave");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Affirmation saved", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The new affirmation is appended after the four built-ins.
        assertEquals(List.of("King", "Inspire", "Talent", "Knowledge", "Brave"), rowTexts(list));
    }

    /**
     * Writes straight through the DAO, so it must run before openPicker for the picker to list it.
     */
    private void storeAffirmation(String name) {
        Affir affir = new Affir();
        affir.setAffirName(name);
        DatabaseClient.getInstance(context).getAppDatabase().getAffirDao().insert(affir);
    }
}
