/*
 * Runs one practice session of a program: it shows a live camera preview and the program's first
 * uncompleted affirmation, and each tap on the preview counts one repetition. When the tap count
 * reaches the program's reps, the affirmation is marked completed and saved, and the next
 * uncompleted one is shown; when none remain, a completed day is counted, the list is reset unless
 * all days are done, and CongratsFragment is shown in the camera container. The camera follows the
 * lifecycle: onResume starts a background thread and opens the camera, and onPause closes the
 * session and device and stops the thread.
 */
package com.torrilix.affapp.views.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;
import com.torrilix.affapp.base.BaseFragment;
import com.torrilix.affapp.databinding.FragmentCameraBinding;
import com.torrilix.affapp.model.Affir;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.utils.Constants;
import com.torrilix.affapp.utils.Utils;
import com.torrilix.affapp.viewmodel.CameraViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class CameraFragment extends BaseFragment<FragmentCameraBinding, CameraViewModel> {

    private FragmentCameraBinding mFragmentCameraBinding;
    private TextureView mTextureView;

    private CameraDevice cameraDevice;
    private String cameraId;
    private Size imageDimension;
    private CaptureRequest.Builder captureRequestBuilder;
    private CameraCaptureSession cameraCaptureSessions;
    private HandlerThread mBackgroundThread;
    private Handler mBackgroundHandler;

    private Program mProgram;
    private Affir currentAffir;
    /**
     * Static, so the tap count is shared by every instance; it is reset to 0 on each program load
     * and each time an affirmation completes.
     */
    public static int sCount;

    private CameraViewModel mCamViewModel;

    public static final String TAG = "CameraFragment_ABC";

    public static CameraFragment newInstance() {
        return new CameraFragment();
    }

    @Override
    public CameraViewModel getViewModel() {
        mCamViewModel = ViewModelProviders
                .of(this)
                .get(CameraViewModel.class);
        mCamViewModel.setNavigator(this);
        return mCamViewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mFragmentCameraBinding = getViewDataBinding();
        // Sets the navigator again so getProgramFromIntent below can reach the database through
        // the view model.
        mCamViewModel.setNavigator(this);

        mTextureView = mFragmentCameraBinding.texture;
        mTextureView.setSurfaceTextureListener(textureListener);
        // Loads mProgram and shows it; setProgram and setCurrentAffirmationToComplete both read it.
        getProgramFromIntent();
        // Example with reps 3: taps one and two show 1/3 and 2/3; the third marks the affirmation
        // completed, saves, resets the count and shows 0/3 with the next affirmation.
        mTextureView.setOnClickListener(v -> {
            sCount++;
            // The test is equality, so with reps of 0 or less the count never matches and keeps
            // rising.
            if (sCount == mProgram.getReps()) {
                currentAffir.setCompleted(true);
                sCount = 0;
                // The completed flag is saved before the next affirmation is chosen, so a session
                // left at this point resumes on the next one.
                mCamViewModel.updateProgramStatusInDB(mProgram);
                setCurrentAffirmationToComplete();
            }
            mFragmentCameraBinding.textRepeatCount.setText(sCount+"/"+mProgram.getReps());
        });
    }

    /**
     * fetches not completed affirmation of program and starts it
     */
    private void setCurrentAffirmationToComplete() {
        // isCompleted stays false for an empty affirmation list, so an empty program neither counts
        // a day nor shows congratulations.
        boolean isCompleted = false;
        // Example: flags [done, pending, pending] show the second affirmation, while [done, done]
        // leave isCompleted true and end the day.
        for(Affir a : mProgram.getAffirList()) {
            if (a.isCompleted()) {
                isCompleted = true;
                continue;
            }

            mFragmentCameraBinding.textAffirName.setText(a.getAffirName().toUpperCase());
            mFragmentCameraBinding.textRepeatCount.setText("0" + "/"+mProgram.getReps());
            this.currentAffir = a;
            isCompleted = false;
            break;
        }
        // if isCompleted remains true it means all affirmations in the programs are completed
        if (isCompleted) {
            // A day counts once every affirmation in the list is completed, and not again when a
            // finished program is reopened.
            if (mProgram.getCompletedDays() < mProgram.getDays())
                mProgram.setCompletedDays(mProgram.getCompletedDays() + 1);
            // While days remain, the flags are cleared so the next session starts from the first
            // affirmation; for example with days 5, completed 2 becomes 3 and all flags are reset.
            // On the last day the flags stay set, so reopening reaches this block again without
            // adding a day.
            if (mProgram.getCompletedDays() != mProgram.getDays()) {
                for (Affir a : mProgram.getAffirList()) {
                    if (a.isCompleted())
                        a.setCompleted(false);
                }
            }
            mCamViewModel.updateProgramStatusInDB(mProgram);
            launchCongratsFragment();
        }
    }

    private void launchCongratsFragment() {
        // Shown in the activity's camera_container, the same container that holds this fragment.
        getBaseActivity().showFragment(R.id.camera_container, CongratsFragment.newInstance());
    }

    /**
     * Rereads the program id from the activity's current intent, using -1 when the extra is
     * absent, and shows that program. CameraActivity calls this after setIntent in onNewIntent.
     */
    public void getProgramFromIntent() {
        // Without an activity nothing is loaded, but the count is still reset.
        if (getActivity() != null) {
            long id = getActivity().getIntent()
                    .getLongExtra(Constants.PROGRAM_ID_KEY, -1);
            // The -1 default means no program id was sent; what the lookup returns then depends on
            // DatabaseClient.
            mProgram = mCamViewModel.getProgramFromDB(id);
            mFragmentCameraBinding.setProgram(mProgram);
            // Picks and shows the first uncompleted affirmation, or counts the day if all are
            // already done.
            setCurrentAffirmationToComplete();
        }
        sCount = 0;
    }

    /**
     * Only availability matters: a new surface opens the camera, while size changes and frame
     * updates are ignored.
     */
    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    /**
     * onOpened keeps the device and builds the preview; onError closes it and clears the field so
     * later checks see no device.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            createCameraPreview();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            camera.close();
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
        }
    };

    /**
     * Connects to the camera on device and starts camera canvas
     */
    private void openCamera() {
        CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            // Uses the second id in the camera list, matching CameraActivity's hardware-level
            // check. A device with one camera has none, and the user is told.
            String[] cameraIds = manager.getCameraIdList();
            cameraId = cameraIds.length > 1 ? cameraIds[1] : null;
            // characteristics is null only when there is no second id, which leads to the toast
            // and finishing the activity.
            CameraCharacteristics characteristics = cameraId == null ? null : manager.getCameraCharacteristics(cameraId);
            if (characteristics == null) {
                Utils.showToast(getContext(), "No front camera available");
                getActivity().finish();
            } else {
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                printPreviewSizes(map);
                // Picks the largest preview (SurfaceTexture) size by area for the preview buffer.
                // Example: 1920x1080 (2,073,600) beats 1280x720 (921,600).
                imageDimension = Collections.max(Arrays.asList(map.getOutputSizes(SurfaceTexture.class)), new CompareSizesByArea());
                // Without the permission the camera is not opened here; onRequestPermissionsResult
                // handles only denial, so the camera opens on a later openCamera call, such as the
                // one in onResume.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                        !=  PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, Constants.REQUEST_CAMERA_PERMISSION);
                    return;
                }
                // A null handler delivers the state callbacks on the calling thread's looper.
                manager.openCamera(cameraId, stateCallback, null);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void printPreviewSizes(StreamConfigurationMap map) {
        for (Size previewSize : map.getOutputSizes(SurfaceTexture.class)) {
        }
    }

    /**
     * Runs from onOpened: sizes the texture buffer to the imageDimension chosen in openCamera,
     * wraps it in one Surface, and opens a session with that Surface as its only output.
     */
    private void createCameraPreview() {
        try {
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            texture.setDefaultBufferSize(imageDimension.getWidth(), imageDimension.getHeight());
            Surface surface = new Surface(texture);
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            captureRequestBuilder.addTarget(surface);
            cameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                            // The device may have been closed by onError or onPause while the
                            // session was being configured, and then the preview is not started.
                            if(null == cameraDevice) {
                                return;
                            }
                            cameraCaptureSessions = cameraCaptureSession;
                            updatePreview();
                        }
                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
                            Toast.makeText(getContext(), "Configuration change", Toast.LENGTH_SHORT).show();
                        }
                    }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the preview.
     */
    private void updatePreview() {
        // When the session is ready, we start displaying the preview.
        captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        try {
            // Repeats the preview request until the session is closed in onPause; no per-capture
            // listener is given.
            cameraCaptureSessions.setRepeatingRequest(captureRequestBuilder.build(), null, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults, as when the request is cancelled, takes no branch and leaves
            // the activity running.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(getContext(), "Sorry!!!, you can't use this app without granting permission", Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The thread starts before the camera opens so mBackgroundHandler exists when
        // updatePreview uses it.
        startBackgroundThread();
        // When returning from a pause the surface already exists and no availability callback will
        // come, so the camera is opened directly.
        if (mTextureView.isAvailable()) {
            openCamera();
        } else {
            mTextureView.setSurfaceTextureListener(textureListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released and the thread stopped on every pause; onResume reopens both.
        if (cameraCaptureSessions != null) {
            cameraCaptureSessions.close();
            cameraCaptureSessions = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        stopBackgroundThread();
    }

    /**
     * Orders sizes by pixel count; for example 1280x720 against 1920x1080 gives -1.
     */
    static class CompareSizesByArea implements Comparator<Size> {

        @Override
        public int compare(Size lhs, Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() -
                    (long) rhs.getWidth() * rhs.getHeight());
        }

    }

    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("Camera Background");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * quitSafely lets queued messages finish, then join waits for the thread; if interrupted, the
     * fields keep their values.
     */
    private void stopBackgroundThread() {
        mBackgroundThread.quitSafely();
        try {
            mBackgroundThread.join();
            mBackgroundThread = null;
            mBackgroundHandler = null;
        } catch (InterruptedException e) {
            // interrupted while waiting for the background thread to finish
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.camViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camera;
    }

}
