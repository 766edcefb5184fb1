/*
 * Abstract holder for the IPD print settings screen. It holds an included LayoutIpdPrintBinding,
 * the expand arrows, cards and lines, the notes and pad-section lists, and the normal and two
 * ratio radio buttons with their labels. Besides the final view fields it carries one variable, an
 * IpdPrintSettingsObserver in mObserver, which subclasses set through setObserver and read to
 * decide view state. The 2 passed to ViewDataBinding covers the two local fields the
 * implementation watches: the observer and the included print layout.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.clinicsettings.print.ipd.IpdPrintSettingsObserver;

public abstract class FragmentIpdPrintSettingsBinding extends ViewDataBinding {

	/**
	 * Written by setObserver in the subclass and may be null, in which case the implementation
	 * uses 0 for every value it derives.
	 */
	public IpdPrintSettingsObserver mObserver;

	public final LayoutIpdPrintBinding printLayout;

	public final ImageView downArrow;

	public final ImageView downArrowIpdNotes;

	public final ImageView downArrowIpdNotesFormat;

	public final ImageView downArrowPadSection;

	public final CardView normalCard;

	public final CardView normalCardLine;

	public final RecyclerView notesRecycler;

	public final RecyclerView padSectionRecycler;

	public final CardView ratioCard;

	public final CardView ratioCardLine;

	public final RadioButton normalRadio;

	public final RadioButton ratio1Radio;

	public final RadioButton ratio2Radio;

	public final TextView ratio1Label;

	public final TextView ratio2Label;

	public final View viewLine1;

	public final View viewLine2;

	public final View viewAutoCaseId;

	public final View padSectionLine;

	public final View notesFormatLine;

	public final View notesLine;

    /**
     * Arguments are stored in order. The many ImageView, CardView and View parameters share types,
     * so a misordered call compiles silently.
     */
    public FragmentIpdPrintSettingsBinding(DataBindingComponent _bindingComponent, View _root, LayoutIpdPrintBinding printLayout, ImageView downArrow, ImageView downArrowIpdNotes, ImageView downArrowIpdNotesFormat, ImageView downArrowPadSection, CardView normalCard, CardView normalCardLine, RecyclerView notesRecycler, RecyclerView padSectionRecycler, CardView ratioCard, CardView ratioCardLine, RadioButton normalRadio, RadioButton ratio1Radio, RadioButton ratio2Radio, TextView ratio1Label, TextView ratio2Label, View viewLine1, View viewLine2, View viewAutoCaseId, View padSectionLine, View notesFormatLine, View notesLine) {
        super(_bindingComponent, _root, 2);
        this.printLayout = printLayout;
        this.downArrow = downArrow;
        this.downArrowIpdNotes = downArrowIpdNotes;
        this.downArrowIpdNotesFormat = downArrowIpdNotesFormat;
        this.downArrowPadSection = downArrowPadSection;
        this.normalCard = normalCard;
        this.normalCardLine = normalCardLine;
        this.notesRecycler = notesRecycler;
        this.padSectionRecycler = padSectionRecycler;
        this.ratioCard = ratioCard;
        this.ratioCardLine = ratioCardLine;
        this.normalRadio = normalRadio;
        this.ratio1Radio = ratio1Radio;
        this.ratio2Radio = ratio2Radio;
        this.ratio1Label = ratio1Label;
        this.ratio2Label = ratio2Label;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewAutoCaseId = viewAutoCaseId;
        this.padSectionLine = padSectionLine;
        this.notesFormatLine = notesFormatLine;
        this.notesLine = notesLine;
    }

    /**
     * The implementation registers the value for change callbacks, stores it in mObserver, marks
     * it dirty and schedules a rebind.
     */
    public abstract void setObserver(IpdPrintSettingsObserver Observer);


    /**
     * Returns mObserver as stored, which is null until it is set.
     */
    public IpdPrintSettingsObserver getObserver() {
        return mObserver;
    }
}
