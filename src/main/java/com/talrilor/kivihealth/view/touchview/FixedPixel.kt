package com.talrilor.kivihealth.view.touchview

/**
 * Which point of the image stays in place when the view's size or orientation changes.
 */
enum class FixedPixel {
    CENTER, TOP_LEFT, BOTTOM_RIGHT
}
