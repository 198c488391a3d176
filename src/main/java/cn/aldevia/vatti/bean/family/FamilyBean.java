/*
 * Serializable family entry with its id, name, a role string, a member list and a selection flag.
 */
package cn.aldevia.vatti.bean.family;

import java.io.Serializable;
import java.util.List;

public class FamilyBean implements Serializable {
    
    public String familyId;
    public String name;
    public String role;
    public List<FamilyMemberBean> datas;
    public boolean isSelect;
    
}
