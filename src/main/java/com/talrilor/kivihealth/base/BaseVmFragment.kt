package com.talrilor.kivihealth.base

import androidx.databinding.ViewDataBinding

/**
 * A BaseFragment under the name the dental chart's edit screen uses.
 */
abstract class BaseVmFragment<VDB : ViewDataBinding, VM : BaseViewModel> : BaseFragment<VDB, VM>()
