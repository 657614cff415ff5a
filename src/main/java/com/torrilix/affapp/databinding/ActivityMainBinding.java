/*
 * Declares the main activity's binding. It has the FrameLayout that holds the app's screens, set
 * once by the constructor, and a CommonViewModel variable that the implementation only stores.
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
 * Views of activity_main: the container that holds the app's screens.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainContainer;

  @Bindable
  protected CommonViewModel mCommonViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
  }

  /**
   * setVariable routes the id BR.commonViewModel here, the id MainActivity returns as its binding
   * variable.
   */
  public abstract void setCommonViewModel(@Nullable CommonViewModel commonViewModel);
}
