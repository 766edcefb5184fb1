/*
 * Edits an existing medical procedure, or starts a new one, depending on the fragment arguments.
 * onViewCreated reads a parcelable "procedure_data" or an "addNew" flag and copies the procedure's
 * fields into the bound observable. It also builds the instruction adapter, watches the view
 * model's updateResult and installs a done menu. Tapping done checks the name and price fields,
 * builds a JSON body from the form and the adapter's rows, and hands it to sendUpdateInstructions.
 * The LiveData result then drives the activity's progress flag, an error toast or the success
 * handler.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.talrilor.kividoctors.BR
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentEditMedicalProcedureBinding
import com.talrilor.kivihealth.model.response.InstructionItem
import com.talrilor.kivihealth.model.response.ProceduresItem
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CommonUtils
import unnamed.TextViewFormatter

@AndroidEntryPoint(BaseFragment::class)
class EditMedicalProcedureFragment :

    Hilt_EditMedicalProcedureFragment<FragmentEditMedicalProcedureBinding, EditMedicalProcedureViewModel>() {

    /**
     * Null when "procedure_data" is absent, and then Gson writes the request's "id" as JSON null.
     */
    private var procedure: ProceduresItem? = null
    /**
     * Set only by setupAdapter, which runs only when a procedure was passed; while it is null, the
     * request's instructions array stays empty.
     */
    var adapter: EditMedicalProcedureAdapter? = null
    /**
     * True only when "procedure_data" is absent and "addNew" is present; here it only picks the
     * action bar title.
     */
    var isAddMode = false
    lateinit var menuProvider: MenuProvider
    val observable: EditMedicalProcedureObservable by lazy { EditMedicalProcedureObservable() }

    override fun getViewModelClass(): Class<EditMedicalProcedureViewModel> {
        return EditMedicalProcedureViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_medical_procedure
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.observable = observable
        binding.fragment = this

        // "procedure_data" wins: when it is present, isAddMode stays false even if "addNew" is
        // also given.
        if (arguments?.containsKey("procedure_data") == true) {
            procedure = arguments?.getParcelable("procedure_data")
        } else {
            if (arguments?.containsKey("addNew") == true) {
                isAddMode = true
            }
        }

        activity?.let {
            (it as AppCompatActivity).supportActionBar
                ?.setTitle(if (!isAddMode) resources.getString(R.string.label_edit_procedure) else resources.getString(R.string.label_add_procedure))
        }

        // Numbers are the binding ids of the observable's properties
        procedure?.let {
            observable.title = it.title
            observable.notifyPropertyChanged(BR.editProcedureName)

            observable.price = it.price
            observable.notifyPropertyChanged(BR.editPrice)

            observable.timeUnit = it.serviceTax
            observable.notifyPropertyChanged(BR.editGST)

            observable.description = it.notes
            observable.notifyPropertyChanged(BR.editNotes)

            // A procedure with two instructions hides this view (GONE); one with none, or no
            // procedure at all, shows it.
            observable.listVisibility = if (it.instructions.size > 0) View.GONE else View.VISIBLE
            observable.notifyPropertyChanged(BR.addInstructionVisibilty)
            setupAdapter(it.instructions)
        } ?: run {
            observable.listVisibility = View.VISIBLE
            observable.notifyPropertyChanged(BR.addInstructionVisibilty)
        }
        // A successful update hides the progress bar and confirms the save (ResourceStatusHandler),
        // which then hands "result" back and leaves the screen.
        viewModel.updateResult.observe(viewLifecycleOwner) {
            // LOADING raises the activity flag and both SUCCESS and ERROR clear it; an ERROR shows
            // a toast only when its message is non-null.
            when (it.status) {
                Status.SUCCESS -> {
                    setActivityFlagValue(false)
                    ResourceStatusHandler(this).invoke(it)
                }
                Status.ERROR -> {
                    setActivityFlagValue(false)
                    it.message?.let { message ->
                        KiviUtils.showToast(context, message)
                    }
                }
                Status.LOADING -> {
                    setActivityFlagValue(true)
                }
                else -> {}
            }
        }

        // Passing viewLifecycleOwner lets the activity remove the provider when this fragment's
        // view is destroyed.
        menuProvider = addMenu(
            resources.getString(R.string.done),
            ::observeMenuCallback, showNext = true)
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    private fun observeMenuCallback() {

        // Each failed check shows a toast and returns, so nothing is sent unless both fields hold
        // non-blank text.
        if (TextUtils.isEmpty(binding.nameEditText.text.toString().trim())) {
            KiviUtils.showToast(context, "Enter procedure name.")
            return
        }

        if (TextUtils.isEmpty(binding.codeEditText.text.toString().trim())) {
            KiviUtils.showToast(context, "Enter procedure price.")
            return
        }

        val jsonObject = JsonObject().apply {
            addProperty("id", procedure?.itemId)

            CommonUtils.putText(binding.nameEditText, this, "title")

            CommonUtils.putText(binding.codeEditText, this, "price")

            // An empty notesEditText sends "0" as servicetax rather than an empty string.
            val serviceTax = if(TextViewFormatter.getTextLength(binding.notesEditText) > 0) {
                binding.notesEditText.text.toString()
            } else {
                "0"
            }

            addProperty("servicetax", serviceTax)

            addProperty("notes", binding.priceEditText.text.toString())

            val array = JsonArray()


            adapter?.items?.let {
                // A null or empty list adds no rows, and an empty "instructions" array is still
                // sent.
                if (it.isNullOrEmpty()) return@let

                items@for (item in it){
                    // The loop stops at the first row with empty instruction text, so rows "A",
                    // "", "B" send only "A".
                    if (TextUtils.isEmpty(item.instruction)) break@items

                    val jsonObject = JsonObject()
                    if(item.time.isNullOrEmpty()){
                        jsonObject.addProperty("time","0")
                    } else{
                        jsonObject.addProperty("time", item.time)
                    }
                    jsonObject.addProperty("timetype", item.timeType)
                    jsonObject.addProperty("before", item.before)
                    jsonObject.addProperty("instruction", item.instruction)

                    array.add(jsonObject)
                }

            }


            // asJsonObject on a JsonObject returns the same object, so these three arrays join the
            // request body; the two dental arrays are always sent empty here.
            asJsonObject.apply {
                add("instructions", array)
                add("dentalParts", JsonArray())
                add("deletedDentalParts", JsonArray())
            }
        }


        // The outcome arrives through the updateResult observer set up in onViewCreated.
        viewModel.sendUpdateInstructions(jsonObject)
    }


    /**
     * The adapter wraps the procedure's own instructions list, so the done callback reads row
     * edits back through adapter.items.
     */
    fun setupAdapter(data: ArrayList<InstructionItem>) {
        adapter = EditMedicalProcedureAdapter(data, requireContext())

        binding.instructionsList.adapter = adapter

        // Only true hides the keyboard; false, including the initial value, does nothing.
        adapter?.resultLiveData?.observe(viewLifecycleOwner) { value ->
            if (value == true) {
                KiviUtils.hideKeyboard(activity)
            }
        }
    }


}
