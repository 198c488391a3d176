/*
 * Scene summary with display, ordering and creation-status fields; userSceneStatus is typed
 * Object, so any shape fits.
 */
package cn.aldevia.vatti.bean.scenes;

public class ScenesSystemAutoBean {

    public String name;
    public String id;
    public String img;
    public int sysType;
    public int type;
    //是否一键场景
    public int oneKeyScene;
    public int order;
    public String userSceneSysId;
    public Object userSceneStatus;
    public int userCreateStatus;


}
