/*
 * Supplies the row content for a renew button: a centred, bold, 12sp white label reading "Renew"
 * in latoFontFamily.
 */
package com.talrilor.kivihealth.ui.compose.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.ui.compose.component.latoFontFamily

/**
 * Typed as a RowScope extension, so it can only be invoked where a RowScope receiver exists, such
 * as a Material Button's content slot.
 */
internal val RenewButtonLambda: @Composable() RowScope.() -> Unit = {
    Text(
        text = "Renew",
        color = colorResource(id = R.color.white),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = latoFontFamily,
        textAlign = TextAlign.Center,
    )
}
