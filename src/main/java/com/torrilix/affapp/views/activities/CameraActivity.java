/*
 * Hosts the camera screen and chooses its fragment: onCreate checks the hardware level of the
 * second camera id and shows CameraOldApiFragment for legacy hardware and CameraFragment
 * otherwise. When the activity receives a new intent, it stores it and either has the existing
 * CameraFragment reload its program or shows a new CameraFragment.
 */
package com.torrilix.affapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.torrilix.affapp.BR;
import com.torrilix.affapp.R;
import com.torrilix.affapp.base.BaseActivity;
import com.torrilix.affapp.databinding.ActivityCameraBinding;
import com.torrilix.affapp.viewmodel.CommonViewModel;
import com.torrilix.affapp.views.fragments.CameraFragment;
import com.torrilix.affapp.views.fragments.CameraOldApiFragment;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, CommonViewModel> {

    String TAG = "CameraActivity";

    @Override
    public CommonViewModel getViewModel() {
        return ViewModelProviders
                .of(this)
                .get(CommonViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initializing camera fragment based on the camera hardware support level
        CameraManager manager = (CameraManager)getSystemService(Context.CAMERA_SERVICE);
        try {
            // Uses the second id in the camera list, the same one CameraFragment.openCamera opens.
            // A device with one camera gets CameraFragment, which tells the user.
            String[] cameraIds = manager.getCameraIdList();
            CameraCharacteristics characteristics
                    = cameraIds.length > 1 ? manager.getCameraCharacteristics(cameraIds[1]) : null;
            // hwLevel is null when there is only one camera or the key is absent, and that case
            // also leads to CameraFragment.
            Integer hwLevel = characteristics == null ? null : characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            if (hwLevel != null && hwLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                showFragment(R.id.camera_container, CameraOldApiFragment.newInstance());
            } else {
                showFragment(R.id.camera_container, CameraFragment.newInstance());
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first: CameraFragment reads the program id from getIntent, which
        // would otherwise still return the first intent.
        setIntent(intent);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.camera_container);
        // Any other content of the container, CameraOldApiFragment included, leads to a new
        // CameraFragment, which loads the program from the new intent when its activity is
        // created.
        if (fragment instanceof CameraFragment) {
            ((CameraFragment) fragment).getProgramFromIntent();
        } else {
            showFragment(R.id.camera_container, CameraFragment.newInstance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;
    }
}
