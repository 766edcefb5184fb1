/*
 * Holds one render target, either a SurfaceView or a TextureView, and returns whichever kind was
 * last assigned through a single view property.
 */
package com.lorlania.core.mediaEngine.model

import android.view.SurfaceView
import android.view.TextureView
import android.view.View

class RenderView {

    private var useSurfaceView = false

    private var surfaceView  : SurfaceView ? = null
    private var textureView : TextureView ? = null

    var view : View?
    get() = if (useSurfaceView) surfaceView else textureView
    set(value) {
        // Anything that is not a SurfaceView, null included, takes the TextureView path, where a
        // view of any other type is stored as null.
        if(value is SurfaceView){
            useSurfaceView = true
        }
        else{
            useSurfaceView = false
        }
        if(useSurfaceView){
            surfaceView = value as? SurfaceView
            textureView = null
        }else{
            surfaceView = null
            textureView = value as? TextureView
        }
    }
}
