/*
 * Holds one dental menu entry mapped by Gson: three integers and a selection flag. New entries
 * start unselected, and the flag is changed by making copies.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DentalMenuItem(
    @Expose @SerializedName("icon") val icon: Int,
    @Expose @SerializedName("title") val title: Int,
    @Expose @SerializedName("menuCode") val menuCode: Int,
    @Expose @SerializedName("isSelected") val isSelected: Boolean
) {
    constructor(icon: Int,title: Int,menuCode: Int) : this(icon,title,menuCode,false)
    /**
     * Overloads the generated copy. It returns a new entry with the given flag, and the receiver
     * keeps its own.
     */
    fun copy(value: Boolean): DentalMenuItem {
        return DentalMenuItem(icon, title, menuCode, value)
    }

    override fun hashCode(): Int {
        return ((icon * 31 + title) * 31 + isSelected.hashCode()) * 31 + menuCode
    }

    override fun toString(): String {
        return "DentalMenuItem(icon=$icon, title=$title, isSelected=$isSelected, menuCode=$menuCode)"
    }
}
