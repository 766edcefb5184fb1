/*
 * Two composables wrap BasicTextField in one shared decoration: an optional leading icon tinted
 * with the primary color, a placeholder shown only while the text is empty, and the editable field
 * in a box that fills the rest of the row. The text is hoisted, so the caller passes the current
 * value in and gets each edit back through the callback, and nothing here holds state. Both mask
 * input when keyboardType is Password. The first composable has a fixed look: 40dp tall, white,
 * single line. The second lets the caller set the background, border color, corner radius and line
 * count.
 */
package com.talrilor.kivihealth.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrilor.kividoctors.R

/**
 * The field shows only the text it is given, so the caller must store each value from
 * onValueChange and pass it back in; otherwise typing seems to do nothing.
 */
@Composable
fun AppTextField(
    modifier : Modifier = Modifier,
    text: String,
    placeholder: String,
    icon: ImageVector ? = null,
    onValueChange: (String) -> Unit,
    imeAction: ImeAction,
    keyboardType: KeyboardType,
    keyboardActions: KeyboardActions
) {
    // The height is exactly 40dp and singleLine is true, so long input scrolls sideways instead of
    // wrapping. The border and background use the same 10dp rounded shape, so the white fill stays
    // inside the rounded outline.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .border(
                width = 1.dp,
                color = colorResource(R.color.color_AFAFAF),
                shape = RoundedCornerShape(10.dp)
            )
            .background(Color.White, RoundedCornerShape(10.dp)),
        textStyle = TextStyle(
            color = colorResource(R.color.textColorNew),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = latoFontFamily
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction,
        ),
        keyboardActions = keyboardActions,
        singleLine = true,

        visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,

        cursorBrush = SolidColor(colorResource(R.color.colorPrimary)),

        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // When icon is null, neither the icon nor the spacer is added, so the text starts
                // right at the row's 10dp horizontal padding.
                if (icon != null) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        tint = colorResource(R.color.colorPrimary),
                    )
                    // An empty Spacer with 10dp start padding is 10dp wide, which sets the gap
                    // between the icon and the text.
                    Spacer(modifier = Modifier.padding(start = 10.dp))
                }
                // weight(1f) gives this box all the row width left after the icon and spacer, so
                // the whole area past the icon can be tapped and edited.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder and the field overlap at TopStart in the same box, and the
                    // placeholder goes away as soon as text is non-empty.
                    if (text.isEmpty()) {
                        Text(
                            text = placeholder,
                            style = TextStyle(
                                color = colorResource(R.color.textColorLite),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = latoFontFamily
                            )
                        )
                    }

                    // The decoration box must call innerTextField exactly once; this call is where
                    // the editable text and cursor appear.
                    innerTextField()
                }
            }
        }
    )
}



/**
 * fontSize is not a text size: it becomes the corner radius in dp for both border and background,
 * while text stays at 14sp. The default 10f gives the same 10dp corners as the other overload.
 * borderColor is a color resource id passed to colorResource, unlike backgroundColor, which is
 * used directly.
 */
@Composable
fun AppTextFieldStyled(
    modifier: Modifier = Modifier,
    text: String,
    placeHolder: String,
    leadingIcon: ImageVector? = null,
    backgroundColor: Color,
    borderColor: Int,
    fontSize: Float = 10.0f,
    onValueChanged: (String) -> Unit,
    imeAction: ImeAction = ImeAction.Next,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardActions: KeyboardActions = KeyboardActions(),
    lines: Int? = null,
) {
    // Unlike the first overload, the height is only a 40dp minimum, so more lines can make the
    // field taller. lines sets both minLines and maxLines: null gives 1 and 1, and lines = 3 gives
    // a field that is always three lines tall and scrolls past that.
    BasicTextField(
        value = text,
        onValueChange = onValueChanged,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp)
            .border(
                width = 1.dp,
                color = colorResource(borderColor),
                shape = RoundedCornerShape(fontSize.dp)
            )
            .background(backgroundColor, RoundedCornerShape(fontSize.dp)),
        textStyle = TextStyle(
            color = colorResource(R.color.textColorNew),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = latoFontFamily
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = keyboardType,
            imeAction = imeAction,
        ),
        keyboardActions = keyboardActions,
        minLines = lines?: 1 ,
        maxLines = lines?: 1,
        visualTransformation = if (keyboardType == KeyboardType.Password)
            PasswordVisualTransformation() else VisualTransformation.None,
        cursorBrush = SolidColor(colorResource(R.color.colorPrimary)),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The layout below is the same as in AppTextField, with leadingIcon in place of
                // icon.
                if (leadingIcon != null) {
                    Icon(
                        imageVector = leadingIcon,
                        contentDescription = null,
                        tint = colorResource(R.color.colorPrimary),
                    )
                    Spacer(modifier = Modifier.padding(start = 10.dp))
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder depends only on text being empty, so a field with lines = 3
                    // still shows it on the first line only.
                    if (text.isEmpty()) {
                        Text(
                            text = placeHolder,
                            style = TextStyle(
                                color = colorResource(R.color.textColorLite),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = latoFontFamily
                            )
                        )
                    }
                    // As in the first overload, innerTextField is called once, after the
                    // placeholder, so the editable text is drawn on top of it.
                    innerTextField()
                }
            }
        }
    )
}
