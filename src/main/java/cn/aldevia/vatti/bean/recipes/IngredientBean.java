/*
 * Read-only holder of one ingredient's detail. The fields are private and have only getters, so
 * nothing in this class fills them, and each reads null until it is set. As the class is
 * Serializable, the nutrition list serializes only if its elements do too.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;
import java.util.List;

/**
 * 食材详情
 */
public class IngredientBean implements Serializable {

    private String id;
    private String name;
    private String image;
    private String description;
    private String ingCategoryName;
    private List<NutritionBean> nutritionList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getIngCategoryName() {
        return ingCategoryName;
    }

    public List<NutritionBean> getNutritionList() {
        return nutritionList;
    }
}
