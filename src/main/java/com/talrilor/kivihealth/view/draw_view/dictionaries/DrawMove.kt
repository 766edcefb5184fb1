package com.talrilor.kivihealth.view.draw_view.dictionaries

import android.graphics.Path
import com.talrilor.kivihealth.view.draw_view.enums.DrawingMode

/** One stroke of the DrawView: its path and the pen it was drawn with. */
class DrawMove(
    val path: Path,
    val color: Int,
    val width: Int,
    val mode: DrawingMode
)
