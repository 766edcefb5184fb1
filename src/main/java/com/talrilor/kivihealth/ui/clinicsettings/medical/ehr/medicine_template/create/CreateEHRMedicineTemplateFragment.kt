/*
 * Builds or edits a medicine template: rows are loaded into a CreateEhrMedicineTemplateAdapter
 * from whichever argument keys are present, and the Done menu action checks the adapter's rows and
 * sends them to the view model as JSON. Argument keys are read in a fixed order: procedure_data,
 * then edit_data, then ehr_medicine_data. A later key replaces or updates the adapter that an
 * earlier key created. Results from the view model, the adapter and the back stack go to
 * CreateEhrTemplateObserver, with a number from 0 to 5 choosing the case. The adapter, templateId,
 * templateName and deletedIds are fields so that the observers and the save step all see the same
 * state.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.create

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentSelectEHRMedicineTemplateBinding
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import com.talrilor.kivihealth.model.response.EHRMedicineTemplate
import com.talrilor.kivihealth.model.response.EHRMedicineTemplateItem
import com.talrilor.kivihealth.model.response.EhrMedicineData
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.CommonAddEditEHRViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.Validator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CreateEhrTemplateObserver
import unnamed.ParcelableCompat

@AndroidEntryPoint(BaseFragment::class)
class CreateEHRMedicineTemplateFragment :
    Hilt_CreateEHRMedicineTemplateFragment<FragmentSelectEHRMedicineTemplateBinding, CommonAddEditEHRViewModel>(), SaltKeywordListener {


    /**
     * Set only when the arguments contain edit_data.
     */
    var editingTemplate: EHRMedicineTemplate? = null
    /**
     * Ids added to the deletedMedicines array on save, after the ids taken from the adapter's save
     * bundle.
     */
    var deletedIds: ArrayList<Int>? = null
    var adapter: CreateEhrMedicineTemplateAdapter? = null
    /**
     * "0" marks a new template and is sent as the id on save; editing replaces it with the
     * template's own id.
     */
    var templateId: String? = "0"
    var templateName: String? = ""

    lateinit var menuProvider: MenuProvider

    override fun getLayoutId(): Int = R.layout.fragment_select_e_h_r_medicine_template
    override fun getViewModelClass(): Class<CommonAddEditEHRViewModel> = CommonAddEditEHRViewModel::class.java

    /**
     * If the adapter already exists, the template list is swapped in place; otherwise a new
     * adapter is created from the list. Deleted ids are added to the adapter as strings through a
     * null-safe call, so when there is no template list and no adapter yet, those ids are dropped.
     */
    fun loadEhrMedicineData(bundle: Bundle) {
        // On API 33 and above a compat helper reads the parcelable. Older versions use the
        // deprecated getter with a safe cast, so a value of the wrong type becomes null and the
        // block below is skipped.
        val medData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            ParcelableCompat.getEhrMedicineData(bundle) as EhrMedicineData?
        else @Suppress("DEPRECATION")
        bundle.getParcelable<Parcelable>("ehr_medicine_data") as? EhrMedicineData

        if (medData != null) {
            medData.mTemplateList?.let { templates ->
                if (adapter != null) {
                    adapter?.procedureList = templates
                    // The refresh starts at position 1 and covers templates.size items, for
                    // example positions 1 to 3 for three templates.
                    adapter?.notifyItemRangeChanged(
                        1,
                        templates.size
                    )
                } else {
                    adapter = CreateEhrMedicineTemplateAdapter(templates, this)
                        binding.recyclerView.adapter = adapter
                }
            }

            medData.mDeletedList?.let {
                adapter?.deletedList?.addAll(it.map { id -> id.toString() })
            }

            templateName = medData.mTemplateName
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            resources.getString(R.string.text_add_medicine_template)

        KiviUtils.hideKeyboard(requireActivity())

        // These observers are registered before the arguments are read, so results from the view
        // model are handled whatever the arguments contain.
        viewModel.searchMedSalt.observe(viewLifecycleOwner) { CreateEhrTemplateObserver(this, 0).invoke(it) }
        viewModel.saveResult.observe(viewLifecycleOwner) { CreateEhrTemplateObserver(this, 1).invoke(it) }



        // If both procedure_data and edit_data are present, the edit template's medicines replace
        // the adapter built from procedure_data (when they are not null), and its id overwrites
        // the "0" set here.
        arguments?.let {

            if (it.containsKey("procedure_data")) {
                val data =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ParcelableCompat.getProcedureData(it) else it.getParcelableArrayList<Parcelable>("procedure_data") as ArrayList<AllEHRResponseItems>?

                data?.let { list ->
                    val tempList = ArrayList<EHRMedicineTemplateItem>()
                    // Each AllEHRResponseItems is copied field by field into a new template item.
                    // recId is not set, so the item keeps its default recId.
                    for (item in list) {
                        val templateItem = EHRMedicineTemplateItem()
                        templateItem.apply {
                            medicineId = item.id
                            medicineName = item.medicinename
                            manualTiming = item.manualtiming
                            strength = item.strength
                            durationType = item.durationtype
                            type = item.medicinetype
                            morning = item.morning
                            noon = item.noon
                            night = item.night
                            duration = item.duration
                            salt = item.salt
                            remote = item.isRemote
                        }
                        tempList.add(templateItem)
                    }
                    adapter = CreateEhrMedicineTemplateAdapter(tempList, this)
                    binding.recyclerView.adapter = adapter
                }
                templateId = "0"
            }

          if (it.containsKey("edit_data")) {
                editingTemplate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ParcelableCompat.getEditEhrMedicineTemplate(it) as EHRMedicineTemplate? else @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("edit_data") as? EHRMedicineTemplate

                editingTemplate?.medicines?.let { templateItems ->
                    adapter = CreateEhrMedicineTemplateAdapter(templateItems, this)
                        binding.recyclerView.adapter = adapter
                }
                // The template's id and name are stored so that the save step posts an update to
                // this template.
                templateId = editingTemplate?.id.toString()
                templateName = editingTemplate?.templateName.toString()

                //Set edit title
                (activity as AppCompatActivity?)?.supportActionBar?.title =
                    resources.getString(R.string.text_edit_medicine_template)
            }

            if (it.containsKey("ehr_medicine_data")) {
                loadEhrMedicineData(it)
                }
        }

        // Language and instruction data is requested again every time the view is created.
        viewModel.getLanguageResponse()
        viewModel.getInstructionResponse()


        viewModel.languageResult.observe(viewLifecycleOwner) { CreateEhrTemplateObserver(this, 2).invoke(it) }
        viewModel.instructionResult.observe(viewLifecycleOwner) { CreateEhrTemplateObserver(this, 3).invoke(it) }
        // The adapter is observed only if one was built from the arguments above. With no matching
        // arguments, adapter is null and this observer is never attached.
        adapter?.templateLiveData
            ?.observe(viewLifecycleOwner) { CreateEhrTemplateObserver(this, 4).invoke(it) }

        // Receives a list of ints that another destination puts in this entry's saved state under
        // "edited_med_List".
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<ArrayList<Int>>("edited_med_List")
            ?.observe(viewLifecycleOwner) { CreateEhrTemplateObserver(this, 5).invoke(it) }

        menuProvider =
            addMenu(nextLabel = resources.getString(R.string.done), onNextClick = ::observeMenuCallback, showNext = true)
        // Tying the provider to viewLifecycleOwner removes the Done action when the view is
        // destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

    }

    /**
     * The checks run in order: name first, then each row, then an empty list. The first one that
     * fails shows its message in the activity title and returns without saving.
     */
    private fun observeMenuCallback() {


            // With no adapter, the bundle is empty, so the name is null and the save stops at the
            // first check. This local shadows the templateName field, so the saved name always
            // comes from the adapter.
            val bundle = adapter?.createSaveArgs() ?: Bundle()
            val templateName = bundle.getString("templateName")
            if (templateName.isNullOrBlank()) {
                setActivityTitle("Enter template name")
                return
            }

            val jsonObject = JsonObject()
            val medicineArray = JsonArray()

            val procedureList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableCompat.getProcedureTemplateItems(bundle)
            } else {
                bundle.getParcelableArrayList<Parcelable>("procedureList") as ArrayList<EHRMedicineTemplateItem>?
            } ?: arrayListOf()

            // Every row must have a name, a salt, a non-zero duration with a type, and some
            // dosage. For example, morning 0, noon 0, night 0 and a blank manualTiming fail the
            // check, while morning 1 passes.
            for (procedure in procedureList) {
                if (procedure.medicineName.isNullOrBlank()) {
                    setActivityTitle("Please enter medicine name")
                    return
                }
                if (procedure.salt.isNullOrBlank()) {
                    setActivityTitle("Please enter medicine salt")
                    return
                }
                if (Validator.isEmptyOrZero(procedure.duration) || procedure.durationType.isNullOrBlank()) {
                    setActivityTitle("Medicine duration is missing")
                    return
                }
                if (Validator.isEmptyOrZero(procedure.morning) && Validator.isEmptyOrZero(procedure.noon) && Validator.isEmptyOrZero(
                        procedure.night
                    ) && procedure.manualTiming.isNullOrBlank()
                ) {
                    setActivityTitle("Medicine dosage is missing")
                    return
                }


                val js = JsonObject()
                // An empty recId is sent as "0". A null recId does not match isEmpty() == true, so
                // it is passed through unchanged.
                js.addProperty("recId", if (procedure?.recId?.isEmpty() == true) "0" else procedure?.recId )
                js.addProperty("medicineId", procedure?.medicineId)
                js.addProperty("type", procedure?.type)
                js.addProperty("name", procedure?.medicineName)
                js.addProperty("salt", procedure?.salt)
                js.addProperty("strength", procedure?.strength)
                js.addProperty("strengthtype", procedure?.strengthType)
                js.addProperty("duration", procedure?.duration)
                js.addProperty("durationtype", procedure?.durationType)
                js.addProperty("morning", procedure?.morning)
                js.addProperty("noon", procedure?.noon)
                js.addProperty("night", procedure?.night)
                js.addProperty("instructions", procedure?.instructions)
                // beforefood is sent as false for every row, whatever the item holds.
                js.addProperty("beforefood", false)
                js.addProperty("manualtiming", procedure?.manualTiming)
                medicineArray.add(js)
            }

            // Catches an empty procedure list, because the loop above checks nothing when there
            // are no rows.
            if (medicineArray.size() == 0) {
                setActivityTitle("Please select medicine template")
                return
            }

            jsonObject.addProperty("id", templateId)
            jsonObject.addProperty("templatename", templateName)
            // Deleted ids from the adapter's bundle come first, and deletedIds is added after
            // them, so an id found in both lists is sent twice.
            val deletedList = bundle.getIntegerArrayList("deletedList") ?: arrayListOf()
            val deleteArray = JsonArray()
            for (id in deletedList) deleteArray.add(id)

            deletedIds?.forEach {
                deleteArray.add(it)
            }

            jsonObject.add("deletedMedicines", deleteArray)
            jsonObject.add("medicines", medicineArray)

            // The "medicine-templates" key picks the endpoint. The save result comes back through
            // the saveResult observer, with selector 1.
            viewModel.saveMedicalEHRData("medicine-templates", jsonObject)
    }

}
