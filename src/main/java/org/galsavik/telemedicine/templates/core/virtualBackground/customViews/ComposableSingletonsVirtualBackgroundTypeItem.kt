/*
 * Holds a reusable cross-icon content lambda for virtual background type items.
 */
package org.galsavik.telemedicine.templates.core.virtualBackground.customViews

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.talrilor.kividoctors.R

import org.galsavik.telemedicine.coreTemplate.compose.ui.theme.TabsIndicator

/**
 * The lambda is stored once as a value, and its null contentDescription leaves the icon decorative
 * for accessibility services.
 */
internal val crossIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_cross),
        contentDescription = null,
        tint = TabsIndicator
    )
}
