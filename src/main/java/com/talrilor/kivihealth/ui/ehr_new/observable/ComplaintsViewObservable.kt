package com.talrilor.kivihealth.ui.ehr_new.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Suggestions of the complaints section: the template's complaints (BR complaintsList 79) and the
 * severities (BR severityList 501). Setting either list does not notify bound views; callers must
 * notify.
 */
class ComplaintsViewObservable : BaseObservable() {

    @get:Bindable var  complaintsList:ArrayList<String>?=null
    @get:Bindable var  severityList:ArrayList<String>?=null
}
