/*
 * A mutable, Serializable holder of a tag's id, name and image. The setters store values as given,
 * and unset fields read as null.
 */
package cn.aldevia.vatti.bean.recipes;

import java.io.Serializable;

/**
 * 菜谱标签
 */
public class TagBean implements Serializable {

    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
