/*
 * Runs one affirmation session over the front camera preview. It loads the program whose id came
 * in the host activity's intent, shows the program's first unfinished affirmation, and counts each
 * tap on the preview as one repetition. When the taps reach the program's reps, the affirmation is
 * marked done, the program is saved through the view model and the next unfinished one is shown.
 * When none are left, the day is counted, the flags are cleared unless the last day is done, and
 * the congratulations screen replaces this one. The camera opens once the texture surface is ready
 * and the camera permission is held, and it is released on pause.
 */
package com.torrilix.affapp.views.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;
import com.torrilix.affapp.base.BaseFragment;
import com.torrilix.affapp.databinding.FragmentCameraBinding;
import com.torrilix.affapp.model.Affir;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.utils.Constants;
import com.torrilix.affapp.viewmodel.CameraViewModel;

import java.io.IOException;
import java.util.List;

public class CameraOldApiFragment extends BaseFragment<FragmentCameraBinding, CameraViewModel> {

    public static final String TAG = CameraOldApiFragment.class.getName() + "_ABC";
    /**
     * Taps counted toward the current affirmation. It is static, so every instance shares it, and
     * it goes back to 0 when a program is loaded and when an affirmation completes.
     */
    public static int sCount = 0;
    private Camera mCamera;
    private CameraViewModel mCamViewModel;
    private FragmentCameraBinding mFragmentCameraBinding;
    private Program mProgram;
    /**
     * The first unfinished affirmation found by setCurrentAffirmationToComplete; the tap handler
     * marks it completed.
     */
    private Affir currentAffir;
    private WindowManager mWindowManager;
    private TextureView mTextureView;

    private void printPreviewSizes(List<Camera.Size> supportedPreviewSizes) {
        for (Camera.Size size : supportedPreviewSizes) {
        }
    }

    public static CameraOldApiFragment newInstance() {
        return new CameraOldApiFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camera;
    }

    /**
     * Also stores the view model in mCamViewModel, which onActivityCreated and the tap handler
     * read, so this must run before them.
     */
    @Override
    public CameraViewModel getViewModel() {
        mCamViewModel = ViewModelProviders.of(this).get(CameraViewModel.class);
        mCamViewModel.setNavigator(this);
        return mCamViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.camViewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mFragmentCameraBinding = getViewDataBinding();
        mCamViewModel.setNavigator(this);
        mTextureView = mFragmentCameraBinding.texture;
        // The program must be loaded first, because the binding and
        // setCurrentAffirmationToComplete both read mProgram.
        getProgramFromIntent();
        mFragmentCameraBinding.setProgram(mProgram);
        setCurrentAffirmationToComplete();
        mTextureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sCount++;
                // With reps 11, the eleventh tap makes sCount 11, so the affirmation is completed,
                // the count goes back to 0 and the next affirmation is picked.
                if (sCount == mProgram.getReps()) {
                    currentAffir.setCompleted(true);
                    sCount = 0;
                    //Current affirmation has been completed now update this in DB
                    mCamViewModel.updateProgramStatusInDB(mProgram);
                    setCurrentAffirmationToComplete();
                }
                // This runs after any completion, so with reps 11 it shows 0/11 again, matching
                // the text set for the next affirmation.
                mFragmentCameraBinding.textRepeatCount.setText(
                        sCount + "/" + mProgram.getReps());
            }
        });
    }

    /**
     * Shows the first affirmation not yet completed and resets the counter text. If every
     * affirmation is completed, the day is finished. With an empty list nothing is shown and
     * currentAffir keeps its old value.
     */
    private void setCurrentAffirmationToComplete() {
        boolean isCompleted = false;
        for (Affir affir : mProgram.getAffirList()) {
            if (!affir.isCompleted()) {
                mFragmentCameraBinding.textAffirName.setText(affir.getAffirName().toUpperCase());
                mFragmentCameraBinding.textRepeatCount.setText("0/" + mProgram.getReps());
                currentAffir = affir;
                isCompleted = false;
                break;
            } else {
                // This is set only for completed items before any break, so it stays true only
                // when the loop ends without finding an unfinished affirmation.
                isCompleted = true;
            }
        }
        if (isCompleted) {
            //All the affirmation has been completed so increase completed days count by 1, unless
            //a finished program was reopened
            if (mProgram.getCompletedDays() < mProgram.getDays()) {
                mProgram.setCompletedDays(mProgram.getCompletedDays() + 1);
            }
            // With 21 days and completedDays now 5, the flags are cleared so the next session
            // starts over; at 21 of 21 they stay set.
            if (mProgram.getCompletedDays() != mProgram.getDays()) {
                for (Affir affir : mProgram.getAffirList()) {
                    if (affir.isCompleted()) {
                        affir.setCompleted(false);
                    }
                }
            }
            mCamViewModel.updateProgramStatusInDB(mProgram);
            launchCongratsFragment();
        }
    }

    private void launchCongratsFragment() {
        Fragment fragment = CongratsFragment.newInstance();
        getBaseActivity().showFragment(R.id.camera_container, fragment);
    }

    /**
     * Looks up the program by the id extra, which is -1 when absent. With no activity, mProgram
     * keeps its previous value.
     */
    public void getProgramFromIntent() {

        if (getActivity() != null) {
            long id = getActivity().getIntent().getLongExtra(Constants.PROGRAM_ID_KEY, -1);
            mProgram = mCamViewModel.getProgramFromDB(id);
        }
        sCount = 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The code matches the one used in requestCameraPermission. A denial finishes the host
        // activity. An empty grantResults, as from a cancelled request, does nothing.
        if (requestCode == Constants.REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(getContext(), "Sorry!!!, you can't use this app without granting permission", Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
        }

    }

    /**
     * Opens the front camera when the surface is ready, or asks for permission first if it is not
     * granted.
     */
    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            //open your camera here
            if (!checkCameraPermission()) {
                requestCameraPermission();
            } else {
                mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
                try {
                    mCamera.setPreviewTexture(surface);
                    Camera.Parameters parameters = mCamera.getParameters();
                    // Always takes the first supported size, whatever the width and height passed
                    // in.
                    parameters.setPreviewSize(parameters.getSupportedPreviewSizes().get(0).width, parameters.getSupportedPreviewSizes().get(0).height);
                    mCamera.setParameters(parameters);
                    setCameraDisplayOrientation(Camera.CameraInfo.CAMERA_FACING_FRONT, mCamera);
                    mCamera.startPreview();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            // Only reapplies the same first supported size, and only while the camera is open.
            if (mCamera != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setPreviewSize(parameters.getSupportedPreviewSizes().get(0).width, parameters.getSupportedPreviewSizes().get(0).height);
                mCamera.setParameters(parameters);
                mCamera.startPreview();
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // After a pause the surface usually still exists and the listener will not fire again, so
        // the camera is opened directly; otherwise opening waits for the listener.
        if (mTextureView.isAvailable()) {
            textureListener.onSurfaceTextureAvailable(mTextureView.getSurfaceTexture(), mTextureView.getWidth(), mTextureView.getHeight());
        } else {
            mTextureView.setSurfaceTextureListener(textureListener);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Released on every pause; onResume opens the camera again.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause has usually released the camera already, and then mCamera is null and nothing
        // happens.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }


    /**
     * Combines the camera's mounted angle with the screen rotation and applies the result to the
     * preview and to the Parameters rotation.
     */
    public void setCameraDisplayOrientation(int cameraId, android.hardware.Camera camera) {

        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            //current rotation
            result = (info.orientation + degrees) % 360;
            // 270 becomes 90 here, which undoes the front camera's mirroring.
            result = (360 - result) % 360; // compensate the mirror
        } else { // back-facing
            // A back camera at 90 on a display rotated 90 gives (90 - 90 + 360) % 360 = 0.
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
        android.hardware.Camera.Parameters parameters = camera.getParameters();
        parameters.setRotation(result);
        camera.setParameters(parameters);
    }

    public boolean checkCameraPermission() {
        return ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void requestCameraPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, Constants.REQUEST_CAMERA_PERMISSION);
    }
}
