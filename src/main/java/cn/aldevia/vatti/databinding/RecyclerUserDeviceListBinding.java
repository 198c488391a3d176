/*
 * Binds the views of the recycler_user_device_list layout, a card with a nested swipe menu, to
 * final typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * searches fifteen child ids in a fixed order and constructs the binding only when all are found.
 * The first id that cannot be found stops the search, and bind throws an exception carrying its
 * resource name. The root type is the CardView imported from a library package, not
 * androidx.cardview, so a root of another type makes bind fail with ClassCastException.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

import com.bigman.wmzx.customcardview.library.CardView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dorrodor.widget.ShapeView;

public final class RecyclerUserDeviceListBinding implements ViewBinding {

    /**
     * Private root returned by getRoot. bind casts to it only after all fifteen lookups succeed.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout clContent;

    /**
     * A ConstraintLayout Group helper is itself a View in the hierarchy, so it is found by the
     * same id search as ordinary children.
     */
    @NonNull
    public final Group groupDeviceAttach;

    @NonNull
    public final ImageView ivErrIcon;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Typed as plain View, so any view under the line id satisfies bind; only its absence fails.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ShapeView spvIsOnline;

    /**
     * Found as a descendant of the card root, unlike RecyclerShareManagerBinding, where the swipe
     * layout is the root itself.
     */
    @NonNull
    public final EasySwipeMenuLayout swipeMenu;

    @NonNull
    public final TextView tvAttach1;

    @NonNull
    public final TextView tvAttach2;

    @NonNull
    public final TextView tvAttachOnline1;

    @NonNull
    public final TextView tvAttachOnline2;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvIsOnline;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRoom;

    private RecyclerUserDeviceListBinding(@NonNull CardView rootView,
            @NonNull ConstraintLayout clContent, @NonNull Group groupDeviceAttach,
            @NonNull ImageView ivErrIcon, @NonNull ImageView ivIcon, @NonNull View line,
            @NonNull ShapeView spvIsOnline, @NonNull EasySwipeMenuLayout swipeMenu,
            @NonNull TextView tvAttach1, @NonNull TextView tvAttach2,
            @NonNull TextView tvAttachOnline1, @NonNull TextView tvAttachOnline2,
            @NonNull TextView tvDelete, @NonNull TextView tvIsOnline, @NonNull TextView tvName,
            @NonNull TextView tvRoom) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.groupDeviceAttach = groupDeviceAttach;
        this.ivErrIcon = ivErrIcon;
        this.ivIcon = ivIcon;
        this.line = line;
        this.spvIsOnline = spvIsOnline;
        this.swipeMenu = swipeMenu;
        this.tvAttach1 = tvAttach1;
        this.tvAttach2 = tvAttach2;
        this.tvAttachOnline1 = tvAttachOnline1;
        this.tvAttachOnline2 = tvAttachOnline2;
        this.tvDelete = tvDelete;
        this.tvIsOnline = tvIsOnline;
        this.tvName = tvName;
        this.tvRoom = tvRoom;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerUserDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached and receives no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerUserDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false in the inflater call, and parent is used for layout params only.
        // addView below does the attaching and fails on a null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_user_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerUserDeviceListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Search order is cl_content, group_device_attach, iv_err_icon, iv_icon, line,
        // spv_is_online, swipe_menu, then the seven text views. Only the first absent id is
        // reported: with swipe_menu and tv_room both missing, six lookups pass and the exception
        // names swipe_menu.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.group_device_attach;
            Group groupDeviceAttach = ViewBindings.findChildViewById(rootView, id);
            if (groupDeviceAttach == null) {
                break missingId;
            }

            id = R.id.iv_err_icon;
            ImageView ivErrIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivErrIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.spv_is_online;
            // A view under spv_is_online that is not a ShapeView throws ClassCastException at this
            // assignment, not the missing-view exception.
            ShapeView spvIsOnline = ViewBindings.findChildViewById(rootView, id);
            if (spvIsOnline == null) {
                break missingId;
            }

            id = R.id.swipe_menu;
            EasySwipeMenuLayout swipeMenu = ViewBindings.findChildViewById(rootView, id);
            if (swipeMenu == null) {
                break missingId;
            }

            // tv_attach1 through tv_attach_online2 are four separate required ids, and removing
            // any one of them from the layout makes bind throw.
            id = R.id.tv_attach1;
            TextView tvAttach1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAttach1 == null) {
                break missingId;
            }

            id = R.id.tv_attach2;
            TextView tvAttach2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAttach2 == null) {
                break missingId;
            }

            id = R.id.tv_attach_online1;
            TextView tvAttachOnline1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachOnline1 == null) {
                break missingId;
            }

            id = R.id.tv_attach_online2;
            TextView tvAttachOnline2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAttachOnline2 == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_is_online;
            TextView tvIsOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvIsOnline == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_room;
            TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvRoom == null) {
                break missingId;
            }

            // Each constructor argument is a local that passed its null check, so every @NonNull
            // field receives a non-null view.
            return new RecyclerUserDeviceListBinding((CardView) rootView, clContent, groupDeviceAttach,
                    ivErrIcon, ivIcon, line, spvIsOnline, swipeMenu, tvAttach1, tvAttach2,
                    tvAttachOnline1, tvAttachOnline2, tvDelete, tvIsOnline, tvName, tvRoom);
        }
        // Reached only through a break, after id was set to the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
