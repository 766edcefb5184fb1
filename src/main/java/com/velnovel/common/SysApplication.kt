/*
 * Holds the list of live activities on a lazily created singleton; getInstance is synchronized, so
 * concurrent first calls share one instance.
 */
package com.velnovel.common

import android.app.Application
import java.util.LinkedList

class SysApplication private constructor() : Application() {
    /**
     * 存放Activity的容器
     */
    val activities: LinkedList<FinalActivity> = LinkedList()

    override fun onLowMemory() {
        super.onLowMemory()
        // System.gc only requests a collection.
        System.gc()
    }

    companion object {
        private var instance: SysApplication? = null
        @Synchronized
        fun getInstance(): SysApplication {
            if (null == instance) {
                instance = SysApplication()
            }
            return instance!!
        }
    }
}
