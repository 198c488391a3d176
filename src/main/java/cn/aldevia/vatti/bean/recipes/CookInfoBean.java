package cn.aldevia.vatti.bean.recipes;

/**
 * A recipe sent to a device for download: its id and thumbnail.
 */
public class CookInfoBean {

    public String id;
    public String image;

    /**
     * Both values are stored as passed. Neither is checked for null.
     */
    public CookInfoBean(String id, String image) {
        this.id = id;
        this.image = image;
    }
}
