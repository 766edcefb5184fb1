package com.talrilor.kivihealth.ui.ehr_new.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.util.Locale

class MedicineViewObservable : BaseObservable(){
    @get:Bindable var selectedIndex = 0
    @get:Bindable var name=""
    @get:Bindable var dosage = ""
    @get:Bindable var route = ""
    @get:Bindable var frequency = ""
    @get:Bindable var duration = ""
    @get:Bindable var instructions = ""
    @get:Bindable var notes = ""
    @get:Bindable var strength = ""
    @get:Bindable var durationOptions = ArrayList<String>()
    @get:Bindable var frequencyOptions = ArrayList<String>()
    @get:Bindable var routeOptions = ArrayList<String>()
    @get:Bindable var doseOptions = ArrayList<String>()
    @get:Bindable var isActive = true
    fun buildDurationOptions(digit: String, frequency: String) {
        var durationDigit = digit
        // An empty digit becomes "_" as a placeholder, e.g. "_ Days".
        if (durationDigit.isEmpty()) durationDigit = "_"
        val list = ArrayList<String>()
        // Matching ignores case and surrounding spaces. Coarser frequencies drop shorter units:
        // "weekly" with "2" gives "2 Weeks", "2 Month", "2 Year". An unknown or empty frequency
        // gets the same full list as "daily".
        when (frequency.trim().lowercase(Locale.getDefault())) {
            "daily" -> {
                list.add("${durationDigit} Days")
                list.add("${durationDigit} Weeks")
                list.add("${durationDigit} Month")
                list.add("${durationDigit} Year")
            }
            "weekly" -> {
                list.add("${durationDigit} Weeks")
                list.add("${durationDigit} Month")
                list.add("${durationDigit} Year")
            }
            "monthly" -> {
                list.add("${durationDigit} Month")
                list.add("${durationDigit} Year")
            }
            "yearly" -> {
                list.add("${durationDigit} Year")
            }
            else -> {
                list.add("${durationDigit} Days")
                list.add("${durationDigit} Weeks")
                list.add("${durationDigit} Month")
                list.add("${durationDigit} Year")
            }
        }
        // A fresh list is assigned rather than the old one mutated, then bound views are told
        // explicitly.
        durationOptions = list

        // Notify the UI that the options list has changed (generated data binding id of durationOptions)
        notifyPropertyChanged(119)
    }
}
