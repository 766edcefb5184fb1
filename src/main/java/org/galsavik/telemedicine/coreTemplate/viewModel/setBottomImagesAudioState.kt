/*
 * Replaces index 0 of the shared bottomControlList with a copy whose isSelected is the given
 * value.
 */
package org.galsavik.telemedicine.coreTemplate.viewModel

import org.galsavik.telemedicine.coreTemplate.model.bottomControlList

fun setBottomImagesAudioState(isSelected: Boolean) {
    bottomControlList[0] =
        bottomControlList[0].copy(
            isSelected = isSelected
        )
}
