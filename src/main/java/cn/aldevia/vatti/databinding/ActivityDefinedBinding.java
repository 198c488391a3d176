/*
 * Binds layout activity_defined, whose root is a FrameLayout, to four typed, final fields: three
 * ImageViews and a nested FrameLayout. inflate builds the tree and hands it to bind. bind resolves
 * the four views by ID in order and either builds the binding or throws naming the first ID it
 * cannot find.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

/**
 * {@link androidx.viewbinding.ViewBinding} for {@code layout/activity_defined.xml}.
 */
public final class ActivityDefinedBinding implements ViewBinding {

    /**
     * Unlike the other bindings in this package, the root here is a FrameLayout, and getRoot
     * returns it with that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ImageView flushBtn;

    /**
     * A second FrameLayout inside the root, looked up by its ID like the others, so it is distinct
     * from the root.
     */
    @NonNull
    public final FrameLayout rim;

    @NonNull
    public final ImageView scanArea;

    private ActivityDefinedBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
                                   @NonNull ImageView flushBtn, @NonNull FrameLayout rim, @NonNull ImageView scanArea) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.flushBtn = flushBtn;
        this.rim = rim;
        this.scanArea = scanArea;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root to parent afterward, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_defined, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDefinedBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The IDs in this layout are snake_case (back_img, flush_btn, scan_area) while the fields
        // are camelCase. Edit the R.id references here when renaming in the layout. Lookups stop
        // at the first missing view.
        missingId: {
            id = R.id.back_img;
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.flush_btn;
            ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
            if (flushBtn == null) {
                break missingId;
            }

            id = R.id.rim;
            FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
            if (rim == null) {
                break missingId;
            }

            id = R.id.scan_area;
            ImageView scanArea = ViewBindings.findChildViewById(rootView, id);
            if (scanArea == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a FrameLayout; any other root type
            // throws ClassCastException here.
            return new ActivityDefinedBinding((FrameLayout) rootView, backImg, flushBtn, rim,
                    scanArea);
        }
        // If flush_btn were missing, back_img would be found first, id would be R.id.flush_btn,
        // and the message would end with its package:id/flush_btn name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
