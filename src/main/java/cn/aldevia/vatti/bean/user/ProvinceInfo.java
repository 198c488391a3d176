/*
 * Models a region tree with four levels (the top node, then ChildrenBeanXX, ChildrenBeanX and
 * ChildrenBean leaves), and each node has a code, a name and an isSelect flag. The static getJson
 * reads a named asset file into one string, which can then be parsed into this tree.
 */
package cn.aldevia.vatti.bean.user;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class ProvinceInfo {

    public String code;
    public String name;
    public List<ChildrenBeanXX> children;
    public boolean isSelect;

    /**
     * Reads the asset line by line and joins the lines with no separator, so line breaks are
     * dropped. On IOException it prints the stack trace and returns what was read so far, which
     * may be an empty string.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // For example, the lines "[{" and "}]" produce "[{}]".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static class ChildrenBeanXX {
        public String code;
        public String name;
        public List<ChildrenBeanX> children;
        public boolean isSelect;

        public static class ChildrenBeanX {
            public String code;
            public String name;
            public List<ChildrenBean> children;
            public boolean isSelect;

            /**
             * Leaf level, with no children list.
             */
            public static class ChildrenBean {
                public String code;
                public String name;
                public boolean isSelect;

            }
        }
    }
}
