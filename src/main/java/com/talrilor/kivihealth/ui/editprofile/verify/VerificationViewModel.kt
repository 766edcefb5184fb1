/*
 * Hilt-injected view model that adds no members to BaseViewModel.
 */
package com.talrilor.kivihealth.ui.editprofile.verify

import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VerificationViewModel @Inject constructor() : BaseViewModel() {
}
