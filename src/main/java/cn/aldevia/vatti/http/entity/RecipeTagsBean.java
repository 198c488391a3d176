/*
 * Holds one recipe tag: a numeric id, display text and type.
 */
package cn.aldevia.vatti.http.entity;

import java.io.Serializable;

public class RecipeTagsBean implements Serializable {
    public int id;
    public String text;
    public int type;
}
