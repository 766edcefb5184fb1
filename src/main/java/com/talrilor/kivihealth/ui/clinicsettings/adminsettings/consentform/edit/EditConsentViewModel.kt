/*
 * Adds no members of its own; all behaviour comes from BaseViewModel.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.edit

import com.talrilor.kivihealth.base.BaseViewModel

class EditConsentViewModel :
    BaseViewModel() {

}
