/*
 * A named, typed group of recipes holding RecipesBean entries whose fields, time and isFavorite
 * included, are all strings.
 */
package cn.aldevia.vatti.bean.recipes;

import java.util.ArrayList;

public class HomeRecipesBean {
    
    public String recipeName;
    public String recipeType;
    public ArrayList<RecipesBean> recipes;
    
    public static class RecipesBean {
        
        public String id;
        public String name;
        public String image;
        public String time;
        /**
         * isFavorite is a String, not a boolean, so callers compare its text.
         */
        public String isFavorite;
        public String bigImage;
        public String keyword;
    }
}
