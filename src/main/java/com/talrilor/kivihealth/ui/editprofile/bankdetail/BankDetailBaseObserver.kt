package com.talrilor.kivihealth.ui.editprofile.bankdetail

import android.view.View
import androidx.databinding.BaseObservable
import com.talrilor.kividoctors.BR

// Property ids passed to notifyPropertyChanged are the generated binding ids
class BankDetailBaseObserver : BaseObservable() {
    var panEditVisibility: Int = 0
    var panVisibility: Int = 0
    var chequeVisibility: Int = 0

    /**
     * Only this property notifies in its setter. Every other property needs an explicit
     * notifyPropertyChanged after assignment, or bound views keep the old value.
     */
    var progressVisibility: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.verifyButton)
        }

    var editable = false

    var chequeAccountNumber: String? = null

    /** Whether each field may still be edited: only while nothing is stored for it. */
    var isEditPanNumber = true
    var isEditChequeAccountNumber = true
    var isEditChequeIfsc = true
    var isEditChequeHolder = true
    var isEditChequeType = true

    /** The screen the binding's clicks go to. */
    var navigator: BankDetailNavigator? = null

    var chequeIfsc: String? = null

    var chequeHolderName: String? = null

    var chequeAccountType: String? = null

    var panNumber: String? = null

    var panHolderName: String? = null

    var chequeFileName: String? = null

    var chequeDetailsVisibility: Int = 0

    var hintVisibility: Int = 0

    var panDetailsVisibility: Int = 0



    /**
     * True maps to VISIBLE, false to GONE, so a hidden section takes no layout space. The change
     * is notified here.
     */
    fun setPanDetailsVisible(set: Boolean){
        panDetailsVisibility = if(set) View.VISIBLE else View.GONE
        notifyPropertyChanged(BR.verifyLogoCancelCheqVisibility)
    }

    fun setChequeDetailsVisible(set: Boolean){
        chequeDetailsVisibility = if(set) View.VISIBLE else View.GONE
        notifyPropertyChanged(BR.verifyLogoPanCardVisibility)
    }


}
