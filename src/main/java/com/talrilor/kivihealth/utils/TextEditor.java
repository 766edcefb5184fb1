/*
 * Edits rich text in place and exchanges it with callers as HTML, through getHtml and setHtml.
 * Each toolbar action reads the selection through start() and end(), or through paragraph() for
 * paragraph styles. It then adds or removes Android text spans on the editable text. The numbered
 * list is the exception: it rewrites the characters themselves. The colour and font actions keep
 * their place in a cycle in two index fields that persist between calls.
 */
package com.talrilor.kivihealth.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.text.HtmlCompat;

/**
 * The rich-text editor of the print header/footer and consent screens: an edit text whose
 * content is read and written as HTML. The toolbar actions style the selection (or, for
 * paragraph styles, the paragraphs it touches).
 */
public class TextEditor extends AppCompatEditText {

    /**
     * Cycled by changeColor, which advances before applying, so the first call gives red rather
     * than black.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.BLUE, Color.rgb(0, 128, 0)};
    private static final String[] FONTS = {"sans-serif", "serif", "monospace"};
    /**
     * Relative sizes for heading levels 1 to 6, read at index level - 1.
     */
    private static final float[] HEADING_SIZES = {2f, 1.5f, 1.17f, 1f, 0.83f, 0.67f};
    /**
     * Left margin, in pixels, added by one indent step.
     */
    private static final int INDENT = 40;

    private int colorIndex = 0;
    private int fontIndex = 0;

    public TextEditor(Context context) {
        super(context);
    }

    public TextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getHtml() {
        Editable text = getText();
        // Each line is written as its own paragraph, so line breaks survive a round trip through
        // setHtml.
        return text == null ? "" : HtmlCompat.toHtml(text, HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL);
    }

    public void setHtml(String html) {
        // A null string is parsed as empty, so the editor is cleared rather than failing.
        setText(HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /** Content handed in by a callback (posted to the view's thread). */
    public void handleTrigger(String html) {
        setHtml(html);
    }

    public void clear() {
        setText("");
    }

    public void toggleBold() {
        toggleStyle(Typeface.BOLD);
    }

    public void toggleItalic() {
        toggleStyle(Typeface.ITALIC);
    }

    public void toggleUnderline() {
        toggleSpan(UnderlineSpan.class, new UnderlineSpan());
    }

    public void toggleBullet() {
        int[] p = paragraph();
        // The bullet spans whole paragraphs, and a second call over them removes it.
        toggleSpan(BulletSpan.class, new BulletSpan(), p[0], p[1]);
    }

    /** Numbers the selected paragraphs, or takes the numbers away when the first has one. */
    public void toggleNumberedList() {
        Editable text = getText();
        if (text == null) return;
        int[] p = paragraph();
        // Leaves out the trailing newline of the last paragraph; otherwise the split gives an
        // empty last line that would also be numbered. For example, "a\nb\n" becomes "1. a\n2.
        // b\n".
        if (p[1] > p[0] && text.charAt(p[1] - 1) == '\n') p[1]--;
        String part = text.subSequence(p[0], p[1]).toString();
        // Only the first line decides the direction; (?s) lets the pattern run across the
        // following lines.
        boolean numbered = part.matches("(?s)^\\d+\\. .*");
        // The limit -1 keeps empty lines, so they are numbered too.
        String[] lines = part.split("\n", -1);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            if (i > 0) out.append('\n');
            // When removing numbers, a line without one is kept as it is.
            out.append(numbered ? lines[i].replaceFirst("^\\d+\\. ", "") : (i + 1) + ". " + lines[i]);
        }
        text.replace(p[0], p[1], out);
    }

    public void indent() {
        int[] p = paragraph();
        // Each call adds a further span, so the indents stack; paragraph() supplies the paragraph
        // bounds that SPAN_PARAGRAPH requires.
        getText().setSpan(new LeadingMarginSpan.Standard(INDENT), p[0], p[1], Spanned.SPAN_PARAGRAPH);
    }

    public void outdent() {
        int[] p = paragraph();
        LeadingMarginSpan.Standard[] spans = getText().getSpans(p[0], p[1], LeadingMarginSpan.Standard.class);
        // Removes one margin span per call, the last one returned.
        if (spans.length > 0) getText().removeSpan(spans[spans.length - 1]);
    }

    public void alignLeft() {
        align(Layout.Alignment.ALIGN_NORMAL);
    }

    public void alignCenter() {
        align(Layout.Alignment.ALIGN_CENTER);
    }

    public void alignRight() {
        align(Layout.Alignment.ALIGN_OPPOSITE);
    }

    /** Gives the selection the next text colour. */
    public void changeColor() {
        colorIndex = (colorIndex + 1) % COLORS.length;
        // EXCLUSIVE_INCLUSIVE lets text typed at the end of the selection take the colour too.
        getText().setSpan(new ForegroundColorSpan(COLORS[colorIndex]), start(), end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /** Gives the selection the next font family. */
    public void changeFont() {
        fontIndex = (fontIndex + 1) % FONTS.length;
        getText().setSpan(new TypefaceSpan(FONTS[fontIndex]), start(), end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /** Heading level 1..6 for the selected paragraphs (h1 largest). */
    public void setHeading(int level) {
        // Any earlier heading is removed first, so heading sizes do not stack.
        clearHeading();
        int[] p = paragraph();
        // Clamps the level to 1..6; for example, 0 gives 2x and 9 gives 0.67x.
        float size = HEADING_SIZES[Math.max(1, Math.min(level, HEADING_SIZES.length)) - 1];
        getText().setSpan(new RelativeSizeSpan(size), p[0], p[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        getText().setSpan(new StyleSpan(Typeface.BOLD), p[0], p[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    public void clearHeading() {
        int[] p = paragraph();
        for (RelativeSizeSpan span : getText().getSpans(p[0], p[1], RelativeSizeSpan.class)) {
            int s = getText().getSpanStart(span), e = getText().getSpanEnd(span);
            for (StyleSpan b : getText().getSpans(s, e, StyleSpan.class)) {
                // Removes only bold spans with exactly the same bounds as the size span, which are
                // the pair setHeading adds; other bold text stays.
                if (b.getStyle() == Typeface.BOLD && getText().getSpanStart(b) == s && getText().getSpanEnd(b) == e) {
                    getText().removeSpan(b);
                }
            }
            getText().removeSpan(span);
        }
    }

    private void align(Layout.Alignment alignment) {
        int[] p = paragraph();
        // Existing alignments are removed so that only one applies to the paragraphs.
        for (AlignmentSpan span : getText().getSpans(p[0], p[1], AlignmentSpan.class)) {
            getText().removeSpan(span);
        }
        getText().setSpan(new AlignmentSpan.Standard(alignment), p[0], p[1], Spanned.SPAN_PARAGRAPH);
    }

    private void toggleStyle(int style) {
        // Removes the first matching span, whole, even where it reaches past the selection; it
        // adds a new one only when none matches.
        for (StyleSpan span : getText().getSpans(start(), end(), StyleSpan.class)) {
            if (span.getStyle() == style) {
                getText().removeSpan(span);
                return;
            }
        }
        getText().setSpan(new StyleSpan(style), start(), end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private <T> void toggleSpan(Class<T> type, Object span) {
        toggleSpan(type, span, start(), end());
    }

    private <T> void toggleSpan(Class<T> type, Object span, int from, int to) {
        T[] spans = getText().getSpans(from, to, type);
        if (spans.length > 0) {
            for (T s : spans) getText().removeSpan(s);
        } else {
            // An empty selection gets a zero-length mark span at the cursor.
            getText().setSpan(span, from, to, from == to ? Spanned.SPAN_MARK_MARK : Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    private int start() {
        // The selection may run backwards, and its ends are -1 when there is none, so the result
        // is ordered and floored at 0.
        return Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
    }

    private int end() {
        return Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
    }

    /** The start and end of the paragraphs the selection touches. */
    private int[] paragraph() {
        String s = getText().toString();
        // With "ab\ncd\nef" and the cursor at 4, the previous newline is found at 2, so the range
        // starts at 3.
        int from = s.lastIndexOf('\n', Math.max(0, start() - 1));
        from = start() == 0 ? 0 : from + 1;
        // In the same example the next newline is at 5, giving the end 6, which includes that
        // newline; the last paragraph ends at the text's length.
        int to = s.indexOf('\n', end());
        return new int[]{from, to < 0 ? s.length() : to + 1};
    }
}
