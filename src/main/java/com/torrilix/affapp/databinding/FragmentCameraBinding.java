/*
 * Declares the camera screen's binding. It has four view fields set once by the constructor and
 * two variables, a CameraViewModel and a Program, each with its own abstract setter.
 */
package com.torrilix.affapp.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.viewmodel.CameraViewModel;

/**
 * Views of fragment_camera: the preview texture, the program name, the current affirmation and the repetition count.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAffirName;

  @NonNull
  public final TextView textProgramName;

  @NonNull
  public final TextView textRepeatCount;

  @NonNull
  public final TextureView texture;

  /**
   * Bound under the name camViewModel, which differs from viewModel and viewmodel in the other
   * layouts.
   */
  @Bindable
  protected CameraViewModel mCamViewModel;

  /**
   * A second variable, so the program reaches the layout separately from the view model.
   */
  @Bindable
  protected Program mProgram;

  /**
   * The three text views come first in alphabetical order of id, then the texture.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textAffirName, TextView textProgramName, TextView textRepeatCount, TextureView texture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAffirName = textAffirName;
    this.textProgramName = textProgramName;
    this.textRepeatCount = textRepeatCount;
    this.texture = texture;
  }

  public abstract void setCamViewModel(@Nullable CameraViewModel camViewModel);

  public abstract void setProgram(@Nullable Program program);
}
