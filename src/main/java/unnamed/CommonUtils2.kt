package unnamed

import android.annotation.SuppressLint
import android.hardware.camera2.CaptureResult
import android.text.TextUtils
import android.widget.EditText
import androidx.camera.core.Logger
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Path
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.utils.SingleEvent
import kotlin.jvm.internal.Intrinsics
import org.otwebrtc.Logging

object CommonUtils {

    /**
     * @param editText EditText
     * @return Boolean true if edit-text is empty otherwise return false
     */
    @JvmStatic
    fun isTextEmpty(editText: EditText): Boolean {
        // Whitespace-only text counts as not empty.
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
     * Merge two Configs
     *
     *
     * options on configA will override the conflict options on configB.
     *
     * @param configA Config?
     * @param configB Config?
     * @return OptionsBundle
     */
    @JvmStatic
    @SuppressLint("RestrictedApi")
    fun mergeOptions(configA: Config?, configB: Config?): OptionsBundle {
        // With both configs null, the shared OptionsBundle.G is returned.
        if (configA == null && configB == null) {
            return OptionsBundle.G
        }

        // The builder starts from configB's options, so configA entries override them one by one.
        val builder =
            if (configB != null)
                MutableOptionsBundle.P(configB)
            else
                MutableOptionsBundle.O()

        // Overrides the conflict options in the ConfigB with ConfigA option.
        configA?.l()?.forEach { mergeOption(builder, configB, configA, it) }

        return OptionsBundle.N(builder)
    }

    /**
     * Merge one Config Option
     *
     *
     * options on configA will override the conflict options on configB.
     *
     * @param builder MutableOptionsBundle
     * @param configB Config?
     * @param configA Config
     * @param option Option<*>
     */
    @JvmStatic
    @SuppressLint("RestrictedApi")
    @Suppress("UNCHECKED_CAST")
    fun mergeOption(
        builder: MutableOptionsBundle,
        configB: Config?,
        configA: Config,
        option: Config.Option<*>
    ) {
        // ResolutionSelector needs to be checked as sub-properties before replacing.
        if (option == ImageOutputConfig.n) {
            val resolutionSelectorB =
                configB!!.p(
                    ImageOutputConfig.n,
                    null
                )
            val resolutionSelectorA =
                configA.p(
                    ImageOutputConfig.n,
                    null
                )
            // The priority always comes from configA, even when configB's selector is the one
            // kept.
            val optionPriority =
                configA.x(
                    ImageOutputConfig.n
                )
            // When only one side has a selector, that one is used unchanged.
            val newResolutionSelector: ResolutionSelector? =
                if (resolutionSelectorA == null) {
                    resolutionSelectorB
                } else if (resolutionSelectorB == null) {
                    resolutionSelectorA
                } else {
                    // Start from configB's sub-properties and override them with
                    // the non-null ones of configA.
                    val newResolutionSelectorBuilder = ResolutionSelector.Builder(0)
                    newResolutionSelectorBuilder.a = resolutionSelectorB.a
                    newResolutionSelectorBuilder.b = resolutionSelectorB.b
                    if (resolutionSelectorA.a != null) {
                        newResolutionSelectorBuilder.a = resolutionSelectorA.a
                    }
                    if (resolutionSelectorA.b != null) {
                        newResolutionSelectorBuilder.b = resolutionSelectorA.b
                    }
                    newResolutionSelectorBuilder.a()
                }
            builder.Q(
                ImageOutputConfig.n,
                optionPriority,
                newResolutionSelector
            )
        } else {
            val optionPriority =
                configA.x(option as Config.Option<Any>)
            builder.Q(
                option as Config.Option<Any>,
                optionPriority,
                configA.e(option)
            )
        }
    }

    @JvmStatic
    fun addFlashExif(
        cameraCaptureResult: CameraCaptureResult,
        exifBuilder: ExifData.Builder
    ) {
        // The mapping below depends on the FlashState ordinal, so reordering that enum changes the
        // written values.
        val flashState = cameraCaptureResult.e()
        if (flashState == CameraCaptureMetaData.FlashState.UNKNOWN) {
            // No flash exif added
        } else {
            // Add FLASH exif info
            var flash: Int
            flash = when (flashState.ordinal) {
                1 -> 0x20
                2 -> 0x0
                3 -> 0x1
                else -> {
                    Logger.g("ExifData")
                    return
                }
            }
            // Only the value 1 (ordinal 3) has the low bit set, so LightSource "4" is added just
            // for that case.
            if ((flash and 0x1) == 1) {
                exifBuilder.c(
                    "LightSource",
                    "4",
                    exifBuilder.a
                )
            }
            // Flash is written as a decimal string. For example, 0x20 is written as "32".
            exifBuilder.c(
                "Flash",
                flash.toString(),
                exifBuilder.a
            )
        }
    }

    // Calls itself, so it never returns normally.
    @JvmStatic
    fun getCaptureResult(): CaptureResult = getCaptureResult()

    @JvmStatic
    fun complexComposableLambda(key: Int, composer: Composer, key1: Int, block: (Composer, Int) -> Unit) {
        // key goes to F before the block is passed to w.
        composer.F(key)
        composer.w(key1, block)
    }

    @JvmStatic
    fun weightModifier(): Modifier = ColumnScopeInstance.a.b(true)

    @JvmStatic
    fun putText(etText: EditText, json: JsonObject, key: String) {
        // An empty field is stored as "" rather than omitted. An existing property with the same
        // key is replaced.
        json.addProperty(key, etText.text.toString())
    }

    @JvmStatic
    fun postResourceEvent(resource: Resource, result: MutableLiveData<SingleEvent<Resource>>) {
        // postValue may be called from any thread. If several values are posted before delivery,
        // only the last reaches observers.
        result.postValue(SingleEvent(resource))
    }

    // Appends the parts and reports the result as a runtime error.
    @JvmStatic
    fun appendAndFail(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
        b(builder.toString())
    }

    @JvmStatic
    fun clipToPath(canvas: Canvas, path: Path) {
        canvas.q(path, 1)
    }

    @JvmStatic
    fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
        // Integer division truncates. For example, (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 = 11. A
        // divisor of 0 throws ArithmeticException, and the Int product wraps on overflow.
        return value * multiplier / divisor + offset
    }

    @JvmStatic
    fun ulongHashStep(value: Long, offset: Int, multiplier: Int): Int {
        // The sum and product are Int arithmetic and wrap on overflow.
        return (ULong.a(value) + offset) * multiplier
    }

    @JvmStatic
    fun listHashStep(list: ArrayList<*>, offset: Int, multiplier: Int): Int {
        // The result depends on the list contents through hashCode. For example, hashCode 1,
        // offset 30 and multiplier 31 give 961.
        return (list.hashCode() + offset) * multiplier
    }

    @JvmStatic
    fun getFromEnd(list: ArrayList<*>, offsetFromEnd: Int): Any? {
        // An offset of 1 returns the last element. For size 5 and offset 2, index 3 is read. An
        // offset of 0 or greater than the size throws IndexOutOfBoundsException.
        return list[list.size - offsetFromEnd]
    }

    @JvmStatic
    fun stringWithCapacity(capacity: Int, text: String): String {
        // The capacity only presizes the builder, so the result equals text. A negative capacity
        // throws NegativeArraySizeException.
        return StringBuilder(capacity).append(text).toString()
    }

    @JvmStatic
    fun concatNumber(number: Int, prefix: String, suffix: String): String {
        // For example, ("id=", 5, ";") gives "id=5;".
        return StringBuilder(prefix).append(number).append(suffix).toString()
    }

    @JvmStatic
    fun concatWithCapacity(capacity: Int, first: String, second: String, third: String): String {
        return StringBuilder(capacity).append(first).append(second).append(third).toString()
    }

    @JvmStatic
    fun appendRecyclerViewInfo(view: RecyclerView, builder: StringBuilder): String {
        // The caller's builder keeps the appended text, and the whole builder content is returned.
        builder.append(view.C())
        return builder.toString()
    }

    @JvmStatic
    fun concatTwoNumbers(prefix: String, first: Int, middle: String, second: Int, suffix: String): String {
        // For example, ("(", 3, "x", 4, ")") gives "(3x4)".
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString()
    }

    @JvmStatic
    fun concat(first: String, second: String): String {
        return StringBuilder(first).append(second).toString()
    }

    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String, second: String): String {
        // This returns the full builder content, including text appended earlier, not just the two
        // parts.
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
        // The flag is appended as "true" or "false".
        builder.append(flag)
        builder.append(last)
        return builder.toString()
    }

    @JvmStatic
    fun appendFlagAndChar(builder: StringBuilder, flag: Boolean, character: Char): String {
        builder.append(flag)
        // For example, (true, ';') appends "true;".
        builder.append(character)
        return builder.toString()
    }

    @JvmStatic
    fun builderWithNumber(number: Int, prefix: String, first: String, second: String, third: String): StringBuilder {
        return StringBuilder(prefix).append(number).append(first).append(second).append(third)
    }

    @JvmStatic
    fun checkedBuilder(value: Any?, expression: String): StringBuilder {
        // value and expression only go to Intrinsics.e. The returned builder is always new and
        // empty.
        Intrinsics.e(value, expression)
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
    fun appendAndLog(builder: StringBuilder, text: String, tag: String) {
        builder.append(text)
        // The whole builder content is logged under tag, not just text.
        Logging.d(tag, builder.toString())
    }

    @JvmStatic
    fun appendWithNumber(builder: StringBuilder, first: String, second: String, number: Int, last: String) {
        // The builder is changed in place and nothing is returned.
        builder.append(first)
        builder.append(second)
        builder.append(number)
        builder.append(last)
    }
}
