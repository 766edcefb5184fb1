package com.talrilor.kivihealth.ui.clinicsettings.print

import com.talrilor.kivihealth.ui.SessionStandIn
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsScreens
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoicePrintSettingsFragment
import com.talrilor.kivihealth.databinding.FragmentReceiptSettingsBinding
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.keystore.AndroidKeyStoreProvider

/** J81: the common print layout's margin and an invoice category, edited from the clinic-settings menu, are saved on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PrintSettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = SessionStandIn.start()
        @AfterClass @JvmStatic fun stopBackend() = SessionStandIn.backend.stop()
    }

    @Before fun keyStore() = AndroidKeyStoreProvider.install()

    @Test
    fun commonTopMarginIsSaved() {
        val s = ClinicSettingsScreens()
        // the clinic's print layout offers only its top margin
        val off = listOf("bottommargin", "rightmargin", "leftmargin", "defaultpagesize", "defaultpageorientation", "doctorleftsignature",
            "doctorrightsignature", "doctorshowleftsignature", "doctorshowrightsignature", "pageheadingfontsize", "pagecontentfontsize",
            "pagesmallfontsize", "printpoweredbykivihealth", "coloredprint").joinToString("") { "\"$it\":{\"enabled\":false}," }
        s.put("print-common", """{"printSettings":{"title":"Print","enabled":true,$off"commonuploadedsign":{},"defaultSignature":"Dr Rao",
            "topmargin":{"field":"topmargin","value":"10","title":"Top margin","enabled":true}},"header":{"enabled":false},"footer":{"enabled":false}}""")
        val menu = s.open()
        SessionStandIn.byWord(menu.binding!!.root, "Print settings").performClick()
        menu.binding!!.printSettingBinding.firstTextView.performClick()
        val common = s.page<CommonPrintSettingsFragment>()
        val margin = common.binding.printSettingBinding.topMarginEdit
        SessionStandIn.waitFor { margin.text.toString() == "10" }
        margin.setText("25")
        s.done()
        SessionStandIn.waitFor { s.get("print-common")["topmargin"]?.asString == "25" }
    }

    @Test
    fun invoiceCategoryIsSavedByTheControlThatReadsAdd() {
        val s = ClinicSettingsScreens()
        s.put("invoice", """{"invoiceCategories":[]}""")
        s.put("print-common", """{"printSettings":{"enabled":false},"header":{"enabled":false},"footer":{"enabled":false}}""") // the neighbouring tab's
        val menu = s.open()
        menu.binding!!.textViewPrintSettings.performClick()
        menu.binding!!.printSettingBinding.fourthTextView.performClick() // "Invoices"
        val invoice = s.page<InvoicePrintSettingsFragment>()
        SessionStandIn.waitFor { invoice.invoiceSettingsResponse != null }
        (invoice.binding as FragmentReceiptSettingsBinding).addInvoiceLayout.inputText.setText("Lab tests")
        SessionStandIn.byWord(invoice.requireView(), "Add").performClick()
        SessionStandIn.waitFor { s.get("invoice-category")["invoiceCategories"].asJsonArray.any { it.asJsonObject["name"]?.asString == "Lab tests" } }
    }
}
