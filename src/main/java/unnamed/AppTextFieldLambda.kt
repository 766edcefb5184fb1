/*
 * Wraps one set of AppTextField arguments in a function that takes a Composer and an int, so the
 * same call can be run again later with identical values. The file-level suppression is what
 * allows the internal updateChangedFlags to be called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.talrilor.kivihealth.ui.compose.component.AppTextField

class AppTextFieldLambda(
    val modifier: Modifier,
    val text: String,
    val label: String,
    val icon: ImageVector,
    val onValueChange: (String) -> Unit,
    val keyboardType: Int,
    val maxLines: Int,
    val keyboardActions: KeyboardActions,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, asInt: Int) {
        // The second invoke argument is ignored. Instead, the stored flags have their lowest bit
        // set and go through updateChangedFlags before being handed to AppTextField.
        AppTextField(
            modifier = modifier,
            value = text,
            label = label,
            icon = icon,
            onValueChange = onValueChange,
            keyboardType = keyboardType,
            maxLines = maxLines,
            keyboardActions = keyboardActions,
            composer,
            updateChangedFlags(this@AppTextFieldLambda.flags or 1)
        )
    }

}
