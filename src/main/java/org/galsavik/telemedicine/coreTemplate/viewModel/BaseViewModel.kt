package org.galsavik.telemedicine.coreTemplate.viewModel

import androidx.lifecycle.ViewModel

/** The meeting screens' view-model base: a view-model with the UI state it starts in. */
abstract class BaseViewModel<S> : ViewModel() {
    abstract fun setInitialState(): S
}
