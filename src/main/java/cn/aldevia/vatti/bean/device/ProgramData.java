/*
 * One selectable program: text, value to send, icon resource, and a selection color defaulting to
 * the app theme color.
 */
package cn.aldevia.vatti.bean.device;

import cn.aldevia.vatti.R;

public class ProgramData {
    public String name;
    public String desc;
    public String sendValue;
    public int icon;
    public int selectColor = R.color.colorAppTheme;
    public boolean isSelect;

}
