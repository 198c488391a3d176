/*
 * Serializable cooking step with text, name, image and tts strings, ordering numbers, timing
 * values and many int setting fields, all behind getters and setters. Two constant groups name
 * values for the TYPE_LEFT_/TYPE_RIGHT_ kinds and for gears 1 to 5, but no setter checks its input
 * against them. The select flag, timeDifference, tn and snm sit beside the data fields and change
 * only through their own setters. A step can also carry a list of
 * SmartRecipesDetailWeightBean.CookNumsBean.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class CookingStepBean implements Serializable {
    
    /**
     * The left/right constants use 1, 2, 3 and 5, with no 4. TYPE_LEFT_K and TYPE_GEAR_1 both
     * equal 1, so a bare int cannot show which group it came from.
     */
    public static final int TYPE_LEFT_K = 1;
    public static final int TYPE_RIGHT_K = 2;
    public static final int TYPE_LEFT_O = 3;
    public static final int TYPE_RIGHT_O = 5;
    //档位（gear）    1-5
    public static final int TYPE_GEAR_1 = 1;
    public static final int TYPE_GEAR_2 = 2;
    public static final int TYPE_GEAR_3 = 3;
    public static final int TYPE_GEAR_4 = 4;
    public static final int TYPE_GEAR_5 = 5;
    
    private String description;//步骤内容
    /**
     * f0 to f2 and t0 to t2 are independent ints; no range or relation between them is enforced.
     */
    private int f0;
    private int f1;
    private int f2;
    /**
     * The gear constants cover 1 to 5, but setGear accepts any int.
     */
    private int gear;//档位
    private long hint;
    private String id;
    private int mod;//模式
    private int mt;//位置
    private String name;
    /**
     * recipeId is a long here, whereas CookRecipeBean keeps its recipe id as a String, so matching
     * the two needs a conversion.
     */
    private long recipeId;//菜谱id
    private long recipeTime;//菜谱耗时
    private int rp;
    private int seat;
    /**
     * sn and stepNo are two separate ordering numbers that nothing keeps in step, so code that
     * sorts steps must pick one of them.
     */
    private int sn;//步骤顺序编号
    /**
     * stepTime and recipeTime are longs while time is an int; no unit is fixed for any of them
     * here.
     */
    private long stepTime;//步骤时间
    private int stepNo;//步骤序号
    private int t0;
    private int t1;
    private int t2;
    private int tb;
    private int time;//步骤耗时
    private int vn;
    
    /**
     * cfm has no named values here and defaults to 0.
     */
    private int  cfm;
    /**
     * May be null if never set; the setter keeps the caller's list reference.
     */
    private List<SmartRecipesDetailWeightBean.CookNumsBean> cookNums;
    
    
    private boolean isSelect;
    /**
     * timeDifference is a long with no unit or sign fixed here.
     */
    private long timeDifference;
    private String tn;
    private String snm;
    
    private String image;
    private String tts;
    
    public int getCfm() {
        return cfm;
    }
    
    public List<SmartRecipesDetailWeightBean.CookNumsBean> getCookNums() {
        return cookNums;
    }
    
    public String getDescription() {
        return description;
    }
    
    public int getF0() {
        return f0;
    }
    
    public int getF1() {
        return f1;
    }
    
    public int getF2() {
        return f2;
    }
    
    public int getGear() {
        return gear;
    }
    
    public long getHint() {
        return hint;
    }
    
    public String getId() {
        return id;
    }
    
    public int getMod() {
        return mod;
    }
    
    public int getMt() {
        return mt;
    }
    
    public String getName() {
        return name;
    }
    
    public long getRecipeId() {
        return recipeId;
    }
    
    public long getRecipeTime() {
        return recipeTime;
    }
    
    public int getRp() {
        return rp;
    }
    
    public int getSeat() {
        return seat;
    }
    
    public int getSn() {
        return sn;
    }
    
    public long getStepTime() {
        return stepTime;
    }
    
    public int getStepNo() {
        return stepNo;
    }
    
    public int getT0() {
        return t0;
    }
    
    public int getT1() {
        return t1;
    }
    
    public int getT2() {
        return t2;
    }
    
    public int getTb() {
        return tb;
    }
    
    public int getTime() {
        return time;
    }
    
    public int getVn() {
        return vn;
    }
    
    public void setCfm(int cfm) {
        this.cfm = cfm;
    }
    
    public void setCookNums(List<SmartRecipesDetailWeightBean.CookNumsBean> cookNums) {
        this.cookNums = cookNums;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public void setF0(int f0) {
        this.f0 = f0;
    }
    
    public void setF1(int f1) {
        this.f1 = f1;
    }
    
    public void setF2(int f2) {
        this.f2 = f2;
    }
    
    /**
     * No check against the gear constants; for example, setGear(7) stores 7.
     */
    public void setGear(int gear) {
        this.gear = gear;
    }
    
    public void setHint(long hint) {
        this.hint = hint;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setMod(int mod) {
        this.mod = mod;
    }
    
    public void setMt(int mt) {
        this.mt = mt;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setRecipeId(long recipeId) {
        this.recipeId = recipeId;
    }
    
    public void setRecipeTime(long recipeTime) {
        this.recipeTime = recipeTime;
    }
    
    public void setRp(int rp) {
        this.rp = rp;
    }
    
    public void setSeat(int seat) {
        this.seat = seat;
    }
    
    public void setSn(int sn) {
        this.sn = sn;
    }
    
    public void setStepTime(long stepTime) {
        this.stepTime = stepTime;
    }
    
    public void setStepNo(int stepNo) {
        this.stepNo = stepNo;
    }
    
    public void setT0(int t0) {
        this.t0 = t0;
    }
    
    public void setT1(int t1) {
        this.t1 = t1;
    }
    
    public void setT2(int t2) {
        this.t2 = t2;
    }
    
    public void setTb(int tb) {
        this.tb = tb;
    }
    
    public void setTime(int time) {
        this.time = time;
    }
    
    public void setVn(int vn) {
        this.vn = vn;
    }
    
    /**
     * Uses the boolean is-prefix, so bean tools derive the property name "select" from this pair.
     */
    public boolean isSelect() {
        return isSelect;
    }
    
    /**
     * Paired with isSelect(); the property name seen by bean tools is "select", not "isSelect".
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
    
    public long getTimeDifference() {
        return timeDifference;
    }
    
    public void setTimeDifference(long timeDifference) {
        this.timeDifference = timeDifference;
    }
    
    public String getTn() {
        return tn;
    }
    
    public void setTn(String tn) {
        this.tn = tn;
    }
    
    public String getSnm() {
        return snm;
    }
    
    public void setSnm(String snm) {
        this.snm = snm;
    }
    
    public String getImage() {
        return image;
    }
    
    public void setImage(String image) {
        this.image = image;
    }
    
    public String getTts() {
        return tts;
    }
    
    public void setTts(String tts) {
        this.tts = tts;
    }
}
