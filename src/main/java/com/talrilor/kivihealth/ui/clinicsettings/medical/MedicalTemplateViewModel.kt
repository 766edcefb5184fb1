/*
 * Gives the tab fragment a view model with only BaseViewModel behaviour, including navigate.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical

import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MedicalTemplateViewModel @Inject constructor() : BaseViewModel()
