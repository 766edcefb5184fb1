package com.talrilor.kivihealth.ui.ehr_new.observable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.talrilor.kividoctors.BR
import java.util.Locale

/**
 * State of the medicine form of the new prescription pad. The bindable names are the data-binding
 * ids the form notifies (BR): medicineName 435, disableSalt 108, salt 492, whens 654, whenList 653,
 * frequency 153, frequencyList 154, duration 118, durationList 119, quantity 480, notes 452,
 * noteList 451.
 */
class MedicineViewObservable : BaseObservable(){
    /** Position of the medicine's dose in the dose spinner (0 is the prompt). */
    var selectedIndex = 0
    @get:Bindable var medicineName=""
    /** When to take it (before food, after food...). */
    @get:Bindable var whens = ""
    /** The medicine's form (Tablet, Capsule...); quantity is computed for tablets and capsules. */
    var route = ""
    @get:Bindable var frequency = ""
    @get:Bindable var duration = ""
    @get:Bindable var quantity = ""
    @get:Bindable var notes = ""
    @get:Bindable var salt = ""
    @get:Bindable var durationList = ArrayList<String>()
    @get:Bindable var whenList = ArrayList<String>()
    @get:Bindable var noteList = ArrayList<String>()
    @get:Bindable var frequencyList = ArrayList<String>()
    /** The salt field is locked for medicines from the server's list. */
    @get:Bindable var disableSalt = true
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
        durationList = list

        // Notify the UI that the options list has changed (generated data binding id of durationList)
        notifyPropertyChanged(BR.durationList)
    }
}
