/*
 * Binds the umeng_socialize_oauth_dialog layout to typed fields for its title bar, back control,
 * share button, follow row and checkbox, progress area and WebView. Both inflate overloads end in
 * bind, which searches for the eight children in a fixed order. It succeeds only when every one is
 * present, then wraps them and the RelativeLayout root in an immutable holder. The first absent
 * child stops binding with a NullPointerException naming its resource, and no partial binding is
 * returned.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class UmengSocializeOauthDialogBinding implements ViewBinding {
    /**
     * The same view object that was passed to bind; it is exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout progressBarParent;

    @NonNull
    public final RelativeLayout umengBack;

    @NonNull
    public final TextView umengShareBtn;

    @NonNull
    public final RelativeLayout umengSocializeFollow;

    @NonNull
    public final CheckBox umengSocializeFollowCheck;

    @NonNull
    public final RelativeLayout umengSocializeTitlebar;

    @NonNull
    public final TextView umengTitle;

    @NonNull
    public final WebView webView;

    @NonNull
    public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflation with no parent to supply layout params.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater receives parent only so it can derive layout params; attaching is done
        // below by addView, and only when attachToParent is true, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup fall through to one shared error path. The
        // variable id always holds the id last searched, so that path reports exactly which child
        // was missing.
        missingId:
        {
            // Lookups go in this order and stop at the first null. For example, if
            // progress_bar_parent and umeng_back are found but umeng_share_btn is not, none of the
            // later five ids is searched and the error names umeng_share_btn.
            id = R.id.progress_bar_parent;
            RelativeLayout progressBarParent = ViewBindings.findChildViewById(rootView, id);
            if (progressBarParent != null) {
                id = R.id.umeng_back;
                RelativeLayout umengBack = ViewBindings.findChildViewById(rootView, id);
                if (umengBack != null) {
                    id = R.id.umeng_share_btn;
                    TextView umengShareBtn = ViewBindings.findChildViewById(rootView, id);
                    if (umengShareBtn != null) {
                        id = R.id.umeng_socialize_follow;
                        RelativeLayout umengSocializeFollow = ViewBindings.findChildViewById(rootView, id);
                        if (umengSocializeFollow != null) {
                            id = R.id.umeng_socialize_follow_check;
                            CheckBox umengSocializeFollowCheck = ViewBindings.findChildViewById(rootView, id);
                            if (umengSocializeFollowCheck != null) {
                                id = R.id.umeng_socialize_titlebar;
                                RelativeLayout umengSocializeTitlebar = ViewBindings.findChildViewById(rootView, id);
                                if (umengSocializeTitlebar != null) {
                                    id = R.id.umeng_title;
                                    TextView umengTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (umengTitle != null) {
                                        id = R.id.webView;
                                        WebView webView = ViewBindings.findChildViewById(rootView, id);
                                        if (webView != null) {
                                            // Reached only when all eight lookups returned
                                            // non-null. The root cast requires a RelativeLayout
                                            // and throws ClassCastException for any other type.
                                            return new UmengSocializeOauthDialogBinding((RelativeLayout) rootView,
                                                                                        progressBarParent,
                                                                                        umengBack,
                                                                                        umengShareBtn,
                                                                                        umengSocializeFollow,
                                                                                        umengSocializeFollowCheck,
                                                                                        umengSocializeTitlebar,
                                                                                        umengTitle,
                                                                                        webView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any nested check fails; id still names the child that was not found.
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind, after every child has been checked as non-null.
     */
    private UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootView,
                                             @NonNull RelativeLayout progressBarParent,
                                             @NonNull RelativeLayout umengBack,
                                             @NonNull TextView umengShareBtn,
                                             @NonNull RelativeLayout umengSocializeFollow,
                                             @NonNull CheckBox umengSocializeFollowCheck,
                                             @NonNull RelativeLayout umengSocializeTitlebar,
                                             @NonNull TextView umengTitle,
                                             @NonNull WebView webView) {
        this.rootView = rootView;
        this.progressBarParent = progressBarParent;
        this.umengBack = umengBack;
        this.umengShareBtn = umengShareBtn;
        this.umengSocializeFollow = umengSocializeFollow;
        this.umengSocializeFollowCheck = umengSocializeFollowCheck;
        this.umengSocializeTitlebar = umengSocializeTitlebar;
        this.umengTitle = umengTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout the binding was created from, for use as dialog or activity
        // content.
        return rootView;
    }
}
