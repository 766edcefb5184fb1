/*
 * Shows a rounded, bordered field with the caller's current selection text and a down arrow, and
 * opens a dropdown list when the field is pressed. The selection text is a caller-owned
 * MutableState that the menu overwrites on each pick. The Row's measured size is stored on layout
 * and then read to size the menu's width. Items render as plain strings or as Clinic names. The
 * getStyle extension turns a style resource into the TextStyle used for every label.
 */
package com.talrilor.kivihealth.ui.compose.component

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.data.db.model.Clinic

@Composable
fun AppDropDownMenu(modifier: Modifier, options: List<Any>, selectedOptionText: MutableState<String>,
                    backgroundColor: Color, contentColor: Color,
                    onItemSelected: (selectedItem: Any) -> Unit) {

    // Holds the Row's last measured size in pixels; it starts at zero, so the menu width is only
    // 60 px until the first layout pass has run.
    var textFieldSize by remember { mutableStateOf(androidx.compose.ui.geometry.Size.Zero) }
    // Open/closed state survives recomposition; press, item click and dismiss are the only
    // writers.
    var expanded = remember { mutableStateOf(false) }

    Box(
        modifier
            .pointerInput(Unit) { // for detecting tap
                // onPress fires on the initial touch, before release, so any press inside the Box
                // opens the menu.
                detectTapGestures(
                    onPress = {
                        expanded.value = true
                    })
            }
            .border(
                1.dp, colorResource(R.color.pitchColor),
                shape = RoundedCornerShape(30.dp)
            )
            .background(
                color = backgroundColor, shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The Row's padding is inside the measured area, so textFieldSize includes it.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp, vertical = 5.dp)
                .onGloballyPositioned { coordinates -> // This value is used to assign to the DropDown the same width
                    textFieldSize = coordinates.size.toSize()
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f, true) gives the text all space left after the icon, keeping the arrow at
            // the right edge.
            Text(
                text = selectedOptionText.value,
                style = R.style.PROFILE_BACKGROUND_SUB_TITLE.getStyle(
                color =  contentColor,
                fontSize = 12
            ), modifier = Modifier.weight(1f, true))
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_down),
                contentDescription = "",
                tint = Color.Unspecified
            )
        }

        // Closing through onDismissRequest (outside tap or back) leaves the selection unchanged.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier
                .background(
                    color = Color.White,
                    shape = RectangleShape
                )
                .clip(RoundedCornerShape(8.dp))
                .width(
                    width = with(LocalDensity.current) { (textFieldSize.width + 60).toDp() }
                )
        ) {
            // Only the first element decides how the list is rendered, so every option must share
            // that type or the cast on a later item throws. An empty list or another type produces
            // an empty menu.
            when (options.firstOrNull()) {
                is String -> {
                    options.forEach { option ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = option as String,
                                    style = R.style.PROFILE_BACKGROUND_SUB_TITLE.getStyle(
                                        color =  contentColor,
                                        fontSize = 12
                                    ),
                                    )
                            },
                            onClick = {
                                onItemSelected(option)
                                selectedOptionText.value = option as String
                                expanded.value = false
                            })
                    }
                }
                is Clinic -> {
                    // A Clinic with a null name is listed and stored as an empty string, but the
                    // callback still gets the whole Clinic object.
                    options.forEach { option ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = (option as Clinic).name ?: "",
                                    style = R.style.PROFILE_BACKGROUND_SUB_TITLE.getStyle(
                                        color =  contentColor,
                                        fontSize = 12
                                    ),
                                    )
                            },
                            onClick = {
                                onItemSelected(option)
                                selectedOptionText.value = (option as Clinic).name ?: ""
                                expanded.value = false
                            })
                    }
                }
                else -> {}
            }
        }
    }

}

/**
 * The text style of this style resource (its bold or normal weight) in the given colour and size
 * (sp), in the app's font.
 */
@Composable
fun Int.getStyle(color: Color, fontSize: Int): TextStyle {
    // Reads only the textStyle attribute from the style resource this Int refers to; if the style
    // does not set it, Typeface.NORMAL is the fallback.
    val attributes = LocalContext.current.obtainStyledAttributes(this, intArrayOf(android.R.attr.textStyle))
    // Tests just the bold bit, so BOLD_ITALIC (3 and 1 = 1) counts as bold and italic is dropped.
    val bold = attributes.getInt(0, Typeface.NORMAL) and Typeface.BOLD != 0
    // The TypedArray is recycled only after its value has been read, since reading after recycle
    // is not allowed.
    attributes.recycle()
    return TextStyle(
        color = color,
        fontSize = fontSize.sp,
        fontFamily = latoFontFamily,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal
    )
}
