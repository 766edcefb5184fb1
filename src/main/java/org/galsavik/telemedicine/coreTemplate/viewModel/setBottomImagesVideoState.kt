/*
 * Sets isSelected on index 1 of bottomControlList, then passes the same value to
 * setBottomImagesCameraFlipState, so index 2 always follows it here.
 */
package org.galsavik.telemedicine.coreTemplate.viewModel

import org.galsavik.telemedicine.coreTemplate.model.bottomControlList

fun CoreTemplateViewModel.setBottomImagesVideoState(isSelected: Boolean) {
    bottomControlList[1] =
        bottomControlList[1].copy(
            isSelected = isSelected
        )
    setBottomImagesCameraFlipState(isSelected)
}
