/*
 * Routes run() to unrelated targets: CameraX observers, readers and surface providers, event
 * handlers, a job service, fragment view pagers and a spinner, a view model's live data, and the
 * consultation case list. Branches 19 to 21 all edit the NmsConsultationViewModel's cases list in
 * place and then ask the activity to redraw it, so whichever arrives last sets what is shown.
 * Branches that use binding!! need the fragment's view to exist when they run.
 */
package unnamed

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.Observable
import androidx.camera.video.internal.BufferProvider
import com.velnovel.MeasurementFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.talrilor.kivihealth.databinding.FragmentMedicalTemplateTabBinding
import com.talrilor.kivihealth.databinding.FragmentPrintSettingsTabBinding
import com.talrilor.kivihealth.databinding.FragmentProfileBinding
import com.talrilor.kivihealth.model.response.CaptureCaseResponse
import com.talrilor.kivihealth.model.response.Case
import com.talrilor.kivihealth.model.response.RemoveCaseResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.MedicalTemplateTabFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.MedicalEHRFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.ExercisePlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.MedicalProcedureFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.MedicalTreatmentPlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintSettingsTabFragment
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileFragment
import com.talrilor.kivihealth.ui.ehr_new.NewWritePrescriptionViewModel
import com.talrilor.kivihealth.ui.nms.NmsConsultationActivity
import com.talrilor.kivihealth.ui.nms.NmsConsultationViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.SingleEvent
import dashboard.MainActivity

/**
 * Runs one of 29 fixed actions picked by actionId. Each branch casts instance and param to its own
 * types, so a wrong pair fails with ClassCastException only when run() executes. The ids of library
 * lambdas (0-3, 6, 8, 9, 11, 16, 17, 26-28 and any id above 28) stand in ActionRunnableLibraryBranches.
 */
class ActionRunnable(val actionId: Int,
                     val instance: Any,
                     val param: Any?) : Runnable {
    override fun run() {
        // Ids with no branch here, such as 6 or 26, fall through the when and do nothing.
        when (actionId) {
            // The observer is the key of a map entry, not its value; branch 5 makes the same call
            // with the observer passed directly.
            4 -> ((instance as Map.Entry<*, *>).key as Observable.Observer<BufferProvider.State?>)
                .onNewData(param as BufferProvider.State?)
            5 -> (instance as Observable.Observer<BufferProvider.State?>).onNewData(param as BufferProvider.State?)
            // As in branch 4, the handler is taken from the entry's key, and a null event is
            // passed on as is.
            7 -> ((instance as Map.Entry<*, *>).key as EventHandler<Any?>).handle(param as Event<Any?>?)
            // Passing false marks the job finished without asking the scheduler to reschedule it.
            10 -> (instance as JobInfoSchedulerService).jobFinished(
                param as JobParameters?,
                false
            )

            12 -> (instance as MainActivity).subscriptionLauncher.launch(param as Intent)

            13 -> MeasurementFragment.showValues(instance as MeasurementFragment, param as ArrayList<Float?>?)
            14 -> {
                val bundle = param as Bundle
                // binding!! throws if the fragment's view is gone, so this branch, like 24 and 25,
                // must only run while that view exists.
                val binding = (instance as MedicalTemplateTabFragment).binding!! as FragmentMedicalTemplateTabBinding
                // "tabPos" names the template kind in the order the tabs are built (procedures, treatment
                // plans, EHR, exercise plans); its page is found among the tabs the module flags show.
                // Without "tabPos" the procedures' page is shown; a kind with no tab shows the first page.
                val kind = listOf(MedicalProcedureFragment::class.java, MedicalTreatmentPlanFragment::class.java,
                    MedicalEHRFragment::class.java, ExercisePlanFragment::class.java)[bundle.getInt("tabPos", 0)]
                binding.viewPager.setCurrentItem(instance.fragments.indexOfFirst { kind.isInstance(it) })
            }

            15 -> {
                // The listener is handed the reader itself as the source of the image that has
                // become available.
                val reader = instance as MetadataImageReader
                (param as ImageReaderProxy.OnImageAvailableListener).onImageAvailable(reader)
            }

            18 -> {
                val response = param as Resource<String?>
                // A null message becomes an empty string, and the posted Resource always has
                // SUCCESS status, whatever the incoming status, while still carrying
                // response.data.
                val message = if (response.message != null) response.message else ""
                (instance as NewWritePrescriptionViewModel).downloadLiveData.postValue(
                    SingleEvent(Resource(Status.SUCCESS, message, response.data))
                )
            }

            19 -> {
                val viewModel = (instance as NmsConsultationActivity).viewModel as NmsConsultationViewModel
                val case = param as Case?
                if (case != null) {
                    // A new case goes in at index 0 so it is listed first; a null case changes
                    // nothing and skips the redraw.
                    viewModel.cases.add(0, case)
                    // activity is nullable; when it is null the list still changes but nothing is
                    // redrawn.
                    viewModel.activity?.showCases()
                }
            }

            20 -> {
                val viewModel = (instance as NmsConsultationActivity).viewModel as NmsConsultationViewModel
                val response = param as RemoveCaseResponse?
                if (response != null) {
                    // Only complete "1" counts as removed. Any other status, including null, takes
                    // the update path.
                    val removed = response.complete == "1"
                    val cases = viewModel.cases
                    val dataManager = viewModel.appDataManager
                    if (removed) {
                        for (case in cases) {
                            // Removal needs both a matching case id and the current user as
                            // doctor, so a removed case held by another doctor stays in the list.
                            if (case.id == response.caseId && dataManager.userId.equals(response.doctorId)) {
                                cases.remove(case)
                                // The loop stops right after the removal, so the iterator never
                                // advances over the changed list.
                                break
                            }
                        }
                    } else {
                        // For the current user's case, timeStampAcceptedAt is stamped, and patientAccepted
                        // becomes "0" if released and "1" otherwise.
                        for (case in cases) {
                            if (case.id == response.caseId && dataManager.userId.equals(response.doctorId)) {
                                // Prefixing an empty string turns the current time into its string
                                // form for the timestamp field.
                                case.timeStampAcceptedAt = "" + KiviUtils.getCurrentTime()
                                if (response.disableBtns) {
                                    case.patientAccepted = "0"
                                    break
                                }
                                case.patientAccepted = "1"
                                break
                            }
                            // The case was taken by another user
                            if (case.id == response.caseId && !dataManager.userId.equals(response.doctorId)) {
                                // Here, another user's acceptance drops the case from this user's
                                // list, and break again ends the loop before it advances.
                                cases.remove(case)
                                break
                            }
                        }
                    }
                    // The redraw runs after either path, even when no case matched the id.
                    viewModel.activity?.showCases()
                }
            }

            21 -> {
                val viewModel = (instance as NmsConsultationActivity).viewModel as NmsConsultationViewModel
                val response = param as CaptureCaseResponse?
                if (response != null && viewModel.appDataManager.userId.equals(response.doctorid)) {
                    for (case in viewModel.cases) {
                        if (case.id == response.caseid) {
                            case.timeStampAcceptedAt = "" + KiviUtils.getCurrentTime()
                            case.patientAccepted = "1"
                            break
                        }
                    }
                    // As in branch 20, the list is redrawn even when no case id matched.
                    viewModel.activity?.showCases()
                }
            }

            22 -> (instance as ImageView).setImageBitmap(param as Bitmap)
            23 -> (instance as Preview.SurfaceProvider).onSurfaceRequested(param as SurfaceRequest)

            24 -> {
                val bundle = param as Bundle
                val binding = (instance as PrintSettingsTabFragment).binding!! as FragmentPrintSettingsTabBinding
                // Unlike branch 14, tabPos is used directly as the page index, with 0 when it is
                // absent.
                binding.viewPager.setCurrentItem(bundle.getInt("tabPos", 0))
            }

            25 -> {
                val fragment = instance as ProfileFragment
                val sex = param as String
                val binding = fragment.binding!! as FragmentProfileBinding
                val adapter = fragment.spinnerAdapter!!
                // The second spinner is moved to the adapter position of the given sex text;
                // spinnerAdapter must also be set, or !! throws.
                binding.secondSpinner.setSelection(adapter.getPosition(sex))
            }

        }
    }
}
