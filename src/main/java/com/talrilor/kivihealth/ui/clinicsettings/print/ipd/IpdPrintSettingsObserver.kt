/*
 * Holds plain integer index fields, each starting at 0, bound into the fragment's layout through
 * data binding.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.ipd

import androidx.databinding.BaseObservable

class IpdPrintSettingsObserver : BaseObservable() {

    var pageSizeIndex = 0

    var pageOrientationIndex = 0

    var fontSizeIndex = 0

    var headerFontSizeIndex = 0

    var footerFontSizeIndex = 0

    var marginIndex = 0

    var paddingIndex = 0
}
