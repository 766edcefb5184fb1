/*
 * Static helpers that check strings for blank, zero, email and phone form, and shorten phone
 * numbers to ten characters. @JvmField and @JvmStatic expose them to Java as statics.
 */
package com.talrilor.kivihealth.utils

import java.util.regex.Pattern

object Validator {
    @JvmField
    val EMAIL_PATTERN = Pattern.compile("^(?!.*?\\.\\.)[A-Z0-9a-z][a-zA-Z0-9+._%\\-]{1,256}@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(\\.[A-Za-z]{2,10})+")
    /**
     * Exactly ten digits with the first digit from 6 to 9: 9876543210 matches, but 5876543210 does
     * not.
     */
    @JvmField
    val PHONE_PATTERN = Pattern.compile("^[6-9]\\d{9}$")

    @JvmStatic
    fun isEmptyOrNull(string: String?): Boolean {
        // The trim drops every char up to space, and "null" in any letter case counts as empty.
        return string == null
                || string.trim { it <= ' ' }.isEmpty()
                || string.equals("null", true)
                || string == ""
    }

    @JvmStatic
    fun isEmptyOrZero(string: String?): Boolean {
        return string == null
                || string.trim { it <= ' ' }.isEmpty()
                || string.equals("null", true)
                || (string == "0")
                || (string == "0.0")
    }

    @JvmStatic
    fun isValidPhone(phone: String?): Boolean {
        return if (phone.isNullOrEmpty()) {
            false
        } else {
            PHONE_PATTERN.matcher(phone).matches()
        }
    }

    @JvmStatic
    fun normalizePhone(phone: String): String {
        var modifiedPhone = phone
        if (modifiedPhone.trim { it <= ' ' }.contains("+")) {
            modifiedPhone = modifiedPhone.replace("+", "").trim { it <= ' ' }
        }
        // Keep only the last 10 characters of longer numbers
        if (modifiedPhone.trim { it <= ' ' }.length > 10) {
            // For example, "+91 9876543210" loses its plus sign, is 12 characters long, and keeps
            // its last ten, "9876543210".
            modifiedPhone = modifiedPhone.substring(modifiedPhone.length - 10)
        }
        return modifiedPhone
    }
}
