package com.talrilor.kivihealth.ui.home.patients;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Takes each PagingData emission and passes it, with the adapter, into a new block launched in the
 * fragment's view lifecycle scope.
 */
public final class PatientsPagingCollector implements Function1 {
    public final PatientsFragment fragment;
    public final PatientsAdapter adapter;

    public PatientsPagingCollector(PatientsFragment fragment, PatientsAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a PagingData throws ClassCastException.
        PagingData data = (PagingData) o;
        // The scope comes from the fragment's view lifecycle owner, so it ends with the view.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner());
        // Submit the new page data to the adapter on the main dispatcher
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> this.adapter.submitData(data, continuation));
        return Unit.INSTANCE;
    }
}
