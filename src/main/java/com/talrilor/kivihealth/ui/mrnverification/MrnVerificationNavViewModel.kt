/*
 * A Hilt-injectable view model with no body; anything it does is inherited from BaseViewModel.
 */
package com.talrilor.kivihealth.ui.mrnverification

import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MrnVerificationNavViewModel @Inject constructor(): BaseViewModel()
