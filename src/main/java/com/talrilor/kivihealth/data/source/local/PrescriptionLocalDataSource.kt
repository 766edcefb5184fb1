/*
 * A prescription local data source class with no members, fields or state.
 */
package com.talrilor.kivihealth.data.source.local

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PrescriptionLocalDataSource {
}
