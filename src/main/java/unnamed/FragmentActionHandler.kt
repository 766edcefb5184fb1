/*
 * Routes two-argument callbacks to one of five fragments, chosen by kind: 0, 1, 2, 3, or any other
 * value as the fallback. Each branch casts the fragment and both arguments to the types it
 * expects, so a wrong kind or argument type throws ClassCastException. Most branches write into
 * the fragment's view model. Branch 2 and the fallback also navigate through the view model, while
 * branch 3 builds and shows a tooltip. Apart from the fragment and kind fields, nothing is kept
 * between calls.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talrilor.kivihealth.databinding.FragmentPrevRxDialogBinding
import com.talrilor.kivihealth.databinding.LayoutMedicineTooltipBinding
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.model.response.DentalMenuItem
import com.talrilor.kivihealth.model.response.PatientExerciseTemplate
import com.talrilor.kivihealth.model.response.SmsEmailSettingType
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailFragment
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartFragment
import com.talrilor.kivihealth.ui.ehr.preview.EhrPreviewFragment
import com.talrilor.kivihealth.ui.ehr_new.prev_rx.PrevRxDialogFragment
import com.talrilor.kivihealth.ui.patients.exerciseplan.update.PatientUpdateExercisePlanFragment
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kivihealth.view.ViewTooltip
import kotlin.NoWhenBranchMatchedException

/** Two-argument callback shared by several fragments; [kind] selects which fragment handles the call. */
class FragmentActionHandler(val fragment: Fragment, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // AddDentalChartFragment: mark only the item at the given position as selected
            0 -> {
                val pos = p1 as Int
                val item = p2 as DentalMenuItem?
                val frag = fragment as AddDentalChartFragment
                // The item is only tested for null; which entry gets selected depends on pos
                // alone.
                if (item != null) {
                    val items = frag.viewModel.menuItems
                    // Elements are replaced in place, with i == pos passed as the first copy
                    // argument. For example, pos = 2 over four items gives false, false, true,
                    // false.
                    items.forEachIndexed { i, m -> items[i] = m.copy(i == pos) }
                }
            }
            // EhrPreviewFragment: store the visibility flag with its error message
            1 -> (fragment as EhrPreviewFragment).let {
                it.viewModel.visibilityPair = Pair(p1 as Boolean, p2 as String)
            }
            // PatientUpdateExercisePlanFragment: -1 submits the plan, any other value updates that template's comment
            2 -> {
                val id = p1 as Int
                val text = p2 as String
                val frag = fragment as PatientUpdateExercisePlanFragment
                // -1 means submit the plan; any other id is used to look up an entry in
                // selectedTemplates.
                if (id == -1) {
                    val bundle = Bundle()
                    val vm = frag.viewModel
                    vm.selectedTemplates?.let { st ->
                        for (i in vm.allTemplates!!.indices) {
                            for (j in st.indices) {
                                val itId = vm.allTemplates!![i].id
                                val stId = st[j].id
                                if (itId.toString() == stId.toString())
                                    vm.allTemplates!![i].comments = st[j].comments.toString()
                            }
                        }
                    }
                    // The destination receives the full template list under "data" and the patient
                    // id under "patient_id".
                    bundle.putParcelableArrayList("data", vm.allTemplates!!)
                    bundle.putString("patient_id", frag.viewModel.patientId)
                    // Requests the add-plan destination with the bundle, then pops this fragment
                    // off the back stack.
                    frag.viewModel.navigate(RouteDestination.PatientExercisePlan.PatientAddExercisePlanFragment, bundle)
                    frag.findNavController().popBackStack()
                } else {
                    val vm = frag.viewModel
                    // If the lookup returns null, selectedTemplates is left unchanged. Otherwise
                    // the entry is replaced by a copy that carries the new comment text.
                    val template = vm.selectedTemplates?.get(id)
                    if (template != null) {
                        vm.selectedTemplates?.set(id, PatientExerciseTemplate.copyWithComments(template, text))
                    }
                }
            }
            // PrevRxDialogFragment: show the medicine details in a tooltip next to the clicked view
            3 -> {
                val view = p1 as View
                val med = p2 as Medicine
                val frag = fragment as PrevRxDialogFragment
                // Any null medicine field is shown as empty text, not left with its previous
                // content.
                val tooltipBinding = LayoutMedicineTooltipBinding.inflate(LayoutInflater.from(frag.requireContext()))
                    .also { d ->
                        d.doseText.text = med.dosage ?: ""
                        d.saltText.text = med.salt ?: ""
                        d.whenText.text = med.whens ?: ""
                        d.frequencyText.text = med.frequency ?: ""
                        d.durationText.text = med.duration ?: ""
                        d.quantityText.text = med.quantity ?: ""
                        d.notesText.text = med.notes ?: ""
                    }
                var context: Context? = frag.requireActivity()
                val dialogBinding = frag.binding as FragmentPrevRxDialogBinding
                var activity: Activity? = null
                // Walk the wrapper chain to the hosting activity
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                // The !! throws if no Activity is found in the chain. The tooltip is anchored to
                // the clicked view, inside the dialog's root view.
                val tooltip = ViewTooltip(ViewTooltip.MyContext(activity!!), dialogBinding.root, view)
                val tooltipView = tooltip.tooltipView
                tooltipView.setCustomView(tooltipBinding.root)
                // Passes 1500 ms and true to the tooltip's auto-hide setting.
                tooltip.autoHide(1500L, true)
                tooltipView.setPosition(ViewTooltip.Position.LEFT)
                tooltip.show()
            }
            // SmsEmailFragment: remember the chosen setting and open its screen
            else -> {
                val title = p1 as String
                val type = p2 as SmsEmailSettingType
                val frag = fragment as SmsEmailFragment
                // The key and type are stored before the ordinal is checked, so they are already
                // set even when the throw below fires.
                frag.viewModel.also {
                    it.settingKey = title
                    it.settingType = type
                }
                // Destinations depend on the declaration order of SmsEmailSettingType, so
                // reordering its constants changes where each setting leads. Ordinals 1 and 3 open
                // the same screen and differ only by action_code, 2 versus 4. Any ordinal above 4
                // throws.
                when (type.ordinal) {
                    0 ->
                        frag.viewModel.navigate(RouteDestination.ClinicSettingsFlow.SmsPatientSettingFragment)
                    1 ->
                        frag.viewModel.navigate(RouteDestination.ClinicSettingsFlow.SmsEmailSettingFragment,
                            bundleOf("action_code" to 2))
                    2 ->
                        frag.viewModel.navigate(RouteDestination.ClinicSettingsFlow.DoctorSettingFragment)
                    3 ->
                        frag.viewModel.navigate(RouteDestination.ClinicSettingsFlow.SmsEmailSettingFragment,
                            bundleOf("action_code" to 4))
                    4 ->
                        frag.viewModel.navigate(RouteDestination.ClinicSettingsFlow.NativeLanguageSettingFragment)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
