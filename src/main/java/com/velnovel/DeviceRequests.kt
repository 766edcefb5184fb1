/*
 * Builds function buttons for virtual arm cuff, hemoglobin sensitivity and HGB units requests,
 * sends the matching get or set calls to a shared BleAppDeviceManager, and shows each device reply
 * in an alert dialog. State lives in the companion: the manager copied from Config when the
 * singleton is first built, the context stored by registerToMessages, and the shared set-dialog
 * selection. Calls must come in order: set Config.mBleAppDeviceManager, read instance, then call
 * registerToMessages with an Activity, all before buttons are clicked or replies arrive. Replies
 * enter through onDeviceMessageArrived, move to the UI thread and pass through dispatchMessage,
 * which turns numeric values into labels from string arrays.
 */
package com.velnovel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.velnovel.device.FunctionButton
import com.velnovel.singular.mobile.sdk.device.IOnDeviceMessagesListener
import com.velnovel.utils.CommonMsgUtil

/**
 * Singleton listener for the names in DEVICE_NOTIFICATIONS; its helpers sit in the companion so
 * button and dialog callbacks can reach them without holding an instance.
 */
class DeviceRequests private constructor() : IOnDeviceMessagesListener {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var mInstance: DeviceRequests? = null

        /**
         * Shared selection for the set dialogs. -1 means nothing to send. It is set to 0 when a set
         * dialog opens, is set by an item tap and is reset to -1 by every dismiss.
         */
        var index: Int = 0

        /**
         * Lazily creates the single instance on first read, without locking; creating it runs
         * init, which copies the manager from Config, so Config must be set before this is read.
         */
        val instance: DeviceRequests
            get() {
                if (mInstance == null)
                    mInstance = DeviceRequests()
                return mInstance!!
            }

        /**
         * Copy of Config.mBleAppDeviceManager taken in init; it stays null until instance is first
         * read, and every request call dereferences it with !!.
         */
        private var mBleAppDeviceManager: BleAppDeviceManager? = null
        @SuppressLint("StaticFieldLeak")
        private var mContext: Context? = null

        /**
         * Message names registered and unregistered together; dispatchMessage shows a dialog for
         * each of them and ignores any other name.
         */
        private val DEVICE_NOTIFICATIONS: Array<String> = arrayOf<String>(
            "getDeviceVirtualArmCuffResponse",
            "virtualArmCuffNotification",
            "setDeviceVirtualArmCuffResponse",
            "getDeviceHemoglobinSensitivityResponse",
            "hemoglobinSensitivityNotification",
            "setDeviceHemoglobinSensitivityResponse",
            "getHGBUnitsResponse",
            "setHGBUnitsResponse",
        )

        /**
         * Shows a cancelable dialog, then shrinks its message text to 14sp by finding the
         * framework message view, which only exists after show().
         */
        fun showAlertDialog(context: Context?, title: String?, msg: String?) {
            val textTitle = AlertDialog.Builder(context)
                .setTitle(title).setMessage(msg).setCancelable(true).show().findViewById<TextView>(android.R.id.message)
            textTitle.textSize = 14f
        }

        /**
         * Appends one FunctionButton per Requests entry in declaration order, each tagged with its
         * entry and wired to onFunctionButtonClick with the given context.
         */
        fun getButtons(list: ArrayList<FunctionButton>, context: Context) {
            for (item in Requests.entries.iterator()) {
                val button = FunctionButton(context)
                when (item) {
                    // The break leaves the whole loop, not just this entry: without the capability
                    // the loop stops at GET_HEMOGLOBIN_SENSITIVITY, so only the two virtual arm
                    // cuff buttons are added, because all four gated entries come after them in
                    // the enum.
                    Requests.GET_HEMOGLOBIN_SENSITIVITY, Requests.SET_HEMOGLOBIN_SENSITIVITY, Requests.SET_HGB_UNITS, Requests.GET_HGB_UNITS -> {
                        // without the capability no further buttons are added
                        if (!isSupportingHSAndHGBUnits()) break
                        button.text = context.getString(item.resourceId)
                        button.tag = item
                        button.setOnClickListener { onFunctionButtonClick(item, context, it) }
                        list.add(button)
                    }

                    else -> {
                        button.text = context.getString(item.resourceId)
                        button.tag = item
                        button.setOnClickListener { onFunctionButtonClick(item, context, it) }
                        list.add(button)
                    }
                }
            }
        }

        /**
         * True only when the capability byte at index 5 of the Config manager is 1; it reads
         * Config directly, so it works before instance is created.
         */
        private fun isSupportingHSAndHGBUnits(): Boolean {
            return Config.mBleAppDeviceManager!!.capabilities[5] == 1.toByte()
        }
        /**
         * Picks the option array and confirm handler for the set request; any entry other than the
         * two named ones falls to the HGB units pair. The arrays and the builder use mContext, not
         * the context argument, so registerToMessages must have run.
         */
        private fun showSetDialog(item: Requests, context: Context) {
            val title = context.getString(item.resourceId)
            val itemArray: Array<String>
            val dialogClickListener: DialogInterface.OnClickListener
            when (item) {
                Requests.SET_HEMOGLOBIN_SENSITIVITY -> {
                    itemArray = mContext!!.resources.getStringArray(R.array.hemoglobin_sensitivity_array)
                    dialogClickListener = DialogInterface.OnClickListener { dialog, which -> onHemoglobinSensitivityConfirmed(dialog, which) }
                }

                Requests.SET_VIRTUAL_ARM_CUFF -> {
                    itemArray = mContext!!.resources.getStringArray(R.array.virtual_arm_cuff_array)
                    dialogClickListener = DialogInterface.OnClickListener { dialog, which -> onVirtualArmCuffConfirmed(dialog, which) }
                }

                else -> {
                    itemArray = mContext!!.resources.getStringArray(R.array.hgb_units_array)
                    dialogClickListener = DialogInterface.OnClickListener { dialog, which -> onHgbUnitsConfirmed(dialog, which) }
                }
            }
            index = 0
            // Item taps only store the position, and the OK listener reads it. AlertDialog runs
            // the button listener before dismissing, so the dismiss listener's reset to -1 comes
            // after the send, while closing by back or an outside touch leaves -1.
            val dialog = AlertDialog.Builder(mContext).setTitle(title).setSingleChoiceItems(itemArray, 0) { selectDialog, which -> onSetDialogItemSelected(selectDialog, which) }.setPositiveButton("OK", dialogClickListener).setOnDismissListener { onSetDialogCancel(it) }
            dialog.create().show()
        }

        /**
         * Routes a device reply to an alert: status 1 reads the value from params, and any other
         * status shows the text CommonMsgUtil maps for that status.
         */
        fun dispatchMessage(message: String, status: Int, params: HashMap<String, Any>) {
            when (message) {
                "getDeviceHemoglobinSensitivityResponse",
                "hemoglobinSensitivityNotification" -> {
                    if (status == 1) {
                        // The param must be an Int; getValue turns it into a label, so value 1
                        // shows the second string of hemoglobin_sensitivity_array.
                        val value = params.get("hemoglobinSensitivity") as Int
                        showAlertDialog(mContext!!, mContext!!.getString(R.string.device_get_hemoglobin_sensitivity), "hemoglobinSensitivity : ${getValue(message, value)}")
                    } else {
                        showAlertDialog(mContext!!, mContext!!.getString(R.string.device_get_hemoglobin_sensitivity), mContext!!.getString(CommonMsgUtil.getServiceStatusMessageResId(status)))
                    }
                }

                "getHGBUnitsResponse" -> {
                    if (status == 1) {
                        val value = params.get("HGBUnits") as Int
                        showAlertDialog(mContext!!, mContext!!.getString(R.string.device_get_hgb_units), "HGBUnits : ${getValue(message, value)}")
                    } else {
                        showAlertDialog(mContext!!, mContext!!.getString(R.string.device_get_hgb_units), mContext!!.getString(CommonMsgUtil.getServiceStatusMessageResId(status)))
                    }
                }

                "virtualArmCuffNotification",
                "getDeviceVirtualArmCuffResponse" -> {
                    if (status == 1) {
                        val value = params.get("virtualArmCuff") as Int
                        showAlertDialog(mContext!!, mContext!!.getString(R.string.device_get_virtual_arm_cuff), "virtualArmCuff : ${getValue(message, value)}")
                    } else {
                        showAlertDialog(mContext!!, mContext!!.getString(R.string.device_get_virtual_arm_cuff), mContext!!.getString(CommonMsgUtil.getServiceStatusMessageResId(status)))
                    }
                }

                "setHGBUnitsResponse",
                "setDeviceHemoglobinSensitivityResponse",
                "setDeviceVirtualArmCuffResponse" -> {
                    if (status == 1) {
                        // For set replies, errorCode 0 shows success and any other code is shown
                        // as a number; the dialog title is the raw message name.
                        val value = params.get("errorCode") as Int
                        if (value == 0)
                            showAlertDialog(mContext, message, "completed successfully ")
                        else
                            showAlertDialog(mContext, message, "error code : $value")
                    } else {
                        showAlertDialog(mContext!!, message, mContext!!.getString(CommonMsgUtil.getServiceStatusMessageResId(status)))
                    }
                }
            }
        }

        /**
         * Maps a message name to the string array its value indexes into; the else branch covers
         * getHGBUnitsResponse and any other name.
         */
        private fun getValue(message: String, value: Int): String {
            val items: Int
            when (message) {
                "getDeviceHemoglobinSensitivityResponse" -> {
                    items = R.array.hemoglobin_sensitivity_array
                }

                "hemoglobinSensitivityNotification" -> {
                    items = R.array.hemoglobin_sensitivity_array
                }

                "virtualArmCuffNotification" -> {
                    items = R.array.virtual_arm_cuff_array
                }

                "getDeviceVirtualArmCuffResponse" -> {
                    items = R.array.virtual_arm_cuff_array
                }

                else -> {
                    items = R.array.hgb_units_array
                }
            }
            val uiBlocks = mContext!!.resources.getStringArray(items)
            // The value is used directly as a zero-based index, the same position the set dialogs
            // send to the device.
            return uiBlocks[value]
        }

        /**
         * GET requests go straight to the manager; SET requests open a choice dialog first. The
         * device reply later comes back through onDeviceMessageArrived.
         */
        private fun onFunctionButtonClick(function: Requests, context: Context, v: View) {
            when(function){
                Requests.GET_VIRTUAL_ARM_CUFF -> mBleAppDeviceManager!!.getDeviceVirtualArmCuff()
                Requests.GET_HEMOGLOBIN_SENSITIVITY -> mBleAppDeviceManager!!.getDeviceHemoglobinSensitivity()
                Requests.SET_HEMOGLOBIN_SENSITIVITY, Requests.SET_VIRTUAL_ARM_CUFF, Requests.SET_HGB_UNITS -> showSetDialog(function, context)
                Requests.GET_HGB_UNITS -> mBleAppDeviceManager!!.getHGBUnits()
            }
        }

        /**
         * Stores the tapped position; the dialog stays open until OK is pressed or it is
         * dismissed.
         */
        fun onSetDialogItemSelected(dialog: DialogInterface, which: Int) {
            index = which
        }

        /**
         * Runs on every dismiss, including after OK, so the next dialog must set index back to 0
         * when it opens.
         */
        private fun onSetDialogCancel(dialog: DialogInterface) {
            index = -1
        }

        fun onHgbUnitsConfirmed(dialog: DialogInterface, which: Int) {
            // Each set dialog opens with index 0, so pressing OK without tapping an item sends the
            // preselected item 0.
            if (index != -1)
                mBleAppDeviceManager!!.setHGBUnits(index)
        }

        /**
         * Uses the same guard as onHgbUnitsConfirmed; the OK button's which argument is ignored in
         * favour of the stored index.
         */
        fun onVirtualArmCuffConfirmed(dialog: DialogInterface, which: Int) {
            if (index != -1)
                mBleAppDeviceManager!!.setDeviceVirtualArmCuff(index)
        }

        /**
         * Sends the stored sensitivity position, skipped when index is -1.
         */
        fun onHemoglobinSensitivityConfirmed(dialog: DialogInterface, which: Int) {
            if (index != -1)
                mBleAppDeviceManager!!.setDeviceHemoglobinSensitivity(index)
        }
    }

    /**
     * Declaration order sets the button order in getButtons and decides which buttons the
     * capability break leaves out; resourceId serves as both the button label and the alert title.
     */
    enum class Requests(val resourceId: Int) {
        GET_VIRTUAL_ARM_CUFF(R.string.device_get_virtual_arm_cuff),
        SET_VIRTUAL_ARM_CUFF(R.string.device_set_virtual_arm_cuff),
        GET_HEMOGLOBIN_SENSITIVITY(R.string.device_get_hemoglobin_sensitivity),
        SET_HEMOGLOBIN_SENSITIVITY(R.string.device_set_hemoglobin_sensitivity),
        GET_HGB_UNITS(R.string.device_get_hgb_units),
        SET_HGB_UNITS(R.string.device_set_hgb_units)
    }

    /**
     * Runs once, on the first read of instance; a later change to Config.mBleAppDeviceManager is
     * not picked up here.
     */
    init {
        mBleAppDeviceManager = Config.mBleAppDeviceManager
    }

    /**
     * Stores the context used for every dialog and subscribes this listener to all names in
     * DEVICE_NOTIFICATIONS; the context must be an Activity, because replies cast it.
     */
    fun registerToMessages(context: Context?) {
        mContext = context
        mBleAppDeviceManager!!.registerToDeviceMessages(this, *DEVICE_NOTIFICATIONS)
    }

    /**
     * Clearing mContext first makes pending UI-thread dispatches skip their dialog.
     */
    fun unRegisterToMessages(context: Context?, v: View?) {
        mContext = null
        mBleAppDeviceManager!!.unRegisterToDeviceMessages(this, *DEVICE_NOTIFICATIONS)
    }

    /**
     * Called by the manager, possibly off the UI thread; nothing is shown once the Activity is
     * finishing or the listener is unregistered.
     */
    override fun onDeviceMessageArrived(message: String, status: Int, params: HashMap<*, *>?) {
        if (mContext != null && !(mContext as Activity).isFinishing) {
            (mContext as Activity).runOnUiThread {
                // Checked again because unRegisterToMessages may clear mContext between posting
                // and running.
                if (mContext != null)
                    // Null params become an empty map so dispatch still runs; the unchecked cast
                    // relies on the keys being strings.
                    dispatchMessage(message, status, (params ?: HashMap<String, Any>()) as HashMap<String, Any>)
            }
        }
    }
}
