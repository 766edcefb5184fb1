/*
 * Holds a name and a source string read under the JSON keys "name" and "src"; other code can read
 * both, but only this class or reflection, such as Gson, can set them.
 */
package com.talrilor.kivihealth.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Commonuploadedsign {
    @SerializedName("name")
    @Expose
     var name: String = ""
        private set

    @SerializedName("src")
    @Expose
     var src: String = ""
        private set

    override fun toString(): String {
        return "Commonuploadedsign(name=$name, src=$src)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact runtime class match rather than an is-check, so an object of any other
        // class is unequal.
        if (javaClass != other?.javaClass) return false

        other as Commonuploadedsign

        if (name != other.name) return false
        if (src != other.src) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + src.hashCode()
        return result
    }

}
