package com.talrilor.kivihealth.base

import androidx.databinding.ViewDataBinding

/**
 * A BaseActivity under the name the doctor-verification screen uses.
 */
abstract class BaseVmActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity<T, VM>()
