package com.talrilor.kivihealth.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Has no members, so nothing in it locates views of the layout.
 */
public final class LayoutConfirmationDialogBinding implements ViewBinding {}
