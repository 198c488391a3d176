package cn.aldevia.vatti.http.entity;

import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.vatti.http.BaseEntity;

import java.util.List;

import json.JsonField;

public class UserInfoEntity extends BaseEntity {

  public int id;
  public String nickname;
  public String avatar;
  public XLinkRestfulEnum.UserStatus status;
  @JsonField("corp_id")
  public String corpId;
  public XLinkRestfulEnum.UserSource source;
  public List<String> tags;
  @JsonField("region_id")
  public int regionId;
  public String country;
  public String province;
  public String city;
  public String account;
  public String email;
  public String phone;
  public int gender;
  public int age;
  @JsonField("authorize_code")
  public String authorizeCode;
  @JsonField("qq_open_id")
  public String qqOpenId;
  @JsonField("wx_open_id")
  public String wxOpenId;
  @JsonField("wb_open_id")
  public String wbOpenId;
  @JsonField("other_open_id")
  public String otherOpenId;
  /**
   * The key is spelled "is_vaild" to match the server's field name; correcting it would stop
   * isValid from being filled.
   */
  @JsonField("is_vaild")
  public boolean isValid;
  @JsonField("passwd_inited")
  public boolean pwdInitialized;
  /**
   * Null when the response has no setting object.
   */
  public Setting setting;
  @JsonField("create_date")
  public String createDate;

  public static class Setting {
    @JsonField("message")
    public List<UserApi.UserInfoResponse.Setting.Message> messages;
    @JsonField("message_inform")
    public List<UserApi.UserInfoResponse.Setting.MessageInform> messageInforms;

    /**
     * Not referenced by the fields above.
     */
    public static class Message {
      public XLinkRestfulEnum.MessageType type;
      public boolean receive;
    }

    public static class MessageInform {
      public XLinkRestfulEnum.MessageInformType type;
      public boolean enable;
    }
  }

}
