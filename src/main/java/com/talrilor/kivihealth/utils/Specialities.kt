/*
 * Groups speciality names under sealed singletons. Pediatricians fills the shared names array when
 * its object is first initialized.
 */
package com.talrilor.kivihealth.utils

sealed class Specialities {
    data object Pediatricians : Specialities() {
        init {
            names = arrayOf(
                "Pediatrician",
                "Pediatric Surgeon",
                "Pediatric Dentist",
                "Pediatric Gastroenterologist",
                "Pediatric Orthopedician",
                "Pediatric Endocrinologist",
                "Pediatric Dermatologist",
                "Pediatric Orthopaedic Surgeon"
            )
        }

    }

    /**
     * This is unset until a subclass init assigns it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var names: Array<String>
}
