/*
 * Handles patient list callbacks, and mode chooses the action. Mode 0 treats the argument as a
 * Patient and launches its detail screen through the host MainActivity's patientLauncher. Any
 * other mode treats the argument as a nullable Boolean and stops the swipe-refresh spinner.
 */
package unnamed

import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.ui.home.patients.PatientsFragment
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity
import dashboard.MainActivity

class PatientsEventHandler(val fragment: PatientsFragment, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // Passing anything but a Patient throws ClassCastException. Only the patient's id
                // is used; the other newIntent arguments are fixed.
                val patient = p1 as Patient
                (fragment.requireActivity() as MainActivity).patientLauncher.launch(
                    PatientDetailActivity.newIntent(
                        fragment.requireActivity(),
                        patient.id,
                        "",
                        false,
                        "",
                        false
                    ))
                return
            }
            else -> {
                // Only whether the value is non-null matters, not whether it is true or false. The
                // binding is touched only when hasBinding() reports one.
                if ((p1 as Boolean?) != null && fragment.hasBinding()) {
                    if (fragment.binding.swipeRefresh.isRefreshing) {
                        fragment.binding.swipeRefresh.setRefreshing(false)
                        return
                    }
                    return
                }
                return
            }
        }
    }
}
