/*
 * A fixed set of user roles, each a singleton object.
 */
package com.talrilor.kivihealth.utils

sealed class Role {
    data object Owner : Role()
    data object Admin : Role()
    data object Nurse : Role()
    data object Receptionist : Role()
    data object Consultant : Role()
}
