package unnamed

import android.text.InputFilter

/**
 * Caps a field's text at [max] characters (the screens' fields set it in their filters).
 */
class MaxLengthInputFilter(max: Int) : InputFilter.LengthFilter(max)
