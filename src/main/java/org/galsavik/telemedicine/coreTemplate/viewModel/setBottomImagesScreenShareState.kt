/*
 * Replaces index 5 of the shared bottomControlList with a copy whose isSelected is the given
 * value.
 */
package org.galsavik.telemedicine.coreTemplate.viewModel

import org.galsavik.telemedicine.coreTemplate.model.bottomControlList

fun setBottomImagesScreenShareState(isSelected: Boolean) {
    bottomControlList[5] =
        bottomControlList[5].copy(
            isSelected = isSelected
        )
}
