package cn.aldevia.vatti.bean.device;

/**
 * Program entry; selectColor defaults to a fixed Android resource id.
 */
public class ProgramData {
    public String name;
    public String desc;
    public String sendValue;
    public int icon;
    public int selectColor = 2131099819;
    public boolean isSelect;

}
