/*
 * Wraps the "modules" object of a JSON response, and bases toString, equality and hashing on that
 * object alone.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AvailableModuleResponse() {

    /**
     * Must be set before toString, equals or hashCode runs, since reading an unset lateinit
     * property throws.
     */
    @SerializedName("modules")
    @Expose
    lateinit var modules: Modules


    override fun toString(): String {
        return "AvailableModuleResponse(modules=$modules)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableModuleResponse) return false

        if (modules != other.modules) return false

        return true
    }

    override fun hashCode(): Int {
        return modules.hashCode()
    }
}
