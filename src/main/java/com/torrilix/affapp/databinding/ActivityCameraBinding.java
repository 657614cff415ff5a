/*
 * Declares the camera activity's binding. It has a FrameLayout container field, set once by the
 * constructor, and a CommonViewModel variable that the implementation only stores.
 */
package com.torrilix.affapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrilix.affapp.viewmodel.CommonViewModel;

/**
 * Views of activity_camera: the container of the camera and congratulations screens.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraContainer;

  @Bindable
  protected CommonViewModel mViewModel;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cameraContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
  }

  /**
   * setVariable routes the id BR.viewModel here; any other id is refused.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);
}
