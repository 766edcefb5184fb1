/*
 * Gives null-or-empty and null-or-blank checks as properties. The blank checks also count
 * whitespace-only text, so "  " is blank but not empty.
 */
package org.galsavik.telemedicine.coreTemplate.extentions

public inline val String?.isNullOrEmpty: Boolean
    get() = this == null || length == 0

public inline val String?.isNotNullOrEmpty: Boolean
    get() = this != null && length > 0

public inline val String?.isNullOrBlank: Boolean
    get() = this == null || this.isBlank()

public inline val String?.isNotNullOrBlank: Boolean
    get() = this != null && !this.isBlank()
