/*
 * Declares no members; HealthParameterActivity implements it.
 */
package com.talrilor.kivihealth.ui.healthparameter

interface HealthParameterNavigator {}
