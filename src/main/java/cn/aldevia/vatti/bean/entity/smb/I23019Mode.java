/*
 * Builds fixed menus of cooking modes. Each I23019Mode is a top-level category with a code string,
 * a display name and an array of ChildMode entries. Each ChildMode holds a sub-mode code, a
 * display name, selected and unselected drawable IDs and a default-selection flag. All of it is
 * built in static initializers in textual order: ChildMode constants first, then ChildMode arrays,
 * then I23019Mode constants, then arrays and ArrayLists of those. Many lists share the same
 * ChildMode and I23019Mode objects, so their public, non-final fields are state that every list
 * holding them sees.
 */
package cn.aldevia.vatti.bean.entity.smb;

import cn.aldevia.vatti.R;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Instances act as plain holders with public mutable fields. Nothing here checks codes for
 * uniqueness, and nothing links a code to an array position.
 */
public class I23019Mode {

    /**
     * The category code is a string and does not follow list position. For example, CUSTOM_3_23025
     * is third in CUSTOMS_23025 but carries "4", so lookups should compare this field rather than
     * rely on an index.
     */
    public String mode;

    public String modeName;

    /**
     * This may be an empty array, as in CHILD_MODES_F95_3 and CHILD_MODES_F95_4, so code that
     * reads it must handle a length of 0. The constructor also accepts null, although no constant
     * shown here passes null.
     */
    public ChildMode[] childMode;

    /**
     * The class is static, so entries are created without an enclosing I23019Mode and one entry
     * can sit in several categories' arrays.
     */
    public static  class ChildMode {
        public String subMode;//模式
        public String modeName;//模式名称
        public int modeIconSelect;//模式图片选中
        public int modeIcon;//模式图标
        /**
         * The field is mutable and its instance is shared. For example, CHILD_MODE_2 appears in
         * CHILD_MODES_1, CHILD_MODES_1_23025 and CHILD_MODES_1_FA01, so changing its flag through
         * one list changes it in all three.
         */
        public boolean isSelect;//默认选择选项

        /**
         * The selected icon comes before the unselected icon, and both are int. Swapped arguments
         * still compile and would only show up as wrong images. The values are stored as given,
         * with no checks.
         */
        public ChildMode(String subMode,String modeName, @Nullable int modeIconSelect, @Nullable int modeIcon,boolean isSelect) {
            this.subMode = subMode;
            this.modeName = modeName;
            this.modeIconSelect = modeIconSelect;
            this.modeIcon = modeIcon;
            this.isSelect = isSelect;
        }
    }

    /**
     * Only the array reference is stored, with no copy. Writing to CUSTOM_1.childMode[0] therefore
     * replaces the first element of CHILD_MODES_1 itself.
     */
    public I23019Mode(String mode,String modeName, @Nullable ChildMode[] childMode) {
        this.mode = mode;
        this.modeName = modeName;
        this.childMode = childMode;
    }

    /**
     * Static fields initialise top to bottom, so these entries must stay above the arrays that
     * name them. A simple-name use before the declaration is rejected by the compiler as an
     * illegal forward reference. Constant suffixes do not match codes: CHILD_MODE_4 carries "15"
     * and CHILD_MODE_12 carries "11".
     */
    public static final ChildMode CHILD_MODE_1 = new ChildMode("1", "低温蒸", R.drawable.icon_ya05_mode_steam1_select, R.drawable.icon_i23019_mode_steam1,true);
    public static final ChildMode CHILD_MODE_2 = new ChildMode("2", "标准蒸", R.drawable.icon_ya05_mode_steam2_select,R.drawable.icon_i23019_mode_steam2,false);
    public static final ChildMode CHILD_MODE_3 = new ChildMode("3", "高温蒸", R.drawable.icon_ya05_mode_steam3_select,R.drawable.icon_i23019_mode_steam3,false);
    public static final ChildMode CHILD_MODE_4 = new ChildMode("15", "多菜蒸", R.drawable.icon_ya05_mode_steam4_select,R.drawable.icon_i23019_mode_steam4,false);

    public static final ChildMode CHILD_MODE_5 = new ChildMode("4", "经典烤", R.drawable.icon_ya05_mode_bake1_select, R.drawable.icon_i23019_mode_bake1,true);
    public static final ChildMode CHILD_MODE_6 = new ChildMode("5", "3D烤", R.drawable.icon_ya05_mode_bake2_select, R.drawable.icon_i23019_mode_bake2,false);
    public static final ChildMode CHILD_MODE_7 = new ChildMode("6", "上风烤", R.drawable.icon_ya05_mode_bake3_select,R.drawable.icon_i23019_mode_bake3,false);
    public static final ChildMode CHILD_MODE_8 = new ChildMode("7", "下风烤", R.drawable.icon_ya05_mode_bake4_select,R.drawable.icon_i23019_mode_bake4,false);
    public static final ChildMode CHILD_MODE_9 = new ChildMode("8", "上烧烤", R.drawable.icon_ya05_mode_bake5_select,R.drawable.icon_i23019_mode_bake5,false);
    public static final ChildMode CHILD_MODE_12 = new ChildMode("11", "下烘烤", R.drawable.icon_ya05_mode_bake8_select,R.drawable.icon_i23019_mode_bake8,false);
    public static final ChildMode CHILD_MODE_13 = new ChildMode("12", "分控", R.drawable.icon_ya05_mode_bake9_select,R.drawable.icon_i23019_mode_bake9,false);
    public static final ChildMode CHILD_MODE_14 = new ChildMode("13", "嫩烤", R.drawable.icon_ya05_mode_bake10_select,R.drawable.icon_i23019_mode_bake10,false);
    public static final ChildMode CHILD_MODE_15 = new ChildMode("14", "脆烤", R.drawable.icon_ya05_mode_bake11_select,R.drawable.icon_i23019_mode_bake11,false);

    /**
     * Names such as "熬 粥" contain an inner space, and it is stored as part of the string.
     */
    public static final ChildMode CHILD_MODE_16 = new ChildMode("18", "熬 粥", R.drawable.icon_i23019_mode_stew1_select, R.drawable.icon_i23019_mode_stew1,true);
    public static final ChildMode CHILD_MODE_17 = new ChildMode("19", "炖 汤", R.drawable.icon_i23019_mode_stew2_select, R.drawable.icon_i23019_mode_stew2,false);
    public static final ChildMode CHILD_MODE_18 = new ChildMode("20", "炖 肉", R.drawable.icon_i23019_mode_stew3_select, R.drawable.icon_i23019_mode_stew3,false);

    public static final ChildMode CHILD_MODE_19 = new ChildMode("21", "根 茎", R.drawable.icon_i23019_mode_fry1_select, R.drawable.icon_i23019_mode_fry1,true);
    public static final ChildMode CHILD_MODE_20 = new ChildMode("22", "肉 类", R.drawable.icon_i23019_mode_fry2_select, R.drawable.icon_i23019_mode_fry2,false);
    /**
     * This entry reuses the steam3 icons of CHILD_MODE_3. The two entries differ only in code
     * ("23" against "3"), name and default flag.
     */
    public static final ChildMode CHILD_MODE_21 = new ChildMode("23", "快速蒸", R.drawable.icon_ya05_mode_steam3_select, R.drawable.icon_i23019_mode_steam3,true);



    /**
     * Each group array holds references to the constants above, not copies. Here, as in most
     * groups, the first entry is the one constructed with isSelect true.
     */
    public static final ChildMode[] CHILD_MODES_1 = {CHILD_MODE_1,CHILD_MODE_2,CHILD_MODE_3,CHILD_MODE_4};
    public static final ChildMode[] CHILD_MODES_2 = {CHILD_MODE_5,CHILD_MODE_6,CHILD_MODE_7,CHILD_MODE_8,CHILD_MODE_9,CHILD_MODE_12,CHILD_MODE_13,CHILD_MODE_14,CHILD_MODE_15};
    public static final ChildMode[] CHILD_MODES_3 = {CHILD_MODE_16,CHILD_MODE_17,CHILD_MODE_18};
    public static final ChildMode[] CHILD_MODES_4 = {CHILD_MODE_19,CHILD_MODE_20};



    public static final I23019Mode CUSTOM_1 = new I23019Mode("1","蒸",CHILD_MODES_1);
    public static final I23019Mode CUSTOM_2 = new I23019Mode("2","烤",CHILD_MODES_2);
    public static final I23019Mode CUSTOM_3 = new I23019Mode("3","炖",CHILD_MODES_3);
    public static final I23019Mode CUSTOM_4 = new I23019Mode("4","炸",CHILD_MODES_4);
    public static final I23019Mode[] CUSTOMS = {CUSTOM_1,CUSTOM_2,CUSTOM_3,CUSTOM_4};
    /**
     * The ArrayList copies the element references into its own storage. Adding to or removing from
     * the list leaves CUSTOMS unchanged, but the I23019Mode objects are the same ones.
     */
    public static final ArrayList<I23019Mode> i23019ModeList = new ArrayList<>(Arrays.asList(CUSTOMS));

    //==================================i23016start==================================
    public static final I23019Mode[] CUSTOMS_I23016 = {CUSTOM_1,CUSTOM_2};
    /**
     * This list and ya06ModeList hold the very same CUSTOM_1 and CUSTOM_2 objects, so any change
     * to a category or its entries through one list shows in both and in i23019ModeList.
     */
    public static final ArrayList<I23019Mode> i23016ModeList = new ArrayList<>(Arrays.asList(CUSTOMS_I23016));
    //==================================i23016end==================================

    //==================================ya06start==================================
    public static final I23019Mode[] CUSTOMS_YA06 = {CUSTOM_1,CUSTOM_2};
    public static final ArrayList<I23019Mode> ya06ModeList = new ArrayList<>(Arrays.asList(CUSTOMS_YA06));
    //==================================ya06end==================================

    //==================================segmented start==================================

    public static final ChildMode CHILD_MODE_SEGMENTED_1 = new ChildMode("1", "低温蒸", R.drawable.icon_ya05_mode_steam1_select, R.drawable.icon_ya05_mode_steam1,true);
    /**
     * The segmented entries reuse the codes "1" to "14" of the table above but use other names and
     * ya05 unselected icons. A sub-mode code alone therefore does not tell which table's label or
     * icon applies.
     */
    public static final ChildMode CHILD_MODE_SEGMENTED_2 = new ChildMode("2", "标准蒸", R.drawable.icon_ya05_mode_steam2_select,R.drawable.icon_ya05_mode_steam2,false);
    public static final ChildMode CHILD_MODE_SEGMENTED_3 = new ChildMode("3", "高温蒸", R.drawable.icon_ya05_mode_steam3_select,R.drawable.icon_ya05_mode_steam3,false);

    public static final ChildMode CHILD_MODE_SEGMENTED_5 = new ChildMode("4", "经典烘焙", R.drawable.icon_ya05_mode_bake1_select, R.drawable.icon_ya05_mode_bake1,true);
    public static final ChildMode CHILD_MODE_SEGMENTED_6 = new ChildMode("5", "3D烘焙", R.drawable.icon_ya05_mode_bake2_select, R.drawable.icon_ya05_mode_bake2,false);
    public static final ChildMode CHILD_MODE_SEGMENTED_7 = new ChildMode("6", "上风烧烤", R.drawable.icon_ya05_mode_bake3_select,R.drawable.icon_ya05_mode_bake3,false);
    public static final ChildMode CHILD_MODE_SEGMENTED_8 = new ChildMode("7", "披萨烘焙", R.drawable.icon_ya05_mode_bake4_select,R.drawable.icon_ya05_mode_bake4,false);
    public static final ChildMode CHILD_MODE_SEGMENTED_9 = new ChildMode("8", "完全烧烤", R.drawable.icon_ya05_mode_bake5_select,R.drawable.icon_ya05_mode_bake5,false);
    public static final ChildMode CHILD_MODE_SEGMENTED_10 = new ChildMode("9", "鲜味烧烤", R.drawable.icon_ya05_mode_bake6_select,R.drawable.icon_ya05_mode_bake6,false);
    public static final ChildMode CHILD_MODE_SEGMENTED_11 = new ChildMode("10", "果蔬烘焙", R.drawable.icon_ya05_mode_bake7_select,R.drawable.icon_ya05_mode_bake7,false);
    public static final ChildMode CHILD_MODE_SEGMENTED_12 = new ChildMode("11", "西式烘焙", R.drawable.icon_ya05_mode_bake8_select,R.drawable.icon_ya05_mode_bake8,false);
    public static final ChildMode CHILD_MODE_SEGMENTED_13 = new ChildMode("12", "上下分控", R.drawable.icon_ya05_mode_bake9_select,R.drawable.icon_ya05_mode_bake9,false);
    public static final ChildMode CHILD_MODE_SEGMENTED_14 = new ChildMode("13", "蒸汽嫩烤", R.drawable.icon_ya05_mode_bake10_select,R.drawable.icon_ya05_mode_bake10,false);
    public static final ChildMode CHILD_MODE_SEGMENTED_15 = new ChildMode("14", "蒸汽脆烤", R.drawable.icon_ya05_mode_bake11_select,R.drawable.icon_ya05_mode_bake11,false);


    /**
     * These arrays reference only the segmented constants, so their flags are separate from those
     * of CHILD_MODE_1 and the others.
     */
    public static final ChildMode[] CHILD_MODES_SEGMENTED_1 = {CHILD_MODE_SEGMENTED_1,CHILD_MODE_SEGMENTED_2,CHILD_MODE_SEGMENTED_3};
    public static final ChildMode[] CHILD_MODES_SEGMENTED_2 = {CHILD_MODE_SEGMENTED_5, CHILD_MODE_SEGMENTED_6, CHILD_MODE_SEGMENTED_7, CHILD_MODE_SEGMENTED_8, CHILD_MODE_SEGMENTED_9, CHILD_MODE_SEGMENTED_10, CHILD_MODE_SEGMENTED_11, CHILD_MODE_SEGMENTED_12, CHILD_MODE_SEGMENTED_13, CHILD_MODE_SEGMENTED_14, CHILD_MODE_SEGMENTED_15};



    public static final I23019Mode CUSTOM_SEGMENTED_1 = new I23019Mode("1","蒸",CHILD_MODES_SEGMENTED_1);
    public static final I23019Mode CUSTOM_SEGMENTED_2 = new I23019Mode("2","烤",CHILD_MODES_SEGMENTED_2);
    public static final I23019Mode[] CUSTOMS_SEGMENTED = {CUSTOM_SEGMENTED_1, CUSTOM_SEGMENTED_2};
    /**
     * The list has two categories, codes "1" and "2", holding three and eleven entries.
     */
    public static final ArrayList<I23019Mode> ya05ModeListSegmented = new ArrayList<>(Arrays.asList(CUSTOMS_SEGMENTED));


    //==================================f95==================================
    public static final ChildMode CHILD_MODE_F95_1 = new ChildMode("2", "标准蒸", R.drawable.icon_ya05_mode_steam2_select,R.drawable.icon_i23019_mode_steam2,true);
    /**
     * These are separate objects from CHILD_MODE_2 and CHILD_MODE_3 despite the same codes and
     * icons. Here code "2" is constructed with isSelect true, while CHILD_MODE_2 has false, so the
     * default differs by table.
     */
    public static final ChildMode CHILD_MODE_F95_2 = new ChildMode("3", "高温蒸", R.drawable.icon_ya05_mode_steam3_select,R.drawable.icon_i23019_mode_steam3,false);

    public static final ChildMode CHILD_MODE_F95_3 = new ChildMode("4", "经典烤", R.drawable.icon_ya05_mode_bake1_select, R.drawable.icon_i23019_mode_bake1,true);
    public static final ChildMode CHILD_MODE_F95_4 = new ChildMode("5", "3D烤", R.drawable.icon_ya05_mode_bake2_select, R.drawable.icon_i23019_mode_bake2,false);
    public static final ChildMode CHILD_MODE_F95_5 = new ChildMode("6", "上风烤", R.drawable.icon_ya05_mode_bake3_select,R.drawable.icon_i23019_mode_bake3,false);
    public static final ChildMode CHILD_MODE_F95_6 = new ChildMode("7", "下风烤", R.drawable.icon_ya05_mode_bake4_select,R.drawable.icon_i23019_mode_bake4,false);
    public static final ChildMode CHILD_MODE_F95_7 = new ChildMode("13", "嫩烤", R.drawable.icon_ya05_mode_bake10_select,R.drawable.icon_i23019_mode_bake10,false);
    public static final ChildMode CHILD_MODE_F95_8 = new ChildMode("14", "脆烤", R.drawable.icon_ya05_mode_bake11_select,R.drawable.icon_i23019_mode_bake11,false);

    /**
     * Android never assigns resource ID 0, so these two entries carry no drawable for either
     * state.
     */
    public static final ChildMode CHILD_MODE_F95_9 = new ChildMode("9", "炖", 0,0,false);
    public static final ChildMode CHILD_MODE_F95_10 = new ChildMode("10", "炸",0,0,false);

    //==================================f902==================================
    public static final ChildMode CHILD_MODE_F95_11 = new ChildMode("23", "快速蒸", R.drawable.icon_ya05_mode_steam3_select,R.drawable.icon_i23019_mode_steam3,true);


    public static final ChildMode[] CHILD_MODES_F95_1 = {CHILD_MODE_F95_1,CHILD_MODE_F95_2};
    public static final ChildMode[] CHILD_MODES_F95_2 = {CHILD_MODE_F95_3, CHILD_MODE_F95_4, CHILD_MODE_F95_5, CHILD_MODE_F95_7, CHILD_MODE_F95_8};
    /**
     * These are zero-length arrays: categories "3" and "4" of the f95 tables have no sub-modes to
     * list.
     */
    public static final ChildMode[] CHILD_MODES_F95_3 = {};
    public static final ChildMode[] CHILD_MODES_F95_4 = {};
    /**
     * This holds the single fast-steam entry used only by category "5".
     */
    public static final ChildMode[] CHILD_MODES_F95_5 = {CHILD_MODE_F95_11};



    public static final I23019Mode CUSTOM_SEGMENTED_F95_1 = new I23019Mode("1","蒸",CHILD_MODES_F95_1);
    public static final I23019Mode CUSTOM_SEGMENTED_F95_2 = new I23019Mode("2","烤",CHILD_MODES_F95_2);
    public static final I23019Mode CUSTOM_SEGMENTED_F95_3 = new I23019Mode("3","炖",CHILD_MODES_F95_3);
    public static final I23019Mode CUSTOM_SEGMENTED_F95_4 = new I23019Mode("4","炸",CHILD_MODES_F95_4);
    public static final I23019Mode CUSTOM_SEGMENTED_F95_5 = new I23019Mode("5","速蒸",CHILD_MODES_F95_5);
    /**
     * The f95 menu has four categories, codes "1" to "4". Two of them have empty child arrays.
     */
    public static final I23019Mode[] CUSTOMS_SEGMENTED_F95 = {CUSTOM_SEGMENTED_F95_1, CUSTOM_SEGMENTED_F95_2, CUSTOM_SEGMENTED_F95_3, CUSTOM_SEGMENTED_F95_4};
    /**
     * The f902 menu repeats the same four I23019Mode objects as CUSTOMS_SEGMENTED_F95 and adds
     * CUSTOM_SEGMENTED_F95_5 as a fifth. Changes to the first four therefore show in both menus.
     */
    public static final I23019Mode[] CUSTOMS_SEGMENTED_F902 = {CUSTOM_SEGMENTED_F95_1, CUSTOM_SEGMENTED_F95_2, CUSTOM_SEGMENTED_F95_3, CUSTOM_SEGMENTED_F95_4, CUSTOM_SEGMENTED_F95_5};
    public static final ArrayList<I23019Mode> f95ModeListSegmented = new ArrayList<>(Arrays.asList(CUSTOMS_SEGMENTED_F95));
    /**
     * Like the other lists, this one is a separate ArrayList whose elements are shared with
     * f95ModeListSegmented.
     */
    public static final ArrayList<I23019Mode> f902ModeListSegmented = new ArrayList<>(Arrays.asList(CUSTOMS_SEGMENTED_F902));
    //==================================segmented end==================================


    //==================================23025 start==================================

    public static final ChildMode[] CHILD_MODES_1_23025 = {CHILD_MODE_2,CHILD_MODE_3,CHILD_MODE_16,CHILD_MODE_17,CHILD_MODE_18};
    /**
     * Category "1" of this menu mixes the steam entries codes "2" and "3" with the stew entries
     * codes "18" to "20". Of these five, only CHILD_MODE_16 was constructed with isSelect true,
     * and it is the third element.
     */
    public static final ChildMode[] CHILD_MODES_2_23025 = {CHILD_MODE_5,CHILD_MODE_6,CHILD_MODE_7,CHILD_MODE_8,CHILD_MODE_9,CHILD_MODE_12,CHILD_MODE_13,CHILD_MODE_14,CHILD_MODE_15};
    public static final ChildMode[] CHILD_MODES_3_23025 = {CHILD_MODE_19,CHILD_MODE_20};
    public static final ChildMode[] CHILD_MODES_4_23025 = {CHILD_MODE_21};

    public static final I23019Mode CUSTOM_1_23025 = new I23019Mode("1","蒸",CHILD_MODES_1_23025);
    public static final I23019Mode CUSTOM_2_23025 = new I23019Mode("2","烤",CHILD_MODES_2_23025);
    /**
     * This category is third in CUSTOMS_23025 but its code is "4", and the next category carries
     * "5". Code "3" does not appear in this menu.
     */
    public static final I23019Mode CUSTOM_3_23025 = new I23019Mode("4","炸",CHILD_MODES_3_23025);
    public static final I23019Mode CUSTOM_4_23025 = new I23019Mode("5","速蒸",CHILD_MODES_4_23025);

    //==================================fa01 start==================================
    public static final ChildMode[] CHILD_MODES_1_FA01 = {CHILD_MODE_2,CHILD_MODE_3};
    public static final ChildMode[] CHILD_MODES_2_FA01 = {CHILD_MODE_5,CHILD_MODE_6,CHILD_MODE_7,CHILD_MODE_8,CHILD_MODE_9,CHILD_MODE_12,CHILD_MODE_13,CHILD_MODE_14,CHILD_MODE_15};
    public static final ChildMode[] CHILD_MODES_3_FA01 = {CHILD_MODE_16,CHILD_MODE_17,CHILD_MODE_18};
    public static final ChildMode[] CHILD_MODES_4_FA01 = {CHILD_MODE_19,CHILD_MODE_20};
    public static final ChildMode[] CHILD_MODES_5_FA01 = {CHILD_MODE_21};

    public static final I23019Mode CUSTOM_1_FA01 = new I23019Mode("1","蒸",CHILD_MODES_1_FA01);
    public static final I23019Mode CUSTOM_2_FA01 = new I23019Mode("2","烤",CHILD_MODES_2_FA01);
    public static final I23019Mode CUSTOM_3_FA01 = new I23019Mode("3","炖",CHILD_MODES_3_FA01);
    public static final I23019Mode CUSTOM_4_FA01 = new I23019Mode("4","炸",CHILD_MODES_4_FA01);
    /**
     * The fifth category "5" reuses CHILD_MODE_21, the same object held by CUSTOM_4_23025.
     */
    public static final I23019Mode CUSTOM_5_FA01 = new I23019Mode("5","速蒸",CHILD_MODES_5_FA01);
    //==================================fa01 end==================================
    public static final I23019Mode[] CUSTOMS_23025 = {CUSTOM_1_23025,CUSTOM_2_23025,CUSTOM_3_23025,CUSTOM_4_23025};
    public static final I23019Mode[] CUSTOMS_FA01 = {CUSTOM_1_FA01,CUSTOM_2_FA01,CUSTOM_3_FA01,CUSTOM_4_FA01,CUSTOM_5_FA01};
    public static final ArrayList<I23019Mode> i23025ModeList = new ArrayList<>(Arrays.asList(CUSTOMS_23025));
    /**
     * FA01ModeList and i23025ModeList share the CHILD_MODE constants, so state set on one menu's
     * entries also shows in the other menu and in i23019ModeList.
     */
    public static final ArrayList<I23019Mode> FA01ModeList = new ArrayList<>(Arrays.asList(CUSTOMS_FA01));


    //==================================23025 end==================================


}
