/*
 * Keeps two composable lambdas as fields of nested objects so the login-limit screen reuses one
 * instance of each instead of building new lambdas.
 */
package com.talrilor.kivihealth.ui.compose.login_limit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.talrilor.kivihealth.ui.compose.component.latoFontFamily
import com.talrilor.kividoctors.R

internal object ComposableSingletons {
    object LoginLimitErrorActivityKt {
        /**
         * Draws only TopLogo and nothing else.
         */
        val contentLambda: @Composable () -> Unit = {
            TopLogo()
        }

        // Label shown inside the "Done" button
        val doneButtonLambda: @Composable RowScope.() -> Unit = {
            Text(
                text = "Done",
                color = colorResource(R.color.white),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = latoFontFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
