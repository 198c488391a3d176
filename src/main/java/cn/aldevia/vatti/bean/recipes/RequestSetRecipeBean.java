/*
 * Pairs a list of recipe settings with a family id in one Serializable object, set through the
 * constructor and changeable later through setters.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class RequestSetRecipeBean implements Serializable {
    private List<SetRecipeBean> cookingRecipeList;
    private String familyId;

    /**
     * Stores the list reference as given, so later changes the caller makes to that list show
     * through getCookingRecipeList.
     */
    public RequestSetRecipeBean(List<SetRecipeBean> cookingRecipeList, String familyId) {
        this.cookingRecipeList = cookingRecipeList;
        this.familyId = familyId;
    }

    public List<SetRecipeBean> getCookingRecipeList() {
        return cookingRecipeList;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setCookingRecipeList(List<SetRecipeBean> cookingRecipeList) {
        this.cookingRecipeList = cookingRecipeList;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }
}
