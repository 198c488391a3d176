/*
 * Serializable family member record: nickname, phone, picture URL, role and user id.
 */
package cn.aldevia.vatti.bean.family;

import java.io.Serializable;

public class FamilyMemberBean implements Serializable {
    public String nickName;
    public String phone;
    public String picUrl;
    public String role;
    public String userId;
    
}
