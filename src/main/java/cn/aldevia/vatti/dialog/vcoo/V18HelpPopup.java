package cn.aldevia.vatti.dialog.vcoo;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;

import cn.aldevia.vatti.R;
import razerdp.basepopup.BasePopupWindow;

/**
 * Help sheet of the water purifier page, slid in from the bottom; its close icon dismisses it.
 */
public class V18HelpPopup extends BasePopupWindow {

    public V18HelpPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_v18_help));
        setWidth(ScreenUtils.getScreenWidth());
        // Enters from one own height below (1f to 0f) and leaves the same way, 300 ms each, which
        // makes it read as a bottom sheet.
        setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 300));
        setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 300));
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
