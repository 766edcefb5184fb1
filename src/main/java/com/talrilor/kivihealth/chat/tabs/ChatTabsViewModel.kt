/*
 * An empty Hilt view model that fills the screen's generic base type.
 */
package com.talrilor.kivihealth.chat.tabs

import com.talrilor.kivihealth.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChatTabsViewModel @Inject constructor() : BaseViewModel()
