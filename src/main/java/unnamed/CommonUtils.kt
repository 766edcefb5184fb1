/*
 * Stateless helpers shared by screens: reading EditText text, posting values to LiveData, clipping
 * a Compose canvas, small integer scaling and hash steps, and building strings with StringBuilder.
 * Nothing is kept between calls, and the methods that take a builder change the caller's
 * StringBuilder in place, so any earlier content stays in front of what they append.
 */
package unnamed

import android.text.TextUtils
import android.widget.EditText
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.utils.SingleEvent

/**
 * Small helpers the screens share.
 */
object CommonUtils {

    /**
     * @param editText EditText
     * @return Boolean true if edit-text is empty otherwise return false
     */
    @JvmStatic
    fun isTextEmpty(editText: EditText): Boolean {
        // Whitespace counts as text here, so a field holding only spaces gives false.
        return TextUtils.isEmpty(editText.text.toString())
    }

    /**
     * @param cause Throwable?
     * @return Nothing
     */
    @JvmStatic
    fun failUnreachable(cause: Throwable?): Nothing =
        throw NullPointerException()

    /**
     * Stores the field's current text as a string property under key, and JsonObject replaces any
     * property already stored under the same key.
     */
    @JvmStatic
    fun putText(etText: EditText, json: JsonObject, key: String?) {
        json.addProperty(key, etText.text.toString())
    }

    /** Posts [resource] to [result] (from any thread). */
    @JvmStatic
    fun <T> postResource(resource: T, result: MutableLiveData<T>) {
        // If several posts arrive before the main thread runs, observers see only the last value.
        result.postValue(resource)
    }

    /**
     * Each call wraps the value in a new SingleEvent before posting, so even an equal resource is
     * posted as a fresh wrapper.
     */
    @JvmStatic
    fun <T> postResourceEvent(resource: T, result: MutableLiveData<SingleEvent<T>>) {
        result.postValue(SingleEvent(resource))
    }

    // Appends the parts and reports the result as a runtime error.
    @JvmStatic
    fun appendAndFail(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
        // Appends to the caller's builder, so earlier content comes first: a builder holding "x"
        // with 3, "a", "b", "c" fails with "x3abc". error() throws IllegalStateException, so this
        // method never returns normally.
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
        error(builder.toString())
    }

    @JvmStatic
    fun clipToPath(canvas: Canvas, path: Path) {
        // Intersect narrows the current clip to the area that is also inside path, for all later
        // drawing on this canvas.
        canvas.clipPath(path, ClipOp.Intersect)
    }

    @JvmStatic
    fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
        // Multiplies before dividing, and integer division truncates toward zero: value 7,
        // multiplier 3, divisor 2, offset 1 gives 21 / 2 = 10, plus 1 is 11. A divisor of 0 throws
        // ArithmeticException, and a large product wraps.
        return value * multiplier / divisor + offset
    }

    @JvmStatic
    fun ulongHashStep(value: Long, offset: Int, multiplier: Int): Int {
        // toULong keeps the same 64 bits, so value 5 hashes to 5, and with offset 1 and multiplier
        // 31 the step gives 186. Int overflow wraps.
        return (value.toULong().hashCode() + offset) * multiplier
    }

    @JvmStatic
    fun listHashStep(list: ArrayList<*>, offset: Int, multiplier: Int): Int {
        return (list.hashCode() + offset) * multiplier
    }

    @JvmStatic
    fun getFromEnd(list: ArrayList<*>, offsetFromEnd: Int): Any? {
        // offsetFromEnd 1 returns the last element, and with size 5 and offset 2 the index is 3.
        // An offset of 0, or one above the size, is out of range and throws.
        return list[list.size - offsetFromEnd]
    }

    @JvmStatic
    fun stringWithCapacity(capacity: Int, text: String): String {
        // capacity only sizes the initial buffer, so the result always equals text.
        return StringBuilder(capacity).append(text).toString()
    }

    @JvmStatic
    fun concatNumber(number: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(number).append(suffix).toString()
    }

    @JvmStatic
    fun concatWithCapacity(capacity: Int, first: String, second: String, third: String): String {
        return StringBuilder(capacity).append(first).append(second).append(third).toString()
    }

    @JvmStatic
    fun appendRecyclerViewInfo(view: RecyclerView, builder: StringBuilder): String {
        // The caller's builder keeps the appended text, and the whole builder content is returned.
        // The RecyclerView's own label for error messages: itself, its adapter, layout and context.
        builder.append(" ").append(view.toString()).append(", adapter:").append(view.adapter)
            .append(", layout:").append(view.layoutManager).append(", context:").append(view.context)
        return builder.toString()
    }

    @JvmStatic
    fun concatTwoNumbers(prefix: String, first: Int, middle: String, second: Int, suffix: String): String {
        // For example, prefix "a", 1, "-", 2, "b" gives "a1-2b".
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
    }

    @JvmStatic
    fun concat(first: String, second: String): String {
        return StringBuilder(first).append(second).toString()
    }

    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }

    @JvmStatic
    fun appendWithFlag(builder: StringBuilder, first: String, second: String, flag: Boolean, last: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(flag)
        builder.append(last)
        return builder.toString()
    }

    @JvmStatic
    fun appendFlagAndChar(builder: StringBuilder, flag: Boolean, character: Char): String {
        builder.append(flag)
        // flag false and '!' add "false!", and the returned string holds the builder's whole
        // content.
        builder.append(character)
        return builder.toString()
    }

    @JvmStatic
    fun builderWithNumber(number: Int, prefix: String, first: String, second: String, third: String): StringBuilder {
        // Returns the builder itself rather than a string, so the caller can keep appending.
        return StringBuilder(prefix).append(number).append(first).append(second).append(third)
    }

    @JvmStatic
    fun checkedBuilder(value: Any?, expression: String): StringBuilder {
        // A null value throws "<expression> must not be null". The returned builder is always new
        // and empty.
        if (value == null) throw NullPointerException("$expression must not be null")
        return StringBuilder()
    }

    @JvmStatic
    fun appendNumberAndThree(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    fun appendWithNumber(builder: StringBuilder, first: String, second: String, number: Int, last: String) {
        builder.append(first)
        builder.append(second)
        builder.append(number)
        builder.append(last)
    }
}
