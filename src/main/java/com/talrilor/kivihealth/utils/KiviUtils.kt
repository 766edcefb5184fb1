package com.talrilor.kivihealth.utils

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.talrilor.kivihealth.config.AppConfig
import com.talrilor.kivihealth.data.AppDataManager
import com.talrilor.kivihealth.data.db.model.Clinic
import com.talrilor.kivihealth.data.db.model.Patient
import com.talrilor.kivihealth.data.db.model.prescription.Medicine
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shared helpers of the app: dates and times (shown as "dd MMM, yyyy", sent as "yyyy-MM-dd",
 * timestamps in seconds), numbers, text, keyboard, pickers, voice input and PDF files.
 */
object KiviUtils {

    private const val DISPLAY_DATE = "dd MMM, yyyy"
    private const val ISO_DATE = "yyyy-MM-dd"
    private const val UTC_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    /** The forms dates arrive in, tried in this order when a date's form is not given. */
    private val KNOWN_DATE_FORMATS = arrayOf(
        UTC_DATE_TIME, DATE_TIME, "yyyy-MM-dd hh:mm:ss aa", "yyyy-MM-dd HH:mm", ISO_DATE, "dd-MM-yyyy HH:mm:ss",
        "dd-MM-yyyy", "dd/MM/yyyy", "M/d/yyyy", DISPLAY_DATE, "dd MMM, yy hh:mm aa", "MMMM yyyy", "yyyy"
    )

    private fun format(pattern: String): SimpleDateFormat =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply {
            if (pattern.contains("'Z'")) timeZone = TimeZone.getTimeZone("UTC")
        }

    private fun parse(date: String?, pattern: String): Date? =
        if (date.isNullOrBlank()) null else try {
            format(pattern).apply { isLenient = false }.parse(date.trim())
        } catch (e: Exception) {
            null
        }

    /** The first known form that reads the whole text: "Dec 15, 2026" is no "MMMM yyyy" date of the year 15. */
    private fun parseAny(date: String?): Date? = date?.trim()?.let { text ->
        KNOWN_DATE_FORMATS.firstNotNullOfOrNull { pattern ->
            val at = ParsePosition(0)
            format(pattern).apply { isLenient = false }.parse(text, at)?.takeIf { at.index == text.length }
        }
    }

    // ---- dates and times ----

    /** "hh:mm a" (e.g. "02:30 PM") to "HH:mm" ("14:30"); text that does not parse comes back as it is. */
    @JvmStatic
    fun convertTime12To24(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        val date = parse(time.uppercase(Locale.ENGLISH), "hh:mm a") ?: return time
        return format("HH:mm").format(date)
    }

    /** The current time in whole seconds since the epoch. */
    @JvmStatic
    fun getCurrentTimestampSeconds(): Long = System.currentTimeMillis() / 1000

    /** The current time in whole seconds since the epoch. */
    @JvmStatic
    fun getCurrentTime(): Long = getCurrentTimestampSeconds()

    /** Seconds since the epoch, three months before now: the start of the first appointment sync. */
    @JvmStatic
    fun getTimestampThreeMonthsAgo(): Long =
        Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.timeInMillis / 1000

    /** Text in the form `from` rewritten in the form `to`; text that does not parse comes back as it is. */
    @JvmStatic
    fun reformatDate(date: String?, from: String, to: String): String =
        parse(date, from)?.let { format(to).format(it) } ?: (date ?: "")

    @JvmStatic
    fun reformatDateWithPatterns(date: String?, from: String, to: String): String = reformatDate(date, from, to)

    /** A date in any of the forms the app receives, shown in `pattern`; unknown text comes back as it is. */
    @JvmStatic
    fun formatDateForDisplay(date: String?, pattern: String): String =
        parseAny(date)?.let { format(pattern).format(it) } ?: (date ?: "")

    @JvmStatic
    fun formatDateWithPattern(pattern: String, date: Date): String? = try {
        format(pattern).format(date)
    } catch (e: Exception) {
        null
    }

    /** A server time (UTC, ISO 8601) in the device's time zone, in `pattern`; "" when it does not parse. */
    @JvmStatic
    fun formatUtcToLocal(utc: String?, pattern: String): String =
        parse(utc, UTC_DATE_TIME)?.let { SimpleDateFormat(pattern, Locale.ENGLISH).format(it) } ?: ""

    /** The display form, e.g. "05 Jan, 2024". */
    @JvmStatic
    fun formatDateDayMonthYear(date: Date): String = format(DISPLAY_DATE).format(date)

    /** The server form, e.g. "2024-01-05". */
    @JvmStatic
    fun formatDateYmd(date: Date): String = format(ISO_DATE).format(date)

    /** The appointment form, e.g. "1/5/2024". */
    @JvmStatic
    fun formatDateSlashed(date: Date): String = format("M/d/yyyy").format(date)

    @JvmStatic
    fun formatMonthYear(date: Date): String = format("MMMM yyyy").format(date)

    @JvmStatic
    fun formatYear(date: Date): String = format("yyyy").format(date)

    /** A display date ("05 Jan, 2024") in the server form ("2024-01-05"); other text comes back as it is. */
    @JvmStatic
    fun convertDisplayDateToIso(date: String?): String = reformatDate(date, DISPLAY_DATE, ISO_DATE)

    @JvmStatic
    fun getCurrentDateIso(): String = formatDateYmd(Date())

    @JvmStatic
    fun getTodayDate(): String = formatDateYmd(Date())

    @JvmStatic
    fun dateToString(date: Date): String = formatDateYmd(date)

    /** A picked date as the server takes it. */
    @JvmStatic
    fun toServerDateFormat(date: String?): String = formatDateForDisplay(date, ISO_DATE)

    /** A time in milliseconds as a server date. */
    @JvmStatic
    fun timestamp2NormalDate(millis: Long): String? = format(ISO_DATE).format(Date(millis))

    /** A timestamp in seconds as "yyyy-MM-dd HH:mm:ss"; null for none. */
    @JvmStatic
    fun formatTimestamp(seconds: Long?): String? =
        if (seconds == null || seconds <= 0) null else format(DATE_TIME).format(Date(seconds * 1000))

    /** A timestamp in seconds as a display date and time. */
    @JvmStatic
    fun formatDate(seconds: Long): String = format("$DISPLAY_DATE hh:mm a").format(Date(seconds * 1000))

    @JvmStatic
    fun formatTime12Hour(hour: Int, minute: Int): String =
        format("hh:mm a").format(Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }.time)

    /** Milliseconds of `text` read in `pattern`, or 0 when it does not parse. */
    @JvmStatic
    fun parseDateToMillis(text: String?, pattern: String): Long = parse(text, pattern)?.time ?: 0L

    @JvmStatic
    fun parseTimestampMillis(text: String?, pattern: String): Long = parseDateToMillis(text, pattern)

    /** Seconds of a date in any received form, or 0. */
    @JvmStatic
    fun parseDateTimeToSeconds(date: String?): Long = (parseAny(date)?.time ?: 0L) / 1000

    /** Seconds of a date ("yyyy-MM-dd" or display) and a time ("HH:mm" or "hh:mm a"), or 0. */
    @JvmStatic
    fun parseDateAndTimeToSeconds(date: String?, time: String?): Long {
        val day = parseAny(date) ?: return 0L
        val hm = convertTime12To24(time).split(":")
        return Calendar.getInstance().apply {
            this.time = day
            set(Calendar.HOUR_OF_DAY, hm.getOrNull(0)?.toIntOrNull() ?: 0)
            set(Calendar.MINUTE, hm.getOrNull(1)?.toIntOrNull() ?: 0)
        }.timeInMillis / 1000
    }

    /**
     * A template's text removed from a write box where it stands as whole lines: "cough" leaves
     * "Dry cough\n" in "Dry cough\ncough\n".
     */
    @JvmStatic
    fun removeLines(text: String, line: String): String =
        text.replace(Regex("(?m)^" + Regex.escape(line) + "\n"), "")

    /** Whole years from a date of birth to today, as text; "0" when it does not parse. */
    @JvmStatic
    fun getAgeString(dob: String): String {
        val birth = parseAny(dob) ?: return "0"
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = birth }
        var years = now.get(Calendar.YEAR) - then.get(Calendar.YEAR)
        if (now.get(Calendar.MONTH) < then.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == then.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) < then.get(Calendar.DAY_OF_MONTH))
        ) years--
        return maxOf(years, 0).toString()
    }

    /** Whether start ("HH:mm") lies before end. */
    @JvmStatic
    fun isStartTimeBeforeEnd(start: String?, end: String?): Boolean {
        val s = parse(convertTime12To24(start), "HH:mm") ?: return false
        val e = parse(convertTime12To24(end), "HH:mm") ?: return false
        return s.before(e)
    }

    /** Whether time ("HH:mm") lies within [from, to]. */
    @JvmStatic
    fun isTimeBetween(time: String?, from: String?, to: String?): Boolean {
        val t = parse(convertTime12To24(time), "HH:mm") ?: return false
        val f = parse(convertTime12To24(from), "HH:mm") ?: return false
        val e = parse(convertTime12To24(to), "HH:mm") ?: return false
        return !t.before(f) && !t.after(e)
    }

    // ---- pickers ----

    private fun calendarOf(date: String?): Calendar =
        Calendar.getInstance().apply { parseAny(date)?.let { time = it } }

    private fun datePicker(context: Context, date: Calendar, listener: DatePickerDialog.OnDateSetListener) =
        DatePickerDialog(
            context, listener,
            date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)
        )

    /** A date picker opened at `date` (today when empty). */
    @JvmStatic
    fun showDatePicker(context: Context, date: String?, listener: DatePickerDialog.OnDateSetListener) {
        datePicker(context, calendarOf(date), listener).show()
    }

    @JvmStatic
    fun showDatePickerDialog(context: Context, date: String?, listener: DatePickerDialog.OnDateSetListener) =
        showDatePicker(context, date, listener)

    @JvmStatic
    fun showDialog(context: Context, date: String?, listener: DatePickerDialog.OnDateSetListener) =
        showDatePicker(context, date, listener)

    @JvmStatic
    fun showDatePickerFromString(context: Context, date: String?, listener: DatePickerDialog.OnDateSetListener) =
        showDatePicker(context, date, listener)

    /** A date picker whose pick is handed on in the server form ("2024-01-05"), as its callers parse it. */
    @JvmStatic
    fun showDatePickerFromString(context: Context, date: String?, onDate: (String) -> Unit) =
        showDatePicker(context, date) { _, year, month, day ->
            onDate(formatDateYmd(Calendar.getInstance().apply { set(year, month, day) }.time))
        }

    /** A date picker that allows no date before minMillis. */
    @JvmStatic
    fun showDatePickerWithMinDate(context: Context, minMillis: Long, listener: DatePickerDialog.OnDateSetListener) {
        datePicker(context, Calendar.getInstance(), listener).apply { datePicker.minDate = minMillis }.show()
    }

    /** A date picker bounded by min and max (milliseconds; 0 leaves that side open). */
    @JvmStatic
    fun showDatePickerWithRange(context: Context, listener: DatePickerDialog.OnDateSetListener, min: Long, max: Long) {
        datePicker(context, Calendar.getInstance(), listener).apply {
            if (min > 0) datePicker.minDate = min
            if (max > 0) datePicker.maxDate = max
        }.show()
    }

    /** A date picker bounded like the one above, whose pick is handed on in milliseconds. */
    @JvmStatic
    fun showDatePickerWithRange(context: Context, onDate: (Long) -> Unit, min: Long, max: Long) =
        showDatePickerWithRange(context, DatePickerDialog.OnDateSetListener { _, year, month, day ->
            onDate(Calendar.getInstance().apply { set(year, month, day) }.timeInMillis)
        }, min, max)

    /** A time picker opened at `time` ("HH:mm" or "hh:mm a"; now when empty). */
    @JvmStatic
    fun showTimePicker(context: Context, time: String?, listener: TimePickerDialog.OnTimeSetListener) {
        val hm = convertTime12To24(time).split(":")
        val now = Calendar.getInstance()
        TimePickerDialog(
            context, listener,
            hm.getOrNull(0)?.toIntOrNull() ?: now.get(Calendar.HOUR_OF_DAY),
            hm.getOrNull(1)?.toIntOrNull() ?: now.get(Calendar.MINUTE),
            false
        ).show()
    }

    @JvmStatic
    fun showTimePickerFromText(context: Context, time: String?, listener: TimePickerDialog.OnTimeSetListener) =
        showTimePicker(context, time, listener)

    @JvmStatic
    fun showTimePickerWithContext(context: Context, time: String?, listener: TimePickerDialog.OnTimeSetListener) =
        showTimePicker(context, time, listener)

    /** A time picker at the view's tag ("HH:mm"); the pick is shown as "hh:mm a" and kept in the tag. */
    @JvmStatic
    fun showTimePickerFromTag(context: Context, view: TextView) {
        showTimePicker(context, view.tag?.toString()) { _, hour, minute ->
            view.text = formatTime12Hour(hour, minute)
            view.tag = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute)
        }
    }

    /** A time picker at the current time, filling the view like showTimePickerFromTag. */
    @JvmStatic
    fun showTimePickerNow(context: Context, view: TextView) {
        view.tag = null
        showTimePickerFromTag(context, view)
    }

    // ---- numbers and text ----

    /** The number in the text, or 0.0 when there is none. */
    @JvmStatic
    fun parseDoubleSafe(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

    /** The digits (and decimal point) in the text as a number, or 0.0. */
    @JvmStatic
    fun parseDigitsOrZero(value: String?): Double =
        value?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun roundTo2Decimals(value: Double): Double = Math.round(value * 100.0) / 100.0

    /** Every word with a capital first letter and the rest lower case. */
    @JvmStatic
    fun capitalizeWords(text: String?): String =
        text.orEmpty().split(" ").joinToString(" ") { toDisplayCase(it) }

    /** The first letter capital, the rest lower case: "DAYS" becomes "Days". */
    @JvmStatic
    fun toDisplayCase(text: String): String =
        text.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }

    @JvmStatic
    fun fromHtml(html: String?): Spanned = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun fromHtmlCompat(html: String?): Spanned = fromHtml(html)

    /** The SHA-1 of the text in lower-case hex, as passwords are sent. */
    @JvmStatic
    fun sha1Hex(text: String): String =
        MessageDigest.getInstance("SHA-1").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** At least 8 characters with an upper-case and a lower-case letter, a digit and a symbol. */
    @JvmStatic
    fun isStrongPassword(password: String?): Boolean =
        password != null && password.length >= 8 && password.any { it.isUpperCase() } &&
            password.any { it.isLowerCase() } && password.any { it.isDigit() } && password.any { !it.isLetterOrDigit() }

    @JvmStatic
    fun isInvalidEmail(email: String?): Boolean = email == null || !Validator.EMAIL_PATTERN.matcher(email).matches()

    /** Filters that keep emoji out of a field. */
    @JvmStatic
    fun createInputFilters(): Array<InputFilter> = arrayOf(InputFilter { source, start, end, _, _, _ ->
        val emoji = (start until end).any {
            val type = Character.getType(source[it])
            type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()
        }
        if (emoji) "" else null
    })

    @JvmStatic
    fun setMaxLength(editText: EditText, maxLength: Int) {
        editText.filters = editText.filters + InputFilter.LengthFilter(maxLength)
    }

    @JvmStatic
    fun getPatientName(patient: Patient?): String =
        listOfNotNull(patient?.firstName, patient?.middleName, patient?.lastName)
            .filter { it.isNotBlank() }.joinToString(" ")

    @JvmStatic
    fun getClinicNames(clinics: List<Clinic>?): ArrayList<String> =
        ArrayList(clinics.orEmpty().map { it.name.orEmpty() })

    /** The position of the clinic in the list, or 0 when it is not there. */
    @JvmStatic
    fun indexOfClinic(clinicId: String?, clinics: List<Clinic>?): Int =
        maxOf(clinics.orEmpty().indexOfFirst { it.id == clinicId }, 0)

    /** A medicine as the pad lists it: type, name (written on the pad, or the server's) and strength. */
    @JvmStatic
    fun formatMedicineName(medicine: Medicine?): String =
        listOfNotNull(medicine?.type, medicine?.getMedicineDisplayName(), medicine?.strength)
            .filter { it.isNotBlank() }.joinToString(" ")

    @JvmStatic
    fun formatMedicineLabel(medicine: Medicine?): String = formatMedicineName(medicine)

    /** Medicines are searched on the server only for a signed-in doctor. */
    @JvmStatic
    fun shouldRefreshMedicines(appDataManager: AppDataManager): Boolean = appDataManager.userId.isNotEmpty()

    @JvmStatic
    fun getSpeechErrorMessage(error: Int): String = when (error) {
        SpeechRecognizer.ERROR_AUDIO -> "Audio recording error"
        SpeechRecognizer.ERROR_CLIENT -> "Client side error"
        SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "Insufficient permissions"
        SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "Network error"
        SpeechRecognizer.ERROR_NO_MATCH -> "No match"
        SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> "Recognition service busy"
        SpeechRecognizer.ERROR_SERVER -> "Error from server"
        SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "No speech input"
        else -> "Didn't understand, please try again."
    }

    // ---- device ----

    /** Whether the device has a connected network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** The app's version code. */
    @JvmStatic
    fun getVersionCode(context: Context): Int =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()

    /** The app's version name, or "" when it has none. */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun hideKeyboard(context: Context?) {
        val activity = context as? Activity ?: return
        val view = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context != null && !message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showErrorMessage(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    @JvmStatic
    fun getClipboardText(context: Context): String? =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
            ?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()

    /** Opens the dialer with the number. */
    @JvmStatic
    fun callToPatient(context: Context, phoneNumber: String) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    @JvmStatic
    fun loadImageWithPlaceholder(placeholder: Int, context: Context, imageView: ImageView, url: String?) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    // ---- voice input ----

    /**
     * The toggle starts and stops speech recognition; what is heard is appended to the field.
     * Asks for the microphone first when it is not granted.
     */
    @JvmStatic
    fun setupVoiceInput(activity: FragmentActivity, editText: EditText, toggle: ToggleButton) {
        val recognizer = SpeechRecognizer.createSpeechRecognizer(activity)
        val recordingText = Ref.ObjectRef<StringBuilder?>()
        recognizer.setRecognitionListener(SpeechRecordingListener(toggle, activity, recordingText, editText))
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = recognizer.destroy()
        })
        toggle.setOnCheckedChangeListener { _, checked ->
            if (!checked) {
                recognizer.stopListening()
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED
            ) {
                toggle.isChecked = false
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 0)
            } else {
                recordingText.element = StringBuilder(editText.text.toString())
                recognizer.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
                })
            }
        }
    }

    @JvmStatic
    fun setupSearchInput(activity: FragmentActivity, editText: EditText, toggle: ToggleButton) =
        setupVoiceInput(activity, editText, toggle)

    @JvmStatic
    fun setupSearchWithVoice(activity: FragmentActivity, editText: EditText, toggle: ToggleButton) =
        setupVoiceInput(activity, editText, toggle)

    @JvmStatic
    fun setupSpeechInput(activity: FragmentActivity, editText: EditText, toggle: ToggleButton) =
        setupVoiceInput(activity, editText, toggle)

    @JvmStatic
    fun setupSpeechRecognition(activity: FragmentActivity, editText: EditText, toggle: ToggleButton) =
        setupVoiceInput(activity, editText, toggle)

    @JvmStatic
    fun setupSpeechToText(activity: FragmentActivity, editText: EditText, toggle: ToggleButton) =
        setupVoiceInput(activity, editText, toggle)

    @JvmStatic
    fun setupVoiceSearch(activity: FragmentActivity, editText: EditText, toggle: ToggleButton) =
        setupVoiceInput(activity, editText, toggle)

    @JvmStatic
    fun setKeyboardVisibilityListener(activity: FragmentActivity, editText: EditText, toggle: ToggleButton) =
        setupVoiceInput(activity, editText, toggle)

    // ---- files ----

    /** A file the server made (a name under the file host, or a whole URL), fetched into the cache. */
    private suspend fun download(context: Context, nameOrUrl: String): File = withContext(Dispatchers.IO) {
        val local = File(nameOrUrl)
        if (local.isFile) return@withContext local
        val url = if (nameOrUrl.startsWith("http")) nameOrUrl else AppConfig.FILE_BASE_URL + nameOrUrl
        val file = File(context.cacheDir, url.substringAfterLast('/').substringBefore('?').ifEmpty { "file.pdf" })
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }

    private fun contentUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)

    /** Fetches a PDF the server made and sends it to the printer in the given orientation. */
    @JvmStatic
    fun openPdf(activity: Activity, fileName: String?, orientation: String?) {
        if (fileName.isNullOrEmpty()) return
        (activity as? com.talrilor.kivihealth.base.BaseActivity<*, *>)?.showLoading(true)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val file = download(activity, fileName)
                loadAndPrintPdf(activity, file, orientation, file.name, file)
            } catch (e: Exception) {
                e.printStackTrace()
                (activity as? com.talrilor.kivihealth.base.BaseActivity<*, *>)?.showLoading(false)
                showToast(activity, "Something went wrong")
            }
        }
    }

    /** Fetches a PDF (a downloaded file's name or a URL) and prints it in the given orientation. */
    @JvmStatic
    fun printPdf(activity: Activity, url: String?, orientation: String?) {
        if (url.isNullOrEmpty()) return
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val file = download(activity, url)
                loadAndPrintPdf(activity, file, orientation, file.name, file)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(activity, "Something went wrong")
            }
        }
    }

    /** Fetches a PDF and offers it to the apps that can send it. */
    @JvmStatic
    fun sharePdf(activity: Activity, fileName: String) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val file = download(activity, fileName)
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("application/pdf")
                    .putExtra(Intent.EXTRA_STREAM, contentUri(activity, file))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                activity.startActivity(Intent.createChooser(intent, null))
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(activity, "Something went wrong")
            }
        }
    }

    /** Opens an image file in an image viewer. */
    @JvmStatic
    fun openImageFile(context: Context, path: String) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(contentUri(context, File(path)), "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
