package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets at most [digits] characters follow a field's decimal point (the glass values: 0 for visual
 * acuity, 1 or 2 for sphere and cylinder): once the text holds a point, typing after it stops there,
 * and a second point is refused. Text without a point ("6/9", "120/80", names) and text set whole
 * (setText hands an empty dest) pass.
 */
class MaxLengthInputFilter(private val digits: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val point = dest.indexOf('.')
        if (point < 0) return null
        if (source.subSequence(start, end).contains('.')) return ""
        return if (dstart > point && dest.length - (dend - dstart) + (end - start) - point - 1 > digits) "" else null
    }
}
