/*
 * Serves as one click listener for many unrelated screens. actionType picks the branch, and each
 * branch casts actionView to the type it expects, so the pair must match or the cast throws
 * ClassCastException. The branches toggle a row's expanded state, open a patient image, open an
 * external page, close screens and dialogs, open a date picker, navigate to add a procedure, apply
 * a statistics filter, clear a date field and add glasses data. The clicked view argument is never
 * read.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.dialog.ScannerResultDialog
import com.talrilor.kivihealth.dialog.StatisticsDialogFilterFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureTemplateNotesDialog
import com.talrilor.kivihealth.ui.editprofile.paymentdetails.PaymentDetailsFragment
import com.talrilor.kivihealth.ui.editprofile.verify.UploadVerificationDialog
import com.talrilor.kivihealth.ui.ehr.WritePrescriptionNavActivity
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr_new.view_holder.PrescriptionTopViewHolder
import com.talrilor.kivihealth.ui.home.patients.PatientsAdapter
import com.talrilor.kivihealth.ui.patients.exerciseplan.update.PatientUpdateExercisePlanAdapter
import com.talrilor.kivihealth.ui.treatment.procedures.SelectProceduresFragment
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleActivity
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleAdapter
import com.talrilor.kivihealth.ui.vaccination.VaccinationShiftDialog
import com.talrilor.kivihealth.ui.vaccination.VaccinationSureDialog
import com.talrilor.kivihealth.ui.web.PdfWebViewActivity
import com.talrilor.kivihealth.ui.web.WebViewActivity
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.navigation.RouteDestination

class SwitchClickListener(
  @JvmField val actionView: Any,
  @JvmField val actionType: Int
) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (actionType) {
      0 -> {
        val holder = actionView as PatientUpdateExercisePlanAdapter.MainViewHolder
        val binding = holder.binding
        val collapse = binding.constraintExpandCollapse
        // Visibility is flipped first, so the arrow chosen below reflects the new state: an
        // expanded row shows the collapse arrow. INVISIBLE counts as not visible and becomes
        // VISIBLE.
        collapse.visibility = if (collapse.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        val context = binding.root.context
        val drawableId = if (collapse.visibility == View.VISIBLE) {
          R.drawable.ic_profile_collapse_arrow
        } else {
          R.drawable.ic_profile_expand_arrow
        }
        val drawable = ContextCompat.getDrawable(context, drawableId)
        binding.imageArrow.setImageDrawable(drawable)
      }
      1 -> {
        val holder = actionView as PatientsAdapter.PatientViewHolder
        val patient = holder.currentPatient
        var image = patient?.image
        // An image name that is not a URL is treated as a relative path, so "a.jpg" becomes
        // AppConfig.THUMBNAIL + "a.jpg". A missing patient or image leaves image null, and the
        // click does nothing.
        if (image != null && !URLUtil.isValidUrl(image)) {
          image = AppConfig.THUMBNAIL + image
        }
        if (image != null) {
          holder.listener.invoke(patient, image, holder.binding.imgGroup)
        }
      }
      2 -> {
        val fragment = actionView as PaymentDetailsFragment
        // Opens the signup page in whichever app handles ACTION_VIEW. If no app can handle it,
        // startActivity throws ActivityNotFoundException.
        fragment.startActivity(
          Intent(
            Intent.ACTION_VIEW, Uri.parse(
              "https://accounts.razorpay.com/auth/?redirecturl=" +
                  "https%3A%2F%2Feasy.razorpay.com&auth_intent=" +
                  "signup&cta_btn=Navbar_Header"
            )
          )
        )
      }
      // Going through the back dispatcher lets any enabled back callbacks receive the press first,
      // just as a system back would.
      3 -> {
        (actionView as PdfWebViewActivity).onBackPressedDispatcher.onBackPressed()
      }
      4 -> {
        val holder = actionView as PrescriptionTopViewHolder
        // The picked date is passed to DateSetDispatcher with selector 10 for this holder.
        KiviUtils.showDatePickerFromString(holder.topBinding.root.context, "",
          DateSetDispatcher(holder, 10)
        )
      }
      5 -> {
        (actionView as ProcedureTemplateNotesDialog).dismiss()
      }
      6 -> {
        val dialog = actionView as ScannerResultDialog
        // patientId is null when the scan result has no patient details, and it is passed on
        // unchanged. The dialog is dismissed only after the activity has started, so its context
        // is still attached when startActivity is called.
        val patientId = dialog.scannerResult.patientDetails?.id
        val context = dialog.context
        context.startActivity(
          VaccinationScheduleActivity.createIntent(context, patientId, true)
        )
        dialog.dismiss()
      }
      7 -> {
        actionView as SelectProceduresFragment
        actionView.findNavController().navigate(
          RouteDestination.AddTreatmentFlow.AddProcedureFragment.destinationId,
          bundleOf("addNew" to true)
        )
      }
      8 -> {
        val fragment = actionView as StatisticsDialogFilterFragment
        // The checked id is read once and then compared with each option id in turn.
        val checkedRadioButtonId = fragment.binding.radioGroup.checkedRadioButtonId
        // The radio ids are distinct, so at most one check matches. When nothing is checked (-1),
        // filter keeps its earlier value and applyFilter still runs.
        if (checkedRadioButtonId == R.id.todaybtn) {
          fragment.filter = "Today"
        }
        if (checkedRadioButtonId == R.id.yesterdaybtn) {
          fragment.filter = "Yesterday"
        }
        if (checkedRadioButtonId == R.id.lweekbtn) {
          fragment.filter = "Last Week"
        }
        if (checkedRadioButtonId == R.id.currmonthbtn) {
          fragment.filter = "Current Month"
        }
        if (checkedRadioButtonId == R.id.lastmonthbtn) {
          fragment.filter = "Last Month"
        }
        if (checkedRadioButtonId == R.id.currfybtn) {
          fragment.filter = "Current FY"
        }
        if (checkedRadioButtonId == R.id.lastfybtn) {
          fragment.filter = "Last FY"
        }
        if (checkedRadioButtonId == R.id.selectdatebtn) {
          fragment.filter = "Select Date"
          val startDate: CharSequence? = fragment.binding.fromDateEdit.text
          // Both dates are required. An early return marks the empty field and skips applyFilter,
          // but filter is already "Select Date".
          if (startDate.isNullOrEmpty()) {
            fragment.binding.fromDateEdit.error = "Required"
            return
          }
          val endDate: CharSequence? = fragment.binding.toDateEdit.text
          if (endDate.isNullOrEmpty()) {
            fragment.binding.toDateEdit.error = "Required"
            return
          }
          fragment.binding.fromDateEdit.text?.toString()
          fragment.binding.toDateEdit.text?.toString()
        }
        fragment.applyFilter()
      }
      9 -> {
        (actionView as UploadVerificationDialog).dismiss()
      }
      10 -> {
        (actionView as VaccinationScheduleAdapter.VersionViewHolder).binding.dateValueText.setText("")
      }
      11 -> {
        val shiftDialog = actionView as VaccinationShiftDialog
        // onShift(null) runs before dismiss, so the callback fires while the dialog is still
        // showing.
        shiftDialog.shiftCallback.onShift(null)
        shiftDialog.dismiss()
      }
      12 -> {
        (actionView as VaccinationSureDialog).dismiss()
      }
      13 -> {
        (actionView as WebViewActivity).onBackPressedDispatcher.onBackPressed()
      }
      else -> {
        actionView as WritePrescriptionNavActivity
        val viewModel = actionView.viewModel as AddEhrSharedViewModel
        // isGlassEmpty is called first and may receive a null glass. Glass data is added only when
        // that check reports non-empty and glass is non-null. Otherwise the user is prompted to
        // enter glass data.
        val glass = (actionView.viewModel as AddEhrSharedViewModel).glass
        if (!viewModel.isGlassEmpty(glass) &&
          (actionView.viewModel as AddEhrSharedViewModel).glass != null
        ) {
          (actionView.viewModel as AddEhrSharedViewModel).addGlassData()
        } else {
          actionView.showOnUiThread("Please enter the glass data")
        }
      }
    }
  }
}
