/*
 * Receives the id of a dental entry whose deletion was confirmed.
 */
package com.talrilor.kivihealth.ui.dentalchart

interface NavDentalDelegate {
    fun onDeleteConfirmed(dentalId: String)
}
