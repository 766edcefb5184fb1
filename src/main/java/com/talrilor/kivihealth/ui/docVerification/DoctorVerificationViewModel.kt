/*
 * ViewModel for the verification activity that adds nothing to BaseViewModel; Hilt constructs it.
 */
package com.talrilor.kivihealth.ui.docVerification

import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DoctorVerificationViewModel
@Inject constructor() : BaseViewModel()
