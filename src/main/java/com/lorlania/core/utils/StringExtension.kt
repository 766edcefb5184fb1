package com.lorlania.core.utils

//region ***** Top-Level methods section ******


/**
 * the extension function that extends the String class
 * This methods checks for various condition on string like null check, empty check
 * The receiver is the nullable string object that is checked; surrounding whitespace is ignored.
 */
fun String?.isValidAndNotEmpty(): Boolean {
    // Null, empty and whitespace-only strings return false. For example, " " gives false and " a "
    // gives true.
    return this != null && this.trim().isNotEmpty() && this.trim().isNotEmpty()
}

//endregion
