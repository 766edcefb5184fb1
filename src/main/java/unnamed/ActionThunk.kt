/*
 * Bundles many small screen callbacks into one Function0. The constructor's kind picks a branch in
 * invoke, and that branch casts target to the type it expects, so a mismatched pair fails with a
 * ClassCastException only when invoke runs. Most branches run a side effect and return Unit. Kinds
 * 4, 13 and 19 and the else branch return something the caller uses: an empty InvoiceModel, a
 * Boolean for picture-in-picture support, an adapter, or the main executor. The reportFullyDrawn
 * branch returns null. No state is kept between calls beyond the two constructor values.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import com.talrilor.kivihealth.chat.ChatsActivity
import com.talrilor.kivihealth.extensions.setSavedStateValue
import com.talrilor.kivihealth.model.response.InvoiceModel
import com.talrilor.kivihealth.ui.addfile.AddFileActivity
import com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity
import com.talrilor.kivihealth.ui.compose.aboutus.AboutUsActivity
import com.talrilor.kivihealth.ui.compose.contact_us.ContactUsActivity
import com.talrilor.kivihealth.ui.compose.force_update.ForceUpdateActivity
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationEducationViewAdapter
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment
import com.talrilor.kivihealth.ui.editprofile.EditProfileActivity
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments.VideoCaptureFragment
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceFragment
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceViewModel
import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivity
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity
import com.talrilor.kivihealth.ui.patients.exerciseplan.update.PatientUpdateExercisePlanFragment
import com.talrilor.kivihealth.ui.payment.add.AddPaymentViewModel
import com.talrilor.kivihealth.ui.payment.add.CashFragment
import com.talrilor.kivihealth.ui.payment.online.OnlinePaymentActivity
import com.talrilor.kivihealth.ui.payment.online.OnlinePaymentViewModel
import com.talrilor.kivihealth.utils.ContactUtils
import com.talrilor.kivihealth.utils.FileSelectionUtils
import com.talrilor.kivihealth.model.response.InvoiceProceduresData

// Runs one of several screen actions, chosen by kind, against target.
class ActionThunk(val target: Any, val kind: Int) : Function0<Any?> {
    /**
     * Every branch returns directly, so each call runs exactly one action.
     */
    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = target as AboutUsActivity
                // The store-scheme URI is opened with ACTION_VIEW. If no activity can handle it,
                // startActivity throws ActivityNotFoundException and the catch below retries with
                // the web URL.
                val uri = Uri.parse("market://details?id=com.talrilor.kividoctors")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No store app installed: fall back to the web listing
                    val uri2 = Uri.parse("https://play.google.com/store/apps/details?id=com.talrilor.kividoctors")
                    val intent2 = Intent(Intent.ACTION_VIEW, uri2)
                    // This second start runs inside the catch, so an exception it throws leaves
                    // invoke. The generic Exception catch covers only the first attempt.
                    context.startActivity(intent2)
                } catch (e: Exception) {
                    // Other failures of the first start are only printed, and the branch still
                    // returns Unit.
                    e.printStackTrace()
                }
                return Unit
            }

            1 -> {
                val fragment = target as AddDentalChartFragment
                // All three adapters are fully rebound, because notifyDataSetChanged carries no
                // item positions.
                fragment.currentConditionAdapter.notifyDataSetChanged()
                fragment.treatmentPlanAdapter.notifyDataSetChanged()
                fragment.dentalChartMenuAdapter.notifyDataSetChanged()
                return Unit
            }

            2 -> {
                val activity = target as AddFileActivity
                // Kinds 2, 5, 6, 8, 11, 14 and 18 all open the app settings this way. Kinds 14 and
                // 18 pass requireActivity(), which throws if the fragment is not attached.
                FileSelectionUtils.openAppSettings(activity)
                return Unit
            }

            3 -> {
                val fragment = target as AddInvoiceFragment
                // The fragment's view model must be an AddInvoiceViewModel, or this cast fails
                // before the totals are recalculated.
                val viewModel = fragment.getViewModel() as AddInvoiceViewModel
                viewModel.calculateTotals()
                return Unit
            }

            4 -> {
                val viewModel = target as AddInvoiceViewModel
                // Builds a new invoice from the current user id and an empty procedure list, and
                // returns it to the caller instead of Unit.
                val billing = viewModel.appDataManager.getUserId()
                val items = ArrayList<InvoiceProceduresData>()
                return InvoiceModel(billing, items)
            }

            5 -> {
                val activity = target as AddPatientActivity
                FileSelectionUtils.openAppSettings(activity)
                return Unit
            }

            6 -> {
                val activity = target as AddPrescriptionFileActivity
                FileSelectionUtils.openAppSettings(activity)
                return Unit
            }

            7 -> {
                val fragment = target as CashFragment
                val viewModel = fragment.getViewModel() as AddPaymentViewModel
                viewModel.updateTotals()
                return Unit
            }

            8 -> {
                val activity = target as ChatsActivity
                FileSelectionUtils.openAppSettings(activity)
                return Unit
            }

            9 -> {
                (target as ComponentActivity).reportFullyDrawn()
                return null
            }

            10 -> {
                val clinic = target as ContactUsActivity
                // The call is placed only when checkCallPermission returns true; otherwise the
                // branch just returns Unit.
                if (ContactUtils.checkCallPermission(clinic)) {
                    val phone = "+910000000000"
                    ContactUtils.makePhoneCall(clinic, phone)
                }
                return Unit
            }

            11 -> {
                val activity = target as EditProfileActivity
                FileSelectionUtils.openAppSettings(activity)
                return Unit
            }

            12 -> {
                val activity = target as ForceUpdateActivity
                // Unlike kind 0, this branch builds the store and web URLs from the running app's
                // own package name.
                val packageName = activity.getPackageName()
                try {
                    val uri2 = Uri.parse("market://details?id=" + packageName)
                    val intent2 = Intent(Intent.ACTION_VIEW, uri2)
                    activity.startActivity(intent2)
                } catch (e: ActivityNotFoundException) {
                    // No store app installed: fall back to the web listing
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }

            13 -> {
                val activity = target as LorlaNiaVideoCallActivity
                // The picture-in-picture feature flag only exists from Android N, so older devices
                // always report false.
                return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) activity.getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) else false)
            }

            14 -> {
                val fragment = target as MrnVerificationFragment
                // requireActivity() throws if the fragment is detached at the moment the callback
                // runs.
                val activity = fragment.requireActivity()
                FileSelectionUtils.openAppSettings(activity)
                return Unit
            }

            15 -> {
                val activity = target as OnlinePaymentActivity
                val viewModel = activity.getViewModel() as OnlinePaymentViewModel
                // The formatted total is posted to statusMessage, so observers get it on the main
                // thread. The amount field gets the raw toString of getTotalDue() instead, and
                // getTotalDue() is called once for each.
                val statusString =
                    viewModel.decimalFormat.format(viewModel.getTotalDue()).toString()
                viewModel.statusMessage.postValue(statusString)
                viewModel.amount = viewModel.getTotalDue().toString()
                return Unit
            }

            16 -> {
                val fragment = target as PatientUpdateExercisePlanFragment
                // The true flag is written under the key save_exercise_pan before popBackStack,
                // while this fragment is still the current destination.
                fragment.setSavedStateValue(true, "save_exercise_pan")
                fragment.findNavController().popBackStack()
                return Unit
            }

            17 -> {
                val controller = target as NavHostController
                // Navigates by route string, so the controller's graph must contain the route
                // package_list; otherwise navigate throws IllegalArgumentException.
                controller.navigate("package_list")
                return Unit
            }

            18 -> {
                val fragment = target as VerificationCertificateFragment
                val activity = fragment.requireActivity()
                FileSelectionUtils.openAppSettings(activity)
                return Unit
            }

            19 -> {
                val fragment = target as VerificationPersonalInfoFragment
                val activity = fragment.requireActivity()
                // Each call builds a new adapter bound to the host activity, so callers get a
                // separate instance every time.
                return VerificationEducationViewAdapter(activity)
            }

            else -> {
                // Every kind not listed above reaches this branch. A wrong kind therefore ends in
                // a failed cast to VideoCaptureFragment rather than being ignored.
                val fragment = target as VideoCaptureFragment
                val context = fragment.requireContext()
                // Returns an Executor that runs submitted tasks on the context's main thread.
                return ContextCompat.getMainExecutor(context)
            }
        }
    }
}
