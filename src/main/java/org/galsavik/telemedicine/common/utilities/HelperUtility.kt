/*
 * Helpers for logging to a file, posting notifications, saving base64 downloads through
 * MediaStore, building name initials and keeping the screen awake during a call. Logging depends
 * on call order: createLogFilePath must run first to set logFilePath, and until it succeeds
 * writeToLogFile does nothing because createAppLogsFile returns null. Downloads run on
 * Dispatchers.IO inside the caller's scope and report success or failure through showNotification,
 * which registers its channel before every post. A wake lock taken in getLockScreenON is released
 * by releaseOnDestroy's lifecycle observer when the activity is a LifecycleOwner and is destroyed.
 */
package org.galsavik.telemedicine.common.utilities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.lorlania.core.network.WhiteboardModel
import com.lorlania.core.utils.BaseUrl
import com.talrilor.kividoctors.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.galsavik.telemedicine.templates.core.whiteboard.DownloadListenerData

import unnamed.JavaApiCompat
import unnamed.MiscHelpers

/**
 * A singleton, so logFilePath is one value shared by every caller in the process.
 */
object HelperUtility {
    /**
     * Splits on runs of whitespace, so two or more spaces between words count as one separator.
     */
    const val CONSECUTIVE_WHITESPACE_REGEX = "\\s+"
    private const val TAG = "HelperUtility"
    private const val OVAL_TEXT_CORNER_RADIUS = 20
    private const val DEFAULT_USER_NAME = "LorlaNia User"
    /**
     * Stays null until createLogFilePath finds or creates the file; while it is null, log writes
     * are dropped.
     */
    private var logFilePath: String? = null

    /**
     * For whiteboard id 42 the result is
     * "<base>/conference/whiteboard/42?token=<jwt>&lan=en&disableMenu=false", with the jwt
     * inserted unencoded.
     */
    fun getWhiteBoardWebLink(whiteboardModel: WhiteboardModel): String {
        // The token is masked so it does not end up in the log file
        Log.i(
            TAG,
            BaseUrl.instance.baseUrl + "/conference/whiteboard/" + whiteboardModel.whiteboardId
                    + "?token=***&lan=en&disableMenu=false"
        )
        return (BaseUrl.instance.baseUrl + "/conference/whiteboard/" + whiteboardModel.whiteboardId
                + "?token=" + whiteboardModel.jwt + "&lan=en&disableMenu=false")
    }


    /**
     * JvmStatic lets Java callers call HelperUtility.writeToLogFile without going through
     * INSTANCE.
     */
    @JvmStatic
    fun writeToLogFile(message : String){
        // The file is looked up again on each write, so a log file deleted since the last write is
        // recreated.
        val logFile = createAppLogsFile()
        if((null != logFile) && (logFile.exists())) {
            // Each entry is two lines, a millisecond timestamp and then the message;
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            val currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(
                Date()
            )
            val fileOutputStream: FileOutputStream
            try {
                // The true flag opens the file in append mode, so earlier entries are kept.
                fileOutputStream = FileOutputStream(logFile, true)
                // use closes the stream even if one of the writes throws.
                fileOutputStream.use {
                    fileOutputStream.write(currentTime.toByteArray())
                    fileOutputStream.write("\n".toByteArray())
                    fileOutputStream.write(message.toByteArray())
                    fileOutputStream.write("\n".toByteArray())
                    fileOutputStream.flush()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    private fun createAppLogsFile(): File? {
        // TextUtils.isEmpty is true for both null and "", so no file is returned before
        // createLogFilePath has set a path.
        if (!TextUtils.isEmpty(logFilePath)) {
            val logFile = File(logFilePath!!)
            if (!logFile.exists()) {
                try {
                    // If creation fails, the file is still returned, and the exists() check in
                    // writeToLogFile then skips the write.
                    logFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return logFile
        }
        return null
    }

    internal fun showNotification(context: Context, message: String) {
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, "LorlaNiaSDK notification channel")
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // FLAG_IMMUTABLE exists only from API 23, and API 31 and later require a mutability flag,
        // hence the two branches.
        val pendingIntent: PendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ) else PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_small_icon)
        notificationBuilder.setContentTitle(context.getString(R.string.app_name))
        notificationBuilder.setContentText(message)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(soundUri)
        notificationBuilder.setContentIntent(pendingIntent)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel whose id already exists does not reset its importance or sound, so
        // calling this before every notify is harmless.
        createNotificationChannel(context)

        // The id comes from the low 32 bits of the current time, so separate calls usually get
        // distinct ids and stack; two calls in the same millisecond share an id, and the second
        // replaces the first.
        notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }
    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JavaApiCompat.noOp()
            // IMPORTANCE_HIGH allows heads-up display. Once a channel exists, the system keeps its
            // importance and sound, so later edits here do not reach existing installs.
            val notificationChannel = NotificationChannel("LorlaNiaSDK notification channel", "LorlaNia Alert", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = context.resources.getString(R.string.app_name)
            notificationChannel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * BLUETOOTH_CONNECT is a runtime permission only from API 31, so older devices skip the
     * request. The context must be an Activity, otherwise the cast throws ClassCastException. 21
     * is the request code handed back to the activity's permission result callback.
     */
    fun bluetoothPermissionRequest(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (PackageManager.PERMISSION_GRANTED !=
                ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
            ) {
                ActivityCompat.requestPermissions(
                    context as Activity,
                    arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                    21
                )
            }
        }
    }
    fun createLogFilePath(context: Context) {
        // getExternalFilesDir can return null when storage is unavailable, and File then treats
        // the name as a relative path.
        val appLogsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val logFile = File(appLogsDir, "lorlania_logs.txt")
        if (!logFile.exists()) {
            try {
                logFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The path is recorded only if the file exists after the attempt; otherwise logFilePath
        // keeps its previous value.
        if (logFile.exists()) {
            logFilePath = logFile.absolutePath
        }
    }
    /**
     * The type is picked by a case-sensitive substring test on the url, and png is checked first.
     * For example, "data:image/png;base64,..." is saved as eight random letters plus ".png". A url
     * containing neither type does nothing.
     */
    fun downLoadFile(
        url: String,
        context: Context,
        scope: CoroutineScope,
        downloadListenerData: DownloadListenerData
    ) {
        if (url.contains("image/png", false))
            downloadData(
                downloadListenerData,
                fileName = MiscHelpers.concatStrings(getRandomName(), ".png"),
                context, scope
            )
        else if (url.contains("application/pdf", false))
            downloadData(
                downloadListenerData,
                fileName = MiscHelpers.concatStrings(getRandomName(), ".pdf"),
                context, scope
            )
    }

    private fun downloadData(
        downloadListenerData: DownloadListenerData,
        fileName: String,
        context: Context,
        coroutineScope: CoroutineScope
    ) {
        // The work belongs to the caller's scope, so cancelling that scope cancels a download in
        // progress.
        coroutineScope.launch(Dispatchers.IO) {
            try {
                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(
                        MediaStore.MediaColumns.DISPLAY_NAME,
                        fileName
                    ) // Use the provided file name

                    // Set the MIME type based on the file name
                    put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        if (fileName.contains("png", false)) "image/png" else "application/pdf"
                    )

                    // From API 29 MediaStore places the file by RELATIVE_PATH under Downloads;
                    // older versions are given an absolute path in the DATA column.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    } else {
                        val filePath = "${
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            ).path
                        }/$fileName"
                        put(MediaStore.MediaColumns.DATA, filePath)
                    }
                }

                val collection = MediaStore.Files.getContentUri("external")

                // If insert returns null, nothing is written and no notification is shown.
                resolver.insert(collection, contentValues)?.let { uri ->
                    resolver.openOutputStream(uri).use { outputStream ->
                        val downloadedImage =
                            downloadListenerData.url.substringAfter("base64,")
                                .let { Base64.decode(it, Base64.DEFAULT) }
                        // The stream can be null, in which case the safe calls skip the write.
                        outputStream?.write(downloadedImage)
                        outputStream?.flush()
                        outputStream?.close()

                        showNotification(
                            context,
                            context.getString(R.string.file_download_complete)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any failure, including ones from the resolver, posts the failure notification;
                // the message is logged only when it is non-null.
                showNotification(context, context.getString(R.string.downloading_failed))
                e.localizedMessage?.apply { Log.i(TAG, this) }
            }
        }
    }

    private fun getRandomName(): String {
        // Eight letters from 52 choices give about 5.3e13 names, so clashes are unlikely but not
        // ruled out.
        val allowedChars = ('A'..'Z') + ('a'..'z')
        return (1..8)
            .map { allowedChars.random() }
            .joinToString("")
    }

    /**
     *
     * @param context : context.
     * @param textView : view to set text in oval dynamically.
     * @param displayText : text to be set.
     * @return : color integer for background and text color.
     */
    fun setTextInOval(
        context: Context,
        textView: TextView? = null,
        displayText: String
    ): IntArray {
        // The colors are fixed resources and do not depend on displayText; with a null textView
        // only the two colors are returned.
        val oval = GradientDrawable()
        val bgColor = context.resources.getColor(R.color.transparent)
        val textColor = context.resources.getColor(R.color.color_white)
        oval.setColor(bgColor)
        oval.cornerRadius = OVAL_TEXT_CORNER_RADIUS.toFloat()
        oval.shape = GradientDrawable.OVAL
        textView?.background = oval
        textView?.setTextColor(textColor)
        return intArrayOf(bgColor, textColor)
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context?): String? {
        // Returns "" for a null context; Settings.Secure.getString itself can return null.
        var androidId: String? = ""
        if (context != null) {
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }
        return androidId
    }

    fun getFirstLastCharName(fullName: String): String {
        //get name Initials
        var nameInitials = ""
        try {
            // Leading whitespace gives an empty first element: "  ann lee" splits to ["", "ann",
            // "lee"], so the result is "A". "ann lee" gives "AL", and an empty input gives "".
            val names = Regex(CONSECUTIVE_WHITESPACE_REGEX).split(fullName)
            val firstName = if (names.isNotEmpty() && !names[0].equals("", ignoreCase = true)) getEmoteFreeInitial(names[0]) else ""
            var secondName = ""
            if (names.size > 1 && !names[1].equals("", ignoreCase = true)) {

                // A second word starting with "(" is left out, so "Ann (guest)" gives "A".
                // substring cannot fail here because names[1] is known to be non-empty.
                if (names[1].substring(0, 1) != "(") secondName = getEmoteFreeInitial(names[1])
            }
            nameInitials = "$firstName$secondName"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Upper-casing follows the default locale, so in a Turkish locale "i" becomes "İ".
        return nameInitials.uppercase(Locale.getDefault())
    }

    /**
     * Function to get first char of name to remove emote
     *
     * @param token - String
     * @return - String
     */
    private fun getEmoteFreeInitial(token: String): String {
        if (TextUtils.isEmpty(token)) {
            return ""
        }
        val sb = StringBuilder()
        val ch = token[0]
        // A leading high surrogate starts an emoji or other supplementary character; returning ""
        // avoids emitting half of the surrogate pair.
        if (!Character.isHighSurrogate(ch)) {
            sb.append(ch)
        }
        return sb.toString()
    }
    fun getLockScreenON(activity: Activity) {
        try {
            // From API 27 the activity methods replace the window flags; older versions use
            // FLAG_TURN_SCREEN_ON and a FULL_WAKE_LOCK instead of a partial one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                activity.setTurnScreenOn(true)
                val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                val wakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    "My Tag"
                )
                // acquire() has no timeout, so the lock stays held until the observer registered
                // next releases it.
                wakeLock.acquire()
                releaseOnDestroy(activity, wakeLock)
                activity.setTurnScreenOn(true)
            } else {
                activity.window.addFlags(
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                )
                val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                val wakeLock =
                    powerManager.newWakeLock(
                        PowerManager.FULL_WAKE_LOCK,
                        "My Tag"
                    )
                wakeLock.acquire()
                releaseOnDestroy(activity, wakeLock)
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The wake lock is held while the call screen lives and released when it is destroyed. */
    private fun releaseOnDestroy(activity: Activity, wakeLock: PowerManager.WakeLock) {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            // The lock is released only on onDestroy; an activity that is not a LifecycleOwner
            // gets no observer.
            override fun onDestroy(owner: LifecycleOwner) = wakeLock.release()
        })
    }

}
