package com.talrilor.kivihealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The height always matches the width the parent offers. The parent's height constraint is
 * ignored.
 */
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is used for both dimensions to keep the layout square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
