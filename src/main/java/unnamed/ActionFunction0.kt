/*
 * Runs one of four zero-argument actions chosen by actionId, casting instance and param to the
 * types that branch needs, so a wrong pair fails only when invoke() runs. Branch 1 returns the
 * patient search result, and the other branches act for their side effects and return Unit. Any id
 * other than 0, 1 or 2 takes the logout branch.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.talrilor.kivihealth.model.response.Packages
import com.talrilor.kivihealth.ui.compose.subscription.vm.SubscriptionPageViewModel
import com.talrilor.kivihealth.ui.imageZoom.ImageZoomActivity
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kivihealth.ui.patients.select.SelectPatientViewModel

class ActionFunction0(
    val actionId: Int,
    val instance: Any,
    val param: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                val intent = Intent(
                    instance as Context,
                    ImageZoomActivity::class.java
                )
                // param must be a non-null String, and it travels to the zoom screen under the
                // "image" extra.
                intent.putExtra("image", param as String)
                instance.startActivity(intent)
                return Unit
            }

            1 -> {
                val viewModel = instance as SelectPatientViewModel
                val clinicId = viewModel.appDataManager.getCurrentClinicId()
                val filter = viewModel.selectedFilter
                // The search is scoped to the current clinic and the view model's selected filter,
                // and a null param is passed on unchanged as the search text.
                return viewModel.patientRepository.searchPatients(clinicId, param as String?, filter)
            }

            2 -> {
                val callback = instance as (String) -> Unit
                val response = param as Packages
                // A null paymentURL reaches the callback as an empty string, never as null.
                callback.invoke(response.paymentURL ?: "")
                return Unit
            }

            else -> {
                val activity = param as Activity
                (instance as SubscriptionPageViewModel).logout()
                val intent = Intent(activity, LoginNavActivity::class.java)
                // NEW_TASK with CLEAR_TASK starts login in a fresh task, and finishAffinity then
                // closes this activity's affinity, so Back cannot return to the subscription
                // screen after logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
                activity.finishAffinity()
                return Unit
            }
        }
    }

}
