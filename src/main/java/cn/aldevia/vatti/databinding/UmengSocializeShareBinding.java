/*
 * Binds the umeng_socialize_share layout to typed fields. These include the title bar with back
 * and share controls, a text editor with a word-count label, an image area with icon and delete
 * control, a bottom area, and a web title. inflate builds the tree and passes it to bind. bind
 * casts the root, then searches for eleven children in a fixed order and returns an immutable
 * holder only when all are present. The first missing child causes a NullPointerException naming
 * its id. The root is stored twice: as the private rootView behind getRoot and as the public field
 * root.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class UmengSocializeShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout umengBack;

    @NonNull
    public final ImageView umengDel;

    @NonNull
    public final RelativeLayout umengImageEdge;

    @NonNull
    public final TextView umengShareBtn;

    @NonNull
    public final ImageView umengShareIcon;

    @NonNull
    public final RelativeLayout umengSocializeShareBottomArea;

    @NonNull
    public final EditText umengSocializeShareEdittext;

    @NonNull
    public final RelativeLayout umengSocializeShareTitlebar;

    @NonNull
    public final TextView umengSocializeShareWordNum;

    @NonNull
    public final TextView umengTitle;

    @NonNull
    public final TextView umengWebTitle;

    @NonNull
    public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent layout params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent serves only as the source of layout params during inflation. addView attaches the
        // view only when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.umeng_socialize_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengSocializeShareBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the shared error path. id keeps the id
        // last searched, so the error names the first child that was not found.
        missingId:
        {
            // The layout's root view is also bound as "root".
            RelativeLayout root = (RelativeLayout) rootView;

            // Children are searched in this order, and searching stops at the first null. For
            // example, if the first four are found but umeng_share_icon is absent, the six later
            // ids are never searched and the message names umeng_share_icon. Because the cast to
            // root happens before any lookup, a root that is not a RelativeLayout throws
            // ClassCastException before any id is checked.
            id = R.id.umeng_back;
            RelativeLayout umengBack = ViewBindings.findChildViewById(rootView, id);
            if (umengBack != null) {
                id = R.id.umeng_del;
                ImageView umengDel = ViewBindings.findChildViewById(rootView, id);
                if (umengDel != null) {
                    id = R.id.umeng_image_edge;
                    RelativeLayout umengImageEdge = ViewBindings.findChildViewById(rootView, id);
                    if (umengImageEdge != null) {
                        id = R.id.umeng_share_btn;
                        TextView umengShareBtn = ViewBindings.findChildViewById(rootView, id);
                        if (umengShareBtn != null) {
                            id = R.id.umeng_share_icon;
                            ImageView umengShareIcon = ViewBindings.findChildViewById(rootView, id);
                            if (umengShareIcon != null) {
                                id = R.id.umeng_socialize_share_bottom_area;
                                RelativeLayout umengSocializeShareBottomArea = ViewBindings.findChildViewById(rootView, id);
                                if (umengSocializeShareBottomArea != null) {
                                    id = R.id.umeng_socialize_share_edittext;
                                    EditText umengSocializeShareEdittext = ViewBindings.findChildViewById(rootView, id);
                                    if (umengSocializeShareEdittext != null) {
                                        id = R.id.umeng_socialize_share_titlebar;
                                        RelativeLayout umengSocializeShareTitlebar = ViewBindings.findChildViewById(rootView, id);
                                        if (umengSocializeShareTitlebar != null) {
                                            id = R.id.umeng_socialize_share_word_num;
                                            TextView umengSocializeShareWordNum = ViewBindings.findChildViewById(rootView, id);
                                            if (umengSocializeShareWordNum != null) {
                                                id = R.id.umeng_title;
                                                TextView umengTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (umengTitle != null) {
                                                    id = R.id.umeng_web_title;
                                                    TextView umengWebTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (umengWebTitle != null) {
                                                        // Reached only after all eleven lookups succeed.
                                                        // rootView and root are passed as the same view,
                                                        // cast to RelativeLayout twice.
                                                        return new UmengSocializeShareBinding((RelativeLayout) rootView,
                                                                                              root,
                                                                                              umengBack,
                                                                                              umengDel,
                                                                                              umengImageEdge,
                                                                                              umengShareBtn,
                                                                                              umengShareIcon,
                                                                                              umengSocializeShareBottomArea,
                                                                                              umengSocializeShareEdittext,
                                                                                              umengSocializeShareTitlebar,
                                                                                              umengSocializeShareWordNum,
                                                                                              umengTitle,
                                                                                              umengWebTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached from any failed nested check, with id set to the missing child's id.
            break missingId;
        }
        // Resolves the numeric id to its resource name so the message is readable; the label and
        // this local variable share the name missingId without conflict.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so every instance comes from bind with all twelve views already confirmed non-null.
     */
    private UmengSocializeShareBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RelativeLayout root,
                                       @NonNull RelativeLayout umengBack,
                                       @NonNull ImageView umengDel,
                                       @NonNull RelativeLayout umengImageEdge,
                                       @NonNull TextView umengShareBtn,
                                       @NonNull ImageView umengShareIcon,
                                       @NonNull RelativeLayout umengSocializeShareBottomArea,
                                       @NonNull EditText umengSocializeShareEdittext,
                                       @NonNull RelativeLayout umengSocializeShareTitlebar,
                                       @NonNull TextView umengSocializeShareWordNum,
                                       @NonNull TextView umengTitle,
                                       @NonNull TextView umengWebTitle) {
        this.rootView = rootView;
        // root and rootView refer to the same view, so code may use either one.
        this.root = root;
        this.umengBack = umengBack;
        this.umengDel = umengDel;
        this.umengImageEdge = umengImageEdge;
        this.umengShareBtn = umengShareBtn;
        this.umengShareIcon = umengShareIcon;
        this.umengSocializeShareBottomArea = umengSocializeShareBottomArea;
        this.umengSocializeShareEdittext = umengSocializeShareEdittext;
        this.umengSocializeShareTitlebar = umengSocializeShareTitlebar;
        this.umengSocializeShareWordNum = umengSocializeShareWordNum;
        this.umengTitle = umengTitle;
        this.umengWebTitle = umengWebTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind was called with, unchanged.
        return rootView;
    }
}
