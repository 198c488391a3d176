/*
 * Builds CocoaDialog action sheets and alerts from string resource ids or plain strings. The
 * shorter alert overloads pass 0 and null for the missing second button and delegate to the fuller
 * ones. The int-id builders skip any button whose id is 0, which lets one method serve dialogs
 * with one, two or three buttons. Buttons are added in parameter order, so the first listed action
 * appears first in the dialog.
 */
package cn.aldevia.vatti.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.berwin.cocoadialog.CocoaDialogActionStyle;
import com.berwin.cocoadialog.CocoaDialogStyle;

import com.berwin.cocoadialog.CocoaDialog;
import com.berwin.cocoadialog.CocoaDialogAction;

public class DialogUtil {
    /**
     * Builds a sheet with up to three actions, cancel then aa then bb, each bound to its own
     * listener. Only cancel gets the cancel style; the other two use the normal style.
     */
    public static CocoaDialog actionSheet(@NonNull Context context,
                                                @StringRes int title,
                                                @StringRes int message,
                                                @StringRes int cancel,
                                                @StringRes int aa,
                                                @StringRes int bb,
                                                CocoaDialogAction.OnClickListener buttonClickListener,
                                                CocoaDialogAction.OnClickListener aListener,
                                                CocoaDialogAction.OnClickListener bListener) {
        CocoaDialog.Builder builder = new CocoaDialog.Builder(context, CocoaDialogStyle.actionSheet);
        builder.setTitle(title);
        builder.setMessage(message);
        // A resource id of 0 means no button, since Android never assigns 0 to a resource. For
        // example, passing 0 for bb yields a two-action sheet.
        if (cancel != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(cancel), CocoaDialogActionStyle.cancel, buttonClickListener));
        }
        if (aa != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(aa), CocoaDialogActionStyle.normal, aListener));
        }
        if (bb != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(bb), CocoaDialogActionStyle.normal, bListener));
        }
        return builder.build();
    }

    public static CocoaDialog alert(@NonNull Context context,
                                          @StringRes int title,
                                          @StringRes int msg,
                                          @StringRes int confirm) {
        // Gives a single confirm button with no listener, because the cancel id passed on is 0.
        return alert(context, title, msg, confirm, 0, null, null);
    }

    public static CocoaDialog alert(@NonNull Context context,
                                          @StringRes int title,
                                          @StringRes int msg,
                                          @StringRes int confirm,
                                          CocoaDialogAction.OnClickListener buttonClickListener) {
        // Same single-button alert, with the listener bound to the confirm button.
        return alert(context, title, msg, confirm, 0, buttonClickListener, null);
    }

    public static CocoaDialog alert(@NonNull Context context,
                                          @StringRes int title,
                                          @StringRes int msg,
                                          boolean cancel,
                                          @StringRes int confirm,
                                          CocoaDialogAction.OnClickListener buttonClickListener) {
        // Adds the cancelable flag and delegates with no second button; the listener goes to
        // confirm.
        return alert(context, title, msg, cancel, confirm, 0, buttonClickListener, null);
    }

    public static CocoaDialog alert(@NonNull Context context,
                                          @StringRes int title,
                                          @StringRes int msg,
                                          @StringRes int confirm,
                                          @StringRes int cancel,
                                          CocoaDialogAction.OnClickListener confirmListener,
                                          CocoaDialogAction.OnClickListener cancelListener) {
        // Both buttons here use the normal style, unlike the cancel action in actionSheet.
        CocoaDialog.Builder builder = new CocoaDialog.Builder(context, CocoaDialogStyle.alert);
        builder.setTitle(title);
        builder.setMessage(msg);
        // Confirm is added before cancel, and the cancelable flag is left at the builder's
        // default.
        if (confirm != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(confirm), CocoaDialogActionStyle.normal, confirmListener));
        }
        if (cancel != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(cancel), CocoaDialogActionStyle.normal, cancelListener));
        }
        return builder.build();
    }

    public static CocoaDialog alert(@NonNull Context context,
                                          @StringRes int title,
                                          @StringRes int msg,
                                          boolean cancel,
                                          @StringRes int confirm,
                                          @StringRes int cancelStr,
                                          CocoaDialogAction.OnClickListener confirmListener,
                                          CocoaDialogAction.OnClickListener cancelListener) {
        CocoaDialog.Builder builder = new CocoaDialog.Builder(context, CocoaDialogStyle.alert);
        builder.setTitle(title);
        builder.setMessage(msg);
        // Unlike the seven-argument int version, this one sets the cancelable flag explicitly.
        builder.setCancelable(cancel);
        if (confirm != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(confirm), CocoaDialogActionStyle.normal, confirmListener));
        }
        if (cancelStr != 0) {
            builder.addAction(new CocoaDialogAction(context.getString(cancelStr), CocoaDialogActionStyle.normal, cancelListener));
        }
        return builder.build();
    }

    public static CocoaDialog alert(@NonNull Context context,
                                          String title,
                                          String msg,
                                          String confirm,
                                          String cancel,
                                          CocoaDialogAction.OnClickListener confirmListener,
                                          CocoaDialogAction.OnClickListener cancelListener) {
        CocoaDialog.Builder builder = new CocoaDialog.Builder(context, CocoaDialogStyle.alert);
        builder.setTitle(title);
        builder.setMessage(msg);
        // The string variants always add both buttons and have no skip rule like the 0-id check,
        // so a one-button alert needs an int-id overload.
        builder.addAction(new CocoaDialogAction(confirm, CocoaDialogActionStyle.normal, confirmListener));
        builder.addAction(new CocoaDialogAction(cancel, CocoaDialogActionStyle.normal, cancelListener));
        return builder.build();
    }

    public static CocoaDialog alert(@NonNull Context context,
                                          String title,
                                          String msg,
                                          boolean isCancel,
                                          String confirm,
                                          String cancel,
                                          CocoaDialogAction.OnClickListener confirmListener,
                                          CocoaDialogAction.OnClickListener cancelListener) {
        CocoaDialog.Builder builder = new CocoaDialog.Builder(context, CocoaDialogStyle.alert);
        // Does the same steps as a chain: title, message, cancelable flag, then the confirm and
        // cancel actions in that order.
        builder.setTitle(title).setMessage(msg).setCancelable(isCancel)
                .addAction(new CocoaDialogAction(confirm, CocoaDialogActionStyle.normal, confirmListener))
                .addAction(new CocoaDialogAction(cancel, CocoaDialogActionStyle.normal, cancelListener));
        return builder.build();
    }
}
