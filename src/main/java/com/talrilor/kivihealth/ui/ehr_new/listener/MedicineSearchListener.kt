/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package com.talrilor.kivihealth.ui.ehr_new.listener

interface MedicineSearchListener
