/*
 * Static wrappers around the class-typed Bundle and Intent getters, plus two LineBreakConfig calls
 * for StaticLayout. Each getter reads one fixed key and requests one fixed class, so callers must
 * store values under exactly these keys with these types.
 */
package unnamed;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;
import android.text.StaticLayout;

import com.talrilor.kivihealth.model.response.AllEHRResponseItems;
import com.talrilor.kivihealth.model.response.PincodeArea;
import com.talrilor.kivihealth.model.response.PrintSetting;
import com.talrilor.kivihealth.view.touchview.FixedPixel;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BundleCompatHelper {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * This getter and the orientation one both request FixedPixel and differ only in the key they
     * read.
     */
    public static Serializable getViewSizeChangeFixedPixel(Bundle bundle) {
        return bundle.getSerializable("viewSizeChangeFixedPixel", FixedPixel.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getModuleVisibility(Bundle bundle) {
        return bundle.getParcelable("module_visibility", PrintSetting.class);
    }

    /**
     * Returns a raw ArrayList whose elements were requested as AllEHRResponseItems, so the caller
     * casts when reading them.
     */
    public static ArrayList getSelectedProcedureList(Bundle bundle) {
        return bundle.getParcelableArrayList("selectedProcedureList", AllEHRResponseItems.class);
    }

    public static void applyLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static Serializable getOrientationChangeFixedPixel(Bundle bundle) {
        return bundle.getSerializable("orientationChangeFixedPixel", FixedPixel.class);
    }

    /**
     * Requesting plain Parcelable accepts any parcelable stored under "instanceState".
     */
    public static Object getInstanceState(Bundle bundle) {
        return bundle.getParcelable("instanceState", Parcelable.class);
    }

    public static ArrayList getRegDrClinicAreaList(Bundle bundle) {
        return bundle.getParcelableArrayList("reg_dr_clinic_area_list", PincodeArea.class);
    }
}
