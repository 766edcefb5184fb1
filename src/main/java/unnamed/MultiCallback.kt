/*
 * Routes activity results, permission results and tab titles for several screens through one
 * class. The constructor's kind number picks a branch, and target is cast to the screen that
 * branch expects. onActivityResult handles kinds 0, 2, 7, 8, 9 and 10, and treats every other kind
 * as a vaccination schedule result. onConfigureTab handles kind 4 and treats every other kind as
 * print settings tabs. T must match the branch: ActivityResult for most, Boolean for kind 2, and a
 * map of permission names to booleans for kind 10. A mismatched kind, target or T fails with a
 * ClassCastException only when the callback runs.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.google.android.material.tabs.TabLayoutMediator
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.dialog.CustomAlertDialog
import com.talrilor.kivihealth.model.response.Vaccinesschedules
import com.talrilor.kivihealth.ui.clinicsettings.medical.MedicalTemplateTabFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.MedicalEHRFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.ExercisePlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.MedicalProcedureFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.MedicalTreatmentPlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintSettingsTabFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.ehr.EhrPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoicePrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.ipd.IpdPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingsFragment
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.PicturesVideosFragment
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.mediaPermissions
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.VideoRecordActivity
import com.talrilor.kivihealth.ui.jhh.JhhConsultHistoryActivity
import com.talrilor.kivihealth.ui.login.LoginNavActivity
import com.talrilor.kivihealth.ui.login.NotificationRationaleOptionListener
import com.talrilor.kivihealth.ui.login.NotificationSettingsOptionListener
import com.talrilor.kivihealth.ui.nms.NmsConsultationActivity
import com.talrilor.kivihealth.ui.patients.birthday.PatientBirthdayActivity
import com.talrilor.kivihealth.ui.timeline.PatientTimelineFragment
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleActivity
import com.talrilor.kivihealth.utils.KiviUtils

/**
 * target and kind are fixed at construction, and one instance can serve as either interface, but
 * only the method whose when covers its kind gives a meaningful result.
 */
class MultiCallback<T>(
    val target: Any,
    val kind: Int,
): ActivityResultCallback<T>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Any kind not listed here, such as 1, 3 or 4, falls into the vaccination branch at the end.
     */
    override fun onActivityResult(result: T) {
        when (kind) {
            0 -> {
                val activityResult = result as ActivityResult
                val activity = target as JhhConsultHistoryActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        // Missing extras replace the earlier filter values with defaults instead
                        // of keeping them: "all" for type and status, "" for the dates.
                        activity.appointmentType = data.getStringExtra("appointment_type") ?: "all"
                        activity.startDate = data.getStringExtra("start_date") ?: ""
                        activity.endDate = data.getStringExtra("end_date") ?: ""
                        activity.status = data.getStringExtra("status") ?: "all"
                        // The old consults are cleared before the reload so rows from the previous
                        // filter do not mix with the new ones. The filters are passed as type,
                        // status, start and end, which is not the order in which they are read.
                        activity.consults.clear()

                        // The refresh indicator is turned on before the request starts, so it
                        // shows while the reload is pending.
                        activity.setRefreshing(true)
                        activity.viewModel.callCaseAPI(
                            1,
                            activity.appointmentType,
                            activity.status,
                            activity.startDate,
                            activity.endDate
                        )
                    }
                }
            }
            2 -> {
                // A granted permission needs no action, so only the denied path below does
                // anything.
                val isGranted = result as Boolean
                val activity = target as LoginNavActivity

                // On Android 13+ a denied notification permission shows either the rationale or the settings dialog
                if (!isGranted) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // Both dialogs use the same title, message and buttons. Only the listener
                        // differs: the rationale listener when
                        // shouldShowLoginNotificationRationale is true, and the settings listener
                        // otherwise.
                        if (MiscApiHelper.shouldShowLoginNotificationRationale(activity)) {
                            CustomAlertDialog(
                                activity,
                                activity.resources.getString(R.string.title_notification_permission),
                                activity.resources.getString(R.string.setting_msg_notification_permission),
                                activity.resources.getString(R.string.cancel),
                                activity.resources.getString(R.string.ok),
                                false,
                                NotificationRationaleOptionListener(activity)
                            ).show()
                        } else {
                            CustomAlertDialog(
                                activity,
                                activity.resources.getString(R.string.title_notification_permission),
                                activity.resources.getString(R.string.setting_msg_notification_permission),
                                activity.resources.getString(R.string.cancel),
                                activity.resources.getString(R.string.ok),
                                false,
                                NotificationSettingsOptionListener(activity)
                            ).show()
                        }
                    }
                }
            }
            7 -> {
                val activityResult = result as ActivityResult
                val activity = target as NmsConsultationActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    // The PDF opens only for a non-null, non-empty filename. A missing orientation
                    // is passed on as null.
                    val fileName = data?.getStringExtra("filename")
                    if (fileName != null && fileName.isNotEmpty()) {
                        // The filename is read again from the intent here, not taken from
                        // fileName.
                        KiviUtils.openPdf(
                            activity,
                            data?.getStringExtra("filename"),
                            data?.getStringExtra("orientation")
                        )
                    }
                }
            }
            8 -> {
                val activityResult = result as ActivityResult
                val activity = target as PatientBirthdayActivity
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // RESULT_OK is passed up to this activity's own caller and the birthday screen
                    // closes. Any other result leaves it open.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            9 -> {
                val activityResult = result as ActivityResult
                val fragment = target as PatientTimelineFragment
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    // A missing extra reads as 0, so the second argument is true only for a code
                    // of exactly 1. Non-OK results never reach the fragment.
                    val actionType = data?.getIntExtra("timeline_action_code", 0)
                    fragment.onActivityResultHandled(true, actionType != null && actionType == 1)
                }
            }
            10 -> { // PicturesVideosFragment media permission result
                // This is an unchecked cast, so the launcher must deliver a map of permission
                // names to grant flags.
                val permissions = result as Map<String, Boolean>
                var permissionGranted = true
                // Only entries named in mediaPermissions count, and any denied one makes the
                // result false. For example, {A: true, B: false} with both names listed gives
                // false, while an empty map, or one with no listed names, gives true.
                permissions.entries.forEach {
                    if (mediaPermissions.contains(it.key)) {
                        permissionGranted = permissionGranted && it.value
                    }
                }

                val fragment = target as PicturesVideosFragment
                if (!permissionGranted) {
                    Toast.makeText(
                        fragment.context,
                        "Permission request denied",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // The recording screen starts through the fragment's cameraLauncher, so its
                    // result goes to whatever callback that launcher was registered with.
                    val intent = Intent(fragment.requireActivity(), VideoRecordActivity::class.java)
                    fragment.cameraLauncher.launch(intent)
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                val activity = target as VaccinationScheduleActivity

                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activityResult.data?.let {
                        // Requires the activity's adapter and its schedules to be set.
                        // pendingCount is used as the row index, so it must point at the row that
                        // started this request.
                        val adapter = activity.adapter!!
                        val position = activity.pendingCount
                        val batch = it.getStringExtra("batch")
                        val schedules = adapter.schedules!!
                        // The row must be a Vaccinesschedules. When it has no doses, the batch is
                        // dropped but the row is still redrawn. For example, pendingCount 3 writes
                        // the batch into schedules[3] and notifies only position 3.
                        val doses = (schedules[position] as Vaccinesschedules).vaccinedoses
                        if (doses != null) {
                            doses.batchno = batch
                        }
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * position comes from the mediator and must be a valid index into the target's fragment list.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            4 -> {
                val fragmentsList = target as MedicalTemplateTabFragment
                val currentFragment = fragmentsList.fragments[position]

                // The title depends on the runtime type of the fragment at that position, so
                // reordering the list changes the tab order and the titles follow it.
                val title = when (currentFragment) {
                    is MedicalProcedureFragment -> fragmentsList.getString(R.string.label_medical_procedure)
                    is MedicalTreatmentPlanFragment -> fragmentsList.getString(R.string.label_medical_treatment_plan)
                    is MedicalEHRFragment -> fragmentsList.getString(R.string.ehr_label)
                    is ExercisePlanFragment -> fragmentsList.getString(R.string.exercise_plan)
                    else -> fragmentsList.getString(R.string.statistics_header)  // Default value if none of the above matches
                }
                tab.setText(title)
            }
            else -> {
                val fragmentsList = target as PrintSettingsTabFragment
                // Both an EhrPrintSettingsFragment and an unmatched fragment get the EHR label.
                val currentFragment = fragmentsList.fragmentList[position]
                val title = when (currentFragment) {
                    is CommonPrintSettingsFragment -> fragmentsList.getString(R.string.common_label)
                    is InvoicePrintSettingsFragment -> fragmentsList.getString(R.string.invoices)
                    is ReceiptSettingsFragment -> fragmentsList.getString(R.string.receipt)
                    is EhrPrintSettingsFragment-> fragmentsList.getString(R.string.ehr_label)
                    is IpdPrintSettingsFragment -> fragmentsList.getString(R.string.ipd_label)
                    else -> fragmentsList.getString(R.string.ehr_label)  // Default value if none of the above matches
                }


                tab.setText(title)
            }
        }

    }

}
