/*
 * Defines a closed set of drawer entry types. Share, Admit and Inventory each build a DrawerItem
 * from the context's drawable and string resources with a fixed tag (2, 4 and 19). That tag is
 * what a click on the row reports. Every other subtype passes a null item. The !! on getDrawable
 * throws if the drawable cannot be loaded.
 */
package com.talrilor.kivihealth.ui.menu

import android.content.Context
import androidx.core.content.ContextCompat
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.DrawerItem

sealed class DrawerData(val item: DrawerItem?) {

    class Share(context: Context): DrawerData(
        DrawerItem(
            ContextCompat.getDrawable(context, R.drawable.ic_share_patient_app)!!,
            context.getString(R.string.share_patient_app),
            2
        )
    )

    /**
     * A null item means this entry carries no icon, title or tag of its own.
     */
    class BusinessCard: DrawerData(null)


    class Statistic : DrawerData(null)

    class Admit(context: Context): DrawerData(
        DrawerItem(
            ContextCompat.getDrawable(context, R.drawable.ic_admit_discharge_summary)!!,
            context.getString(R.string.admitted_patient_s),
            4
        )
    )

    class Chat : DrawerData(null)

    class Inventory(context: Context): DrawerData(
        DrawerItem(
            ContextCompat.getDrawable(context, R.drawable.ic_inventory_menu)!!,
            context.getString(R.string.inventory),
            19
        )
    )
    class NetMedsConsult : DrawerData(null)
    class JioConsult: DrawerData(null)
    class ManagePatient : DrawerData(null)
    class ActivateProfile : DrawerData(null)
    class ClinicSettings : DrawerData(null)
}
