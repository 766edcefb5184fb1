package com.talrilor.kivihealth.ui.ehr_new.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Setting either list does not notify bound views; callers must notify.
 */
class ComplaintsViewObservable : BaseObservable() {

    @get:Bindable var  complaints:ArrayList<Any>?=null
    @get:Bindable var  selectedComplaints:ArrayList<Any>?=null
}
