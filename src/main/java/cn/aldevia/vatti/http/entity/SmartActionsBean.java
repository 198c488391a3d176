/*
 * Builds a tree of named actions. A parent keeps its children both as a list and as an id array,
 * and each child's showName combines the parent and child names.
 */
package cn.aldevia.vatti.http.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmartActionsBean {
    public int id;
    public String name;
    public String showName;
    public List<SmartActionsBean> child;
    public int[] childIds;
    public boolean isAttch = false;
    public boolean hasChild() {
        return child != null && child.size() > 0;
    }
    /**
     * Scans childIds linearly and returns false for actions built without children, where childIds
     * stays null.
     */
    public boolean isChild(int id) {
        if (childIds == null) return false;
        for (int ii : childIds) {
            if (ii == id) return true;
        }
        return false;
    }
    public SmartActionsBean(int id, String name) {
        this.id = id;
        this.name = name;
        this.showName = name;
    }
    public SmartActionsBean(int id, String name, SmartActionsBean[] child) {
        this.id = id;
        this.name = name;
        if (child == null) {
            this.showName = name;
        } else {
            this.child = new ArrayList<>(Arrays.asList(child));
            this.childIds = new int[child.length];
            for (int ii = 0; ii < child.length; ii++) {
                childIds[ii] = child[ii].id;
                // A child named "无" shows only the parent name, and any other child shows
                // "parent,child"; for example, parent "A" with child "B" gives "A,B". This changes
                // the child objects that were passed in, not copies.
                child[ii].showName = "无".equals(child[ii].name) ? name : name+","+child[ii].name;
            }
        }
    }

    public SmartActionsBean(int id, String name, boolean isAttch) {
        this.id = id;
        this.name = name;
        this.showName = name;
        this.isAttch = isAttch;
    }

    @Override
    public String toString() {
        return name;
    }
}
