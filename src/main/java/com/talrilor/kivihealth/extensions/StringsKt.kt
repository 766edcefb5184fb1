/*
 * True when the string parses as a Double: "12.5" passes, "12a" fails.
 */
package com.talrilor.kivihealth.extensions

val String.isValidNumber: Boolean
    get() = toDoubleOrNull() != null
