/*
 * Declares no members; EditProfileActivity implements it only as a type.
 */
package com.talrilor.kivihealth.ui.editprofile

interface EditProfileNavigator {
}
