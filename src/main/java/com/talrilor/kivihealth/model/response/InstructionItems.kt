/*
 * Holds one saved instruction entry parsed by Gson and made Serializable so it can be put in an
 * Intent or a Bundle. After parsing, the only changes are resetId, setDefaultInstructions or
 * direct assignment of instructions, and the other fields keep what Gson set. equals, hashCode and
 * toString include the private fields too, so a changed id or instructions text makes an otherwise
 * equal entry differ.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public class InstructionItems : Serializable {
    /**
     * Private and a var; it can only be changed from outside through resetId.
     */
    @SerializedName("id")
    @Expose
    private var id: String? = null

    /**
     * Declared val with null, yet Gson sets it by reflection while parsing; outside Gson it stays
     * null.
     */
    @SerializedName("language")
    @Expose
    val language: String? = null

    @SerializedName("instructions")
    @Expose
    var instructions: String? = null

    @SerializedName("groupid")
    @Expose
    val groupId: String? = null

    @SerializedName("doctorid")
    @Expose
    private val doctorId: String? = null

    @SerializedName("createdat")
    @Expose
    private val createdAt: String? = null

    /**
     * Sets the id to the text "0", not to null, so entries reset this way compare equal on id.
     */
    fun resetId(){
        id="0"
    }


    override fun toString(): String {
        return "InstructionItems(id=$id, language=$language, instructions=$instructions, groupId=$groupId, doctorId=$doctorId, createDat=$createdAt)"
    }

    /**
     * Replaces any instruction text with a fixed prompt label, which also changes equals and
     * hashCode.
     */
    fun setDefaultInstructions() {
        instructions = "Choose instructions"
    }

    /**
     * Compares all six fields as nullable Strings; two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstructionItems) return false

        if (id != other.id) return false
        if (language != other.language) return false
        if (instructions != other.instructions) return false
        if (groupId != other.groupId) return false
        if (doctorId != other.doctorId) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (instructions?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (doctorId?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }
}
