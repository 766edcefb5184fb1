package com.talrilor.kivihealth.ui.editprofile.bankdetail

/** BankDetailFragment takes the bank screen's clicks (see FragmentBankDetailBindingImpl). */
interface BankDetailNavigator {
    fun onBankAction(action: Int)
}
