/*
 * Actions JhhConsultHistoryActivity implements: going back and opening the filter screen.
 */
package com.talrilor.kivihealth.ui.jhh

interface JhhConsultHistoryNavigator {
    fun goBack()

    fun showFilterPage()
}
