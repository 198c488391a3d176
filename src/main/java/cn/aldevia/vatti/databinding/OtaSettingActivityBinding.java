/*
 * Binds the ota_setting_activity layout, a LinearLayout root with a single SwitchCompat. Both
 * inflate overloads end in bind. bind finds sw_auto by id and returns the binding, or throws a
 * NullPointerException naming sw_auto when it is absent.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class OtaSettingActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchCompat swAuto;

    private OtaSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat swAuto) {
        this.rootView = rootView;
        this.swAuto = swAuto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OtaSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtaSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attachment happens below. Passing true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.ota_setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtaSettingActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.sw_auto;
            // A view with this id that is not a SwitchCompat causes a ClassCastException here,
            // rather than a null result.
            SwitchCompat swAuto = ViewBindings.findChildViewById(rootView, id);
            if (swAuto == null) {
                break missingId;
            }

            return new OtaSettingActivityBinding((LinearLayout) rootView, swAuto);
        }
        // Only one id is checked, so this message always names sw_auto.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
