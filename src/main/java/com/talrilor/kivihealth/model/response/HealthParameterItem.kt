/*
 * Describes one health parameter mapped by Gson: x and y units, a numeric min, a textual max, a
 * category, a default parameter and a list of ParameterValueListData entries. It implements
 * java.io.Serializable, so items can be written with Java serialization. That succeeds only if
 * every element in data is serializable too. equals and hashCode cover the same eleven properties,
 * and both handle min by its bit pattern so they agree.
 */
package com.talrilor.kivihealth.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HealthParameterItem:Serializable {

        @Expose
        @SerializedName("yunit")
        var yUnit: String? = null

        /**
         * min is a Double while max is a nullable String, so the two bounds are not the same type
         * and max is not parsed here.
         */
        @Expose
        @SerializedName("min")
        var min: Double = 0.0

        @Expose
        @SerializedName("data")
        var data: ArrayList<ParameterValueListData>? = null

        @Expose
        @SerializedName("size")
        var size: Int = 0

        @Expose
        @SerializedName("max")
        var max: String? = null

        @Expose
        @SerializedName("defaultparameterid")
        var defaultParameterId: Int = 0

        @Expose
        @SerializedName("defaultparameter")
        var defaultParameter: String? = null

        @Expose
        @SerializedName("id")
        var id: Int = 0

        @Expose
        @SerializedName("title")
        var title: String? = null

        @Expose
        @SerializedName("parametercategory")
        var parameterCategory: String? = null

        @Expose
        @SerializedName("xunit")
        var xUnit: String? = null

        override fun hashCode(): Int {
                var result = yUnit?.hashCode() ?: 0
                // Hashes min the way java.lang.Double.hashCode does, folding its 64 bits into 32
                // by xor of the high and low halves. For 0.0 the bits are 0, giving 0. For -0.0
                // they are 0x8000000000000000, giving Int.MIN_VALUE, so the two hash differently.
                val temp = java.lang.Double.doubleToLongBits(min)
                result = 31 * result + (temp xor (temp ushr 32)).toInt()
                result = 31 * result + (data?.hashCode() ?: 0)
                result = 31 * result + size
                result = 31 * result + (max?.hashCode() ?: 0)
                result = 31 * result + defaultParameterId
                result = 31 * result + (defaultParameter?.hashCode() ?: 0)
                result = 31 * result + id
                result = 31 * result + (title?.hashCode() ?: 0)
                result = 31 * result + (parameterCategory?.hashCode() ?: 0)
                result = 31 * result + (xUnit?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "HealthParameterItem(yunit=$yUnit, min=$min, data=$data, size=$size, max=$max, defaultparameterid=$defaultParameterId, defaultparameter=$defaultParameter, id=$id, title=$title, parametercategory=$parameterCategory, xunit=$xUnit)"
        }

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is HealthParameterItem) return false
                if (yUnit != other.yUnit) return false
                // compareTo rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
                // matches the bit-based hash.
                if (min.compareTo(other.min) != 0) return false
                if (data != other.data) return false
                if (size != other.size) return false
                if (max != other.max) return false
                if (defaultParameterId != other.defaultParameterId) return false
                if (defaultParameter != other.defaultParameter) return false
                if (id != other.id) return false
                if (title != other.title) return false
                if (parameterCategory != other.parameterCategory) return false
                if (xUnit != other.xUnit) return false
                return true
        }


}
