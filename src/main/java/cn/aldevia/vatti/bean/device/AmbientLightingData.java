/*
 * Holds one ambient light option: name, icon, selection flag, selection colour resource, and two
 * send strings.
 */
package cn.aldevia.vatti.bean.device;

import cn.aldevia.vatti.R;

/**
 * @Description 氛围灯bean
 * 
 */
public class AmbientLightingData {

    public String name;
    public int icon;
    public boolean isSelect;
    public int selectColor = R.color.color_2cceba;
    public String sendStr;
    public String sendValue;

}
