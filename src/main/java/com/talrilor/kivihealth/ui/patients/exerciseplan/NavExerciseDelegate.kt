/*
 * Lets a host activity set the toolbar title for exercise plan screens.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan

interface NavExerciseDelegate {

    fun setToolbarTitle(title: String?)
}
