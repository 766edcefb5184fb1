/*
 * Declares no methods; MedicinesAdapter implements it as a plain marker.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

interface OnAddListener {

}
