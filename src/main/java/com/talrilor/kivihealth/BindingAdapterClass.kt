package com.talrilor.kivihealth

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The binding adapters the generated bindings call: an image loaded from a URL or path, and views
 * shown (VISIBLE) or removed (GONE) by a flag.
 */
object BindingAdapterClass {

    /** Loads [url] into [view]; a null or empty url leaves the view as it is. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (!url.isNullOrEmpty()) {
            Glide.with(view).load(url).into(view)
        }
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Same as [setVisible]. */
    @JvmStatic
    fun setLayoutVisible(view: View, visible: Boolean) = setVisible(view, visible)

    /** Same as [setVisible]. */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean) = setVisible(view, visible)

    /** An expanded section shows, a collapsed one is gone. */
    @JvmStatic
    fun setExpanded(view: View, expanded: Boolean) = setVisible(view, expanded)
}
