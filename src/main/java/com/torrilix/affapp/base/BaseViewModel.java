package com.torrilix.affapp.base;

import androidx.lifecycle.ViewModel;

import com.torrilix.affapp.base.interfaces.BaseNavigator;

/**
 * Keeps the navigator (the screen) through which a view model reaches its activity.
 */
public abstract class BaseViewModel<N extends BaseNavigator> extends ViewModel {

    private N mNavigator;

    public N getNavigator() {
        return mNavigator;
    }

    public void setNavigator(N navigator) {
        mNavigator = navigator;
    }
}
