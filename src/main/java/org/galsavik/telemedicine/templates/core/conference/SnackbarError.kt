package org.galsavik.telemedicine.templates.core.conference

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The text of the meeting's error snackbar (e.g. no network). */
@Composable
fun SnackbarError(error: String) {
    Text(text = error, color = Color.White)
}
