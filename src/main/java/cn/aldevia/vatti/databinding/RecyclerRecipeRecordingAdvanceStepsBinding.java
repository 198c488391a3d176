/*
 * Wraps an inflated recycler_recipe_recording_advance_steps layout whose root is a LinearLayout,
 * exposing its ShapeView and TextView children as final fields. Both inflate overloads end in
 * bind, which finds the two children by ID and throws if either is absent, so a returned instance
 * never holds a null view.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrodor.widget.ShapeView;

import cn.aldevia.vatti.R;

public final class RecyclerRecipeRecordingAdvanceStepsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShapeView spvPosition;
    @NonNull
    public final TextView tvMessage;

    private RecyclerRecipeRecordingAdvanceStepsBinding(@NonNull LinearLayout rootView, @NonNull ShapeView spvPosition, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.spvPosition = spvPosition;
        this.tvMessage = tvMessage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerRecipeRecordingAdvanceStepsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerRecipeRecordingAdvanceStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, not by the inflater, so bind receives the inflated
        // root; a true flag then needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_recipe_recording_advance_steps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerRecipeRecordingAdvanceStepsBinding bind(@NonNull View rootView) {
        // id2 is updated before each lookup, so a missing tvMessage after a found spvPosition
        // makes the message name R.id.tvMessage.
        int id2 = R.id.spvPosition;
        ShapeView spvPosition = (ShapeView) ViewBindings.findChildViewById(rootView, R.id.spvPosition);
        if (spvPosition != null) {
            id2 = R.id.tvMessage;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMessage);
            if (tvMessage != null) {
                // The cast throws ClassCastException if the root is not a LinearLayout.
                return new RecyclerRecipeRecordingAdvanceStepsBinding((LinearLayout) rootView, spvPosition, tvMessage);
            }
        }
        // Reached only from a failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }
}
