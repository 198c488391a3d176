/*
 * Holds the state for a custom cookbook. The outer model keeps a list of title strings, a static
 * selected title shared by all instances, and one CookbookYA03Bean. That bean holds a list of step
 * beans plus one separate step bean in selectEditBean. Each step bean builds its catalogue of
 * CookbookMode entries for an index from 0 to 3 on the first selectCookbookMode call and keeps it,
 * so the same entries come back on later calls. Each entry carries temperature, time and gear
 * bounds and defaults, plus a selection flag that callers can flip and later read back.
 */
package cn.aldevia.vatti.bean.device.vcoo.smb_ya03;

import cn.aldevia.vatti.R;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, as does every nested type. Default Java serialization throws
 * NotSerializableException on any reachable object whose class does not implement it.
 */
public class CustomCookbookYA03Model implements Serializable {

    /**
     * These titles are read from string resources once, when the class is first initialised, so
     * they keep that language afterwards. cookbookTitle and selectTitle hold these same String
     * objects.
     */
    public static final String COOKBOOK_MODE_STEAM = StringUtils.getString(R.string.cookbook_mode_steam);
    public static final String COOKBOOK_MODE_GRILLED = StringUtils.getString(R.string.cookbook_mode_grilled);
    public static final String COOKBOOK_MODE_STEW = StringUtils.getString(R.string.cookbook_mode_stew);
    public static final String COOKBOOK_MODE_FRIED = StringUtils.getString(R.string.cookbook_mode_fried);
    public static final String COOKBOOK_MODE_SEGMENTATION = StringUtils.getString(R.string.cookbook_mode_segmentation);
    /**
     * Null until a caller assigns it; no code here creates it.
     */
    public ArrayList<CookbookYA03Bean > cookbookYA03List;
    public String name;
    public String icon;
    /**
     * The constructor fills this with the steam and grilled titles. addTitleData appends both
     * again without clearing, so the constructor followed by addTitleData leaves four entries;
     * cleanTitleData must run first to rebuild it to two.
     */
    public ArrayList<String> cookbookTitle = new ArrayList<>();
    /**
     * Static, so every instance reads and writes this one value; it starts as the steam title.
     */
    public static String selectTitle = CustomCookbookYA03Model.COOKBOOK_MODE_STEAM;
    /**
     * Created for each outer model, so it is never null unless a caller reassigns it.
     */
    public CookbookYA03Bean cookbookYA03Bean = new CookbookYA03Bean();
    /**
     * Written only by the constructor and addTitleData.
     */
    private boolean isSegmentation;

    /**
     * Stores the flag and seeds the title list in the same order addTitleData uses.
     */
    public CustomCookbookYA03Model(boolean isSeg) {
        this.isSegmentation = isSeg;
        cookbookTitle.add(COOKBOOK_MODE_STEAM);
        cookbookTitle.add(COOKBOOK_MODE_GRILLED);
    }
    /**
     * Overwrites the flag and appends the two titles to whatever the list already holds.
     */
    public void addTitleData(boolean isSeg) {
        this.isSegmentation = isSeg;
        cookbookTitle.add(COOKBOOK_MODE_STEAM);
        cookbookTitle.add(COOKBOOK_MODE_GRILLED);
    }
    /**
     * Empties only the title list; isSegmentation and the static selectTitle keep their values.
     */
    public void cleanTitleData() {
        cookbookTitle.clear();
    }

    /**
     * Static nested, so it can be created without an outer model. Its own nested types are inner
     * classes, so each of their instances needs an instance of this bean.
     */
    public static class CookbookYA03Bean implements Serializable {

        /**
         * Null until assigned by a caller.
         */
        public ArrayList<CookbookModeYa03Bean> cookbookYA03List;
        /**
         * Created eagerly with this bean as its enclosing instance.
         */
        public CookbookModeYa03Bean selectEditBean = new CookbookModeYa03Bean();

        /**
         * A non-static inner class: each instance keeps a hidden reference to its enclosing
         * CookbookYA03Bean, so serializing it also serializes that bean.
         */
        public class CookbookModeYa03Bean implements Serializable {
            public String name;
            public ArrayList<CookbookMode> cookbookModes0; //蒸
            public ArrayList<CookbookMode> cookbookModes1; //烤
            public ArrayList<CookbookMode> cookbookModes2; //炖
            public ArrayList<CookbookMode> cookbookModes3; //煎
            /**
             * These three string fields are not filled by selectCookbookMode.
             */
            public String temperature;
            public String time;
            public String gear;

            /**
             * Returns the catalogue for an index, building it on the first call: 0 gives three
             * entries, 1 eleven, 2 three and 3 one, each cached in the matching cookbookModes
             * field. Any other index returns null and builds nothing. The same list object comes
             * back on every later call, so changes to isSelect or other entry fields persist for
             * this step bean.
             */
            public ArrayList<CookbookMode> selectCookbookMode(int mode) {
                if (mode == 0) {
                    // This null check makes the build run only once per step bean; setting the
                    // field back to null makes the next call rebuild it with fresh defaults.
                    if (cookbookModes0 == null) {
                        cookbookModes0 = new ArrayList<>();

                        // The three temperature ranges here touch without overlap, 50–90, 91–100
                        // and 101–110, so any value from 50 to 110 falls in exactly one entry.
                        CookbookMode cookbookModeLow = new CookbookMode();
                        cookbookModeLow.modeName = StringUtils.getString(R.string.cookbook_mode_low);
                        cookbookModeLow.modeIcon = R.mipmap.cookbook_ya03_low_empty;
                        cookbookModeLow.modeIconSelect = R.mipmap.cookbook_ya03_low_selected;
                        cookbookModeLow.temperatureDefault = 60;
                        cookbookModeLow.temperatureMin = 50;
                        cookbookModeLow.temperatureMax = 90;
                        cookbookModeLow.timeDefault = 15;
                        cookbookModeLow.gearMin = 1;
                        cookbookModeLow.gearMax = 1;
                        cookbookModeLow.gearDefault = 1;
                        // In every catalogue built here, only the first entry starts selected; the
                        // others keep the field default of false.
                        cookbookModeLow.isSelect = true;
                        cookbookModes0.add(cookbookModeLow);

                        CookbookMode cookbookModeMid = new CookbookMode();
                        cookbookModeMid.modeName = StringUtils.getString(R.string.cookbook_mode_mid);
                        cookbookModeMid.modeIcon = R.mipmap.cookbook_ya03_mid_empty;
                        cookbookModeMid.modeIconSelect = R.mipmap.cookbook_ya03_mid_selected;
                        // The default of 100 equals this entry's maximum, as does 110 for the next
                        // entry.
                        cookbookModeMid.temperatureDefault = 100;
                        cookbookModeMid.temperatureMin = 91;
                        cookbookModeMid.temperatureMax = 100;
                        cookbookModeMid.timeDefault = 20;
                        cookbookModeMid.gearMin = 1;
                        cookbookModeMid.gearMax = 3;
                        cookbookModeMid.gearDefault = 2;
                        cookbookModes0.add(cookbookModeMid);

                        CookbookMode cookbookModeHigh = new CookbookMode();
                        cookbookModeHigh.modeName = StringUtils.getString(R.string.cookbook_mode_hign);
                        cookbookModeHigh.modeIcon = R.mipmap.cookbook_ya03_high_empty;
                        cookbookModeHigh.modeIconSelect = R.mipmap.cookbook_ya03_high_selected;
                        cookbookModeHigh.temperatureDefault = 110;
                        cookbookModeHigh.temperatureMin = 101;
                        cookbookModeHigh.temperatureMax = 110;
                        cookbookModeHigh.timeDefault = 30;
                        cookbookModeHigh.gearMin = 1;
                        cookbookModeHigh.gearMax = 3;
                        cookbookModeHigh.gearDefault = 2;
                        cookbookModes0.add(cookbookModeHigh);
                    }
                    return cookbookModes0;
                } else if (mode == 1) {
                    if (cookbookModes1 == null) {
                        cookbookModes1 = new ArrayList<>();

                        // All entries in this list except the dehumidify one leave gear unset, so
                        // they keep CookbookMode's defaults: range 1 to 3, default 1.
                        CookbookMode cookbookModeUpDown = new CookbookMode();
                        cookbookModeUpDown.modeName = StringUtils.getString(R.string.cookbook_mode_upDown);
                        cookbookModeUpDown.modeIcon = R.mipmap.cook_ya03_updown_quad_empty;
                        cookbookModeUpDown.modeIconSelect = R.mipmap.cook_ya03_updown_quad_selected;
                        cookbookModeUpDown.temperatureDefault = 160;
                        // Eight of the eleven entries span 100–230; roast uses 50–150, and
                        // dehumidify and defrost use 100–200.
                        cookbookModeUpDown.temperatureMin = 100;
                        cookbookModeUpDown.temperatureMax = 230;
                        cookbookModeUpDown.timeDefault = 18;
                        cookbookModeUpDown.isSelect = true;
                        cookbookModes1.add(cookbookModeUpDown);

                        CookbookMode cookbookModeUp = new CookbookMode();
                        cookbookModeUp.modeName = StringUtils.getString(R.string.cookbook_mode_up);
                        cookbookModeUp.modeIcon = R.mipmap.cookbook_ya07_up_empty;
                        cookbookModeUp.modeIconSelect = R.mipmap.cookbook_ya03_up_selected;
                        cookbookModeUp.temperatureDefault = 180;
                        cookbookModeUp.temperatureMin = 100;
                        cookbookModeUp.temperatureMax = 230;
                        cookbookModeUp.timeDefault = 25;
                        cookbookModes1.add(cookbookModeUp);

                        CookbookMode cookbookModeDown = new CookbookMode();
                        cookbookModeDown.modeName = StringUtils.getString(R.string.cookbook_mode_down);
                        cookbookModeDown.modeIcon = R.mipmap.cookbook_ya03_down_empty;
                        cookbookModeDown.modeIconSelect = R.mipmap.cookbook_ya03_down_selected;
                        cookbookModeDown.temperatureDefault = 180;
                        cookbookModeDown.temperatureMin = 100;
                        cookbookModeDown.temperatureMax = 230;
                        cookbookModeDown.timeDefault = 30;
                        cookbookModes1.add(cookbookModeDown);

                        CookbookMode cookbookModeQuad = new CookbookMode();
                        cookbookModeQuad.modeName = StringUtils.getString(R.string.cookbook_mode_quad);
                        cookbookModeQuad.modeIcon = R.mipmap.cookbook_ya03_quad_empty;
                        cookbookModeQuad.modeIconSelect = R.mipmap.cookbook_ya03_quad_selected;
                        cookbookModeQuad.temperatureDefault = 200;
                        cookbookModeQuad.temperatureMin = 100;
                        cookbookModeQuad.temperatureMax = 230;
                        cookbookModeQuad.timeDefault = 15;
                        cookbookModes1.add(cookbookModeQuad);

                        CookbookMode cookbookModeUpDowndouble = new CookbookMode();
                        cookbookModeUpDowndouble.modeName = StringUtils.getString(R.string.cookbook_mode_upDown_double);
                        cookbookModeUpDowndouble.modeIcon = R.mipmap.cookbook_ya03_upDown_empty;
                        cookbookModeUpDowndouble.modeIconSelect = R.mipmap.cookbook_ya03_upDown_selected;
                        cookbookModeUpDowndouble.temperatureDefault = 180;
                        cookbookModeUpDowndouble.temperatureMin = 100;
                        cookbookModeUpDowndouble.temperatureMax = 230;
                        cookbookModeUpDowndouble.timeDefault = 20;
                        cookbookModes1.add(cookbookModeUpDowndouble);

                        CookbookMode cookbookModeQuadDouble = new CookbookMode();
                        cookbookModeQuadDouble.modeName = StringUtils.getString(R.string.cookbook_mode_quad_double);
                        cookbookModeQuadDouble.modeIcon = R.mipmap.cookbook_ya03_quad_double_empty;
                        cookbookModeQuadDouble.modeIconSelect = R.mipmap.cookbook_ya03_quad_double_selected;
                        cookbookModeQuadDouble.temperatureDefault = 180;
                        cookbookModeQuadDouble.temperatureMin = 100;
                        cookbookModeQuadDouble.temperatureMax = 230;
                        cookbookModeQuadDouble.timeDefault = 15;
                        cookbookModes1.add(cookbookModeQuadDouble);

                        CookbookMode cookbookModeTurn = new CookbookMode();
                        cookbookModeTurn.modeName = StringUtils.getString(R.string.cookbook_mode_turn);
                        cookbookModeTurn.modeIcon = R.mipmap.cookbook_ya03_turnspit_empty;
                        cookbookModeTurn.modeIconSelect = R.mipmap.cookbook_ya03_turnspit_selected;
                        cookbookModeTurn.temperatureDefault = 150;
                        cookbookModeTurn.temperatureMin = 100;
                        cookbookModeTurn.temperatureMax = 230;
                        cookbookModeTurn.timeDefault = 15;
                        cookbookModes1.add(cookbookModeTurn);

                        CookbookMode cookbookModeRoast = new CookbookMode();
                        cookbookModeRoast.modeName = StringUtils.getString(R.string.cookbook_mode_roast);
                        cookbookModeRoast.modeIcon = R.mipmap.cookbook_ya03_roast_empty;
                        cookbookModeRoast.modeIconSelect = R.mipmap.cookbook_ya03_roast_selected;
                        // The default of 150 sits at the top of the 50–150 range, the only range
                        // in this list that goes below 100.
                        cookbookModeRoast.temperatureDefault = 150;
                        cookbookModeRoast.temperatureMin = 50;
                        cookbookModeRoast.temperatureMax = 150;
                        cookbookModeRoast.timeDefault = 25;
                        cookbookModes1.add(cookbookModeRoast);

                        // The temperatureDefault is taken from this entry's temperatureMin of 100.
                        CookbookMode cookbookModePizza = new CookbookMode();
                        cookbookModePizza.modeName = StringUtils.getString(R.string.cookbook_mode_pizza);
                        cookbookModePizza.modeIcon = R.mipmap.cookbook_ya03_pizza_empty;
                        cookbookModePizza.modeIconSelect = R.mipmap.cookbook_ya03_pizza_selected;
                        // The default sits at the bottom of the 100–230 range.
                        cookbookModePizza.temperatureMin = 100;
                        cookbookModePizza.temperatureDefault = cookbookModePizza.temperatureMin;
                        cookbookModePizza.temperatureMax = 230;
                        cookbookModePizza.timeDefault = 15;
                        cookbookModes1.add(cookbookModePizza);

                        CookbookMode cookbookModeDehumidify = new CookbookMode();
                        cookbookModeDehumidify.modeName = StringUtils.getString(R.string.cookbook_mode_dehumidify);
                        cookbookModeDehumidify.modeIcon = R.mipmap.cookbook_ya03_dehumidify_empty;
                        cookbookModeDehumidify.modeIconSelect = R.mipmap.cookbook_ya03_dehumidify_selected;
                        cookbookModeDehumidify.temperatureDefault = 180;
                        cookbookModeDehumidify.temperatureMin = 100;
                        cookbookModeDehumidify.temperatureMax = 200;
                        cookbookModeDehumidify.timeDefault = 20;
                        // The only entry in this list that overrides gear, giving range 1 to 3
                        // with default 2, the same as the upper two entries at index 0.
                        cookbookModeDehumidify.gearMin = 1;
                        cookbookModeDehumidify.gearMax = 3;
                        cookbookModeDehumidify.gearDefault = 2;
                        cookbookModes1.add(cookbookModeDehumidify);

                        CookbookMode cookbookModeDefrost = new CookbookMode();
                        cookbookModeDefrost.modeName = StringUtils.getString(R.string.cookbook_mode_defrost);
                        cookbookModeDefrost.modeIcon = R.mipmap.cookbook_ya03_defrost_empty;
                        cookbookModeDefrost.modeIconSelect = R.mipmap.cookbook_ya03_defrost_selected;
                        // The default of 200 is the top of the 100–200 range; timeDefault 13 lies
                        // inside the shared time range of 1 to 120.
                        cookbookModeDefrost.temperatureDefault = 200;
                        cookbookModeDefrost.temperatureMin = 100;
                        cookbookModeDefrost.temperatureMax = 200;
                        cookbookModeDefrost.timeDefault = 13;
                        cookbookModes1.add(cookbookModeDefrost);
                    }
                    return cookbookModes1;
                } else if (mode == 2) {
                    if (cookbookModes2 == null) {
                        cookbookModes2 = new ArrayList<>();

                        // Entries in this list set no icons, so modeIcon and modeIconSelect stay
                        // 0.
                        CookbookMode cookbookModeTempSet = new CookbookMode();
                        cookbookModeTempSet.modeName = StringUtils.getString(R.string.cookbook_mode_temp_set);
                        cookbookModeTempSet.isSelect = true;
                        cookbookModeTempSet.temperatureDefault = 100;
                        cookbookModeTempSet.temperatureMin = 100;
                        cookbookModeTempSet.temperatureMax = 110;
                        // timeDefault 120 equals the field default of timeMax, the largest time
                        // any entry allows.
                        cookbookModeTempSet.timeDefault = 120;
                        cookbookModes2.add(cookbookModeTempSet);

                        CookbookMode cookbookModeSoftStewed = new CookbookMode();
                        cookbookModeSoftStewed.modeName = StringUtils.getString(R.string.cookbook_mode_soft_stewed);
                        // This entry and the next have identical values (range 110–160, default
                        // 160, time 60) and differ only in name.
                        cookbookModeSoftStewed.temperatureDefault = 160;
                        cookbookModeSoftStewed.temperatureMin = 110;
                        cookbookModeSoftStewed.temperatureMax = 160;
                        cookbookModeSoftStewed.timeDefault = 60;
                        cookbookModes2.add(cookbookModeSoftStewed);

                        CookbookMode cookbookModeStrongFire = new CookbookMode();
                        cookbookModeStrongFire.modeName = StringUtils.getString(R.string.cookbook_mode_strong_fire);
                        cookbookModeStrongFire.temperatureDefault = 160;
                        cookbookModeStrongFire.temperatureMin = 110;
                        cookbookModeStrongFire.temperatureMax = 160;
                        cookbookModeStrongFire.timeDefault = 60;
                        cookbookModes2.add(cookbookModeStrongFire);
                    }
                    return cookbookModes2;
                } else if (mode == 3) {
                    if (cookbookModes3 == null) {
                        cookbookModes3 = new ArrayList<>();

                        CookbookMode cookbookModeAirFry = new CookbookMode();
                        cookbookModeAirFry.isSelect = true;
                        // The name is a literal, not a string resource, so it does not change with
                        // the app language.
                        cookbookModeAirFry.modeName = "空气炸";
                        cookbookModeAirFry.timeDefault = 20;
                        cookbookModeAirFry.temperatureDefault = 230;
                        cookbookModeAirFry.temperatureMin = 200;
                        cookbookModeAirFry.temperatureMax = 230;
                        // Both gear bounds are 0 here, while gearDefault keeps its field default
                        // of 1.
                        cookbookModeAirFry.gearMin = 0;
                        cookbookModeAirFry.gearMax = 0;
                        cookbookModes3.add(cookbookModeAirFry);
                    }
                    return cookbookModes3;
                } else {
                    // Callers that pass an index outside 0 to 3 get null and must check for it.
                    return null;
                }


            }

            /**
             * An inner class of the step bean, so an entry can only be created through a step bean
             * instance, as selectCookbookMode does.
             */
            public class CookbookMode implements Serializable {
                public String modeName;
                public int modeIcon;
                public int modeIconSelect;
                public int temperatureDefault;
                public int timeDefault;
                public int temperatureMin;
                public int temperatureMax;
                /**
                 * No entry built here changes the time bounds, so every entry allows 1 to 120.
                 */
                public int timeMin = 1;
                public int timeMax = 120;
                /**
                 * Starts false; selectCookbookMode sets it to true only on the first entry of each
                 * list.
                 */
                public boolean isSelect;
                /**
                 * Used by every entry that leaves gear unset, which covers ten of the eleven index
                 * 1 entries and all index 2 entries.
                 */
                public int gearMin = 1;
                public int gearMax = 3;
                public int gearDefault = 1;
                /**
                 * selectCookbookMode never sets these, so every entry it builds carries 150 for
                 * both.
                 */
                public int temperatureDefaultUp = 150;
                public int temperatureDefaultDown = 150;
            }
        }
    }
}
