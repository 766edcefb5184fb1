/*
 * Hilt-injected view model for the care program screen, adding nothing to BaseViewModel.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.careprogram

import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MedicalCareProgramViewModel @Inject constructor(

) : BaseViewModel()
