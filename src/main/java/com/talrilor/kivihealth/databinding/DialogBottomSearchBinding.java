/*
 * Base binding for a bottom search dialog, holding its list view and search view with no observed
 * objects. DEFAULT_VALUE is a public constant set to 0 in a static initializer.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ListView listView;
    public final SearchView searchView;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogBottomSearchBinding(DataBindingComponent _bindingComponent, View _root,  ListView listView, SearchView searchView) {
        super(_bindingComponent, _root, 0);

        this.listView = listView;
        this.searchView = searchView;
    }
}
