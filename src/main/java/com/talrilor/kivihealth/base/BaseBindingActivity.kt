package com.talrilor.kivihealth.base

import androidx.databinding.ViewDataBinding

/**
 * A BaseActivity under the name the edit-profile screen uses.
 */
abstract class BaseBindingActivity<T : ViewDataBinding?, VM : BaseViewModel?> : BaseActivity<T, VM>()
