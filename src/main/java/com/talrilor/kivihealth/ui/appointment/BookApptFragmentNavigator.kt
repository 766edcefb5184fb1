/*
 * Empty marker interface; it declares no methods for implementers.
 */
package com.talrilor.kivihealth.ui.appointment

interface BookApptFragmentNavigator {
}
