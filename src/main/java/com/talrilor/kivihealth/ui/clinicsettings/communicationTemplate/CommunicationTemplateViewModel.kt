/*
 * Holds the CommunicationTemplates flags, set by the tab fragment, that decide which template tabs
 * are shown.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate

import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.model.response.CommunicationTemplates

class CommunicationTemplateViewModel : BaseViewModel() {
    var templates: CommunicationTemplates? = null
}
