/*
 * Gives the contact-us screen an injected ApiHelper, exposed publicly so the activity can call it
 * directly.
 */
package com.talrilor.kivihealth.ui.compose.contact_us

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.network.ApiHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactUsViewModel @Inject constructor(val apiHelper: ApiHelper) : BaseViewModel()
