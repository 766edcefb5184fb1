/*
 * Draws a fixed prefix before the typed text and a fixed suffix after it, both in one grey paint
 * at the text size. The prefix is a start compound drawable, so the view reserves its width.
 * onDraw stores the first line's baseline and bounds before the superclass draws, and
 * TagDrawable.draw reads that baseline. The suffix is then drawn past the measured width of prefix
 * plus text.
 */
package com.talrilor.kivihealth.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.talrilor.kividoctors.R;

public class ExtendedEditText extends AppCompatEditText {
    /**
     * Shared by the suffix drawing and the prefix drawable, so a colour or typeface set here
     * changes both.
     */
    public final TextPaint paint = new TextPaint();
    public String suffix = "";
    public final Rect bounds = new Rect();
    public int baseline;
    public final TagDrawable prefixDrawable = new TagDrawable();
    /**
     * Field initializers run after the superclass constructor, so this holds the size from the
     * layout attributes; later text size changes do not update it.
     */
    public final float textSize = getTextSize();

    public ExtendedEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_80333333));
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        this.setCompoundDrawablesRelative(prefixDrawable, null, null, null);
    }

    public void setPrefix(String prefix) {
        prefixDrawable.prefix = prefix;
        // The width depends on the prefix, so the bounds are reset on each change; for example, a
        // prefix measuring 30 px gets bounds 0,0,30,textSize.
        prefixDrawable.setBounds(0, 0, prefixDrawable.getIntrinsicWidth(), (int) textSize);
        prefixDrawable.invalidateSelf();
        // Re-setting the drawable makes the view take the new drawable width into its padding and
        // lay out again.
        this.setCompoundDrawablesRelative(prefixDrawable, null, null, null);
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        this.setCompoundDrawablesRelative(prefixDrawable, null, null, null);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // This must run before super.onDraw, because the prefix drawable drawn there reads
        // baseline.
        baseline = getLineBounds(0, bounds);
        super.onDraw(canvas);
        // The suffix is drawn right after the prefix and the typed text.
        int put = (int) paint.measureText(prefixDrawable.prefix + this.getText().toString());
        canvas.drawText(suffix, getPaddingLeft() + put + 10,
                bounds.bottom - paint.descent(), paint);
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
        // The superclass constructor can call this before the paint field is assigned, hence the
        // null check.
        if (paint != null) paint.setTypeface(tf);
        postInvalidate();
    }

    public class TagDrawable extends Drawable {
        public String prefix = "";

        @Override
        public final void draw(@NonNull Canvas canvas) {
            // Adds the canvas clip top to the baseline stored by onDraw to place the prefix text.
            canvas.drawText(prefix, 0, baseline + canvas.getClipBounds().top, paint);
        }

        @Override
        public final void setAlpha(int alpha) {
        }

        @Override
        public final void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public final int getOpacity() {
            return 1;
        }

        @Override
        public final int getIntrinsicWidth() {
            return (int) paint.measureText(prefix);
        }

        @Override
        public final int getIntrinsicHeight() {
            return (int) textSize;
        }
    }
}
