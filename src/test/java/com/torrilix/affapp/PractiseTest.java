/*
 * Robolectric tests of CameraActivity: counting taps through a program's affirmations, reaching
 * CongratsFragment, the last day, a new intent, camera permission and releasing the camera on
 * pause. launch registers shadow cameras and sets the second camera's hardware level, which
 * decides whether CameraFragment or CameraOldApiFragment is shown. tap clicks the texture view to
 * count repetitions, and stored re-reads the program through DatabaseClient to check what was
 * written. In these tests the 11 and 21 passed to storeProgram appear as the taps per affirmation
 * and the total days, and the fourth value is the count of completed days. Tests that launch more
 * than once destroy the previous activity through controller first.
 */
package com.torrilix.affapp;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.impl.CameraDeviceImpl;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torrilix.affapp.database.DatabaseClient;
import com.torrilix.affapp.databinding.FragmentCameraBinding;
import com.torrilix.affapp.model.Affir;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.reminder.AlarmScheduler;
import com.torrilix.affapp.utils.Constants;
import com.torrilix.affapp.views.activities.CameraActivity;
import com.torrilix.affapp.views.fragments.CameraFragment;
import com.torrilix.affapp.views.fragments.CameraOldApiFragment;
import com.torrilix.affapp.views.fragments.CongratsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6 to 8: practising on the camera screen, congratulations, a new intent, and the camera held only while shown. */
public class PractiseTest extends AppTestBase {

    /**
     * Shows CameraFragment, as the first test checks.
     */
    private static final int FULL = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL;
    /**
     * Shows CameraOldApiFragment, as the first test checks.
     */
    private static final int LEGACY = CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;

    /**
     * Holds the last launched activity; each helper reads the current screen through it.
     */
    private ActivityController<CameraActivity> controller;

    /**
     * Null until the first launch in a test; later launches in the same test reuse it and only
     * change its level.
     */
    private CameraCharacteristics frontCamera;

    /** Registers a back and a front camera once; CameraActivity reads the level of the second. */
    private CameraActivity launch(Program program, int hardwareLevel) {
        if (frontCamera == null) {
            CameraManager cameras = context.getSystemService(CameraManager.class);
            shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
            frontCamera = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(cameras).addCamera("1", frontCamera);
        }
        // Set on every launch, before the activity is built, so the level is in place when the
        // activity picks its fragment.
        shadowOf(frontCamera).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, hardwareLevel);
        controller = Robolectric.buildActivity(CameraActivity.class, intentFor(program)).setup();
        idle();
        return controller.get();
    }

    /** The texture view gets its surface, as a device's window gives it once drawn. */
    private void showPreview() {
        TextureView texture = controller.get().findViewById(R.id.texture);
        SurfaceTexture surface = new SurfaceTexture(0);
        texture.setSurfaceTexture(surface);
        // The listener is taken from the view, so the fragment must have set it already, or this
        // call throws a NullPointerException.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1920);
        idle();
    }

    private Intent intentFor(Program program) {
        return new Intent(context, CameraActivity.class).putExtra(Constants.PROGRAM_ID_KEY, program.getId());
    }

    private Fragment shown() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.camera_container);
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private String programName() {
        // Read from the shown fragment's binding; the tests expect the name in upper case, for
        // example "MORNING0".
        return ((FragmentCameraBinding) DataBindingUtil.getBinding(shown().getView())).textProgramName.getText().toString();
    }

    private void tap(int times) {
        for (int i = 0; i < times; i++) {
            controller.get().findViewById(R.id.texture).performClick();
        }
        // One idle() after all the clicks, so the checks see the state after the last tap.
        idle();
    }

    private Program stored(Program program) {
        return DatabaseClient.getInstance(context).getProgramFromDB(program.getId());
    }

    @Test
    public void eachFragmentCountsTapsThroughTheAffirmationsToCongratulations() {
        int[] levels = {FULL, LEGACY};
        Class<?>[] fragments = {CameraFragment.class, CameraOldApiFragment.class};
        // i = 0 runs FULL with CameraFragment, and i = 1 runs LEGACY with CameraOldApiFragment.
        for (int i = 0; i < 2; i++) {
            Program program = storeProgram("Morning" + i, 11, 21, 0, "King", "Talent");
            launch(program, levels[i]);
            assertEquals(fragments[i], shown().getClass());
            assertEquals("MORNING" + i, programName());
            assertEquals("KING", text(R.id.textAffirName));
            assertEquals("0/11", text(R.id.textRepeatCount));

            // Ten taps of eleven leave the first affirmation at 10/11.
            tap(10);
            assertEquals("10/11", text(R.id.textRepeatCount));
            // The eleventh tap marks King completed in storage and moves to Talent at 0/11.
            tap(1);
            assertEquals("TALENT", text(R.id.textAffirName));
            assertEquals("0/11", text(R.id.textRepeatCount));
            assertTrue(stored(program).getAffirList().get(0).isCompleted());
            assertFalse(stored(program).getAffirList().get(1).isCompleted());

            // Finishing the last affirmation shows CongratsFragment, adds one completed day and
            // clears every affirmation's completed flag for the next day.
            tap(11);
            assertTrue(shown() instanceof CongratsFragment);
            Program done = stored(program);
            assertEquals(1, done.getCompletedDays());
            for (Affir affir : done.getAffirList()) {
                assertFalse(affir.isCompleted());
            }
            assertEquals(context.getString(R.string.program_current_status, 1, 21, "Morning" + i), text(R.id.textDayStatus));
            // The reminder label uses the stored program's hour and minute, 22 and 0 here.
            assertEquals(context.getString(R.string.program_alarm_time2, 22, 0), text(R.id.labelAlarmTime));
            // Destroys this activity before the next pass launches another over the same
            // controller.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theLastDayKeepsTheAffirmationsDoneAndCancelsTheAlarm() {
        // One day already done out of two, so the single affirmation finishes the program.
        Program program = storeProgram("Evening", 11, 2, 1, "King");
        program.setHour(7);
        program.setMin(5);
        // launch reads the program from storage, so the new alarm time has to be written first.
        DatabaseClient.getInstance(context).getAppDatabase().getProgramDao().update(program);
        // Arms the alarm that finishing the program is expected to cancel.
        AlarmScheduler.setRepeatingAlarm(context, program);
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        launch(program, FULL);
        tap(11);
        assertTrue(shown() instanceof CongratsFragment);
        assertEquals(2, stored(program).getCompletedDays());
        // On the last day the affirmation stays completed instead of being cleared.
        assertTrue(stored(program).getAffirList().get(0).isCompleted());
        assertEquals(context.getString(R.string.program_current_status, 2, 2, "Evening"), text(R.id.textDayStatus));
        // The label shows the stored 7:05 even though no alarm is left.
        assertEquals("Next reminder at 7:05", text(R.id.labelAlarmTime));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void aNewIntentShowsTheOtherProgramFromZero() {
        Program first = storeProgram("Morning", 11, 21, 0, "King");
        Program second = storeProgram("Evening", 11, 21, 0, "Talent");
        launch(first, FULL);
        // Three taps on the first program; the new intent must then start the second program from
        // 0/11.
        tap(3);
        controller.newIntent(intentFor(second));
        idle();
        assertEquals("EVENING", programName());
        assertEquals("TALENT", text(R.id.textAffirName));
        assertEquals("0/11", text(R.id.textRepeatCount));
        tap(11);
        assertEquals(1, stored(second).getCompletedDays());
        // Three taps never completed the first program's affirmation.
        assertFalse(stored(first).getAffirList().get(0).isCompleted());
    }

    @Test
    public void aDeniedCameraPermissionFinishesTheScreen() {
        Program program = storeProgram("Morning", 11, 21, 0, "King");
        String[] camera = {Manifest.permission.CAMERA};
        for (int level : new int[]{FULL, LEGACY}) {
            CameraActivity activity = launch(program, level);
            // A granted result leaves the screen open, and a denied one finishes it with a toast,
            // for each fragment.
            shown().onRequestPermissionsResult(Constants.REQUEST_CAMERA_PERMISSION, camera, new int[]{PackageManager.PERMISSION_GRANTED});
            assertFalse(activity.isFinishing());
            shown().onRequestPermissionsResult(Constants.REQUEST_CAMERA_PERMISSION, camera, new int[]{PackageManager.PERMISSION_DENIED});
            assertTrue(activity.isFinishing());
            assertEquals("Sorry!!!, you can't use this app without granting permission", ShadowToast.getTextOfLatestToast());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void reopeningAFinishedProgramNeitherCountsADayNorClearsIt() {
        int[] levels = {FULL, LEGACY};
        for (int i = 0; i < 2; i++) {
            // Two of two days done and the affirmation marked completed: the program is finished
            // before it is opened.
            Program program = storeProgram("Evening" + i, 11, 2, 2, "King");
            program.getAffirList().get(0).setCompleted(true);
            DatabaseClient.getInstance(context).getAppDatabase().getProgramDao().update(program);
            launch(program, levels[i]);
            // A finished program opens straight to CongratsFragment, and the stored day count and
            // flag stay as they were.
            assertTrue(shown() instanceof CongratsFragment);
            assertEquals(2, stored(program).getCompletedDays());
            assertTrue(stored(program).getAffirList().get(0).isCompleted());
            controller.pause().stop().destroy();
        }
    }

    /**
     * Robolectric's camera device posts the session callback to the handler that it is given;
     * Android takes a null handler as the calling thread's looper, as CameraFragment expects.
     */
    @Implements(value = CameraDeviceImpl.class, isInAndroidSdk = false)
    public static class ShadowCameraDeviceOnLooper extends ShadowCameraDeviceImpl {
        @Implementation
        @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    @Test
    @Config(shadows = ShadowCameraDeviceOnLooper.class)
    public void pausingReleasesTheCameraAndResumingOpensItAgain() {
        Program program = storeProgram("Morning", 11, 21, 0, "King");
        // Without the camera permission the fragment would not open the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        launch(program, FULL);
        // Preview (SurfaceTexture) and still (JPEG, stored as the HAL's BLOB format 0x21) sizes.
        shadowOf(frontCamera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(640, 480))
                        .addOutputSize(0x21, new Size(640, 480)).build());
        showPreview();
        // Reads the private field by name, so renaming cameraDevice in CameraFragment breaks this
        // test.
        CameraDevice device = ReflectionHelpers.getField(shown(), "cameraDevice");
        controller.pause();
        // Pausing closes the device, so the old one refuses new requests.
        assertThrows(IllegalStateException.class, () -> device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW));
        controller.resume();
        idle();
        // Resuming opens a new device object instead of reusing the closed one.
        assertNotSame(device, ReflectionHelpers.getField(shown(), "cameraDevice"));
        controller.pause().stop().destroy();

        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The old camera API needs its own front-camera entry for CameraOldApiFragment to open.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, front);
        launch(program, LEGACY);
        showPreview();
        // Reads CameraOldApiFragment's private mCamera field by name.
        Camera camera = ReflectionHelpers.getField(shown(), "mCamera");
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        controller.resume();
        Camera reopened = ReflectionHelpers.getField(shown(), "mCamera");
        // The reopened camera is previewing again without another showPreview call.
        assertTrue(shadowOf(reopened).isPreviewing());
        assertFalse(shadowOf(reopened).isReleased());
    }

    @Test
    public void aDeviceWithOneCameraIsToldThereIsNoFrontCamera() {
        Program program = storeProgram("Morning", 11, 21, 0, "King");
        CameraManager cameras = context.getSystemService(CameraManager.class);
        // Registers only camera "0" and skips launch, so no second camera exists and frontCamera
        // stays null.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        controller = Robolectric.buildActivity(CameraActivity.class, intentFor(program)).setup();
        // With no second camera to read a level from, CameraFragment is the one shown.
        assertTrue(shown() instanceof CameraFragment);
        showPreview();
        // The missing front camera is only noticed once the preview surface arrives, and it
        // finishes the screen.
        assertEquals("No front camera available", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
    }
}
