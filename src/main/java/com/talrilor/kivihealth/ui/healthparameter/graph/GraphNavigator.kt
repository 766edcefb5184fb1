package com.talrilor.kivihealth.ui.healthparameter.graph

/**
 * Callbacks the graph screen provides for add and delete outcomes and for delete prompts.
 */
interface GraphNavigator {

    fun checkAddParamResult()
    fun onDelete()
    fun checkDeleteParamResult()

}
