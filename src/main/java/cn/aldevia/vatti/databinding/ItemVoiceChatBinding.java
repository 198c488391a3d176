/*
 * Binds the voice chat message item: a FrameLayout root holding one text view with id
 * tv_assistant_message and one with id tv_user_message. inflate creates the view from
 * R.layout.item_voice_chat and bind resolves both text views by id. Both must be present in every
 * inflated item, since bind throws a NullPointerException naming the first missing id instead of
 * returning a partial holder.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

// 语音聊天消息  item
public final class ItemVoiceChatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvAssistantMessage;

    @NonNull
    public final TextView tvUserMessage;

    /**
     * Private so instances come only from bind, after both children have been found.
     */
    private ItemVoiceChatBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvAssistantMessage, @NonNull TextView tvUserMessage) {
        this.rootView = rootView;
        this.tvAssistantMessage = tvAssistantMessage;
        this.tvUserMessage = tvUserMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding to it happens in the next step when
        // requested.
        View root = inflater.inflate(R.layout.item_voice_chat, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each search, so on a break it names the text view that was not
        // found.
        missingId: {
            id = R.id.tv_assistant_message;
            TextView tvAssistantMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvAssistantMessage == null) {
                break missingId;
            }

            id = R.id.tv_user_message;
            TextView tvUserMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvUserMessage == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after both lookups succeed; a root of another
            // type throws ClassCastException here.
            return new ItemVoiceChatBinding((FrameLayout) rootView, tvAssistantMessage,
                    tvUserMessage);
        }
        // The message uses the resource name, not the raw integer, so a missing tv_user_message is
        // reported by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
