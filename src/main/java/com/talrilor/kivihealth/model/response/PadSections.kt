/*
 * Carries a group of pad and print options as integers that Gson reads from lowercase JSON keys.
 * Each defaults to 0, so any key missing from the response reads as 0 instead of failing.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PadSections(
    @SerializedName("writeprescriptionbytemplate")
    @Expose
    var writePrescriptionByTemplate: Int = 0,
    @SerializedName("showpreviousprescritions")
    @Expose
    var showPreviousPrescritions: Int = 0,
    @SerializedName("printcomplaintsehr")
    @Expose
    var printComplaintsEhr: Int = 0,
    @SerializedName("printhistoryehr")
    @Expose
    var printHistoryEhr: Int = 0,
    @SerializedName("printdiagnosisehr")
    @Expose
    var printDiagnosisEhr: Int = 0,
    @SerializedName("printtestsehr")
    @Expose
    var printTestsEhr: Int = 0,
    @SerializedName("printmedicinessehr")
    @Expose
    var printMedicinessEhr: Int = 0,
    @SerializedName("printadvicesehr")
    @Expose
    var printAdvicesEhr: Int = 0,
    @SerializedName("showvitalsonpad")
    @Expose
    var showVitalsOnPad: Int = 0,
    @SerializedName("showprevmedsonpad")
    @Expose
    var showPrevMedsOnPad: Int = 0,
    @SerializedName("writetreatmentplanonprescription")
    @Expose
    var writeTreatmentPlanOnPrescription: Int = 0,
    @SerializedName("givemedicinesuggestions")
    @Expose
    var giveMedicineSuggestions: Int = 0,
    @SerializedName("showvaccine")
    @Expose
    var showVaccine: Int = 0,
    @SerializedName("showglassonpad")
    @Expose
    var showGlassOnPad: Int = 0,
    @SerializedName("showanteriorsegment")
    @Expose
    var showanteriorsegment: Int = 0,
    @SerializedName("showophthalsegmentationone")
    @Expose
    var showophthalsegmentationone: Int = 0,
    @SerializedName("showophthalsegmentationtwo")
    @Expose
    var showophthalsegmentationtwo: Int = 0,
)
