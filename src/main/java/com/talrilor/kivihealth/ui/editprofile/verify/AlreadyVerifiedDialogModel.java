/*
 * Holds the three strings AlreadyVerifiedDialog picks before it copies them into its observer.
 */
package com.talrilor.kivihealth.ui.editprofile.verify;

public class AlreadyVerifiedDialogModel {
    public String title, message, docText;
}
