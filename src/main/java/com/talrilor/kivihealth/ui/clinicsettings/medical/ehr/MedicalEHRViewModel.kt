package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr

import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The EHR templates tab holds no state of its own: its sub-tabs have their own view-models.
 */
@HiltViewModel
class MedicalEHRViewModel @Inject constructor() : BaseViewModel()
