/*
 * Holds the clinic-timing screen's state: the list of selected weekday keys, the day and evening
 * session times, the evening layout's visibility, and the fragment's arguments. toggleDay flips
 * one day's membership in selectedDays and reports the outcome through toggleResult, which the
 * fragment observes. The list starts with monday to friday, so the first toggle of one of those
 * days removes it.
 */
package com.talrilor.kivihealth.ui.register.clinictiming

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SetClinicTimeViewModel @Inject constructor() : BaseViewModel() {

    var arguments: Bundle? = null
    /**
     * Each key is both the value passed to toggleDay and the string stored in selectedDays, so the
     * literals added in init must match these keys for toggles to find them.
     */
    val sundayKey: String = "sunday"
    val mondayKey: String = "monday"
    val tuesdayKey: String = "tuesday"
    val wednesdayKey: String = "wednesday"
    val thursdayKey: String = "thursday"
    val fridayKey: String = "friday"
    val saturdayKey: String = "saturday"

    /**
     * Within this class, only toggleDay changes the list after init, and its contains check means
     * it never adds a key that is already present.
     */
    val selectedDays: ArrayList<String> by lazy {
        ArrayList()
    }

    /**
     * Each toggle posts one event: Status.SUCCESS with the day key when the day was added, or
     * Status.FAILURE with the key when it was removed. Because the event is set through value,
     * toggleDay must be called on the main thread.
     */
    val toggleResult: MutableLiveData<SingleEvent<Resource<String>>> = MutableLiveData()

    /**
     * Session times in 24-hour form. The fragment fills the day session's when its view is
     * created; the text watchers of the binding keep all four up to date.
     */
    var clinicOpeningTimeDay: String = ""
    var clinicOpeningTimeEve: String = ""
    var clinicClosingTimeDay: String = ""
    var clinicClosingTimeEve: String = ""

    /**
     * It starts as GONE, and the fragment's plus and close clicks set it to VISIBLE or GONE.
     */
    var visibility: Int = View.GONE

    init {
        selectedDays.add("monday")
        selectedDays.add("tuesday")
        selectedDays.add("wednesday")
        selectedDays.add("thursday")
        selectedDays.add("friday")
    }

    /**
     * A string that matches none of the seven keys falls through the when unchanged, and no event
     * is posted. For example, on a fresh instance toggleDay("monday") removes monday and posts
     * FAILURE, and a second call adds it back and posts SUCCESS. toggleDay("sunday") adds sunday
     * and posts SUCCESS.
     */
    fun toggleDay(days: String) {
        when (days) {
            sundayKey -> {
                if (selectedDays.contains(days)) {
                    selectedDays.remove(days)
                    toggleResult.value = SingleEvent(Resource(Status.FAILURE, days))
                } else {
                    selectedDays.add(days)
                    toggleResult.value = SingleEvent(Resource(Status.SUCCESS, days))
                }
            }

            mondayKey -> {
                if (selectedDays.contains(days)) {
                    selectedDays.remove(days)
                    toggleResult.value = SingleEvent(Resource(Status.FAILURE, days))
                } else {
                    selectedDays.add(days)
                    toggleResult.value = SingleEvent(Resource(Status.SUCCESS, days))
                }
            }

            tuesdayKey -> {
                if (selectedDays.contains(days)) {
                    selectedDays.remove(days)
                    toggleResult.value = SingleEvent(Resource(Status.FAILURE, days))
                } else {
                    selectedDays.add(days)
                    toggleResult.value = SingleEvent(Resource(Status.SUCCESS, days))
                }
            }

            wednesdayKey -> {
                if (selectedDays.contains(days)) {
                    selectedDays.remove(days)
                    toggleResult.value = SingleEvent(Resource(Status.FAILURE, days))
                } else {
                    selectedDays.add(days)
                    toggleResult.value = SingleEvent(Resource(Status.SUCCESS, days))
                }
            }

            thursdayKey -> {
                if (selectedDays.contains(days)) {
                    selectedDays.remove(days)
                    toggleResult.value = SingleEvent(Resource(Status.FAILURE, days))
                } else {
                    selectedDays.add(days)
                    toggleResult.value = SingleEvent(Resource(Status.SUCCESS, days))
                }
            }

            fridayKey -> {
                if (selectedDays.contains(days)) {
                    selectedDays.remove(days)
                    toggleResult.value = SingleEvent(Resource(Status.FAILURE, days))
                } else {
                    selectedDays.add(days)
                    toggleResult.value = SingleEvent(Resource(Status.SUCCESS, days))
                }
            }

            saturdayKey -> {
                if (selectedDays.contains(days)) {
                    selectedDays.remove(days)
                    toggleResult.value = SingleEvent(Resource(Status.FAILURE, days))
                } else {
                    selectedDays.add(days)
                    toggleResult.value = SingleEvent(Resource(Status.SUCCESS, days))
                }
            }
        }
    }
}
