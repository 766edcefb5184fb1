/*
 * Handles two kinds of pad updates for the tabbed record screen and picks one by kind. Kind 0
 * takes an earlier prescription and copies its values into the shared view model's templates,
 * texts and medicine list. It then re-posts the settings status after a delay. Kind 1 takes a
 * loading resource for the pad settings and, on success, builds one tab per enabled section in a
 * view pager. It also wires the tab titles and page listener and shows a notice when no section is
 * enabled. Both kinds read and write the fragment's view model, binding and busy flag.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import com.talrilor.kivihealth.databinding.FragmentAddEhrTabBinding
import com.talrilor.kivihealth.extensions.removeSavedStateValue
import com.talrilor.kivihealth.model.response.PrescriptionRPrescription
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrTabFragment
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrTabPageCallback
import com.talrilor.kivihealth.ui.ehr.pad.advices.AdvicesFragment
import com.talrilor.kivihealth.ui.ehr.pad.anterior.AnteriorFragment
import com.talrilor.kivihealth.ui.ehr.pad.complaints.ComplaintsFragment
import com.talrilor.kivihealth.ui.ehr.pad.diagnosis.DiagnosisFragment
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassPrescriptionFragment
import com.talrilor.kivihealth.ui.ehr.pad.hne.HneFragment
import com.talrilor.kivihealth.ui.ehr.pad.hneparams.HneParamsFragment
import com.talrilor.kivihealth.ui.ehr.pad.keratometry.KeratometryFragment
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineTabFragment
import com.talrilor.kivihealth.ui.ehr.pad.prevmed.PrevMedicinesFragment
import com.talrilor.kivihealth.ui.ehr.pad.retina.RetinaFragment
import com.talrilor.kivihealth.ui.ehr.pad.tests.TestsFragment
import com.talrilor.kivihealth.ui.ehr.pad.vitals.VitalsFragment
import com.talrilor.kivihealth.ui.viewpager_adapter.FragmentViewPagerAdapter

// kind 0 fills the pad from an earlier prescription, any other kind builds the tabs from the loaded pad settings
class EhrTabCallback(val fragment: AddEhrTabFragment, val kind: Int) : Function1<Any?, Unit> {
    /**
     * Kept across invocations of this instance, so a later rebuild can unregister the page
     * listener it registered before.
     */
    private var pageCallback: AddEhrTabPageCallback? = null
    /**
     * The type of p1 depends on kind: a prescription for kind 0, a Resource for any other kind.
     */
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null prescription passes this cast but throws at the !! a few lines below.
                val response = p1 as PrescriptionRPrescription?
                fragment.removeSavedStateValue("old_prescription")
                // Declared var because the delayed block reads the fragment's view model again.
                var viewModel = fragment.viewModel as AddEhrSharedViewModel
                response!!.resetPrescriptionId()
                // When padSettings or mPadSections is null the whole fill is skipped, but the
                // delayed re-post below still runs.
                viewModel.padSettings?.mPadSections?.run {
                    // Every template vital is first cleared and then filled from a response vital
                    // with the same name and unit. For example, a template "BP"/"mmHg" with a
                    // response entry "BP"/"mmHg" = "120/80" gets "120/80", while a template
                    // "Pulse" with no match stays "". If several entries match, the last one wins.
                    if (this.showVitalsOnPad == 1 && viewModel.prescriptionTemplates?.vitalList != null) {
                        val list = viewModel.prescriptionTemplates?.vitalList!!
                        list.forEach { vital ->
                            vital.vitalvalue = ""
                            if (!response.vitals.isNullOrEmpty()) {
                                response.vitals!!.forEach {
                                    if (it.vitalName == vital.vitalName && it.vitalUnit == vital.vitalUnit)
                                        vital.vitalvalue = it.value
                                }
                            }
                        }
                        // The same list object is assigned back to the template.
                        viewModel.prescriptionTemplates?.vitalList = list
                    }
                    // The parameters are gated by printHistoryEhr. A template parameter is matched
                    // when a response entry's name equals its title, and the last match wins.
                    if (this.printHistoryEhr == 1 && !response.hneParameters.isNullOrEmpty() && viewModel.prescriptionTemplates?.hneparametersList != null) {
                        val list = viewModel.prescriptionTemplates?.hneparametersList!!
                        list.forEach { title ->
                            title.value = ""
                            if (!response.hneParameters.isNullOrEmpty()) {
                                response.hneParameters!!.forEach {
                                    if (it.name == title.title)
                                        title.value = it.value
                                }
                            }
                        }
                        viewModel.prescriptionTemplates?.hneparametersList = list
                    }
                    // Each enabled text section is copied into the view model field named here,
                    // and a null text becomes "".
                    if (this.printComplaintsEhr == 1)
                        viewModel.ehrId = response.complaints ?: ""
                    if (this.printHistoryEhr == 1)
                        viewModel.followUpDate = response.historyAndExamination ?: ""
                    if (this.printDiagnosisEhr == 1) {
                        // Each diagnosis is followed by a newline, so ["Fever", "Cough"] becomes
                        // "Fever\nCough\n", and an empty list gives "".
                        val sb = StringBuilder()
                        if (!response.diagnosis.isNullOrEmpty())
                            response.diagnosis!!.forEach {
                                sb.append(it.diagnosis).append("\n")
                            }
                        viewModel.advice = sb.toString()
                    }
                    if (this.printTestsEhr == 1)
                        viewModel.chiefComplaint = response.tests ?: ""
                    if (this.printAdvicesEhr == 1)
                        viewModel.templateName = response.advices ?: ""
                    if (this.showGlassOnPad == 1 && !response.glass.isNullOrEmpty())
                        // Only the first glass entry of the response is used.
                        viewModel.glass = response.glass!![0]
                    if (this.showanteriorsegment == 1 && !response.anteriorSegments.isNullOrEmpty()) {
                        // Left-eye values go into anteriorSegments and right-eye values into
                        // anteriorSegmentsCopy, matched by id. Unlike the vitals, a segment is not
                        // cleared first, so one with no non-empty match keeps its current value.
                        viewModel.anteriorSegments.forEach { anteriorSegment ->
                            response.anteriorSegments!!.forEach {
                                if (it.id == anteriorSegment.id && !it.leftEye.isNullOrEmpty())
                                    anteriorSegment.value = it.leftEye ?: ""
                            }
                        }
                        viewModel.anteriorSegmentsCopy.forEach { anteriorSegment ->
                            response.anteriorSegments!!.forEach {
                                if (it.id == anteriorSegment.id && !it.rightEye.isNullOrEmpty())
                                    anteriorSegment.value = it.rightEye ?: ""
                            }
                        }
                    }
                    // Keratometry fields are matched by fieldname against the segment title, with
                    // the left eye in segmentList and the right eye in segmentListCopy. Only
                    // non-empty values overwrite.
                    if (this.showophthalsegmentationone == 1 && !response.segmentationOne?.data.isNullOrEmpty()) {
                        viewModel.segmentList.forEach { segment ->
                            response.segmentationOne?.data?.forEach {
                                if (it.fieldname == segment.title && !it.lefteye.isNullOrEmpty())
                                    segment.value = it.lefteye ?: ""
                            }
                        }
                        viewModel.segmentListCopy.forEach { segment ->
                            response.segmentationOne?.data?.forEach {
                                if (it.fieldname == segment.title && !it.righteye.isNullOrEmpty())
                                    segment.value = it.righteye ?: ""
                            }
                        }
                    }
                    // Works the same way as the first segmentation, but fills segmentListSecond
                    // and segmentListSecondCopy.
                    if (this.showophthalsegmentationtwo == 1 && !response.segmentationTwo?.data.isNullOrEmpty()) {
                        viewModel.segmentListSecond.forEach { segment ->
                            response.segmentationTwo?.data?.forEach {
                                if (it.fieldname == segment.title && !it.lefteye.isNullOrEmpty())
                                    segment.value = it.lefteye ?: ""
                            }
                        }
                        viewModel.segmentListSecondCopy.forEach { segment ->
                            response.segmentationTwo?.data?.forEach {
                                if (it.fieldname == segment.title && !it.righteye.isNullOrEmpty())
                                    segment.value = it.righteye ?: ""
                            }
                        }
                    }
                    if (this.printMedicinessEhr == 1)
                        // The consultant selection is reset before the medicines are rebuilt.
                        viewModel.consultantSelection.value = null
                    if (this.printMedicinessEhr == 1) {
                        // When a list already exists, it is cleared and refilled in place rather
                        // than replaced by a new one.
                        val selectedMedicines: ArrayList<Medicine> =
                            if (viewModel.selectedMedicines.value != null)
                                viewModel.selectedMedicines.value!!.apply { this.clear() }
                            else arrayListOf()
                        if (!response.medicines.isNullOrEmpty())
                            selectedMedicines.addAll(response.medicines!!)
                        // Every copied medicine is marked selected, and its morning, noon and
                        // night doses are taken from take when take is present.
                        for (med in selectedMedicines.indices) {
                            selectedMedicines[med].isSelected = true

                            if (selectedMedicines[med].take != null) {
                                selectedMedicines[med].morning =
                                    selectedMedicines[med].take?.morning
                                selectedMedicines[med].noon = selectedMedicines[med].take?.noon
                                selectedMedicines[med].night = selectedMedicines[med].take?.night
                            }
                        }
                        viewModel.selectedMedicines.value = selectedMedicines
                        // The previous-medicines selection is emptied so only the copied medicines
                        // stay selected.
                        viewModel.selectedPrevMedicines.value = arrayListOf()
                    }
                    // postValue delivers the loading flag on the main thread later, not at once.
                    viewModel.isMedicinesLoading.postValue(true)
                }
                // After 1500 ms the busy flag is set again before the settings are re-posted.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        fragment.setActivityFlagValue(true)
                        viewModel = fragment.viewModel as AddEhrSharedViewModel
                        // The settings are posted again, so kind 1 rebuilds the tabs from the filled
                        // fields and clears the busy flag.
                        viewModel.settingsStatus.value = viewModel.settingsStatus.value
                    }, 1500
                )

            }
            else -> {
                // A null resource gives a null status and falls into the empty else branch.
                val response = p1 as Resource<*>?
                when (response?.status) {
                    Status.SUCCESS -> {
                        // The tabs are built at once, but the busy flag is cleared only 1500 ms
                        // later.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                fragment.setActivityFlagValue(false)
                            }, 1500
                        )
                        // These two lists run in parallel: the title at index i labels the
                        // fragment at index i, and the order of the checks below sets the tab
                        // order. For example, with only vitals and history enabled, the result is
                        // three tabs: Vitals, Hne and HneParams.
                        val fragments: MutableList<Fragment> = mutableListOf()
                        val tabName: MutableList<String> = mutableListOf()
                        fragment.viewModel.padSettings?.mPadSections?.run {
                if (this.showVitalsOnPad == 1) {
                    fragments.add(VitalsFragment())
                    tabName.add(fragment.resources.getString(R.string.vital_label))
                }
                if (this.printComplaintsEhr == 1) {
                    fragments.add(ComplaintsFragment())
                    tabName.add(fragment.resources.getString(R.string.complaints_label))
                }
                // History adds two tabs, the text tab and its parameters tab.
                if (this.printHistoryEhr == 1) {
                    fragments.add(HneFragment())
                    tabName.add(fragment.resources.getString(R.string.he_label))
                    fragments.add(HneParamsFragment())
                    tabName.add(fragment.resources.getString(R.string.heparameters_label))
                }
                if (this.printDiagnosisEhr == 1) {
                    fragments.add(DiagnosisFragment())
                    tabName.add(fragment.resources.getString(R.string.diagnosis_label))
                }
                if (this.printTestsEhr == 1) {
                    fragments.add(TestsFragment())
                    tabName.add(fragment.resources.getString(R.string.tests_label))
                }
                if (this.showPrevMedsOnPad == 1) {
                    fragments.add(PrevMedicinesFragment())
                    tabName.add(fragment.resources.getString(R.string.prev_medicines_label))
                }
                if (this.printMedicinessEhr == 1) {
                    fragments.add(MedicineTabFragment())
                    tabName.add(fragment.resources.getString(R.string.medicines_label))
                }
                // The match ignores case, so a speciality such as "ophthalmologist" also enables
                // the eye tabs.
                val job = fragment.viewModel.appDataManager.getSpeciality()

                // the eye sections are only offered to ophthalmologists
                if (!job.isNullOrEmpty() && job.contains(
                        "Ophthalmologist",
                        true
                    )
                ) {
                    if (this.showGlassOnPad == 1) {
                        fragments.add(GlassPrescriptionFragment())
                        tabName.add(fragment.resources.getString(R.string.glass))
                    }
                    if (this.showanteriorsegment == 1) {
                        fragments.add(AnteriorFragment())
                        tabName.add(fragment.resources.getString(R.string.anterior_segment))
                    }
                    if (this.showophthalsegmentationone == 1) {
                        fragments.add(KeratometryFragment())
                        // These two titles come from the templates. A null template or title turns
                        // into the text "null" through toString.
                        tabName.add(fragment.viewModel.prescriptionTemplates?.segmentationOne?.title.toString())
                    }
                    if (this.showophthalsegmentationtwo == 1) {
                        fragments.add(RetinaFragment())
                        tabName.add(fragment.viewModel.prescriptionTemplates?.segmentationTwo?.title.toString())
                    }
                }
                if (this.printAdvicesEhr == 1) {
                    fragments.add(AdvicesFragment())
                    tabName.add(fragment.resources.getString(R.string.advices_label))
                }
                // The adapter uses the child fragment manager and the view lifecycle, so this must
                // run while the fragment's view exists.
                val pagerAdapter =
                    FragmentViewPagerAdapter(ArrayList(fragments), fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle)
                fragment.binding.viewPager.adapter = pagerAdapter
                // The previous mediator is detached before a new one is attached, so a rebuild
                // leaves only one mediator driving the tab layout.
                fragment.tabMediator?.detach()
                fragment.tabMediator = TabLayoutMediator(
                    fragment.binding.tabLayout,
                    fragment.binding.viewPager,
                    TabTitleStrategy(ArrayList(tabName), 0)
                )
                fragment.tabMediator?.attach()
                // The page listener from an earlier run of this instance is removed first, so
                // rebuilds do not stack listeners.
                pageCallback?.let { fragment.binding.viewPager.unregisterOnPageChangeCallback(it) }
                pageCallback = AddEhrTabPageCallback(fragment)
                fragment.binding.viewPager.registerOnPageChangeCallback(
                    pageCallback!!
                )
                // After 500 ms the pager moves, with animation, to the first tab.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        fragment.binding.viewPager.setCurrentItem(0, true)
                    }, 500
                )

                // When no section flag is set, the list is empty and the settings notice is shown.
                // Otherwise the notice is hidden.
                if (pagerAdapter.fragments.size == 0) {
                    fragment.binding.textNoSectionEnable.text =
                        fragment.resources.getString(R.string.please_activate_atleast_one_section_from_ehr_tab_of_settings_page)
                    fragment.binding.textNoSectionEnable.visibility = View.VISIBLE
                } else {
                    fragment.binding.textNoSectionEnable.visibility =
                        View.GONE
                }
                    }
                    }
                    // On failure the busy flag clears at once and the response message becomes the
                    // activity title.
                    Status.ERROR, Status.NETWORK_UNAVAILABLE -> {
                        fragment.setActivityFlagValue(false)
                        fragment.setActivityTitle(response!!.message)
                        // Only a missing network also shows the notice text, and it keeps whatever
                        // visibility it had on a plain error.
                        if (response.status == Status.NETWORK_UNAVAILABLE) {
                            fragment.binding.textNoSectionEnable.visibility = View.VISIBLE
                            fragment.binding.textNoSectionEnable.text =
                                fragment.resources.getString(R.string.check_internet_connection)
                        }
                    }
                    // While loading, the busy flag stays set. The tabs are left as they are until
                    // a success or failure arrives.
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
