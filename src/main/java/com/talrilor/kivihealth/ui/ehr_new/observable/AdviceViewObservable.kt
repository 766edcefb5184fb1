package com.talrilor.kivihealth.ui.ehr_new.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * Only selectedIndex notifies bound views when set; the other properties change silently unless
 * the caller calls notifyPropertyChanged.
 */
class AdviceViewObservable : BaseObservable(){
    @get:Bindable var showDetails:Boolean = false
    @get:Bindable var showNotes:Boolean = false
    @get:Bindable var title:String?=null
    @get:Bindable var description:String?=null
    @get:Bindable var adviceText:String?=null
    @get:Bindable var isChecked:Boolean = false
    @get:Bindable var count:Int = 0
    @get:Bindable var selectedIndex: Int = 0
        set(value) {
            field = value
            // Generated data binding id of selectedIndex
            notifyPropertyChanged(243)
        }
    @get:Bindable var adviceList: ArrayList<Any>?=null
    @get:Bindable var followUpList: ArrayList<Any>?=null
    @get:Bindable var tagList: ArrayList<Any>?=null
    @get:Bindable var attachmentList: ArrayList<Any>?=null
}
