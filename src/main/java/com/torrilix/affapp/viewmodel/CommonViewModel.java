/*
 * Empty view model that CameraActivity uses for its binding.
 */
package com.torrilix.affapp.viewmodel;

import com.torrilix.affapp.base.BaseViewModel;

public class CommonViewModel extends BaseViewModel {
}
