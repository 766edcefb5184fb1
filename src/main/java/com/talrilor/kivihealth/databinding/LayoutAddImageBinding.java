package com.talrilor.kivihealth.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no fields or methods of its own beyond implementing ViewBinding.
 */
public final class LayoutAddImageBinding implements ViewBinding {

}
