/*
 * Hilt-injectable view model with an empty constructor. It adds no state or methods to its base
 * class.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ipdnotes

import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MedicalIpdNoteViewModel @Inject constructor(): BaseViewModel() {
}
