/*
 * Composable that forwards all twelve of its arguments, unchanged and in the same order, to
 * AppTextFieldStyled.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.talrilor.kivihealth.ui.compose.component.AppTextFieldStyled

/**
 * No parameter has a default, so every caller must pass each value, including a possibly null
 * leadingIcon and maxLength, with types matching AppTextFieldStyled's positional parameters.
 */
@Composable
fun AppTextFieldComposable(
    modifier: Modifier,
    text: String,
    placeholder: String,
    leadingIcon: ImageVector?,
    trailingIcon: Long,
    imeAction: Int,
    fontSize: Float,
    onValueChange: (String) -> Unit,
    singleLine: Int,
    maxLines: Int,
    keyboardActions: KeyboardActions,
    maxLength: Int?
) {
    AppTextFieldStyled(
        modifier,
        text,
        placeholder,
        leadingIcon,
        trailingIcon,
        imeAction,
        fontSize,
        onValueChange,
        singleLine,
        maxLines,
        keyboardActions,
        maxLength
    )
}
