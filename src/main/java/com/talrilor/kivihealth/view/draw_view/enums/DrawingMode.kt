package com.talrilor.kivihealth.view.draw_view.enums

/** What a finger stroke on the DrawView does: draw in the pen's colour, or erase. */
enum class DrawingMode { DRAW, ERASER }
