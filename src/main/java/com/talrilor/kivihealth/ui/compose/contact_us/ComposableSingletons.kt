/*
 * Keeps the contact-us screen's composable slot contents as top-level lambda values, so each is
 * built once and reused rather than recreated per call; @JvmField exposes each as a plain static
 * field.
 */
package com.talrilor.kivihealth.ui.compose.contact_us

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.compose.component.latoFontFamily

@JvmField
val ContactUsScreenLambda: @Composable () -> Unit = { TopBar() }

/**
 * Placeholder for the message field, drawn at 14sp normal weight in the lite text color.
 */
@JvmField
val messageHintLambda: @Composable () -> Unit = {
    Text(
        "Type your message",
        style = TextStyle(
            color = colorResource(id = R.color.textColorLite),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = latoFontFamily
        )
    )
}

/**
 * The RowScope receiver matches a Material button's content slot.
 */
@JvmField
val sendButtonLambda: (@Composable RowScope.() -> Unit) = {
    Text(
        "Send", color = colorResource(id = R.color.white), fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = latoFontFamily, textAlign = TextAlign.Center
    )
}
