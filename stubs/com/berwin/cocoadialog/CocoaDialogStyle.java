// Stand-in for CocoaDialog (com.berwin.cocoadialog): dialog styles.
package com.berwin.cocoadialog;

public enum CocoaDialogStyle {
    /** Centred dialog with buttons under the message. */
    alert,
    /** Sheet at the bottom of the screen with one button a row. */
    actionSheet
}
