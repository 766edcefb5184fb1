package com.talrilor.kivihealth.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.talrilor.kivihealth.dialog.DialogWait;
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics;
import com.talrilor.kivihealth.utils.KiviUtils;

/**
 * Base of the data-binding screens: inflates getLayoutId() into the activity, creates the view
 * model of getViewModelClass() (through the activity's factory, so Hilt view models work), and
 * offers the loading overlay and messages its fragments (BaseFragment) show through it.
 */
public abstract class BaseActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    /** The patient the screen is about, when it is about one; screens set it from their intent. */
    @Nullable
    public String patientId;

    /** Whether the device has a network; setConnected follows it while the screen lives. */
    public boolean connected = true;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            runOnUiThread(() -> setConnected(true));
        }

        @Override
        public void onLost(Network network) {
            runOnUiThread(() -> setConnected(KiviUtils.isNetworkAvailable(BaseActivity.this)));
        }
    };

    private T binding;
    private VM viewModel;
    private DialogWait waitDialog;

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public T getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        connected = KiviUtils.isNetworkAvailable(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).registerDefaultNetworkCallback(networkCallback);
    }

    /** Called when the network comes and goes; screens that react to it override this. */
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    protected void onResume() {
        super.onResume();
        KiViAnalytics.INSTANCE.logScreenView("activity", KiViAnalytics.INSTANCE.getPageName(getClass().getSimpleName()));
    }

    @Override
    protected void onDestroy() {
        ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Told of each fragment that gets its view (BaseFragment posts it to the view model's resultLiveData);
     * screens that follow their fragments, such as DoctorVerificationActivity, override it.
     */
    public void onFragmentChanged(Fragment fragment) {
    }

    /** Shows or hides the full-screen wait overlay. */
    public void showLoading(boolean show) {
        if (show) {
            if (isFinishing() || isDestroyed()) return;
            if (waitDialog == null) waitDialog = new DialogWait(this);
            if (!waitDialog.isShowing()) waitDialog.show();
        } else if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /** Shows a message at the bottom of the screen; an empty message shows nothing. */
    public void showMessage(@Nullable String message) {
        if (TextUtils.isEmpty(message) || isFinishing()) return;
        View content = findViewById(android.R.id.content);
        Snackbar.make(content, message, Snackbar.LENGTH_LONG).show();
    }

    /** showMessage from any thread. */
    public void showOnUiThread(@Nullable String message) {
        runOnUiThread(() -> showMessage(message));
    }

    /** Shows a message that stays until its action is tapped; the action calls the listener. */
    public void showSnackbarWithAction(String message, SnackBarClickListener listener) {
        View content = findViewById(android.R.id.content);
        Snackbar.make(content, message, Snackbar.LENGTH_INDEFINITE)
                .setAction(android.R.string.ok, v -> listener.snackBarOnClick())
                .show();
    }

    /** A screen that acts on the tap of a message's action. */
    public interface SnackBarClickListener {
        void snackBarOnClick();
    }
}
