/*
 * Defines one medicine record that serves two stores at once. Room persists the sixteen
 * @ColumnInfo fields in the medicines table, keyed by actualId, while Gson reads and writes the
 * @Expose fields under their @SerializedName keys. Many of those fields are marked @Ignore, so
 * they exist only in JSON and memory. Constructor parameters seed the stored fields, and the
 * Gson-only vals start null until JSON is parsed. remoteFlag, getEffectiveId and
 * getMedicineDisplayName choose among overlapping fields in a fixed order, and equals, hashCode
 * and toString walk every field, whether stored or not.
 */
package com.talrilor.kivihealth.data.db.model.prescription

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talrilor.kivihealth.model.response.DosageListItem
import com.talrilor.kivihealth.model.response.InstructionItems
import com.talrilor.kivihealth.model.response.MedicineInstructions
import com.talrilor.kivihealth.model.response.PrescriptionRMedicinesTake
import java.io.Serializable

/**
 * Every primary-constructor parameter defaults to null, except beforeFood, which defaults to 0.
 * The parameters only initialise the same-named properties below, and those properties stay
 * mutable afterwards.
 */
@Entity(tableName = "medicines")
class Medicine(
    actualId: String,
    clinic: String? = null,
    medInstruction: String? = null,
    strength: String? = null,
    night: String? = null,
    type: String? = null,
    beforeFood: Int =0,
    morning: String? = null,
    duration: String? = null,
    manualTiming: String? = null,
    noon: String? = null,
    companyName: String? = null,
    strengthType: String? = null,
    actualMedicineName: String? = null,
    salt: String? = null,
    durationType: String? = null,
    isRemote: Boolean?=null,
) : Serializable {

    // Same as the primary constructor, with isRemote set to false
    constructor(
        actualId: String,
        clinic: String?,
        medInstruction: String?,
        strength: String?,
        night: String?,
        type: String?,
        beforeFood: Int,
        morning: String?,
        duration: String?,
        manualTiming: String?,
        noon: String?,
        companyName: String?,
        strengthType: String?,
        actualMedicineName: String?,
        salt: String?,
        durationType: String?,
    ) : this(
        actualId,
        clinic,
        medInstruction,
        strength,
        night,
        type,
        beforeFood,
        morning,
        duration,
        manualTiming,
        noon,
        companyName,
        strengthType,
        actualMedicineName,
        salt,
        durationType,
        false,
    )

    @Ignore
    @Expose
    @SerializedName("isRemote")
    private var isRemote: Boolean? = isRemote

    /**
     * This affects remoteFlag only while isremotemedicine is null, since that field takes
     * precedence. It also changes the results of equals and hashCode.
     */
    fun markAsRemote() {
        isRemote = true
    }

    /**
     * Primary key of the medicines table and the JSON "id" key. It is non-null, it is the first
     * choice in getEffectiveId, and it seeds hashCode.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    @ColumnInfo(name = "id")
    var actualId: String = actualId

    @Expose
    @SerializedName("clinic")
    @ColumnInfo(name = "clinic")
    var clinic: String? = clinic

    /**
     * Like the other Room-ignored vals below that default to null, this is filled only when Gson
     * parses JSON; no code here assigns it.
     */
    @Ignore
    @Expose
    @SerializedName("take")
    val take: PrescriptionRMedicinesTake? = null

    /**
     * An integer read from JSON "food", kept apart from both the stored Int beforeFood and the
     * beforefood string. Being private, it is read only by equals, hashCode and toString.
     */
    @Ignore
    @Expose
    @SerializedName("food")
    private val food: Int = 0

    /**
     * Stored in the column named "instructions" but read from JSON "medinstruction". The JSON key
     * "instructions" belongs to instructionsList instead, so the column name and the JSON key must
     * not be confused.
     */
    @Expose
    @SerializedName("medinstruction")
    @ColumnInfo(name = "instructions")
    var medInstruction: String? = medInstruction

    @Ignore
    @Expose
    @SerializedName("instructions")
    val instructionsList: List<MedicineInstructions>? = null

    /**
     * A writable value that Room ignores and Gson carries under JSON "instruction". It is separate
     * from both medinstruction and instructions.
     */
    @Ignore
    @Expose
    @SerializedName("instruction")
    var instructionForServer: String? = null

    @Expose
    @SerializedName("strength")
    @ColumnInfo(name = "strength")
    var strength: String? = strength

    @Expose
    @SerializedName("night")
    @ColumnInfo(name = "night")
    var night: String? = night

    @Expose
    @SerializedName("type")
    @ColumnInfo(name = "type")
    var type: String? = type

    @Expose
    @ColumnInfo(name = "before_food")
    var beforeFood: Int = beforeFood


    /**
     * A separate string read from JSON "beforefood"; nothing here converts it into the Int
     * beforeFood.
     */
    @Ignore
    @Expose
    @SerializedName("beforefood")
    val beforefood: String? = null

    @Expose
    @SerializedName("morning")
    @ColumnInfo(name = "morning")
    var morning: String? = morning

    @Expose
    @SerializedName("duration")
    @ColumnInfo(name = "duration")
    var duration: String? = duration

    @Expose
    @SerializedName("manualtiming")
    @ColumnInfo(name = "manual_timing")
    var manualTiming: String? = manualTiming

    @Expose
    @SerializedName("noon")
    @ColumnInfo(name = "noon")
    var noon: String? = noon

    @Expose
    @SerializedName("companyname")
    @ColumnInfo(name = "company_name")
    var companyName: String? = companyName

    @Expose
    @SerializedName("strengthtype")
    @ColumnInfo(name = "strength_type")
    var strengthType: String? = strengthType

    /**
     * getMedicineDisplayName prefers this value, unless it is blank or the text "null".
     */
    @Expose
    @SerializedName("medicinename")
    @ColumnInfo(name = "medicine_name")
    var actualMedicineName: String? = actualMedicineName

    @Expose
    @SerializedName("salt")
    @ColumnInfo(name = "salt")
    var salt: String? = salt

    /**
     * Read from JSON "name"; it is the fallback that getMedicineDisplayName returns when
     * actualMedicineName is unusable.
     */
    @Ignore
    @Expose
    @SerializedName(value = "name")
    val name: String? = null

    /**
     * Private; getEffectiveId uses it as the second choice of id, and otherwise only equals,
     * hashCode and toString read it.
     */
    @Ignore
    @Expose
    @SerializedName(value = "doctormedicineid")
    private val doctorMedicineId: String? = null

    @Ignore
    @Expose
    @SerializedName(value = "doctormedicine")
    val doctorMedicine: String? = null

    @Expose
    @SerializedName(value = "durationtype")
    @ColumnInfo(name = "duration_type")
    var durationType: String? = durationType

    /**
     * A nullable Int from JSON. When it is non-null, it decides remoteFlag outright, whatever
     * isRemote holds.
     */
    @Ignore
    @Expose
    @SerializedName("isremotemedicine")
    var isremotemedicine: Int? = null

    /**
     * Computed on each read and has no backing field, so neither Room nor Gson stores it.
     * Examples: isremotemedicine 0 with isRemote true gives 0; isremotemedicine null with isRemote
     * true gives 1; both null gives 0.
     */
    val remoteFlag: Int
        get() = when {
            isremotemedicine != null -> isremotemedicine!!
            isRemote == true -> 1
            else -> 0
        }

    @Ignore
    @Expose
    @SerializedName("remotemedicineid")
    val remoteMedicineId: String? = null

    @Ignore
    @Expose
    @SerializedName("dosage")
    val dosage: String? = null

    @Ignore
    @Expose
    @SerializedName("whenToTake")
    val whenToTake: String? = null

    @Ignore
    @Expose
    @SerializedName("frequency")
    val frequency: String? = null

    @Ignore
    @Expose
    @SerializedName("quantity")
    val quantity: String? = null

    @Ignore
    @Expose
    @SerializedName("durationNew")
    val durationNew: String? =null

    /**
     * An in-memory flag that defaults to false. It takes part in equals and hashCode, so toggling
     * it makes an otherwise identical copy unequal; isExpanded below behaves the same way.
     */
    @Ignore
    @Expose
    @SerializedName("isSelected")
    var isSelected: Boolean = false

    @Ignore
    @Expose
    @SerializedName("templateId")
    var templateId: String? = null

    @Ignore
    @Expose
    @SerializedName("instructiondata")
    var instructiondata: List<InstructionItems>?= null


    @Ignore
    @Expose
    @SerializedName("dosagedata")
    var dosagedata: List<DosageListItem>?= null


    @Ignore
    @Expose
    @SerializedName("instructionid")
    private val instructionid: String? = null

    @Ignore
    @Expose
    @SerializedName("dosageid")
    private val dosageid: String? = null

    @Ignore
    @Expose
    @SerializedName("dosageName")
    var dosageName: String? = null

    @Ignore
    @Expose
    @SerializedName("instructionName")
    var instructionName: String? = null


    @Ignore
    @Expose
    @SerializedName("isExpanded")
    var isExpanded: Boolean = false

    @Ignore
    @Expose
    @SerializedName("selectedInstructionGroupId")
    var selectedInstructionGroupId: String? = null

    @Ignore
    @Expose
    @SerializedName("selectedDosageGroupId")
     var selectedDosageGroupId: String? = null


    /**
     * Like the selected group ids above, these texts are Room-ignored vars that default to null,
     * so they last only as long as the object and its JSON form.
     */
    @Ignore
    @Expose
    @SerializedName("selectedTempDosageText")
    var selectedTempDosageText: String? = null

    @Ignore
    @Expose
    @SerializedName("selectedTempInstructionText")
    var selectedTempInstructionText: String? = null


    // Falls back to the doctor medicine ids when actualId is empty
    fun getEffectiveId(): String? {
        // Returns the first non-empty value among actualId, doctorMedicineId and doctorMedicine,
        // in that order. Example: with actualId "", doctorMedicineId null and doctorMedicine "m7",
        // the result is "m7". When all three are empty or null, it returns actualId, which is then
        // the empty string.
        return when {
            !actualId.isNullOrEmpty() -> actualId
            !doctorMedicineId.isNullOrEmpty() -> doctorMedicineId
            !doctorMedicine.isNullOrEmpty() -> doctorMedicine
            else -> actualId ?: ""
        }
    }

    /**
     * A name that is blank after trimming, or the literal text "null" in any letter case, counts
     * as missing, and the JSON "name" value is returned instead, which may itself be null. For
     * example, both "  " and "NULL" yield name. The local name shadows the property, which is why
     * the fallback reads this.name.
     */
    fun getMedicineDisplayName(): String? {
        val name = actualMedicineName
        return if (name != null && name.trim().isNotEmpty() &&
            !name.equals("null", ignoreCase = true) &&
            name != ""
        ) {
            actualMedicineName
        } else {
            this.name
        }
    }

    /**
     * Folds every field, stored and Gson-only, in the same order as equals, using the
     * multiply-by-31 step. Null fields contribute 0 and Int fields are added as they are. Because
     * mutable fields take part, the hash changes whenever one of them is set, so any new field
     * must be added here and in equals together.
     */
    override fun hashCode(): Int {
        var result = actualId.hashCode()
        result = 31 * result + (clinic?.hashCode() ?: 0)
        result = 31 * result + (take?.hashCode() ?: 0)
        result = 31 * result + food
        result = 31 * result + (medInstruction?.hashCode() ?: 0)
        result = 31 * result + (instructionsList?.hashCode() ?: 0)
        result = 31 * result + (instructionForServer?.hashCode() ?: 0)
        result = 31 * result + (strength?.hashCode() ?: 0)
        result = 31 * result + (night?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + beforeFood
        result = 31 * result + (beforefood?.hashCode() ?: 0)
        result = 31 * result + (morning?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (manualTiming?.hashCode() ?: 0)
        result = 31 * result + (noon?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (strengthType?.hashCode() ?: 0)
        result = 31 * result + (actualMedicineName?.hashCode() ?: 0)
        result = 31 * result + (salt?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (doctorMedicineId?.hashCode() ?: 0)
        result = 31 * result + (doctorMedicine?.hashCode() ?: 0)
        result = 31 * result + (durationType?.hashCode() ?: 0)
        result = 31 * result + (isremotemedicine?.hashCode() ?: 0)
        result = 31 * result + (isRemote?.hashCode() ?: 0)
        result = 31 * result + (remoteMedicineId?.hashCode() ?: 0)
        result = 31 * result + (dosage?.hashCode() ?: 0)
        result = 31 * result + (whenToTake?.hashCode() ?: 0)
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (durationNew?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (instructiondata?.hashCode() ?: 0)
        result = 31 * result + (dosagedata?.hashCode() ?: 0)
        result = 31 * result + (instructionid?.hashCode() ?: 0)
        result = 31 * result + (dosageid?.hashCode() ?: 0)
        result = 31 * result + (dosageName?.hashCode() ?: 0)
        result = 31 * result + (instructionName?.hashCode() ?: 0)
        result = 31 * result + isExpanded.hashCode()
        result = 31 * result + (selectedInstructionGroupId?.hashCode() ?: 0)
        result = 31 * result + (selectedDosageGroupId?.hashCode() ?: 0)
        result = 31 * result + (selectedTempDosageText?.hashCode() ?: 0)
        result = 31 * result + (selectedTempInstructionText?.hashCode() ?: 0)
        return result
    }

    /**
     * Two medicines are equal only when every field matches, so two copies with the same actualId
     * but a different dosageName or isExpanded compare unequal. List fields compare element by
     * element through List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Medicine) return false

        if (actualId != other.actualId) return false
        if (clinic != other.clinic) return false
        if (take != other.take) return false
        if (food != other.food) return false
        if (medInstruction != other.medInstruction) return false
        if (instructionsList != other.instructionsList) return false
        if (instructionForServer != other.instructionForServer) return false
        if (strength != other.strength) return false
        if (night != other.night) return false
        if (type != other.type) return false
        if (beforeFood != other.beforeFood) return false
        if (beforefood != other.beforefood) return false
        if (morning != other.morning) return false
        if (duration != other.duration) return false
        if (manualTiming != other.manualTiming) return false
        if (noon != other.noon) return false
        if (companyName != other.companyName) return false
        if (strengthType != other.strengthType) return false
        if (actualMedicineName != other.actualMedicineName) return false
        if (salt != other.salt) return false
        if (name != other.name) return false
        if (doctorMedicineId != other.doctorMedicineId) return false
        if (doctorMedicine != other.doctorMedicine) return false
        if (durationType != other.durationType) return false
        if (isremotemedicine != other.isremotemedicine) return false
        if (isRemote != other.isRemote) return false
        if (remoteMedicineId != other.remoteMedicineId) return false
        if (dosage != other.dosage) return false
        if (whenToTake != other.whenToTake) return false
        if (frequency != other.frequency) return false
        if (quantity != other.quantity) return false
        if (durationNew != other.durationNew) return false
        if (isSelected != other.isSelected) return false
        if (templateId != other.templateId) return false
        if (instructiondata != other.instructiondata) return false
        if (dosagedata != other.dosagedata) return false
        if (instructionid != other.instructionid) return false
        if (dosageid != other.dosageid) return false
        if (dosageName != other.dosageName) return false
        if (instructionName != other.instructionName) return false
        if (isExpanded != other.isExpanded) return false
        if (selectedInstructionGroupId != other.selectedInstructionGroupId) return false
        if (selectedDosageGroupId != other.selectedDosageGroupId) return false
        if (selectedTempDosageText != other.selectedTempDosageText) return false
        if (selectedTempInstructionText != other.selectedTempInstructionText) return false


        return true
    }

    /**
     * Prints every field in the same order as hashCode, including private ones such as food and
     * doctorMedicineId.
     */
    override fun toString(): String {
        return "Medicine(actualId=$actualId, clinic=$clinic, take=$take, food=$food, medInstruction=$medInstruction, instructionsList=$instructionsList, instructionForServer=$instructionForServer, strength=$strength, night=$night, type=$type, beforeFood=$beforeFood, beforefood=$beforefood, morning=$morning, duration=$duration, manualTiming=$manualTiming, noon=$noon, companyName=$companyName, strengthType=$strengthType, actualMedicineName=$actualMedicineName, salt=$salt, name=$name, doctorMedicineId=$doctorMedicineId, doctorMedicine=$doctorMedicine, durationType=$durationType, isremotemedicine=$isremotemedicine, isRemote=$isRemote, remoteMedicineId=$remoteMedicineId, dosage=$dosage, whenToTake=$whenToTake, frequency=$frequency, quantity=$quantity, durationNew=$durationNew, isSelected=$isSelected, templateId=$templateId, instructiondata=$instructiondata, dosagedata=$dosagedata, instructionid=$instructionid, dosageid=$dosageid, dosageName=$dosageName, instructionName=$instructionName, isExpanded=$isExpanded, selectedInstructionGroupId=$selectedInstructionGroupId, selectedDosageGroupId=$selectedDosageGroupId, selectedTempDosageText=$selectedTempDosageText, selectedTempInstructionText=$selectedTempInstructionText)"
    }

}
