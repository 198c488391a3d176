/*
 * Holds a recipe's ingredient response: one image, a list of main materials given as name and
 * weight strings, and a list of spices given as title and image. Only the material bean implements
 * Serializable.
 */
package cn.aldevia.vatti.http.entity;

import cn.aldevia.vatti.http.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class RecipeFoodsEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public String material_image;

        public List<MaterialBean> material;

        public List<SpicesBean> spices;

        public static class SpicesBean {
            public String title;
            public String image;
        }

        public static class MaterialBean implements Serializable {
            public String material_name;
            public String material_weight;
            
            public MaterialBean() {
            }

            /**
             * Lets code build an entry directly, with both fields filled at once; the empty
             * constructor above leaves both null.
             */
            public MaterialBean(String material_name, String material_weight) {
                this.material_name = material_name;
                this.material_weight = material_weight;
            }
        }
    }
}
