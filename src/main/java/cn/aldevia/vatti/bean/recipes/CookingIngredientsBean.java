/*
 * Serializable ingredient line for a recipe: ids, name, dosage text, unit and an int have flag,
 * all reached through getters and setters.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

public class CookingIngredientsBean implements Serializable {
    
    /**
     * These are the named values for have. The field accepts any int, and an unset one reads 0,
     * which equals TYPE_NOT_HAVE.
     */
    public static final int TYPE_HAVE = 1;
    public static final int TYPE_NOT_HAVE = 0;
    
    /**
     * id and ingId are separate strings; nothing here links one to the other.
     */
    private String id;
    /**
     * Dosage is text, so amounts are not parsed or scaled here.
     */
    private String dosage;
    private int have;
    private String ingId;
    private String name;
    private String unit;
    
    public String getDosage() {
        return dosage;
    }
    
    public int getHave() {
        return have;
    }
    
    public String getId() {
        return id;
    }
    
    public String getIngId() {
        return ingId;
    }
    
    public String getName() {
        return name;
    }
    
    public String getUnit() {
        return unit;
    }
    
    public void setDosage(String dosage) {
        this.dosage = dosage;
    }
    
    public void setHave(int have) {
        this.have = have;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public void setIngId(String ingId) {
        this.ingId = ingId;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setUnit(String unit) {
        this.unit = unit;
    }
    
}
