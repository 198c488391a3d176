/*
 * Event reporting a created family, carrying its tag and the new familyId.
 */
package cn.aldevia.vatti.event.vcoo;

//创建家庭的事件
public class VcooEventCreateFamilyEntity {
    public String tag;//事件Tag
    public String familyId;//创建后的familyId

    public VcooEventCreateFamilyEntity(String tag, String familyId) {
        this.tag = tag;
        this.familyId = familyId;
    }
}
