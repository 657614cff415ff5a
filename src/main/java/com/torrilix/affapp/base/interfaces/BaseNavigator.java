package com.torrilix.affapp.base.interfaces;

import com.torrilix.affapp.base.BaseActivity;

/**
 * What a view model may ask of its screen: the activity that hosts it.
 */
public interface BaseNavigator {
    BaseActivity getBaseActivity();
}
