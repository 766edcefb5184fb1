/*
 * Empty view model that gives ImageZoomActivity its BaseViewModel type.
 */
package com.talrilor.kivihealth.ui.imageZoom

import com.talrilor.kivihealth.base.BaseViewModel

class ImageZoomViewModel : BaseViewModel(){
}
