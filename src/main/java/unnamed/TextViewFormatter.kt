package unnamed

import android.widget.TextView
import com.talrilor.kivihealth.KiviApplication

/**
 * Small text helpers the screens and dialogs share.
 */
object TextViewFormatter {
    /** Length of the view's text (0 when it has none). */
    @JvmStatic
    fun getTextLength(view: TextView?): Int = view?.text?.length ?: 0

    /** Same as [getTextLength]. */
    @JvmStatic
    fun textLength(view: TextView?): Int = getTextLength(view)

    /** a + b + c; a null part counts as "". */
    @JvmStatic
    fun concatThree(a: String?, b: String?, c: String?): String = (a ?: "") + (b ?: "") + (c ?: "")

    /** Formats the first [count] of [args] with [format] and shows the result in [view]. */
    @JvmStatic
    fun setFormattedText(args: Array<out Any?>, count: Int, format: String, view: TextView?) {
        view?.text = String.format(format, *args.copyOf(count))
    }

    /** Same as [setFormattedText]. */
    @JvmStatic
    fun formatAndSet(args: Array<out Any?>, count: Int, format: String, view: TextView?) = setFormattedText(args, count, format, view)

    /** Same as [getStringRes]. */
    @JvmStatic
    fun fromConstant(resId: Int): String = getStringRes(resId)

    /** The app's string resource [resId]. */
    @JvmStatic
    fun getStringRes(resId: Int): String = KiviApplication.getInstance().getString(resId)
}
