/*
 * Declares one callback, checkResult, for an implementing screen to handle.
 */
package com.talrilor.kivihealth.ui.healthparameter.updateparameter

interface UpdateParameterNavigator {

    fun checkResult()

}
