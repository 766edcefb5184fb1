/*
 * Handles picks in the clinic spinner on the More screen. It first shows the picked clinic's name
 * through the fragment's pageObservable. If the device is offline, or the sync repository's
 * syncState holds 0, it points the adapter's selectedPosition back at the stored current clinic.
 * Otherwise it stores the new clinic id, disconnects the socket and schedules the switch.
 */
package com.talrilor.kivihealth.ui.home.more

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.utils.KiviUtils
import dashboard.MainViewModel
import unnamed.SwitchingRunnable

/**
 * Kotlin class for clinic spinner item
 */
class ClinicSpinnerListener(
    private val clinics: List<Clinic>,
    private val fragment: MoreFragment,
    private val adapter: CustomSpinnerAdapter
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // An empty list or a position past the end, such as position 3 in a list of 3, does
        // nothing, so clinics[position] below cannot go out of range.
        if (clinics.isNotEmpty() && clinics.size > position) {

            // A null clinic name becomes an empty string. The name is set before the checks below,
            // so it is also set on the paths that revert the selection.
            fragment.pageObservable.selectedClinicName = (clinics[position] as Clinic).name ?: ""
            fragment.pageObservable.notifyPropertyChanged(BR.selectedClinicName)

            if (KiviUtils.isNetworkAvailable(fragment.requireContext()).not()) {
                fragment.setActivitySubtitle("Please check your internet connection")
                // Highlights the index of the stored current clinic id, not the tapped position.
                adapter.selectedPosition = KiviUtils.indexOfClinic(
                    fragment.viewModel.appDataManager.getCurrentClinicId(),
                    clinics
                )
                // Moving the spinner to a different position fires onItemSelected again for that
                // position.
                fragment.binding.spinner.setSelection(adapter.selectedPosition)
                return
            } else if ((fragment.viewModel as MainViewModel).dataSyncRepository.syncState.value != null &&
                (fragment.viewModel as MainViewModel).dataSyncRepository.syncState.value == 0
            ) {
                fragment.setActivitySubtitle("Please wait while syncing your data for the current clinic.")
                adapter.selectedPosition = KiviUtils.indexOfClinic(
                    fragment.viewModel.appDataManager.getCurrentClinicId(),
                    clinics
                )
                // Unlike the offline branch, this branch does not call setSelection, so only the
                // adapter's selectedPosition is reverted.
                return
            } else {
                adapter.selectedPosition = position
                // Picking the clinic that is already current changes only selectedPosition and
                // starts no switch.
                if (
                    fragment.viewModel?.appDataManager?.getCurrentClinicId() != (clinics[position] as Clinic).id
                ) {
                    // The id is stored before the socket is disconnected and the switch is posted.
                    // patientsLiveData then receives the id read back from appDataManager.
                    fragment.viewModel?.let {
                        it.appDataManager.setCurrentClinicId((clinics[position] as Clinic).id)
                        it.disconnectSocket()
                        // reconnects the socket, then fetches the new clinic's details and syncs it
                        Handler(Looper.getMainLooper()).postDelayed(SwitchingRunnable(fragment, 19), 500L)
                        it.patientsLiveData.postValue(fragment.viewModel?.appDataManager?.getCurrentClinicId())
                    }
                }
            }
        }
    }


    /**
     * A cleared selection leaves the current clinic and the page state as they are.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        //do nothing
    }

}
