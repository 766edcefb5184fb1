/*
 * Open class with no members that other classes can extend.
 */
package com.talrilor.kivihealth.model.response

open class DentalViewItem {}
