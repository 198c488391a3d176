/*
 * Two levels of lists: cookNums holds groups, and each group's cookNum holds entries. Each entry
 * carries mode, submode, gear, temperatures, dosage, unit, time and a selection flag. Every value
 * except the flag is a String.
 */
package cn.aldevia.vatti.bean.recipes;

import java.util.List;

public class SmartRecipesDetailWeightBean {

    public List<CookNumsBean> cookNums;

    public static class CookNumsBean {

        public List<CookNumBean> cookNum;

        public static class CookNumBean {

            public String index;
            public String submode;
            public String gear;
            public String upTemp;
            public String downTemp;
            public String dosage;
            public String unit;
            public String time;
            public String mode;
            /**
             * The only non-String field, false by default for each entry.
             */
            public boolean isSelect;
        }
    }
}
