/*
 * Top-level helpers: string building through StringBuilder, resource lookup through the
 * application instance, dp/sp/px conversions, and thin wrappers over DrawScope calls. The draw
 * wrappers take colors, offsets and sizes as packed Long values and rebuild the Compose inline
 * classes before drawing. In each wrapper a bit mask replaces some arguments with fixed values.
 * rememberColorState and endCompositionGroups close Composer groups directly, so the caller must
 * already have opened the matching groups in the same order.
 */
@file:JvmName("ComposeUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.DynamicRange
import androidx.camera.core.impl.ImageInputConfig
import androidx.camera.core.impl.UseCaseConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.FontScaling
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.pack
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.velnovel.singular.mobile.sdk.bean.UInt16
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.material.internal.ViewUtils
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.model.response.CommonPrintResponse
import okio.Path

/**
 * Reads the string through the application singleton's resources, so it works without an Activity
 * but needs that instance to exist first.
 */
fun getStringRes(res: Int): String = KiviApplication.getInstance().resources.getString(res)

/** Drops [startIndex] characters from the start and [endCount] characters from the end of [str]. */
fun trimEnds(endCount: Int, startIndex: Int, str: String) = str.substring(startIndex, str.length - endCount)

fun appendObject(obj: Any?, str: String) = StringBuilder(str).append(obj).toString()

fun concatFragment(prefix: String, fragment: Fragment?, suffix: String?) = StringBuilder(prefix).append(fragment).append(suffix).toString()

/**
 * The two numbers are joined by between, for example ("a", "-", 1, 5) gives "a1-5".
 */
fun concatInts(prefix: String, between: String?, start: Int, end: Int) = StringBuilder(prefix).append(start).append(between).append(end).toString()

fun concatThree(a: String?, b: String?, c: String?) = a + b + c

fun concatBoolean(str: String, suffix: String?, boolean: Boolean) = StringBuilder(str).append(boolean).append(suffix).toString()

fun concatPath(path: Path?, prefix: String) = StringBuilder(prefix).append(path).toString()

fun newBuilder(initial: String?) = StringBuilder().append(initial)

fun buildIntSequence(prefix: String, first: Int, middle: String?, second: Int, suffix: String?) = StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

/**
 * flag is appended after first and second, not where it sits in the parameter list, for example
 * ("p", true, "x", "y", "!") gives "pxytrue!".
 */
fun buildBooleanSequence(prefix: String, flag: Boolean, first: String?, second: String?, suffix: String?) = StringBuilder(prefix).append(first).append(second).append(flag).append(suffix)

fun checkKeyCodes(s: Int, comma: Int, spaceBar: Int, period: Int, slash: Int) {
    Key(s)
    Key(comma)
    Key(spaceBar)
    Key(period)
    Key(slash)
}


/**
 * Closes four groups from the innermost out: a replace group, a node, then two more replace
 * groups; the caller's start calls must mirror this order or the composer's group stack falls out
 * of step.
 */
fun endCompositionGroups(composer: Composer) {
    composer.endReplaceGroup()
    composer.endNode()
    composer.endReplaceGroup()
    composer.endReplaceGroup()
}

fun putUInt16(uInt16: UInt16, hashMap: HashMap<String, Any>, key: String) {
    // Stores the wrapped value rather than the UInt16 object, and an existing entry under the same
    // key is overwritten.
    hashMap[key] = uInt16.value
}

fun appendResponses(builder: StringBuilder, first: CommonPrintResponse?, separator: String?, second: CommonPrintResponse?, suffix: String?) {
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(suffix)
}

fun appendStrings(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

fun appendBooleans(builder: StringBuilder, first: Boolean, separator: String?, second: Boolean, suffix: String?) {
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(suffix)
}

fun formatTextView(args: Array<Any?>, count: Int, format: String, textView: TextView) {
    // copyOf(count) cuts args to count entries or pads them with nulls, so with three args and
    // count 2 only the first two reach the format string.
    textView.text = String.format(format, *args.copyOf(count))
}

fun replaceDrmSession(current: DrmSession?, newSession: DrmSession?) {
    // Passing the same instance twice does nothing, so the session's acquire and release counts
    // are not changed.
    if (current === newSession) return
    // The new session is acquired before the old one is released.
    newSession?.acquire(null)

    current?.release(null)
}

fun attachFocusListeners(vararg editTexts: EditText) {
    if (editTexts.isEmpty()) return

    // One handler instance is shared by every field.
    val onFocusChangeListener = FocusChangeHandler(editTexts, 1)
    editTexts.forEach { editText ->
        editText.onFocusChangeListener = onFocusChangeListener
    }
    // Only the first field is given focus and the soft keyboard; the early return above keeps this
    // index from failing on an empty array.
    ViewUtils.requestFocusAndShowKeyboard(editTexts[0])
}

fun getDynamicRange(useCaseConfig: UseCaseConfig<*>): DynamicRange {
    val option = ImageInputConfig.OPTION_INPUT_DYNAMIC_RANGE
    // When the config sets no input dynamic range, the UNSPECIFIED default is returned.
    return (useCaseConfig.retrieveOption(option, DynamicRange.UNSPECIFIED) as DynamicRange)
}

// Does nothing beyond requiring a non-null owner.
fun requireOwner(lifecycleOwner: LifecycleOwner) {
}

fun toRoundedPx(dp: Float, density: Density): Int {
    val px = with(density) { Dp(dp).toPx() }
    // Both positive and negative infinity map to Int.MAX_VALUE; finite values round to nearest,
    // for example 10 dp at density 2.625 is 26.25 px and gives 26.
    return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
}

fun FontScaling.spToPxScaled(sp: Long): Float {
    val spUnit = 4294967296L
    // Throws IllegalStateException when the unit type of sp differs from the type built from
    // spUnit.
    check(TextUnit(sp).type == TextUnitType(spUnit)) { "Only Sp can convert to Px" }

    val scales = FontScaleConverterFactory
    // Below a font scale of 1.03 the scale is applied linearly; from 1.03 up, a nonlinear
    // converter for that scale is used when the factory has one.
    if (fontScale >= 1.03f) {
        val converter: FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
        // Without a converter the value falls back to the linear result, for example 14 sp at
        // scale 1.5 gives 21.
        return if (converter == null) fontScale * TextUnit(sp).value else converter.convertSpToDp(TextUnit(sp).value)
    }
    return fontScale * TextUnit(sp).value
}

/**
 * The sentinel value passes through unchanged; any other packed size has each axis divided by
 * density, for example 300x150 px at density 2 gives 150x75 dp.
 */
fun toDpSize(size: Long, density: Density): Long = if (size != 9205357640488583168L) {
    with(density) { DpSize(Size(size).width.toDp(), Size(size).height.toDp()).packedValue }
} else {
    9205357640488583168L
}

fun toPx(sp: Long, density: Density): Float {
    val spUnit = 4294967296L
    check(TextUnit(sp).type == TextUnitType(spUnit)) { "Only Sp can convert to Px" }
    // Goes sp to dp, then dp to px through the same Density, so font scale and screen density both
    // apply.
    return with(density) { TextUnit(sp).toDp().toPx() }
}

fun toSize(dpSize: Long, density: Density): Long = if (dpSize != 9205357640488583168L) {
    // The inverse of toDpSize: each dp axis is multiplied by density, and the same sentinel is
    // returned untouched.
    with(density) { Size(DpSize(dpSize).width.toPx(), DpSize(dpSize).height.toPx()).packedValue }
} else {
    9205357640488583168L
}

fun FontScaling.pxToSp(px: Float): Long {
    val scales = FontScaleConverterFactory
    if (fontScale < 1.03f) {
        // Below the 1.03 threshold the division is linear, for example 28 px at scale 1.0 gives
        // 28.
        return pack(4294967296L, px / fontScale).packedValue
    }

    val converter: FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
    // From the threshold up, the scale's converter maps back, and px / fontScale is used only when
    // the factory returns no converter.
    return pack(4294967296L, converter?.convertDpToSp(px) ?: (px / fontScale)).packedValue
}

/** Size that remains of [size] when it starts at [offset]. */
fun subtractOffset(size: Long, offset: Long): Long =
    Size(Size(size).width - Offset(offset).x, Size(size).height - Offset(offset).y).packedValue

// In the draw helpers below, each bit set in `defaults` selects the default value of the matching argument.
fun DrawScope.drawColorRect(color: Long, topLeft: Long, size: Long, alpha: Float, colorFilter: ColorFilter?, defaults: Int) {
    // With bit 2 set the rect starts at the origin; with bit 4 set its size is what remains of the
    // scope after that start, for example a 100x50 scope with offset (10,5) gives 90x45. Bit 8
    // forces alpha 1, bit 0x20 drops the color filter, and bit 0x40 picks BlendMode(3) over
    // BlendMode(0).
    val offset = if ((defaults and 2) != 0) 0L else topLeft
    drawRect(
        Color(color.toULong()),
        Offset(offset),
        Size(if ((defaults and 4) != 0) subtractOffset(this.size.packedValue, offset) else size),
        if ((defaults and 8) != 0) 1.0f else alpha,
        Fill,
        if ((defaults and 0x20) != 0) null else colorFilter,
        BlendMode(if ((defaults and 0x40) != 0) 3 else 0)
    )
}

fun DrawScope.drawRoundedRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, defaults: Int) {
    // Only bit 2 is read here; style is dereferenced with !!, so a null style throws even though
    // the type allows it.
    drawRoundRect(Color(color.toULong()), Offset(if ((defaults and 2) != 0) 0L else topLeft), Size(size), CornerRadius(cornerRadius), style!!, 1.0f, null, BlendMode(3))
}

fun DrawScope.drawPathWithColor(path: androidx.compose.ui.graphics.Path, color: Long, alpha: Float, stroke: Stroke?, defaults: Int) {
    // A null stroke is accepted only when bit 8 selects Fill; otherwise the !! throws.
    drawPath(path, Color(color.toULong()), if ((defaults and 4) != 0) 1.0f else alpha, if ((defaults and 8) != 0) Fill else stroke!!, null, BlendMode(3))
}


fun DrawScope.drawPathWithBrush(path: androidx.compose.ui.graphics.Path, brush: Brush, alpha: Float, stroke: Stroke?, defaults: Int) {
    // Unlike drawPathWithColor, bit 0x20 chooses BlendMode(3) and a clear bit gives BlendMode(0).
    drawPath(
        path,
        brush,
        if ((defaults and 4) != 0) 1.0f else alpha,
        if ((defaults and 8) != 0) Fill else stroke!!,
        null,
        BlendMode(if ((defaults and 0x20) != 0) 3 else 0)
    )
}

fun ContentDrawScope.drawContentBrush(brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, defaults: Int) {
    // Bit 0x40 is the only bit read; cap, path effect, color filter and blend mode are fixed.
    drawLine(brush, Offset(start), Offset(end), strokeWidth, StrokeCap(0), null, if ((defaults and 0x40) != 0) 1.0f else alpha, null, BlendMode(3))
}

fun ContentDrawScope.drawSolidColorRect(color: SolidColor, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, defaults: Int) {
    val offset = if ((defaults and 2) != 0) 0L else topLeft
    // Alpha is fixed at 1 here; bit 0x20 substitutes Fill so that a null style is allowed.
    drawRoundRect(
        color,
        Offset(offset),
        Size(if ((defaults and 4) != 0) subtractOffset(this.size.packedValue, offset) else size),
        CornerRadius(cornerRadius),
        1.0f,
        if ((defaults and 0x20) != 0) Fill else style!!,
        null,
        BlendMode(3)
    )
}

fun DrawScope.drawBrushRect(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, defaults: Int) {
    val offset = if ((defaults and 2) != 0) 0L else topLeft
    // Same offset and size rules as drawColorRect, plus bit 0x10 choosing Fill when style may be
    // null.
    drawRect(
        brush,
        Offset(offset),
        Size(if ((defaults and 4) != 0) subtractOffset(this.size.packedValue, offset) else size),
        if ((defaults and 8) != 0) 1.0f else alpha,
        if ((defaults and 0x10) != 0) Fill else style!!,
        if ((defaults and 0x20) != 0) null else colorFilter,
        BlendMode(3)
    )
}

fun DrawScope.drawCircle(color: Long, radius: Float, center: Long, style: DrawStyle?, blendMode: Int, defaults: Int) {
    // Bit 4 centers the circle in the scope and ignores center; bit 0x40 overrides the given blend
    // mode with BlendMode(3).
    drawCircle(
        Color(color.toULong()),
        radius,
        if ((defaults and 4) != 0) this.center else Offset(center),
        1.0f,
        if ((defaults and 0x10) != 0) Fill else style!!,
        null,
        BlendMode(if ((defaults and 0x40) != 0) 3 else blendMode)
    )
}

fun DrawScope.drawImage(
    image: ImageBitmap,
    srcOffset: Long,
    srcSize: Long,
    dstSize: Long,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: Int,
    defaults: Int
) {
    // The destination offset is always zero, and colorFilter is passed as given with no bit to
    // clear it. With bit 0x10 the image is drawn at its source size; bit 0x200 overrides
    // filterQuality with FilterQuality(1).
    drawImage(
        image,
        IntOffset(if ((defaults and 2) != 0) 0L else srcOffset),
        IntSize(srcSize),
        IntOffset(0L),
        IntSize(if ((defaults and 0x10) != 0) srcSize else dstSize),
        if ((defaults and 0x20) != 0) 1.0f else alpha,
        Fill,
        colorFilter,
        BlendMode(if ((defaults and 0x100) != 0) 3 else 0),
        FilterQuality(if ((defaults and 0x200) != 0) 1 else filterQuality)
    )
}

fun ContentDrawScope.drawImageWithFilter(image: ImageBitmap, blendModeColorFilter: BlendModeColorFilter) {
    // Draws the whole image at the origin at its own size.
    drawImage(image, Offset(0L), 1.0f, Fill, blendModeColorFilter, BlendMode(3))
}


fun lerpFloat(value: Float, start: Float, scale: Float, offset: Float): Float {
    // For example value 5, start 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
    return (value - start) * scale + offset
}

fun hashFloatBits(float: Float, prime: Int, initial: Int): Int {
    // Works on the float's raw bits, so 0.0f and -0.0f hash differently; Int overflow wraps
    // silently.
    return (float.toBits() + prime) * initial
}

fun getTextLength(editText: EditText): Int {
    return editText.text.toString().length
}

fun hashResponse(response: CommonPrintResponse, seed: Int, factor: Int): Int {
    return (response.hashCode() + seed) * factor
}

fun rememberColorState(color: Long, composer: Composer): MutableState<Color> {
    // rememberUpdatedState in the caller's composition
    val remembered = composer.rememberedValue()
    // On the first composition the slot holds Composer.Empty, so a new state is created and
    // stored; later compositions reuse the stored instance.
    val state = if (remembered === Composer.Empty) {
        mutableStateOf(Color(color.toULong())).also { composer.updateRememberedValue(it) }
    } else {
        remembered as MutableState<Color>
    }
    // The value is written on every call, so readers of the state see the latest color even when
    // the slot was reused.
    state.value = Color(color.toULong())
    return state.also {
        // Ends a replace group that the caller must have started before calling.
        composer.endReplaceGroup()
    }
}



fun DrawScope.drawLineWithStroke(color: Long, startValue: Float, endValue: Float, topLeft: Long, size: Long,
                                 alpha: Float, stroke: Stroke, defaults: Int) {
    // startValue is passed as the start angle and endValue as the sweep of an arc drawn without
    // its center, inside the box given by topLeft and size.
    drawArc(Color(color.toULong()), startValue, endValue, false, Offset(topLeft), Size(size),
        if ((defaults and 0x40) != 0) 1.0f else alpha, stroke, null, BlendMode(3))
}

fun DrawScope.drawColorLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, blendMode: Int, defaults: Int) {
    // Alpha is fixed at 1; bit 0x10 forces StrokeCap(0) and bit 0x100 replaces blendMode with
    // BlendMode(3).
    drawLine(
        Color(color.toULong()),
        Offset(start),
        Offset(end),
        strokeWidth,
        StrokeCap(if ((defaults and 0x10) != 0) 0 else cap),
        null,
        1.0f,
        null,
        BlendMode(if ((defaults and 0x100) != 0) 3 else blendMode)
    )
}
