package com.talrilor.kivihealth.ui.ehr.pad.glass

/**
 * Lists singleton labels for the cells of a glasses prescription grid. Sphere, cylinder, axis and
 * VA each get four per-eye and row variants plus an All entry, alongside a pupil distance label
 * and two array labels. Being a sealed set of data objects, they compare by identity, print their
 * own names, and make a when over them exhaustive.
 */
sealed class GlassPrescriptionLabel {
    data object DRSphere: GlassPrescriptionLabel()
    data object NRSphere: GlassPrescriptionLabel()
    data object DLSphere: GlassPrescriptionLabel()
    data object NLSphere: GlassPrescriptionLabel()
    data object AllSphere: GlassPrescriptionLabel()

    data object DRCylinder: GlassPrescriptionLabel()
    data object NRCylinder: GlassPrescriptionLabel()

    data object DLCylinder: GlassPrescriptionLabel()
    data object NLCylinder: GlassPrescriptionLabel()
    /**
     * Spelled AllCyclinder; every reference must use this exact name.
     */
    data object AllCyclinder: GlassPrescriptionLabel()

    data object DRAxis: GlassPrescriptionLabel()
    data object NRAxis: GlassPrescriptionLabel()

    data object DLAxis: GlassPrescriptionLabel()
    data object NLAxis: GlassPrescriptionLabel()
    data object AllAxis: GlassPrescriptionLabel()

    data object PDistance: GlassPrescriptionLabel()

    data object DRVA: GlassPrescriptionLabel()
    data object NRVA: GlassPrescriptionLabel()

    data object DLVA: GlassPrescriptionLabel()
    data object NLVA: GlassPrescriptionLabel()
    data object AllVA: GlassPrescriptionLabel()

    data object UpperArray: GlassPrescriptionLabel()
    data object DownArray: GlassPrescriptionLabel()
}
