/*
 * Binds the clinic location registration screen to a view model and an observable holding location
 * data. Setters and the observable's change callbacks set bits in mDirtyFlags. executeBindings
 * consumes those bits to attach the save click handler, attach a pincode text watcher on
 * addressEdit that forwards to the view model, and show the observable's pincode in locationText.
 * On save, _internalCallbackOnClick checks the typed pincode and the observable's city. It then
 * either sets a failure event on the view model, or stores the city and area list in the view
 * model's arguments and navigates to the area step.
 */
package com.talrilor.kivihealth.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.KiviApplication
import com.talrilor.kivihealth.generated.callback.OnClickListener
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.register.location.SetUpClinicLocationObservable
import com.talrilor.kivihealth.ui.register.location.SetUpClinicLocationViewModel
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import unnamed.TextViewFormatter

open class FragmentSetUpClinicLocationBindingImpl : com.talrilor.kivihealth.databinding.FragmentSetUpClinicLocationBinding,
        OnClickListener.Listener {

    /**
     * Listener reused across rebinds, created on the first rebind that has a view model.
     */
    var mOnTextChanged: OnTextChangedImpl? = null
    /**
     * Pending work bits: 1 means the observable was replaced or its field 0 changed, 2 the view
     * model was replaced, 4 the observable's field 281 changed, 8 a full invalidation. The
     * starting -1 is overwritten by invalidateAll in the constructor.
     */
    var mDirtyFlags: Long = -1
    val mClickCallback: OnClickListener

    /**
     * Ten slots; 5 to 9 are filled by id through sViewsWithIds, and slots 4, 2 and 3 go to the
     * superclass as the button, edit text and text view.
     */
    constructor( bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));

    private constructor(bindingComponent: DataBindingComponent?,
                root: View,
                bindings: Array<Any?> )
    : super(bindingComponent, root,  bindings.get(4) as Button,  bindings.get(2) as EditText, bindings.get(3) as TextView) {
            // The branding header include is optional and bound only when its slot is filled.
            val binding_5 = bindings.get(5);
            if (binding_5 != null) {
                    LayoutBrandingIconBinding.bind(binding_5 as View)
            }
            val nullLayout = bindings.get(6) as ConstraintLayout
            val bigImage = bindings.get(7) as ImageView
            val head = bindings.get(8) as TextView
            val subHead = bindings.get(9) as TextView
            (bindings.get(0) as NestedScrollView).setTag(null);
            (bindings.get(1) as ConstraintLayout).setTag(null);
            // Tags are cleared after mapping so the views keep no binding tags.
            this.saveButton.setTag(null);
            this.addressEdit.setTag(null);
            this.locationText.setTag(null);
    setRootTag(root);
        // Created before invalidateAll, whose bit 8 makes the first rebind attach it.
        mClickCallback = OnClickListener( this, 1);
        invalidateAll();
    }


    /**
     * Bit 2 only affects the pincode watcher in executeBindings (mask 0xa).
     */
    override fun setViewModel(viewModel: SetUpClinicLocationViewModel?) {
        this.mviewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2;
        }
        notifyPropertyChanged(640)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 8 alone causes a full rebind because it is part of all three masks 0xd, 0xa and 0x8.
     */
    override fun invalidateAll(): Unit {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        requestRebind()
    }

    /**
     * Local field 0 is the only registration, made in setObservable.
     */
    override fun onFieldChange( localFieldId: Int,  `object`: Any?, fieldId: Int): Boolean  {
        when (localFieldId) {
            0 -> {
                return onChangeObservable(`object` as SetUpClinicLocationObservable?, fieldId)
            }
        }
        return false;
    }
    /**
     * fieldId 0 marks bit 1 and fieldId 281 marks bit 4; both return true so the change leads to a
     * rebind, and other ids are ignored.
     */
    private fun onChangeObservable( Observable: SetUpClinicLocationObservable?,  fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        else if (fieldId == 281) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    override fun setObservable(Observable: SetUpClinicLocationObservable?) {
        // Registering at local id 0 before storing makes later notifications from this observable
        // reach onFieldChange; null drops the previous registration.
        updateRegistration(0, Observable)
        this.mobservable = Observable;
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1;
        }
        notifyPropertyChanged(453);
        requestRebind()
    }

    override fun _internalCallbackOnClick(position: Int) {
        val viewModel = mviewModel
        // The click needs a view model, text in addressEdit and a non-null observable, otherwise
        // it does nothing.
        val observableCity = mobservable
        if (viewModel != null) {
            val EdittextObject = addressEdit
            if (EdittextObject != null) {
                (EdittextObject.text)
                if (EdittextObject.text != null) {
                    (EdittextObject.text.toString())
                    if (observableCity != null) {
                        val pic = observableCity.city;
                        val pincode = EdittextObject.text.toString()

                        // The typed pincode is checked before the observable's city, so an empty
                        // pincode reports the pin code error even when the city is missing too; a
                        // pincode "560001" with a null city reports the city error.
                        val errorSRes = if (pincode.isEmpty()) {
                            KiviApplication.ringtone
                            R.string.clinic_pin_code_valid
                        } else if(pic.isNullOrEmpty()){
                            KiviApplication.ringtone
                            R.string.clinic_city_valid
                        } else {
                            null
                        }

                        if (errorSRes != null) {
                            // The chosen string goes into a FAILURE Resource wrapped in a
                            // SingleEvent on pincodeResult.
                            viewModel.pincodeResult.setValue(SingleEvent(Resource(Status.FAILURE, TextViewFormatter.getStringRes(errorSRes))))
                        } else {
                            // Both values go into the arguments bundle passed to navigate; if
                            // arguments is null neither is stored.
                            viewModel.arguments?.putString("reg_dr_clinic_city", pic)
                            viewModel.arguments?.putParcelableArrayList("reg_dr_clinic_area_list", viewModel.areaList)
                            viewModel.navigate(RouteDestination.Register.SetUpClinicAreaFragment,viewModel.arguments)
                        }
                    }
                }
            }
        }
    }

    override fun executeBindings(): Unit {
        var fragmentModelOnPinCodeTextChangeListener: OnTextChangedImpl? = null;
        var observablePin: String? = null;

        var localObservable: SetUpClinicLocationObservable?
        var localViewModel: SetUpClinicLocationViewModel?

        val dirtyFlags: Long;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the rest of the pass uses one consistent pair.
        localObservable = mobservable;
        localViewModel = mviewModel;
        // Mask 0xd covers bits 1, 4 and 8. A field 281 notification leaves the flags at 4: 4 and
        // 0xd is 4, so locationText is refreshed, while 4 and 0xa is 0, so the watcher is left
        // untouched.
        if ((dirtyFlags and 0xdL) != 0L) {
            if (localObservable != null) {
                // read Observable.pincode
                observablePin = localObservable.pincode
            }
        }
        // Mask 0xa covers a view model change (2) or a full invalidation (8).
        if ((dirtyFlags and 0xaL) != 0L) {

            // read viewModel != null
            var viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (localViewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                fragmentModelOnPinCodeTextChangeListener = mOnTextChanged
                if (fragmentModelOnPinCodeTextChangeListener == null) {
                    fragmentModelOnPinCodeTextChangeListener = OnTextChangedImpl();
                    mOnTextChanged = fragmentModelOnPinCodeTextChangeListener
                }
                // With a null view model this block is skipped, and the watcher is installed with
                // no change callback.
                fragmentModelOnPinCodeTextChangeListener.setValue(localViewModel);
            }
        }
        // The click listener is attached only on a full invalidation.
        if ((dirtyFlags and 0x8L) != 0L) {
            this.saveButton.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, fragmentModelOnPinCodeTextChangeListener, null, null);
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // observablePin stays null when the observable is null, so the text view is given null
            // text.
            TextViewBindingAdapter.setText(this.locationText, observablePin);
        }
    }
    // Listener Stub Implementations
    class OnTextChangedImpl : TextViewBindingAdapter.OnTextChanged{
        private var value: SetUpClinicLocationViewModel? = null;

        /**
         * Returns null for a null view model so a caller can treat that as no listener.
         */
        fun setValue(value: SetUpClinicLocationViewModel?): OnTextChangedImpl? {
            this.value = value;
            return if (value == null) null else this;
        }
        override
        fun onTextChanged(s: CharSequence,start: Int,before: Int,count: Int) {
            // executeBindings installs this listener only after setValue with a non-null view
            // model; without one the !! throws.
            value!!.onPincodeChanged(s);
        }
    }

    companion object {
        /**
         * Maps layout ids to slots 5 to 9, the indices the constructor reads.
         */
        val sViewsWithIds: SparseIntArray;
        init {
            sViewsWithIds = SparseIntArray();
            sViewsWithIds.put(R.id.headerLogo, 5);
            sViewsWithIds.put(R.id.constraint_layout_clinic_location, 6);
            sViewsWithIds.put(R.id.image_location_big, 7);
            sViewsWithIds.put(R.id.text_location_header, 8);
            sViewsWithIds.put(R.id.text_location_sub_header, 9);
        }
    }

    /**
     * Returns false for variable ids this layout does not use.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            com.talrilor.kividoctors.BR.viewModel -> setViewModel(variable as SetUpClinicLocationViewModel?)
            com.talrilor.kividoctors.BR.observable -> setObservable(variable as SetUpClinicLocationObservable?)
            else -> return false
        }
        return true
    }
}
