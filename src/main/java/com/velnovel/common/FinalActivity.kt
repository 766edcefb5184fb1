/*
 * Adds each activity to SysApplication's shared list when created and removes it when destroyed,
 * so the list tracks live screens.
 */
package com.velnovel.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class FinalActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SysApplication.getInstance().activities.add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        SysApplication.getInstance().activities.remove(this)
    }
}
