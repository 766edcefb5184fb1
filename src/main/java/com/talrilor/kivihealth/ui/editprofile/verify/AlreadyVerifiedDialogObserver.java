/*
 * Observable state bound to the dialog layout: its three texts plus the document line's
 * visibility.
 */
package com.talrilor.kivihealth.ui.editprofile.verify;

import androidx.databinding.BaseObservable;

public class AlreadyVerifiedDialogObserver extends BaseObservable {
    public String title, message, docText;
    public int docVisibility;
}
