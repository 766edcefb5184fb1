/*
 * Handles the calendar screen's observed results, with mode deciding what the incoming value
 * means: a title refresh, a clinic list, a consultant list, one of five appointment counts, or the
 * end of a pull-to-refresh. The list modes fill a spinner with names, preselect an index and
 * attach a selection listener that receives the same list and adapter. Visibility and count
 * changes are written to the fragment's observable, and notifyPropertyChanged makes the bound
 * views update. Modes 1 and 2 dereference the fragment's binding with !!, so it must exist when
 * they run.
 */
package unnamed

import com.talrilor.kividoctors.BR
import com.talrilor.kivihealth.data.db.model.Clinic
import android.view.View
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.adapters.CustomSpinnerAdapter
import com.talrilor.kivihealth.data.db.model.Consultant
import com.talrilor.kivihealth.ui.home.calendar.CalendarFragment
import com.talrilor.kivihealth.ui.home.calendar.ClinicDataSelectionListener
import com.talrilor.kivihealth.ui.home.calendar.ClinicSelectionListener
import com.talrilor.kivihealth.utils.KiviUtils

class CalendarCallback : Function1<Any?, Unit> {

    val mode: Int
    val fragment: CalendarFragment

    constructor(fragment: CalendarFragment, mode: Int) {

        this.fragment = fragment
        this.mode = mode
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {

                fragment.updateTitle()
            }

            1 -> {

                // A null or empty list hides the clinic spinner; otherwise the spinner is shown
                // and rebuilt from the list.
                val clinicDataList = value as List<Clinic>?
                if (clinicDataList != null && !clinicDataList.isEmpty()) {
                    fragment.observable.clinicVisibility = View.VISIBLE
                    fragment.observable.notifyPropertyChanged(BR.clinicVisibility)
                    val list = KiviUtils.getClinicNames(clinicDataList)
                    // The current clinic's index is computed from currentClinicId twice, once for
                    // the adapter's selected row and once for setSelection, so both calls see the
                    // same position.
                    val adapter = CustomSpinnerAdapter(fragment.requireActivity(), list,
                            KiviUtils.indexOfClinic(
                                    fragment.viewModel.appDataManager.currentClinicId,
                                    clinicDataList
                            ),
                            R.layout.adapter_calendar_clinic_spinner)
                    fragment.binding!!.spinner1.adapter = adapter
                    fragment.binding!!.spinner1.setSelection(
                            KiviUtils.indexOfClinic(
                                    fragment.viewModel.appDataManager.currentClinicId,
                                    clinicDataList))
                    // The listener gets the same clinic list and adapter that built the spinner.
                    val onItemSelectedListener = ClinicSelectionListener(
                            clinicDataList,
                            fragment,
                            adapter
                    )
                    fragment.binding!!.spinner1.onItemSelectedListener = onItemSelectedListener

                } else {
                    fragment.observable.clinicVisibility = View.GONE
                    fragment.observable.notifyPropertyChanged(BR.clinicVisibility)
                }
            }

            2 -> {

                // Unlike mode 1, a null list throws here because of !!; only an empty list takes
                // the hide path.
                val values = value as List<Consultant>?
                if (!values!!.isEmpty()) {
                    fragment.observable.consultantVisibility = View.VISIBLE
                    fragment.observable.notifyPropertyChanged(BR.mDoctorFilterVisibility)
                    val consultantNames = ArrayList<String>()
                    for (item in values) {
                        // A null name becomes an empty string, so every consultant still adds one
                        // entry and consultantNames stays aligned by index with values.
                        var consultantName = if (item.name == null) "" else item.name
                        // The logged-in doctor is listed as "My Self"
                        if (item.id == fragment.viewModel.appDataManager.userId) {
                            consultantName = "My Self"
                        }
                        consultantNames.add(consultantName!!)
                    }
                    // The selected consultant position serves both the adapter and setSelection.
                    val adapter = CustomSpinnerAdapter(fragment.requireActivity(), consultantNames, fragment.viewModel.selectedConsultantPosition, R.layout.adapter_calendar_spinner)
                    fragment.binding!!.spinner2.adapter = adapter
                    fragment.binding!!.spinner2.setSelection(fragment.viewModel.selectedConsultantPosition)
                    val onItemSelectedListener = ClinicDataSelectionListener(
                            consultantNames,
                            fragment,
                            adapter,
                            values
                    )
                    fragment.binding!!.spinner2.onItemSelectedListener = onItemSelectedListener

                } else {
                    fragment.observable.consultantVisibility = View.GONE
                    fragment.observable.notifyPropertyChanged(BR.mDoctorFilterVisibility)
                    // With no consultants to choose from, the logged-in user's id is posted to
                    // dateLiveData; postValue can be called off the main thread.
                    fragment.viewModel.dateLiveData.postValue(
                            fragment.viewModel.appDataManager.userId
                    )
                }
            }

            // A null value leaves the count null rather than showing "0".
            3 -> {
                // Modes 3 to 7 each show one count (the query's Int as text) and notify its own
                // property.
                fragment.observable.todayCount = value?.toString()
                fragment.observable.notifyPropertyChanged(BR.mTotalApptCount)
            }

            4 -> {
                fragment.observable.pendingCount = value?.toString()
                fragment.observable.notifyPropertyChanged(BR.mScheduledApptCount)
            }

            5 -> {
                fragment.observable.upcomingCount = value?.toString()
                fragment.observable.notifyPropertyChanged(BR.mWaitingApptCount)
            }

            6 -> {
                fragment.observable.newCount = value?.toString()
                fragment.observable.notifyPropertyChanged(BR.mEngagedApptCount)
            }

            7 -> {
                fragment.observable.missedCount = value?.toString()
                fragment.observable.notifyPropertyChanged(BR.mDoneApptCount)
            }

            8 -> {
                // The refresh indicator is stopped only for a non-null result; hasBinding is
                // checked before binding!! is read.
                val result = value as Boolean?
                if (result != null && fragment.hasBinding() && fragment.binding!!.swipeRefreshLayout.isRefreshing) {
                    fragment.binding!!.swipeRefreshLayout.isRefreshing = false
                }
            }

            else -> {

                // Unknown modes fall back to the same title refresh as mode 0.
                fragment.updateTitle()
            }
        }

    }
}
