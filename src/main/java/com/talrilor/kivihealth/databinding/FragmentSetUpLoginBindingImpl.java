/*
 * Binds the login set-up screen's views to a SetUpLoginViewModel and a SetUpLoginObservable. The
 * constructor maps the layout into an array of views by slot and passes the two edit fields, the
 * icon, the progress bar and the error text to the parent. It also creates two click callbacks,
 * tagged 1 and 2. Setters and observable change events OR bits into dirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits under the lock and pushes only the
 * changed values into the views, while clicks come back through _internalCallbackOnClick to the
 * view model.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.KiviApplication;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.network.Resource;
import com.talrilor.kivihealth.network.Status;
import com.talrilor.kivihealth.ui.register.loginid.SetUpLoginObservable;
import com.talrilor.kivihealth.ui.register.loginid.SetUpLoginViewModel;
import com.talrilor.kivihealth.utils.SingleEvent;

import unnamed.TextViewFormatter;

public class FragmentSetUpLoginBindingImpl extends FragmentSetUpLoginBinding implements OnClickListener.Listener {

    /**
     * Gives each view id that has no binding expression its slot in the array that mapBindings
     * fills; slots 0 to 5 are the tagged views, and slots 6 to 13 come from this table.
     */
    public static final SparseIntArray viewsWithIds;

    public final Button submitButton;
    public final OnClickListener submitClickListener;
    public final OnClickListener iconClickListener;
    /**
     * Pending-change bits: 0x1 means the observable was replaced or fully changed, 0x2 the view
     * model was replaced, 0x4 to 0x20 one observable property each, and 0x40 a full refresh. The
     * initial value of -1 sets every bit until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerLogo, 6);
        viewsWithIds.put(R.id.constraint_layout_login_credential, 7);
        viewsWithIds.put(R.id.image_clinic_big, 8);
        viewsWithIds.put(R.id.text_clinic_header, 9);
        viewsWithIds.put(R.id.text_clinic_sub_header, 10);
        viewsWithIds.put(R.id.constraint_layout_email_check, 11);
        viewsWithIds.put(R.id.edit_email, 12);
        viewsWithIds.put(R.id.edit_password, 13);
    }

    public FragmentSetUpLoginBindingImpl(DataBindingComponent encoreComponent, View view) {
        this(encoreComponent, view, bindings(encoreComponent, view));
    }

    private FragmentSetUpLoginBindingImpl(DataBindingComponent encoreComponent, View view, Object[] os) {
        // These indices must match viewsWithIds and the layout tags: 12 and 13 are the two edit
        // fields, 2 the icon, 3 the progress bar and 4 the error text.
        super(encoreComponent, view, (EditText) os[12],
                (EditText) os[13],
                (ImageView) os[2],
                (ProgressBar) os[3],
                (TextView) os[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) os[11];
        ConstraintLayout constraintLayout1 = (ConstraintLayout) os[7];
        ImageView imageView = (ImageView) os[8];
        TextView textView = (TextView) os[9];
        TextView textView1 = (TextView) os[10];
        // The tags served only to locate these views during mapping, so they are cleared once the
        // views are held.
        visibilityIcon.setTag(null);
        ((NestedScrollView) os[0]).setTag(null);
        ((ConstraintLayout) os[1]).setTag(null);
        submitButton = (Button) os[5];
        submitButton.setTag(null);
        progressBar.setTag(null);
        errorText.setTag(null);
        // Ties this binding to its root view so it can be looked up from that view later.
        setRootTag(view);
        // The ids 1 and 2 given here are the values _internalCallbackOnClick switches on: 2 for
        // the submit button and 1 for the icon.
        submitClickListener = new OnClickListener(this, 2);
        iconClickListener = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings attaches both listeners and
        // applies every value.
        invalidateAll();
    }

    // Maps the layout's views once and binds the included branding header
    private static Object[] bindings(DataBindingComponent dataBindingComponent, View view) {
        // A count of 14 gives slots 0 through 13, covering the highest index used in viewsWithIds.
        Object[] os = ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewsWithIds);
        // Slot 6 is the included branding header; it is bound through its own binding class, and
        // the result is not kept in this object.
        Object so = os[6];
        if (so != null) {
            LayoutBrandingIconBinding.bind((View) so);
        }
        return os;
    }

    @Override
    public final void setViewModel(SetUpLoginViewModel setUpLoginViewModel) {
        // The view model is stored without registering for observation, so only replacing it marks
        // a bit; changes inside it do not trigger a rebind here.
        super.mviewModel = setUpLoginViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(640);
        requestRebind();
    }

    @Override
    public final void setObservable(SetUpLoginObservable setUpLoginObservable) {
        // Registering in slot 0 routes the observable's property changes to onFieldChange with
        // index 0 and unregisters whatever object held that slot before.
        updateRegistration(0, setUpLoginObservable);
        super.mobservable = setUpLoginObservable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        // Only slot 0 is registered, so any other index reports no change.
        switch (i) {
            case 0: {
                return onObservableChanged((SetUpLoginObservable) object, i1);
            }
        }
        return false;
    }

    /**
     * Turns a property id of the observable into its dirty bit, and returning true makes the base
     * class schedule a rebind. Id 0 marks 0x1, which every value mask in executeBindings includes,
     * so a whole-object change refreshes all four values. Unknown ids return false.
     */
    private boolean onObservableChanged(SetUpLoginObservable setUpLoginObservable, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (i == 307) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (i == 308) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (i == 338) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (i == 332) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of ORing them, leaving only 0x40. Every mask tested in
            // executeBindings contains 0x40, so all values and both listeners are reapplied.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        Drawable drawable = null;
        SetUpLoginObservable setUpLoginObservable;
        int i2 = 0;
        int i3 = 0;
        // Takes and clears the flags under the lock, so a change flagged during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        int i = 0;
        setUpLoginObservable = mobservable;
        // 0x7d is the union of the four value masks used below: 0x51, 0x49, 0x61 and 0x45.
        if ((j & 0x7d) != 0) {
            // Example: a change to property 338 sets only 0x10, so j is 0x10. Only this getter
            // runs, and only the progress bar is updated. A null observable yields 0, which is
            // View.VISIBLE.
            i = ((j & 0x51) == 0 || setUpLoginObservable == null) ? 0 : setUpLoginObservable.getEmailErrorVisibility();
            i2 = ((j & 0x49) == 0 || setUpLoginObservable == null) ? 0 : setUpLoginObservable.getEmailLoadingVisibility();
            i3 = ((j & 0x61) == 0 || setUpLoginObservable == null) ? 0 : setUpLoginObservable.getMobileErrorVisibility();
            if ((j & 0x45) != 0 && setUpLoginObservable != null)
                drawable = setUpLoginObservable.getStatusIcon();
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((j & 0x40) != 0) {
            visibilityIcon.setOnClickListener(iconClickListener);
            submitButton.setOnClickListener(submitClickListener);
        }
        // With a null observable the drawable stays null, and the icon image is cleared.
        if ((j & 0x45) != 0) {
            visibilityIcon.setImageDrawable(drawable);
        }
        // The icon's visibility comes from getEmailLoadingVisibility, while the progress bar below
        // takes getEmailErrorVisibility.
        if ((j & 0x49) != 0) {
            visibilityIcon.setVisibility(i2);
        }
        if ((j & 0x51) != 0) {
            progressBar.setVisibility(i);
        }
        if ((j & 0x61) != 0) {
            errorText.setVisibility(i3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i) {
        // Id 1 is the icon callback and id 2 the submit callback; any other id does nothing.
        if (i != 1) {
            if (i == 2) {
                // On submit, the user-id and password fields are read as strings and passed to
                // onNextClick only if the view model, both fields and both texts are non-null.
                // Otherwise the click is dropped silently.
                SetUpLoginViewModel setUpLoginViewModel = mviewModel;
                if (setUpLoginViewModel != null) {
                    EditText visibilityIcon = userIdEdit;
                    if (visibilityIcon != null) {
                        visibilityIcon.getText();
                        if (visibilityIcon.getText() != null) {
                            visibilityIcon.getText().toString();
                            EditText passwordEdit1 = passwordEdit;
                            if (passwordEdit1 != null) {
                                passwordEdit1.getText();
                                if (passwordEdit1.getText() != null) {
                                    passwordEdit1.getText().toString();
                                    setUpLoginViewModel.onNextClick(visibilityIcon.getText().toString(), passwordEdit1.getText().toString());
                                }
                            }
                        }
                    }
                    return;
                }
            }
        } else {
            // On an icon click, and only while the email status is ERROR, a FAILURE resource
            // carrying the email_id_exist string is posted to the email result LiveData. postValue
            // hands the value to the main thread.
            SetUpLoginViewModel setUpLoginViewModel = mviewModel;
            if (setUpLoginViewModel != null && setUpLoginViewModel.getEmailStatus() == SetUpLoginViewModel.EmailStatus.ERROR) {
                MutableLiveData liveData = setUpLoginViewModel.getEmailResult();
                Status status = Status.FAILURE;
                Ringtone ringtone = KiviApplication.Companion.getRingtone();
                liveData.postValue(new SingleEvent(new Resource(status, TextViewFormatter.getStringRes(R.string.email_id_exist), 4)));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel and observable ids, telling the caller whether the
        // variable belongs to this layout.
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((SetUpLoginViewModel) variable);
        }
        else if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((SetUpLoginObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
