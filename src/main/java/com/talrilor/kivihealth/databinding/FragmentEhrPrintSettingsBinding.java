/*
 * Holds references to every view of the EHR print settings screen and the two variables it binds,
 * an EhrPrintSettingsObservable and an EhrPrintSettingsFragment. The views include six image
 * previews and CardView–RecyclerView pairs for header, footer, size, margin and layout. Alongside
 * them are a font card, text labels, six dividers, and an included print-setting layout exposed
 * both as a View and through its own binding. The constructor only stores the views it is given
 * and passes 2 as the number of observed local fields. The getters return the last stored
 * variable, or null before a setter runs.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.clinicsettings.print.ehr.EhrPrintSettingsFragment;
import com.talrilor.kivihealth.ui.clinicsettings.print.ehr.EhrPrintSettingsObservable;

public abstract class FragmentEhrPrintSettingsBinding extends ViewDataBinding {
    public final View printSettingsView;
    /**
     * Binding of the included print-setting layout, through which that layout's views and
     * variables are reached.
     */
    public final LayoutPrintSettingBinding printSettingsBinding;
    public final ImageView logoImage;
    public final ImageView headerImage;
    public final ImageView footerImage;
    public final ImageView signatureImage;
    public final ImageView stampImage;
    public final ImageView watermarkImage;
    public final CardView headerCard;
    public final RecyclerView headerList;
    public final CardView footerCard;
    public final RecyclerView footerList;
    public final CardView sizeCard;
    public final RecyclerView sizeList;
    public final CardView marginCard;
    public final RecyclerView marginList;
    /**
     * The font card has no RecyclerView field, unlike the header, footer, size, margin and layout
     * cards.
     */
    public final CardView fontCard;
    public final CardView layoutCard;
    public final RecyclerView layoutList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView sizeLabel;
    public final TextView marginLabel;
    public final TextView fontLabel;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;
    public final View dividerFive;
    public final View dividerSix;

    /**
     * Both start null until the abstract setters below assign them.
     */
    public EhrPrintSettingsObservable mObservable;
    public EhrPrintSettingsFragment mFragment;

    public FragmentEhrPrintSettingsBinding(DataBindingComponent _bindingComponent, View _root
        , View printSettingsView
        , LayoutPrintSettingBinding printSettingsBinding
        , ImageView logoImage
        , ImageView headerImage
        , ImageView footerImage
        , ImageView signatureImage
        , ImageView stampImage
        , ImageView watermarkImage
        , CardView headerCard
        , RecyclerView headerList
        , CardView footerCard
        , RecyclerView footerList
        , CardView sizeCard
        , RecyclerView sizeList
        , CardView marginCard
        , RecyclerView marginList
        , CardView fontCard
        , CardView layoutCard
        , RecyclerView layoutList
        , TextView titleText
        , TextView subtitleText
        , TextView footerText
        , TextView sizeLabel
        , TextView marginLabel
        , TextView fontLabel
        , View dividerOne
        , View dividerTwo
        , View dividerThree
        , View dividerFour
        , View dividerFive
        , View dividerSix
    ) {
        // Reserves two observed local fields in the superclass for change tracking.
        super(_bindingComponent, _root, 2);
        this.printSettingsView = printSettingsView;
        this.printSettingsBinding = printSettingsBinding;
        this.logoImage = logoImage;
        this.headerImage = headerImage;
        this.footerImage = footerImage;
        this.signatureImage = signatureImage;
        this.stampImage = stampImage;
        this.watermarkImage = watermarkImage;
        this.headerCard = headerCard;
        this.headerList = headerList;
        this.footerCard = footerCard;
        this.footerList = footerList;
        this.sizeCard = sizeCard;
        this.sizeList = sizeList;
        this.marginCard = marginCard;
        this.marginList = marginList;
        this.fontCard = fontCard;
        this.layoutCard = layoutCard;
        this.layoutList = layoutList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.sizeLabel = sizeLabel;
        this.marginLabel = marginLabel;
        this.fontLabel = fontLabel;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
    }
    /**
     * Abstract, so the concrete binding decides how assigning a variable marks it dirty and
     * schedules a rebind.
     */
    public abstract void setObservable(EhrPrintSettingsObservable Observable);
    public abstract void setFragment(EhrPrintSettingsFragment Fragment);

    public EhrPrintSettingsObservable getObservable() {
        return mObservable;
    }

    public EhrPrintSettingsFragment getFragment() {
        return mFragment;
    }
}
