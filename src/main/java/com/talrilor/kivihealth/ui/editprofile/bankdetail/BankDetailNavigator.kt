package com.talrilor.kivihealth.ui.editprofile.bankdetail

/**
 * Declares no members. BankDetailFragment implements it as a marker.
 */
interface BankDetailNavigator {

}
