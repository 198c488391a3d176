/*
 * A dialog subclass that passes null and zero to its superclass constructor.
 */
package cn.aldevia.vatti.ui.vmenu.dialog;

import cn.belreren.base.wedget.BaseDialog;

public class ShareDialog extends BaseDialog {
    protected ShareDialog() {
        super(null, 0);
    }
}
