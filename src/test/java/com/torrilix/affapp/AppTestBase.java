/*
 * Prepares each Robolectric test. Before the test, the cached database client and alarm manager
 * are cleared by reflection, and Room's executor is replaced with one that runs tasks inline.
 * After the test, the database is closed and the default executor restored. Subclasses use idle to
 * flush the main looper and storeProgram to write programs.
 */
package com.torrilix.affapp;

import android.content.Context;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.torrilix.affapp.database.DatabaseClient;
import com.torrilix.affapp.model.Affir;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.reminder.AlarmManagerProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets a fresh database and alarm manager (the app caches both in statics), and Room's
 * background work runs at once on the calling thread.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Context context;

    @Before
    public void freshApp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Without this the singleton would keep the previous test's database, and data would carry
        // over between tests.
        clearStatic(DatabaseClient.class, "sInstance");
        clearStatic(AlarmManagerProvider.class, "sAlarmManager");
        // Tasks finish before the calling line returns, so tests need not wait for disk work.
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
                // Always answers true, so checks for the main thread made through this executor
                // pass.
                return true;
            }
        });
    }

    @After
    public void closeDatabase() {
        // Returns the instance this test used, since the static was cleared only before the test.
        DatabaseClient.getInstance(context).getAppDatabase().close();
        // Null puts back the default executor for the next test.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        // The fields are private static; set(null, null) writes null to the static field.
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs what the main thread has queued, frames of data binding included. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected Program storeProgram(String name, int reps, int days, int completedDays, String... affirmations) {
        Program program = new Program();
        // The id comes from the name's hash, so storing the same name twice gives the same id, and
        // id is the Program table's primary key.
        program.setId(name.hashCode());
        program.setProgramName(name);
        program.setReps(reps);
        program.setDays(days);
        program.setCompletedDays(completedDays);
        // Each string becomes an Affir carrying only its name; with no strings the list is empty,
        // not null.
        ArrayList<Affir> list = new ArrayList<>();
        for (String affirmation : affirmations) {
            Affir affir = new Affir();
            affir.setAffirName(affirmation);
            list.add(affir);
        }
        program.setAffirList(list);
        DatabaseClient.getInstance(context).getAppDatabase().getProgramDao().insert(program);
        return program;
    }
}
