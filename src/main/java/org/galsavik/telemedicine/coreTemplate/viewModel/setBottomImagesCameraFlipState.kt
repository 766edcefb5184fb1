/*
 * Replaces index 2 of the shared bottomControlList with a copy whose isSelected is the given
 * value.
 */
package org.galsavik.telemedicine.coreTemplate.viewModel

import org.galsavik.telemedicine.coreTemplate.model.bottomControlList

fun setBottomImagesCameraFlipState(isSelected: Boolean) {
    bottomControlList[2] =
        bottomControlList[2].copy(
            isSelected = isSelected
        )
}
