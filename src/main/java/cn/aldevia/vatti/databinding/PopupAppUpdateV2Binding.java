/*
 * Binds the views of the popup_app_update_v2 layout to typed final fields, so callers reach them
 * without doing their own lookups. Callers either call inflate, which builds the layout and passes
 * its root to bind, or call bind directly on a view tree they already hold. bind looks up the
 * eleven child ids in turn and builds the instance only after every one is found; the first
 * missing id aborts it with a NullPointerException naming that id. The fields are set once in the
 * private constructor and do not change afterwards.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class PopupAppUpdateV2Binding implements ViewBinding {
    /**
     * The root itself is not looked up by id; getRoot returns it typed as LinearLayout, so callers
     * need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final LinearLayout llSeekBar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDownLoadStatus;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersion;

    /**
     * The constructor is private, so every instance comes from bind and holds only views that bind
     * has checked are non-null.
     */
    private PopupAppUpdateV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButton,
            @NonNull LinearLayout llSeekBar, @NonNull RecyclerView rv, @NonNull SeekBar seekBar,
            @NonNull TextView tvContent, @NonNull TextView tvDownLoadStatus, @NonNull TextView tvLeft,
            @NonNull TextView tvProgress, @NonNull TextView tvRight, @NonNull TextView tvTitle,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.llButton = llButton;
        this.llSeekBar = llSeekBar;
        this.rv = rv;
        this.seekBar = seekBar;
        this.tvContent = tvContent;
        this.tvDownLoadStatus = tvDownLoadStatus;
        this.tvLeft = tvLeft;
        this.tvProgress = tvProgress;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAppUpdateV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view gets no LayoutParams from a container until the caller
        // adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAppUpdateV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the new root rather than parent, while a non-null
        // parent still supplies matching LayoutParams; with true, bind would be handed the parent
        // instead.
        View root = inflater.inflate(R.layout.popup_app_update_v2, parent, false);
        // The view is attached by hand after inflation, so a true attachToParent needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAppUpdateV2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block, skips the return and reaches the throw below
        // with id still holding the view that was not found. For example, if ll_button is found
        // but ll_seek_bar is not, id is R.id.ll_seek_bar at the break and the later lookups never
        // run.
        missingId: {
            id = R.id.ll_button;
            LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
            if (llButton == null) {
                break missingId;
            }

            id = R.id.ll_seek_bar;
            LinearLayout llSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (llSeekBar == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_down_load_status;
            TextView tvDownLoadStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDownLoadStatus == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all the lookups have succeeded.
            return new PopupAppUpdateV2Binding((LinearLayout) rootView, llButton, llSeekBar, rv, seekBar, tvContent,
                    tvDownLoadStatus, tvLeft, tvProgress, tvRight, tvTitle, tvVersion);
        }
        // getResourceName turns the numeric id back into its full resource name, such as
        // package:id/ll_seek_bar, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
