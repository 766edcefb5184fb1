/*
 * Robolectric tests of the print settings tabs in clinic settings: they edit margins, invoice
 * categories and font sizes and check the saved values through ClinicSettingsScreens' get. The
 * printTab helper opens the menu, expands "Print settings", taps the chosen tab and returns its
 * page. Each test waits until the page has loaded its values, edits them, taps done, and then
 * polls the backend record until it holds the new value. The backend is shared by the whole class,
 * and some tests seed records with put first.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print

import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsScreens
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoicePrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoiceCategoryDeleteDialog
import com.talrilor.kivihealth.ui.clinicsettings.print.ehr.EhrPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingsFragment
import android.view.View
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import androidx.fragment.app.Fragment
import com.talrilor.kivihealth.databinding.LayoutPrintSettingExpandBinding
import com.talrilor.kivihealth.databinding.FragmentReceiptSettingsBinding
import com.talrilor.kivihealth.databinding.FragmentEhrPrintSettingsBinding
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

/** The common print layout's margins, an invoice category and the receipt print's top margin, edited from the clinic-settings menu, are saved on the stand-in; the EHR print tab opens on a new clinic. */
@RunWith(RobolectricTestRunner::class)
class PrintSettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = SessionStandIn.start()
        @AfterClass @JvmStatic fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before fun keyStore() = AndroidKeyStoreProvider.install()

    /** Clinic settings → "Print settings" → the tab [tab] picks: its page. */
    private inline fun <reified T : Fragment> printTab(s: ClinicSettingsScreens, tab: (LayoutPrintSettingExpandBinding) -> View): T {
        // "Print settings" has to be clicked before the tab views it shows can be clicked.
        val menu = s.open()
        SessionStandIn.byWord(menu.binding!!.root, "Print settings").performClick()
        tab(menu.binding!!.printSettingBinding).performClick()
        return s.page<T>()
    }

    @Test
    fun commonMarginsAreSavedAndShownAgain() { // on the print layout a new clinic starts with
        // Two rounds, each with new screens: the first saves 30 and 15, and the second first
        // checks that those come back and then saves 12 and 8.
        for ((top, bottom) in listOf("30" to "15", "12" to "8")) {
            val s = ClinicSettingsScreens()
            val common = printTab<CommonPrintSettingsFragment>(s) { it.firstTextView }.binding.printSettingBinding
            // Waits for the loaded margins to fill the field before the test edits it.
            SessionStandIn.waitFor { common.topMarginEdit.text.isNotEmpty() }
            if (top == "12") assertEquals("30" to "15", common.topMarginEdit.text.toString() to common.bottomMarginEdit.text.toString()) // the saved margins come back
            common.topMarginEdit.setText(top)
            common.bottomMarginEdit.setText(bottom)
            s.done()
            // Reads printSettings[name].value from the common print record, afresh on each call.
            val margin = { name: String -> s.get("print-common")["printSettings"].asJsonObject[name].asJsonObject["value"].asString }
            SessionStandIn.waitFor { margin("topmargin") == top && margin("bottommargin") == bottom }
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun invoiceCategoryIsSavedByTheControlThatReadsAdd() {
        val s = ClinicSettingsScreens()
        val invoice = printTab<InvoicePrintSettingsFragment>(s) { it.fourthTextView } // "Invoices"
        // the category section shows once the answer brings the category list
        SessionStandIn.waitFor { invoice.invoiceSettingsResponse != null && SessionStandIn.byWord(invoice.requireView(), "New category").isShown }
        (invoice.binding as FragmentReceiptSettingsBinding).addInvoiceLayout.inputText.setText("Lab tests")
        val dp = invoice.resources.displayMetrics.density
        // laidOut lays the page out at 411 × 891 dp in pixels so that Add has a real size; at
        // density 2 that is 822 × 1782 px.
        val add = SessionStandIn.byWord(SessionStandIn.laidOut(invoice.requireView(), (411 * dp).toInt(), (891 * dp).toInt()), "Add")
        // Add must be at least 48 dp on each side: at density 2 that means at least 96 × 96 px.
        assertTrue("Add is ${add.width}x${add.height} px", add.width >= 48 * dp && add.height >= 48 * dp) // a finger can hit it
        add.performClick()
        SessionStandIn.waitFor { s.get("invoice-category")["invoiceCategories"].asJsonArray.any { it.asJsonObject["name"]?.asString == "Lab tests" } }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun deletedInvoiceCategoryLeavesTheOthersListed() {
        val s = ClinicSettingsScreens()
        // Three deletable categories, ids 71 to 73, are seeded before the tab opens.
        for ((id, name) in listOf(71 to "Consultation", 72 to "Dressing", 73 to "Suturing"))
            s.put("invoice-category", """{"id":"$id","name":"$name","enableDelete":true,"enableEdit":true}""")
        val invoice = printTab<InvoicePrintSettingsFragment>(s) { it.fourthTextView } // "Invoices"
        val list = (invoice.binding as FragmentReceiptSettingsBinding).addInvoiceLayout.itemList
        // The name is each row's second TextView, since the first shows its number.
        val names = { s.rows(list).map { SessionStandIn.views(it).filterIsInstance<TextView>()[1].text.toString() } } // a row shows its number, then its name
        SessionStandIn.waitFor { names().containsAll(listOf("Consultation", "Dressing", "Suturing")) }
        val before = names()
        // the first row's Delete picture asks first; "Delete" deletes the category
        SessionStandIn.byWord(s.rows(list)[0], "Delete").performClick()
        SessionStandIn.waitFor { (ShadowDialog.getLatestDialog() as? InvoiceCategoryDeleteDialog)?.isShowing == true }
        SessionStandIn.touchWhenShown(SessionStandIn.byWord(ShadowDialog.getLatestDialog().window!!.decorView, "Delete"))
        // The category count must drop by exactly one against the names listed before the delete.
        SessionStandIn.waitFor { s.get("invoice-category")["invoiceCategories"].asJsonArray.size() == before.size - 1 }
        // Waits for the list to lose one child and stop animating, so the rows read next are the
        // final ones.
        SessionStandIn.waitFor { list.childCount == before.size - 1 && !list.isAnimating }
        // The first row was deleted, so the rest must stay listed in their earlier order.
        assertEquals(before.drop(1), names())
    }

    @Test
    fun receiptTopMarginIsSaved() { // on the receipt print document a new clinic starts with
        val s = ClinicSettingsScreens()
        val print = printTab<ReceiptSettingsFragment>(s) { it.fifthTextView }.binding.printSettingLayout // "Receipt"
        // A new clinic's receipt top margin loads as "0"; editing before it arrives could lose the
        // edit.
        SessionStandIn.waitFor { print.topMarginEdit.text.toString() == "0" }
        print.topMarginEdit.setText("25")
        s.done()
        // The receipt's top margin is saved under "topmarginreceipt", not "topmargin".
        SessionStandIn.waitFor { s.get("receipt")["printSettings"].asJsonObject["topmarginreceipt"].asJsonObject["value"].asString == "25" }
    }

    @Test
    fun ehrPrintTabOpensOnANewClinic() {
        val s = ClinicSettingsScreens()
        val ehr = printTab<EhrPrintSettingsFragment>(s) { it.secondTextView } // "EHR"
        SessionStandIn.waitFor { ehr.observable.cardProgressNoteVisibility == View.VISIBLE } // the last card the answer fills, with nothing set
        // With nothing set, the EHR print's top margin shows "0".
        assertEquals("0", (ehr.binding as FragmentEhrPrintSettingsBinding).printSettingsBinding.topMarginEdit.text.toString())
    }

    @Test
    fun commonMarginsAreSavedAfterTheScreenIsMadeAgain() { // as on turning the phone
        val s = ClinicSettingsScreens()
        printTab<CommonPrintSettingsFragment>(s) { it.firstTextView }
        // The activity is recreated, and s.activity is reassigned so that page and done act on the
        // new activity.
        s.activity = s.controller.recreate().get()
        val common = s.page<CommonPrintSettingsFragment>().binding.printSettingBinding
        SessionStandIn.waitFor { common.topMarginEdit.text.isNotEmpty() }
        common.topMarginEdit.setText("21")
        s.done()
        SessionStandIn.waitFor { s.get("print-common")["printSettings"].asJsonObject["topmargin"].asJsonObject["value"].asString == "21" }
    }

    @Test
    fun largestEhrHeadingFontSizeIsSaved() { // on a clinic whose EHR print was set before
        val s = ClinicSettingsScreens()
        // Seeds an EHR print record whose heading font size is "12".
        s.put("ehr", """{"ehrpagesize":"A4","ehrpageorientation":"Portrait","editorfontstyle":"1","ehrpageheadingfontsize":"12","ehrpagecontentfontsize":"12","ehrpagesmallfontsize":"10"}""")
        val ehr = (printTab<EhrPrintSettingsFragment>(s) { it.secondTextView }.binding as FragmentEhrPrintSettingsBinding).printSettingsBinding // "EHR"
        SessionStandIn.waitFor { ehr.headingFontSizeSpinner.selectedItem?.toString() == "12" }
        // The spinner's last item is the largest heading size.
        ehr.headingFontSizeSpinner.apply { setSelection(count - 1) } // "16"
        s.done()
        // The heading size is saved under printSettings.ehrpageheadingfontsize.value as "16".
        SessionStandIn.waitFor { s.get("ehr")["printSettings"].asJsonObject["ehrpageheadingfontsize"].asJsonObject["value"].asString == "16" }
    }
}
