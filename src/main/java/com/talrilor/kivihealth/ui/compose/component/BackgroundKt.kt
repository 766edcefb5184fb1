/*
 * Builds layered screen backgrounds: appBackground paints a colour header over a full-height fill,
 * and the two kivi wrappers put caller content above it inside a white Surface. Box draws children
 * in order, so appBackground always goes first and the content or card lands on top.
 * kiviCardBackground also wraps the content in CardBackground, a padded, rounded Card.
 */
package com.talrilor.kivihealth.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.talrilor.kividoctors.R

@Composable
fun CardBackground(modifier: Modifier, content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(25.dp)

    Card(
        modifier = modifier.padding(20.dp),
        shape = shape,
        backgroundColor = Color.Unspecified,
        contentColor = Color.Unspecified
    ) {
        content()
    }
}

// Primary-coloured header strip above the app background colour filling the rest.
@Composable
fun appBackground() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .size(100.dp)
                .background(colorResource(id = R.color.colorPrimary), shape = RectangleShape)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = R.color.app_bg_color), shape = RectangleShape)
        )
    }
}

@Composable
fun kiviBackground(modifier: Modifier, content: @Composable () -> Unit) {
    Surface(
        modifier = modifier,
        color = Color.White
    ) {
        Box(modifier = modifier) {
            appBackground()
            // Drawn after appBackground, so the content overlays both coloured boxes.
            content()
        }
    }
}

@Composable
fun kiviCardBackground(modifier: Modifier, content: @Composable () -> Unit) {
    // Always fills the screen whatever the caller passes; the modifier only reaches the inner Box
    // and the card.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.White
    ) {
        Box(modifier = modifier) {
            appBackground()
            // The card adds its own 20.dp padding on top of the modifier the Box already applied.
            CardBackground(modifier = modifier, content = content)
        }
    }
}
