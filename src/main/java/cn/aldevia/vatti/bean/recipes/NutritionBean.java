/*
 * Serializable nutrition entry with label, name, content and unit strings plus float nrv and
 * perContent values, reached through getters and setters. Lists of it appear in CookRecipeListBean
 * and CookingFinishBean.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

public class NutritionBean implements Serializable {
    
    private String label;
    /**
     * content is text while nrv and perContent are floats; nothing here derives one from another.
     */
    private String content;
    private String unit;
    private String name;
    /**
     * Both floats read 0 when unset, which cannot be told apart from a real zero.
     */
    private float nrv;
    private float perContent;
    
    public String getContent() {
        return content;
    }
    
    public String getLabel() {
        return label;
    }
    
    public String getName() {
        return name;
    }
    
    public float getNrv() {
        return nrv;
    }
    
    public float getPerContent() {
        return perContent;
    }
    
    public String getUnit() {
        return unit;
    }
    
    public void setContent(String content) {
        this.content = content;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setNrv(float nrv) {
        this.nrv = nrv;
    }
    
    public void setPerContent(float perContent) {
        this.perContent = perContent;
    }
    
    public void setUnit(String unit) {
        this.unit = unit;
    }
}
