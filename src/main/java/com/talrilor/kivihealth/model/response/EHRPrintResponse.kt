/*
 * Groups the print and pad settings, section layouts, orders and progress notes that Gson fills
 * from one JSON response. All seven properties are lateinit. Nothing in the class assigns them,
 * the public ones have private setters and two are wholly private, so they are filled reflectively
 * from the JSON. equals, hashCode and toString read all seven, so each key must have been present
 * before any of them is called.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EHRPrintResponse {
    @Expose
    @SerializedName("printSettings")
    lateinit var printSettings: PrintSettingData
        private set

    @Expose
    @SerializedName("padSettings")
    private lateinit var padSettings: PadSettingData

    @Expose
    @SerializedName("printSections")
    lateinit var printSections: PrintSectionsData
        private set

    @Expose
    @SerializedName("padSections")
    lateinit var padSections: PadSectionsData
        private set

    @Expose
    @SerializedName("netmedsOrders")
    lateinit var netmedsOrders: NetmedsOrdersData
        private set

    @Expose
    @SerializedName("progressNotes")
    lateinit var progressNotes: ProgressNotesData
        private set

    @Expose @SerializedName("prescriptionFormat")
    private lateinit var prescriptionFormat: PrintSectionsData

    /**
     * Reading an uninitialized lateinit property throws UninitializedPropertyAccessException.
     * Comparing an instance whose JSON lacked any of these keys therefore throws rather than
     * returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EHRPrintResponse) return false
        if (printSettings != other.printSettings) return false
        if (padSettings != other.padSettings) return false
        if (printSections != other.printSections) return false
        if (padSections != other.padSections) return false
        if (netmedsOrders != other.netmedsOrders) return false
        if (progressNotes != other.progressNotes) return false
        if (prescriptionFormat != other.prescriptionFormat) return false
        return true
    }

    /**
     * Combines the seven parts with the multiply-by-31 step in the same order as equals, so equal
     * responses hash alike.
     */
    override fun hashCode(): Int {
        var result = printSettings.hashCode()
        result = 31 * result + padSettings.hashCode()
        result = 31 * result + printSections.hashCode()
        result = 31 * result + padSections.hashCode()
        result = 31 * result + netmedsOrders.hashCode()
        result = 31 * result + progressNotes.hashCode()
        result = 31 * result + prescriptionFormat.hashCode()
        return result
    }

    override fun toString(): String {
        return "EHRPrintResponse(printSettings=$printSettings, padSettings=$padSettings, printSections=$printSections, padSections=$padSections, netmedsOrders=$netmedsOrders, progressNotes=$progressNotes, prescriptionFormat=$prescriptionFormat)"
    }
}
