/*
 * Declares a Hilt view model with no state or methods, supplying the type the tab fragment returns
 * from getViewModelClass.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print

import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PrintSettingsTabViewModel @Inject constructor() : BaseViewModel() {
}
