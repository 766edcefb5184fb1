/*
 * A button that remembers the click listener last set on it, so getOnClickListener can return it,
 * which the platform View does not offer.
 */
package com.velnovel.device

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatButton

class FunctionButton : AppCompatButton {

    var mOnClickListener: View.OnClickListener? = null

    constructor(context: Context) : this(context, null) {

    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    fun getOnClickListener(): View.OnClickListener? {
        return mOnClickListener
    }

    /**
     * Super is called first so clicks still work; a null clears both.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        this.mOnClickListener = l
    }

}
