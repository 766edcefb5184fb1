package unnamed

import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.DynamicRange
import androidx.camera.core.impl.ImageInputConfig
import androidx.camera.core.impl.UseCaseConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.SizeKt
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpKt
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.FontScaling
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.unit.TextUnitType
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

fun getStringRes(res: Int): String = KiviApplication.getInstance().resources.getString(res)

/** Drops [startIndex] characters from the start and [endCount] characters from the end of [str]. */
fun trimEnds(endCount: Int, startIndex: Int, str: String) = str.substring(startIndex, str.length - endCount)

/**
 * A null obj is appended as the text "null" and not skipped; the same holds for every nullable
 * argument in the builders below.
 */
fun appendObject(obj: Any?, str: String) = StringBuilder(str).append(obj).toString()

fun concatFragment(prefix: String, fragment: Fragment?, suffix: String?) = StringBuilder(prefix).append(fragment).append(suffix).toString()

fun concatInts(prefix: String, between: String?, start: Int, end: Int) = StringBuilder(prefix).append(start).append(between).append(end).toString()

/**
 * Null arguments become the text "null", so concatThree(null, "a", null) gives "nullanull".
 */
fun concatThree(a: String?, b: String?, c: String?) = a + b + c

fun concatBoolean(str: String, suffix: String?, boolean: Boolean) = StringBuilder(str).append(boolean).append(suffix).toString()

fun concatPath(path: Path?, prefix: String) = StringBuilder(prefix).append(path).toString()

fun newBuilder(initial: String?) = StringBuilder().append(initial)

fun buildIntSequence(prefix: String, first: Int, middle: String?, second: Int, suffix: String?) = StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

/**
 * The flag is written after first and second, not where its parameter sits; ("p", true, "a", "b",
 * "s") gives "pabtrues".
 */
fun buildBooleanSequence(prefix: String, flag: Boolean, first: String?, second: String?, suffix: String?) = StringBuilder(prefix).append(first).append(second).append(flag).append(suffix)

fun checkKeyCodes(s: Int, comma: Int, spaceBar: Int, period: Int, slash: Int) {
    Key(s)
    Key(comma)
    Key(spaceBar)
    Key(period)
    Key(slash)
}


fun endCompositionGroups(composer: Composer) {
    composer.J()
    composer.K()
    composer.J()
    composer.J()
}

fun putUInt16(uInt16: UInt16, hashMap: HashMap<String, Any>, key: String) {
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
    // copyOf(count) cuts args down to count entries or pads them with nulls, which format prints
    // as "null"; a negative count throws NegativeArraySizeException.
    textView.text = String.format(format, *args.copyOf(count))
}

fun replaceDrmSession(current: DrmSession?, newSession: DrmSession?) {
    // Identical references, including two nulls, leave both sessions untouched; otherwise the new
    // session is called before the current one, and a null side is skipped.
    if (current === newSession) return
    newSession?.s(null)

    current?.t(null)
}

fun attachFocusListeners(vararg editTexts: EditText) {
    // Returning early here keeps editTexts[0] below from going out of bounds.
    if (editTexts.isEmpty()) return

    // One listener instance is shared by every field instead of one per field.
    val onFocusChangeListener = FocusChangeHandler(editTexts, 1)
    editTexts.forEach { editText ->
        editText.onFocusChangeListener = onFocusChangeListener
    }
    ViewUtils.g(editTexts[0])
}

fun getDynamicRange(useCaseConfig: UseCaseConfig<*>): DynamicRange {
    val option = ImageInputConfig.e
    return (useCaseConfig.p(option, DynamicRange.c) as DynamicRange)
}

// Does nothing beyond requiring a non-null owner.
fun requireOwner(lifecycleOwner: LifecycleOwner) {
}

fun toRoundedPx(dp: Float, density: Density): Int {
    val px = density.N0(dp)
    // Either infinity gives Int.MAX_VALUE and NaN rounds to 0; finite values round half up, so 2.5
    // gives 3 and -2.5 gives -2.
    return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
}

fun FontScaling.spToPxScaled(sp: Long): Float {
    val spUnit = 4294967296L
    // Fails with the shown message unless the unit packed into sp equals spUnit.
    check(TextUnitType.a(TextUnit.b(sp), spUnit)) { "Only Sp can convert to Px" }

    val scales = FontScaleConverterFactory.a
    // Below 1.03 the scale is linear: 14 sp at fontScale 1.0 gives 14; at 1.03 or above, a missing
    // converter falls back to the same product.
    if (fontScale >= 1.03f) {
        val converter: FontScaleConverter? = FontScaleConverterFactory.a(fontScale)
        return if (converter == null) fontScale * TextUnit.c(sp) else converter.b(TextUnit.c(sp))
    }
    return fontScale * TextUnit.c(sp)
}

/**
 * This value is returned unchanged rather than converted; toSize treats it the same way.
 */
fun toDpSize(size: Long, density: Density): Long = if (size != 9205357640488583168L) {
    DpKt.b(density.C0(Size.d(size)), density.C0(Size.b(size)))
} else {
    9205357640488583168L
}

fun toPx(sp: Long, density: Density): Float {
    val spUnit = 4294967296L
    check(TextUnitType.a(TextUnit.b(sp), spUnit)) { "Only Sp can convert to Px" }
    return density.N0(density.a0(sp))
}

fun toSize(dpSize: Long, density: Density): Long = if (dpSize != 9205357640488583168L) {
    SizeKt.a(density.N0(DpSize.b(dpSize)), density.N0(DpSize.a(dpSize)))
} else {
    9205357640488583168L
}

fun FontScaling.pxToSp(px: Float): Long {
    val scales = FontScaleConverterFactory.a
    // Inverse of spToPxScaled: below 1.03, or with no converter, 28 px at fontScale 2.0 gives 14
    // sp.
    if (fontScale < 1.03f) {
        return TextUnitKt.d(4294967296L, px / fontScale)
    }

    val converter: FontScaleConverter? = FontScaleConverterFactory.a(fontScale)
    return TextUnitKt.d(4294967296L, converter?.a(px) ?: (px / fontScale))
}

/** Size that remains of [size] when it starts at [offset]. */
fun subtractOffset(size: Long, offset: Long): Long =
    SizeKt.a(Size.d(size) - Offset.e(offset), Size.b(size) - Offset.f(offset))

// In the draw helpers below, each bit set in `defaults` selects the default value of the matching argument.
fun DrawScope.drawColorRect(color: Long, topLeft: Long, size: Long, alpha: Float, colorFilter: ColorFilter?, defaults: Int) {
    // The offset is resolved first because the default size under bit 4 is y() minus this offset.
    val offset = if ((defaults and 2) != 0) 0L else topLeft
    Z(
        color,
        offset,
        if ((defaults and 4) != 0) subtractOffset(y(), offset) else size,
        if ((defaults and 8) != 0) 1.0f else alpha,
        Fill,
        if ((defaults and 0x20) != 0) null else colorFilter,
        if ((defaults and 0x40) != 0) 3 else 0
    )
}

fun DrawScope.drawRoundedRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, defaults: Int) {
    i1(color, if ((defaults and 2) != 0) 0L else topLeft, size, cornerRadius, style, 1.0f, null, 3)
}

fun DrawScope.drawPathWithColor(path: androidx.compose.ui.graphics.Path, color: Long, alpha: Float, stroke: Stroke?, defaults: Int) {
    Y(path, color, if ((defaults and 4) != 0) 1.0f else alpha, if ((defaults and 8) != 0) Fill else stroke, null, 3)
}


fun DrawScope.drawPathWithBrush(path: androidx.compose.ui.graphics.Path, brush: Brush, alpha: Float, stroke: Stroke?, defaults: Int) {
    M0(
        path,
        brush,
        if ((defaults and 4) != 0) 1.0f else alpha,
        if ((defaults and 8) != 0) Fill else stroke,
        null,
        if ((defaults and 0x20) != 0) 3 else 0
    )
}

fun ContentDrawScope.drawContentBrush(brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, defaults: Int) {
    T0(brush, start, end, strokeWidth, 0, null, if ((defaults and 0x40) != 0) 1.0f else alpha, null, 3)
}

fun ContentDrawScope.drawSolidColorRect(color: SolidColor, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, defaults: Int) {
    // As in drawColorRect, the default size depends on the offset already chosen.
    val offset = if ((defaults and 2) != 0) 0L else topLeft
    E0(
        color,
        offset,
        if ((defaults and 4) != 0) subtractOffset(y(), offset) else size,
        cornerRadius,
        1.0f,
        if ((defaults and 0x20) != 0) Fill else style,
        null,
        3
    )
}

fun DrawScope.drawBrushRect(brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, defaults: Int) {
    // Bit 4 derives size from y() minus the chosen offset, so the offset must be resolved before
    // it.
    val offset = if ((defaults and 2) != 0) 0L else topLeft
    W(
        brush,
        offset,
        if ((defaults and 4) != 0) subtractOffset(y(), offset) else size,
        if ((defaults and 8) != 0) 1.0f else alpha,
        if ((defaults and 0x10) != 0) Fill else style,
        if ((defaults and 0x20) != 0) null else colorFilter,
        3
    )
}

fun DrawScope.drawCircle(color: Long, radius: Float, center: Long, style: DrawStyle?, blendMode: Int, defaults: Int) {
    j0(
        color,
        radius,
        if ((defaults and 4) != 0) c1() else center,
        1.0f,
        if ((defaults and 0x10) != 0) Fill else style,
        null,
        if ((defaults and 0x40) != 0) 3 else blendMode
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
    // The destination offset is always 0L, and bit 0x10 makes the destination size equal srcSize.
    f1(
        image,
        if ((defaults and 2) != 0) 0L else srcOffset,
        srcSize,
        0L,
        if ((defaults and 0x10) != 0) srcSize else dstSize,
        if ((defaults and 0x20) != 0) 1.0f else alpha,
        if ((defaults and 0x40) != 0) Fill else null,
        colorFilter,
        if ((defaults and 0x100) != 0) 3 else 0,
        if ((defaults and 0x200) != 0) 1 else filterQuality
    )
}

fun ContentDrawScope.drawImageWithFilter(image: ImageBitmap, blendModeColorFilter: BlendModeColorFilter) {
    R(image, 0L, 1.0f, Fill, blendModeColorFilter, 3)
}


fun lerpFloat(value: Float, start: Float, scale: Float, offset: Float): Float {
    // For example value 5, start 1, scale 2 and offset 3 give 11.
    return (value - start) * scale + offset
}

fun hashFloatBits(float: Float, prime: Int, initial: Int): Int {
    // Int overflow wraps silently; hashResponse below behaves the same way.
    return (float.toBits() + prime) * initial
}

fun getTextLength(editText: EditText): Int {
    // Counts UTF-16 chars, so a character outside the Basic Multilingual Plane counts as 2.
    return editText.text.toString().length
}

fun hashResponse(response: CommonPrintResponse, s: Int, l: Int): Int {
    return (response.hashCode() + s) * l
}

fun rememberColorState(color: Long, composer: Composer): MutableState<Color> {
    return SnapshotStateKt.k(Color(color.toULong()), composer).also {
        composer.J()
    }
}



fun DrawScope.drawLineWithStroke(color: Long, startValue: Float, endValue: Float, topLeft: Long, size: Long,
                                 alpha: Float, stroke: Stroke, defaults: Int) {
    W0(color, startValue, endValue, topLeft, size,
        if ((defaults and 0x40) != 0) 1.0f else alpha, stroke, null, 3)
}

fun DrawScope.drawColorLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, blendMode: Int, defaults: Int) {
    X(
        color,
        start,
        end,
        strokeWidth,
        if ((defaults and 0x10) != 0) 0 else cap,
        null,
        1.0f,
        null,
        if ((defaults and 0x100) != 0) 3 else blendMode
    )
}
