/*
 * Robolectric tests that drive the medical templates tabs (procedures, exercises, treatment plans
 * and EHR templates), reached from the clinic-settings menu, and check what the screens saved by
 * reading the records back through ClinicSettingsScreens. Each test builds its own
 * ClinicSettingsScreens and may seed records with put before opening the menu. It then taps one of
 * the menu's medical-template labels to reach a tab, and uses done or plus to move to add and edit
 * screens, filling fields found by their hints. Screens load and save asynchronously, so each step
 * that depends on an answer or a fragment change waits behind SessionStandIn.waitFor. The backend
 * lives for the whole class, so tests whose seeded records would upset later counts or first-row
 * picks delete them at the end.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical

import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsScreens
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsViewModel
import com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.ExercisePlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.add.AddExercisePlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.MedicalProcedureFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import org.robolectric.shadows.ShadowDialog
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit.EditMedicalProcedureFragment
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.MedicalTreatmentPlanFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.add.AddClinicTreatmentFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done.DoneClinicTreatmentFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.MedicalEHRFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.CommonAddEditEHRFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction.EHRDosageInstructionFragment
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.EHRMedicineTemplateFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.create.CreateEHRMedicineTemplateFragment
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.select.SelectMedicinesFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.keystore.AndroidKeyStoreProvider

/** The medical templates, opened from the clinic-settings menu, add their templates on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MedicalTemplatesTest {
    /**
     * The backend starts once before the first test and stops after the last, so records one test
     * leaves behind are visible to every later test in this class.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = SessionStandIn.start()
        @AfterClass @JvmStatic fun stopBackend() = SessionStandIn.backend.stop()
    }

    /**
     * Installs the stub key store provider before every test, before any screen is opened.
     */
    @Before fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun procedureTemplateIsAdded() {
        val s = ClinicSettingsScreens()
        // The tertiary label of the medical-template row opens the tab fragment, and page waits
        // until the procedures page is showing.
        s.open().binding!!.medicalTemplateBinding.tertiaryLabel.performClick()
        s.page<MedicalProcedureFragment>()
        // On the procedure list, done acts as Add and leads to the edit screen awaited on the next
        // line.
        s.done()
        SessionStandIn.waitFor { s.current() is EditMedicalProcedureFragment }
        val edit = s.current() as EditMedicalProcedureFragment
        s.field(edit, "Procedure name").setText("Scaling")
        s.field(edit, "Price").setText("500")
        s.field(edit, "GST").setText("18")
        s.field(edit, "Notes").setText("No food for an hour")
        s.done()
        // A lambda, so each call reads the procedure list afresh; it returns null until a
        // procedure titled "Scaling" exists, which is why it is polled before its fields are read.
        val saved = { s.get("procedure-template")["proceduresList"].asJsonArray.map { it.asJsonObject }.find { it["title"].asString == "Scaling" } }
        SessionStandIn.waitFor { saved() != null }
        assertEquals("500", saved()!!["price"].asString)
        // The GST field is stored under "servicetax", and the price and tax are kept as strings
        // ("500", "18"), not numbers.
        assertEquals("18", saved()!!["servicetax"].asString)
        assertEquals("No food for an hour", saved()!!["notes"].asString)
    }

    /**
     * The w411dp-h891dp qualifier gives a phone-sized window, so the list rows are laid out with
     * real sizes and touchWhenShown can reach them.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun procedureIsRemovedByItsRemovePicture() {
        val s = ClinicSettingsScreens()
        // Seeded before the menu is opened, so the procedure list's first load already includes
        // "Filling".
        s.put("procedure-template", """{"title":"Filling","price":"900","servicetax":"18","notes":"","instructions":[]}""")
        s.open().binding!!.medicalTemplateBinding.tertiaryLabel.performClick()
        val list = s.page<MedicalProcedureFragment>().binding.recyclerview
        // Re-scans the bound rows on each call for one that shows a TextView reading exactly
        // "Filling"; it returns null while the list is still empty.
        val row = { s.rows(list).firstOrNull { r -> SessionStandIn.views(r).any { (it as? TextView)?.text?.toString() == "Filling" } } }
        SessionStandIn.waitFor { row() != null }
        // the row's Remove picture, touched where it shows, asks first; "Confirm" deletes the procedure
        SessionStandIn.touchWhenShown(SessionStandIn.byWord(row()!!, "Remove"))
        // The latest dialog must be a showing ProcedureConfirmDialog, since a dialog left from an
        // earlier step could otherwise still count as the latest.
        SessionStandIn.waitFor { (ShadowDialog.getLatestDialog() as? ProcedureConfirmDialog)?.isShowing == true }
        SessionStandIn.touchWhenShown(SessionStandIn.byWord(ShadowDialog.getLatestDialog().window!!.decorView, "Confirm"))
        // Passes only when no procedure titled "Filling" is left, so the check does not depend on
        // how many other procedures the shared backend holds.
        SessionStandIn.waitFor { s.get("procedure-template")["proceduresList"].asJsonArray.none { it.asJsonObject["title"].asString == "Filling" } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun procedureInstructionIsRemovedByItsRemoveWord() {
        val s = ClinicSettingsScreens()
        // Two instructions are seeded in order, "No food" then "Ice pack", so the first
        // instruction row is "No food".
        s.put("procedure-template", """{"title":"Extraction","price":"700","servicetax":"18","notes":"","ordervalue":"1","dentalParts":[],"instructions":[
            {"instruction":"No food","time":"1","timetype":"Hours","before":true},{"instruction":"Ice pack","time":"2","timetype":"Hours","before":false}]}""")
        s.open().binding!!.medicalTemplateBinding.tertiaryLabel.performClick()
        val list = s.page<MedicalProcedureFragment>().binding.recyclerview
        val row = { s.rows(list).firstOrNull { r -> SessionStandIn.views(r).any { (it as? TextView)?.text?.toString() == "Extraction" } } }
        SessionStandIn.waitFor { row() != null }
        // The row's "Select" control opens the procedure for editing, not its Remove picture.
        SessionStandIn.touchWhenShown(SessionStandIn.byWord(row()!!, "Select"))
        SessionStandIn.waitFor { s.current() is EditMedicalProcedureFragment }
        val edit = s.current() as EditMedicalProcedureFragment
        // Removes the first of the two seeded instruction rows ("No food") on the edit screen,
        // then saves with done.
        SessionStandIn.touchWhenShown(SessionStandIn.byWord(s.rows(edit.binding.instructionsList, 2)[0], "Remove instructions"))
        s.done()
        // single fails if there is not exactly one "Extraction", so a leftover copy from an
        // earlier test in the same backend would break this check.
        val saved = { s.get("procedure-template")["proceduresList"].asJsonArray.map { it.asJsonObject }.single { it["title"].asString == "Extraction" } }
        // Compares the instruction texts as an ordered list: after the removal only ["Ice pack"]
        // may remain.
        SessionStandIn.waitFor { saved()["instructions"].asJsonArray.map { it.asJsonObject["instruction"].asString } == listOf("Ice pack") }
        s.delete("procedure-template/" + saved()["id"].asString) // the treatment plan test picks the first procedure listed
    }

    @Test
    fun exerciseIsAddedToTheLibrary() {
        val s = ClinicSettingsScreens()
        // The secondary label opens the exercise plan tab; done on it opens the add screen.
        s.open().binding!!.medicalTemplateBinding.secondaryLabel.performClick()
        s.page<ExercisePlanFragment>()
        s.done()
        SessionStandIn.waitFor { s.current() is AddExercisePlanFragment }
        val add = s.current() as AddExercisePlanFragment
        s.field(add, "Exercise name").setText("Neck stretch")
        s.field(add, "Description").setText("Tilt the head to each side")
        s.done()
        // Expects the whole exercise library to hold exactly one entry, so no other test in this
        // class may add exercises.
        SessionStandIn.waitFor { s.list("exercises").size() == 1 }
        val saved = s.list("exercises")[0].asJsonObject
        assertEquals("Neck stretch", saved["name"].asString)
        assertEquals("Tilt the head to each side", saved["description"].asString)
    }

    @Test
    fun treatmentPlanTemplateIsMadeOfAProcedure() {
        val s = ClinicSettingsScreens()
        // Becomes row 0 on the treatment selection screen only because the other tests delete the
        // procedures they seed.
        s.put("procedure-template", """{"title":"Root canal","price":"4000","servicetax":"18","notes":"","instructions":[]}""")
        s.open().binding!!.medicalTemplateBinding.quaternaryLabel.performClick()
        s.page<MedicalTreatmentPlanFragment>()
        s.done()
        SessionStandIn.waitFor { s.current() is AddClinicTreatmentFragment }
        val add = s.current() as AddClinicTreatmentFragment
        // performClick toggles the checkbox through the view, as a tap would, before done moves on
        // to naming the template.
        s.rows(add.binding.treatmentRecycler)[0].findViewById<CheckBox>(R.id.checkbox_item)!!.performClick()
        s.done()
        SessionStandIn.waitFor { s.current() is DoneClinicTreatmentFragment }
        val done = s.current() as DoneClinicTreatmentFragment
        // The template name field sits in the first of the done screen's rows.
        s.rows(done.binding.recyclerView, 2)[0].findViewById<EditText>(R.id.edit_template_name)!!.setText("Endodontics")
        s.done()
        // Expects exactly one treatment plan template, which holds only while no other test saves
        // one.
        SessionStandIn.waitFor { s.get("treatment-plan-template")["treatmentPlanTemplates"].asJsonArray.size() == 1 }
        val saved = s.get("treatment-plan-template")["treatmentPlanTemplates"].asJsonArray[0].asJsonObject
        assertEquals("Endodontics", saved["name"].asString)
        // The plan's procedure cost comes from the seeded procedure's price, 4000, kept as the
        // string "4000".
        assertEquals("4000", saved["procedures"].asJsonArray[0].asJsonObject["cost"].asString)
        // its confirmation (shown when the save's answer reaches the screen) goes back to the add screen under it,
        // and back again to the list, which shows the template
        SessionStandIn.waitFor { ShadowDialog.getLatestDialog() is ProcedureConfirmDialog }
        val confirm = (ShadowDialog.getLatestDialog() as ProcedureConfirmDialog).binding.positiveButton
        // Until the dialog's button has its listener, performClick on it does nothing, so the test
        // waits for the listener before clicking.
        SessionStandIn.waitFor { confirm.hasOnClickListeners() }
        confirm.performClick()
        SessionStandIn.waitFor { s.current() is AddClinicTreatmentFragment }
        // A back press from the add screen returns to the tab fragment, whose treatment plan page
        // then reloads its list.
        s.activity.onBackPressedDispatcher.onBackPressed()
        SessionStandIn.waitFor { s.current() is MedicalTemplateTabFragment }
        val list = s.page<MedicalTreatmentPlanFragment>()
        SessionStandIn.waitFor { list.adapter?.itemCount == 1 }
    }

    @Test
    fun ehrTabShowsNoAddAfterASwipeToTheProceduresAndBack() {
        val s = ClinicSettingsScreens()
        s.open().binding!!.medicalTemplateBinding.primaryLabel.performClick()
        s.page<MedicalEHRFragment>()
        // Remembers the EHR page's index in the tab pager so the test can return to it after
        // visiting page 0.
        val pager = (s.current() as MedicalTemplateTabFragment).binding.viewPager
        val ehr = pager.currentItem
        pager.currentItem = 0 // the procedures' page shows Add
        SessionStandIn.waitFor { s.activity.binding.toolbar.menu.hasVisibleItems() }
        pager.currentItem = ehr
        s.page<MedicalEHRFragment>()
        // No wait here: by the time page returns with the EHR page, the toolbar's Add item must
        // already be hidden.
        assertEquals(false, s.activity.binding.toolbar.menu.hasVisibleItems())
    }

    @Test
    fun treatmentPlansOfAClinicWithoutProceduresOpenOnTheirTabAndAddATreatmentPlan() { // their tab is then the first
        val s = ClinicSettingsScreens()
        val menu = s.open()
        // The menu's view model holds the clinic's available modules; changing them before the tap
        // decides which tabs the tab fragment builds.
        val available = (menu.viewModel as ClinicSettingsViewModel).availableModules!!
        // Turns off only the procedure template module, copying the module objects and leaving
        // every other flag as it was.
        available.modules = available.modules.copy(medicalTemplates = available.modules.medicalTemplates!!.copy(procedure = false))
        menu.binding!!.medicalTemplateBinding.quaternaryLabel.performClick() // "Treatment plans"
        s.page<MedicalTreatmentPlanFragment>()
        val tabs = s.current() as MedicalTemplateTabFragment
        // With procedures off, the pager's current item must be the treatment plan page, read from
        // the tab fragment's own list of pages.
        assertTrue(tabs.fragments[tabs.binding.viewPager.currentItem] is MedicalTreatmentPlanFragment)
        s.done()
        SessionStandIn.waitFor { s.current() is AddClinicTreatmentFragment }
    }

    @Test
    fun complaintTemplateIsAdded() {
        val s = ClinicSettingsScreens()
        s.open().binding!!.medicalTemplateBinding.primaryLabel.performClick()
        // optionLabel10 opens the complaint templates, whose records the backend keeps under
        // "ehr-templates/complain".
        s.page<MedicalEHRFragment>().binding.optionLabel10.performClick()
        SessionStandIn.waitFor { s.current() is EHRSubTabFragment }
        // The add action on the sub-tab opens the common add and edit screen.
        s.plus()
        SessionStandIn.waitFor { s.current() is CommonAddEditEHRFragment }
        val add = s.current() as CommonAddEditEHRFragment
        for ((hint, text) in listOf("Enter Name" to "Toothache", "Enter Description" to "Pain in a lower molar"))
            s.field(add, hint).also { SessionStandIn.touchWhenShown(it) }.setText(text) // a finger on the field it shows gives it the keyboard
        s.done()
        // Expects exactly one complaint template, the one just added.
        SessionStandIn.waitFor { s.get("ehr-templates/complain")["data"].asJsonArray.size() == 1 }
        val saved = s.get("ehr-templates/complain")["data"].asJsonArray[0].asJsonObject
        assertEquals("Toothache", saved["title"].asString)
        assertEquals("Pain in a lower molar", saved["description"].asString)
    }

    @Test
    fun dosageTemplateIsListed() { // a dosage template, as the EHR settings save it, is listed on the dosage templates page
        val s = ClinicSettingsScreens()
        // Seeds one dosage with value "1-0-1" and no instructions, in the shape the EHR settings
        // save.
        s.put("ehr-templates/medicine-dosage", """{"dosages":[{"id":"0","language":"","value":"1-0-1"}],"instructions":[]}""")
        s.open().binding!!.medicalTemplateBinding.primaryLabel.performClick()
        // Finds the "Medicine dosage templates" option by its text rather than by its binding
        // field.
        SessionStandIn.byWord(s.page<MedicalEHRFragment>().requireView(), "Medicine dosage templates").performClick()
        SessionStandIn.waitFor { s.current() is EHRDosageInstructionFragment }
        val list = s.current() as EHRDosageInstructionFragment
        // Waits until the latest type response has a status other than LOADING, meaning an answer
        // has come back.
        SessionStandIn.waitFor { list.viewModel.typeResponse.value?.peekContent()?.status.let { it != null && it != Status.LOADING } }
        // Each adapter item must hold exactly one dosage (single fails otherwise), and together
        // they must read ["1-0-1"].
        assertEquals(listOf("1-0-1"), list.mMedicalEhrDosageInstructionAdapter.items.map { it.data!!.single().value })
    }

    @Test
    fun medicineTemplateIsMadeOfAPickedMedicine() {
        val s = ClinicSettingsScreens()
        // Seeds one medicine, so it is the first row on the medicine picker.
        s.put("ehr-templates/medicines", """{"id":"0","medicinename":"Paracetamol","name":"Paracetamol","salt":"Acetaminophen","medicinetype":"Tablet","strength":"500",
            "duration":"3","durationtype":"day(s)","morning":"1","noon":"0","night":"1","isRemote":false}""")
        s.open().binding!!.medicalTemplateBinding.primaryLabel.performClick()
        s.page<MedicalEHRFragment>().binding.optionLabel4.performClick()
        SessionStandIn.waitFor { s.current() is EHRMedicineTemplateFragment }
        s.plus()
        SessionStandIn.waitFor { s.current() is SelectMedicinesFragment }
        val select = s.current() as SelectMedicinesFragment
        // Sets the checkbox's checked state directly rather than through a click.
        s.rows(select.binding.templateRecycler)[0].findViewById<CheckBox>(R.id.checkbox_item)!!.isChecked = true
        s.done()
        SessionStandIn.waitFor { s.current() is CreateEHRMedicineTemplateFragment }
        val create = s.current() as CreateEHRMedicineTemplateFragment
        // Names the new template "Fever" in the first row of the create screen.
        s.rows(create.binding.recyclerView, 2)[0].findViewById<EditText>(R.id.edit_template_name)!!.setText("Fever")
        s.done()
        SessionStandIn.waitFor { s.get("ehr-templates/medicine-templates")["data"].asJsonArray.size() == 1 }
        // The medicine's "medicinetype" ("Tablet") is saved as the template medicine's "type".
        assertEquals("Tablet", s.get("ehr-templates/medicine-templates")["data"].asJsonArray[0].asJsonObject["medicines"].asJsonArray[0].asJsonObject["type"].asString)
        // the 'created' flag takes the picker back to the template list, which shows the new template
        SessionStandIn.waitFor { s.current() is EHRMedicineTemplateFragment }
        val list = s.current() as EHRMedicineTemplateFragment
        SessionStandIn.waitFor { list.mMedicineTemplateAdapter.itemCount == 1 }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun deletedMedicineTemplateLeavesTheOtherOnceInTheList() {
        val s = ClinicSettingsScreens()
        for (name in listOf("Cold", "Acidity"))
            s.put("ehr-templates/medicine-templates", """{"templatename":"$name","medicines":[{"medicinename":"Cetirizine","type":"Tablet",
                "duration":"3","durationtype":"day(s)","morning":"1","noon":"0","night":"0"}]}""")
        s.open().binding!!.medicalTemplateBinding.primaryLabel.performClick()
        s.page<MedicalEHRFragment>().binding.optionLabel4.performClick()
        SessionStandIn.waitFor { s.current() is EHRMedicineTemplateFragment }
        val list = s.current() as EHRMedicineTemplateFragment
        // Looks for the row showing "Cold" among the list's rows, two being seeded.
        val row = { s.rows(list.binding.recyclerView, 2).firstOrNull { r -> SessionStandIn.views(r).any { (it as? TextView)?.text?.toString() == "Cold" } } }
        SessionStandIn.waitFor { row() != null }
        // the Delete picture asks first; "Confirm" deletes it, and the list is loaded again
        SessionStandIn.byWord(row()!!, "Delete").performClick()
        SessionStandIn.waitFor { (ShadowDialog.getLatestDialog() as? ProcedureConfirmDialog)?.isShowing == true }
        SessionStandIn.touchWhenShown(SessionStandIn.byWord(ShadowDialog.getLatestDialog().window!!.decorView, "Confirm"))
        val saved = { s.get("ehr-templates/medicine-templates")["data"].asJsonArray.map { it.asJsonObject } }
        SessionStandIn.waitFor { saved().none { it["templatename"].asString == "Cold" } }
        // The adapter's template names must equal the saved names in the same order, so a reload
        // that listed "Acidity" twice, or kept "Cold", fails.
        SessionStandIn.waitFor { list.mMedicineTemplateAdapter.templates.map { it.templateName } == saved().map { it["templatename"].asString } }
        // The test deletes "Acidity" itself; "Cold" is already gone through the screen.
        s.delete("ehr-templates/medicine-templates/" + saved().single { it["templatename"].asString == "Acidity" }["id"].asString)
    }

    @Test
    fun medicineTemplateOpensForEditingByItsEditPicture() {
        val s = ClinicSettingsScreens()
        // Seeded so the list has a "Cough" row to open; it is deleted at the end.
        s.put("ehr-templates/medicine-templates", """{"templatename":"Cough","medicines":[{"medicinename":"Honitus","type":"Syrup",
            "duration":"5","durationtype":"day(s)","morning":"1","noon":"0","night":"1"}]}""")
        s.open().binding!!.medicalTemplateBinding.primaryLabel.performClick()
        s.page<MedicalEHRFragment>().binding.optionLabel4.performClick()
        SessionStandIn.waitFor { s.current() is EHRMedicineTemplateFragment }
        val list = s.current() as EHRMedicineTemplateFragment
        val row = { s.rows(list.binding.recyclerView).firstOrNull { r -> SessionStandIn.views(r).any { (it as? TextView)?.text?.toString() == "Cough" } } }
        SessionStandIn.waitFor { row() != null }
        // the Edit picture opens the template for editing (it doesn't ask to delete it)
        SessionStandIn.byWord(row()!!, "Edit").performClick()
        SessionStandIn.waitFor { s.current() is CreateEHRMedicineTemplateFragment }
        // the other tests count the clinic's medicine templates
        s.delete("ehr-templates/medicine-templates/" + s.get("ehr-templates/medicine-templates")["data"].asJsonArray
            .single { it.asJsonObject["templatename"].asString == "Cough" }.asJsonObject["id"].asString)
    }
}
