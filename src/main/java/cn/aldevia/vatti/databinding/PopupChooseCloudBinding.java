/*
 * Binds the views of the popup_choose_cloud layout, a radio group with two radio buttons plus two
 * text views, to the final fields of one instance. inflate builds the layout and hands its root to
 * bind. bind finds each of the five child ids in order and either returns the filled instance or
 * throws for the first id it cannot find.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class PopupChooseCloudBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup radiogroup;

    @NonNull
    public final RadioButton rbVcoo;

    @NonNull
    public final RadioButton rbYunzhiyi;

    @NonNull
    public final TextView tvChooseAlbum;

    @NonNull
    public final TextView tvSure;

    private PopupChooseCloudBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radiogroup,
            @NonNull RadioButton rbVcoo, @NonNull RadioButton rbYunzhiyi, @NonNull TextView tvChooseAlbum,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.radiogroup = radiogroup;
        this.rbVcoo = rbVcoo;
        this.rbYunzhiyi = rbYunzhiyi;
        this.tvChooseAlbum = tvChooseAlbum;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupChooseCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChooseCloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflate is told not to attach, so it returns the popup's own root, which bind needs;
        // attaching happens separately when asked.
        View root = inflater.inflate(R.layout.popup_choose_cloud, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupChooseCloudBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in field order, so when several views are missing, only the first one,
        // starting with radiogroup, is reported.
        missingId: {
            id = R.id.radiogroup;
            RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
            if (radiogroup == null) {
                break missingId;
            }

            // The radio buttons are searched for from rootView, not from radiogroup, so the lookup
            // needs them only somewhere below the root.
            id = R.id.rb_vcoo;
            RadioButton rbVcoo = ViewBindings.findChildViewById(rootView, id);
            if (rbVcoo == null) {
                break missingId;
            }

            id = R.id.rb_yunzhiyi;
            RadioButton rbYunzhiyi = ViewBindings.findChildViewById(rootView, id);
            if (rbYunzhiyi == null) {
                break missingId;
            }

            id = R.id.tv_choose_album;
            TextView tvChooseAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseAlbum == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // This is reached only when all five views were found; the root must be a LinearLayout
            // for the cast to succeed.
            return new PopupChooseCloudBinding((LinearLayout) rootView, radiogroup, rbVcoo, rbYunzhiyi, tvChooseAlbum,
                    tvSure);
        }
        // id still holds the last id tried, which is the one that failed, for example R.id.tv_sure
        // when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
