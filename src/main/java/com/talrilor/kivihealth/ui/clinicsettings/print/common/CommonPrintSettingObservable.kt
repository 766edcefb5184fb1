package com.talrilor.kivihealth.ui.clinicsettings.print.common

import android.view.View
import androidx.databinding.BaseObservable

/**
 * What fragment_common_print_settings shows: the sections' visibilities and labels, under the
 * property names of their data-binding ids. Writers call notifyPropertyChanged with the id.
 */
class CommonPrintSettingObservable : BaseObservable() {
    var cardPrintSettingVisibility = View.GONE
    var labelPrintSetting: String? = null
    var printSettingVisibility = View.VISIBLE

    var cardHeaderVisibility = View.GONE
    var labelHeader: String? = null
    var headerVisibility = View.GONE
    var headerDisable = View.GONE
    var labelHeaderContent: String? = null
    var labelLeftHeaderContent: String? = null
    var labelRightHeaderContent: String? = null

    var labelIncludeLogo: String? = null
    var includeLogoVisibility = View.VISIBLE
    var includeAddLogoVisibility = View.VISIBLE
    var includeRemoveLogoVisibility = View.GONE

    var cardFooterVisibility = View.GONE
    var labelFooter: String? = null
    var footerVisibility = View.GONE
    var footerDisable = View.GONE
    var labelFooterContent: String? = null
    var labelLeftFooterContent: String? = null
    var labelRightFooterContent: String? = null

    // View.VISIBLE (0) when "include logo" is answered Yes: the logo is then saved with the header
    var logoSelection = -1
}
