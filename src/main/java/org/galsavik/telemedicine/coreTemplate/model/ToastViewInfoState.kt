/*
 * Carries a toast's title, optional subtitle, drawable id and whether the close button is hidden.
 */
package org.galsavik.telemedicine.coreTemplate.model

import androidx.annotation.DrawableRes

data class ToastViewInfoState(val titleMessage:String, val subTitleMessage:String="",@DrawableRes val imageId:Int=-1,val hideCloseButton:Boolean = false){
}
