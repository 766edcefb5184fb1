/*
 * Top-level helpers that read typed options from a CameraX UseCaseConfig, fill SurfaceCombination
 * lists, build strings and hash values, and resolve a view's size for Coil. Option readers either
 * pass a fallback to retrieveOption, which is returned when the option is unset, or pass none
 * where the option must be present, and then cast the result. computeViewSize calls
 * resolveDimension once per axis and returns null as soon as one axis cannot be resolved. The
 * functions keep no state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("CaptureConfigUtilsKt")

package unnamed

import android.net.Uri
import android.util.Range

import androidx.camera.core.CameraSelector
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.internal.TargetConfig
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import coil.size.Dimension
import coil.size.RealViewSizeResolver
import coil.size.Size

import com.velnovel.singular.mobile.sdk.bean.UInt16
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.gms.internal.gtm.zzzi

import java.nio.ByteBuffer

import kotlin.reflect.KClass

fun writeSampleData(output: TrackOutput, array: ParsableByteArray, sampleSize: Int) {
    output.sampleData(array, sampleSize)
}

/**
 * Returns null when no selector is stored under that id.
 */
fun getCameraSelector(config: UseCaseConfig<*>): CameraSelector? {
    // CameraX 1.5 has no UseCaseConfig.OPTION_CAMERA_SELECTOR; an option is found by its id.
    return config.retrieveOption(Config.Option.create("camerax.core.useCase.cameraSelector", CameraSelector::class.java), null)
}

/**
 * Has no fallback, so the capture type must already be set; the value is cast straight to
 * CaptureType.
 */
fun getCaptureType(config: UseCaseConfig<*>): UseCaseConfigFactory.CaptureType {
    return config.retrieveOption(UseCaseConfig.OPTION_CAPTURE_TYPE) as UseCaseConfigFactory.CaptureType
}

fun getSessionConfig(config: UseCaseConfig<*>): SessionConfig? {
    return config.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, null) as SessionConfig?
}

/**
 * Delay and duration are summed in milliseconds, then scaled to nanoseconds: a 100 ms delay plus a
 * 300 ms duration gives 400,000,000.
 */
fun getDurationNanos(spec: VectorizedDurationBasedAnimationSpec<*>): Long {
    val offset = spec.delayMillis
    return (spec.durationMillis + offset) * 1000000L
}

fun getOptionUnpacker(config: UseCaseConfig<*>): SessionConfig.OptionUnpacker? {
    return config.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, null) as SessionConfig.OptionUnpacker?
}

/**
 * Reads the surface occupancy priority with no fallback; getIntOptionOrZero below reads the same
 * option but returns 0 when it is unset.
 */
fun getRequiredIntOption(config: UseCaseConfig<*>): Int {
    return config.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY) as Int
}

fun getIntOptionOrZero(config: UseCaseConfig<*>): Int {
    return config.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, 0) as Int
}

fun getTargetFpsRange(config: UseCaseConfig<*>): Range<Int>? {
    return config.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE, null) as Range<Int>?
}

fun getRequiredTargetName(config: UseCaseConfig<*>): String {
    return config.retrieveOption(TargetConfig.OPTION_TARGET_NAME) as String
}

/**
 * Returns defaultName when no target name is set, so passing null as the default can yield null.
 */
fun getTargetNameOrDefault(config: UseCaseConfig<*>, defaultName: String?): String? {
    return config.retrieveOption(TargetConfig.OPTION_TARGET_NAME, defaultName) as String?
}

// CameraX 1.5 has neither UseCaseEventConfig nor UseCase.EventCallback; the option is found by its id.
fun getEventCallback(config: UseCaseConfig<*>): Any? {
    // The caller receives the stored callback as Any and must cast it; the result is null when
    // none is set.
    return config.retrieveOption(Config.Option.create("camerax.core.useCaseEventCallback", Any::class.java), null)
}

/**
 * Returns the value stored under OPTION_HIGH_RESOLUTION_DISABLED, or false when it is unset;
 * isSecondaryOptionEnabled does the same for OPTION_ZSL_DISABLED.
 */
fun isCaptureOptionEnabled(config: UseCaseConfig<*>): Boolean {
    return config.retrieveOption(UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, false) as Boolean
}

fun isSecondaryOptionEnabled(config: UseCaseConfig<*>): Boolean {
    return config.retrieveOption(UseCaseConfig.OPTION_ZSL_DISABLED, false) as Boolean
}

/**
 * s comes first and the Uri's string form follows, so "img:" with a Uri of "a/b" gives "img:a/b".
 */
fun appendUri(uri: Uri, s: String): String {
    return StringBuilder(s).append(uri).toString()
}

fun throwNullBuffer(buffer: ByteBuffer) {
    throw NullPointerException()
}

/**
 * The list keeps a reference to combination, so later changes to it show in the list; the returned
 * empty combination is for the caller to fill next.
 */
fun addSurfaceCombination(list: java.util.ArrayList<SurfaceCombination>, combination: SurfaceCombination): SurfaceCombination {
    list.add(combination)
    return SurfaceCombination()
}

fun addPaddedSize(size: Int, padding: Int, extra: Int): Int {
    return zzzi.zzC(size) + padding + extra
}

/**
 * Integer division truncates before offset is added: value 10, multiplier 3, divisor 4 and offset
 * 1 give 7 + 1 = 8, which beats minimum 5; value 1 gives 0 + 1 = 1, raised to 5.
 */
fun computeScaledDimension(value: Int, multiplier: Int, divisor: Int, offset: Int, minimum: Int): Int {
    return Math.max(value * multiplier / divisor + offset, minimum)
}

fun ViewModelProvider.Factory.createViewModel(modelClass: Class<ViewModel>, extras: CreationExtras): ViewModel {
    return this.create(modelClass)
}

fun throwCreateUnsupported(modelClass: Class<*>) {
    throw UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.")
}

/**
 * When value is null the builder receives the text "null" before suffix, for example "null,".
 */
fun appendUInt16(value: UInt16?, builder: StringBuilder, suffix: String) {
    builder.append(value?.value)
    builder.append(suffix)
}

fun joinWithSeparator(first: Int, second: Int, separator: String): String {
    return first.toString() + separator + second
}

/**
 * number goes between third and fourth, not first: (7, "a", "b", "c", "d") gives "abc7d". The
 * builder is returned so more text can be appended.
 */
fun concatFiveParts(number: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
    return StringBuilder(first).append(second).append(third).append(number).append(fourth)
}

fun concatLongParts(value: Long, first: String, second: String): StringBuilder {
    return StringBuilder(first).append(value).append(second)
}

// packedColor is the packed color value, not an ARGB int
fun provideColor(packedColor: Long, local: DynamicProvidableCompositionLocal<Color>): ProvidedValue<*> {
    // toULong keeps the Long's bits unchanged, so Color receives the packed value as is, even one
    // with the top bit set.
    return local.provides(Color(packedColor.toULong()))
}

/**
 * Int arithmetic wraps on overflow; a hash of 5, seed 1 and factor 31 give (5 + 1) * 31 = 186.
 * hashString and hashList use the same formula.
 */
fun hashTextStyle(seed: Int, factor: Int, style: TextStyle): Int {
    return (style.hashCode() + seed) * factor
}

fun hashString(seed: Int, factor: Int, s: String): Int {
    return (s.hashCode() + seed) * factor
}

/**
 * toString turns a null s into "null", so null counts as length 4: offset 2 gives 6 for null and 4
 * for "ab".
 */
fun getStringLengthWithOffset(offset: Int, s: String?): Int {
    return s.toString().length + offset
}

fun hashList(list: List<*>, seed: Int, factor: Int): Int {
    return (list.hashCode() + seed) * factor
}

fun addSurfaceConfigPair(type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize, combination: SurfaceCombination, secondType: SurfaceConfig.ConfigType, secondSize: SurfaceConfig.ConfigSize) {
    combination.addSurfaceConfig(SurfaceConfig.create(type, size))
    combination.addSurfaceConfig(SurfaceConfig.create(secondType, secondSize))
}

/**
 * The config goes into combination, but combination1 is what gets added to list, and the two may
 * be different objects.
 */
fun addConfigAndCombination(type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize, combination: SurfaceCombination, list: java.util.ArrayList<SurfaceCombination>, combination1: SurfaceCombination): SurfaceCombination {
    combination.addSurfaceConfig(SurfaceConfig.create(type, size))
    list.add(combination1)
    return SurfaceCombination()
}

/**
 * Tries size, then fallbackSize, each minus padding, and keeps the first positive result. Size 100
 * with padding 20 gives Pixels(80); size -1, fallback 50 and padding 10 give Pixels(40); null when
 * neither is positive. A size of -2 returns Undefined before padding is applied.
 */
fun resolveDimension(size: Int, fallbackSize: Int, padding: Int): Dimension? {
    if (size == -2) {
        return Dimension.Undefined
    }
    val available = size - padding
    if (available > 0) {
        return Dimension.Pixels(available)
    }
    val fallbackAvailable = fallbackSize - padding
    if (fallbackAvailable > 0) {
        return Dimension.Pixels(fallbackAvailable)
    }
    return null
}

fun computeViewSize(resolver: RealViewSizeResolver<*>): Size? {
    val view = resolver.view
    val layoutParams = view.layoutParams
    // Both axes start at -1 when there are no layout params; resolveDimension never accepts that
    // value, so the view's current size is used instead.
    var layoutHeight = -1
    val layoutWidth = if (layoutParams != null) layoutParams.width else -1
    val width = view.width
    val subtractPadding = resolver.subtractPadding
    var horizontalPadding = 0
    if (subtractPadding) {
        val paddingLeft = view.paddingLeft
        horizontalPadding = view.paddingRight + paddingLeft
    }
    // A null width ends the call before any height is read.
    val widthDimension = resolveDimension(layoutWidth, width, horizontalPadding) ?: return null
    val heightLayoutParams = view.layoutParams
    if (heightLayoutParams != null) {
        layoutHeight = heightLayoutParams.height
    }
    val height = view.height
    var verticalPadding = 0
    if (subtractPadding) {
        val paddingTop = view.paddingTop
        verticalPadding = view.paddingBottom + paddingTop
    }
    val heightDimension = resolveDimension(layoutHeight, height, verticalPadding) ?: return null
    return Size(widthDimension, heightDimension)
}

/**
 * Unlike createViewModel above, this function passes extras on through the two-argument create.
 */
fun createViewModelFromKClass(factory: ViewModelProvider.Factory, modelClass: KClass<ViewModel>, extras: CreationExtras): ViewModel {
    return factory.create(modelClass.java, extras)
}
