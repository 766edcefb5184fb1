/*
 * Hilt-injected view model with no members of its own, named by both web screens.
 */
package com.talrilor.kivihealth.ui.web

import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewModel @Inject constructor() : BaseViewModel() {}
