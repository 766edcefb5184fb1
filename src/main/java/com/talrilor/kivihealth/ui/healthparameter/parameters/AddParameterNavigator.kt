/*
 * Actions the add-parameter screen provides for setup, submission and finishing.
 */
package com.talrilor.kivihealth.ui.healthparameter.parameters

interface AddParameterNavigator {

    fun checkResult()
    fun typeSpinner()
    fun onSubmitHealth()
    fun setCheckBox()

}
