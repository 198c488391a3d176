// Stand-in for CocoaDialog (com.berwin.cocoadialog): button styles.
package com.berwin.cocoadialog;

public enum CocoaDialogActionStyle {
    normal,
    cancel,
    destructive
}
