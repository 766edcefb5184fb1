/*
 * Hilt-injected view model for the splash screen that exposes the app data manager as a public
 * property.
 */
package com.talrilor.kivihealth.ui.splash

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.network.ApiHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    val dataManager: AppDataManager,
    apiHelper: ApiHelper
) : BaseViewModel()
