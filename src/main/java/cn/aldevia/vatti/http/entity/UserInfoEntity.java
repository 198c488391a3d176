/*
 * Holds a user profile response for Gson. @SerializedName maps snake_case JSON keys to camelCase
 * fields, and the status, source and message types are read as XLinkRestfulEnum values. Setting
 * groups the user's message options.
 */
package cn.aldevia.vatti.http.entity;

import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.vatti.http.BaseEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserInfoEntity extends BaseEntity {

  public int id;
  public String nickname;
  public String avatar;
  public XLinkRestfulEnum.UserStatus status;
  /**
   * Fields without an annotation, such as nickname, are filled from a JSON key of the same name.
   */
  @SerializedName("corp_id")
  public String corpId;
  public XLinkRestfulEnum.UserSource source;
  public List<String> tags;
  @SerializedName("region_id")
  public int regionId;
  public String country;
  public String province;
  public String city;
  public String account;
  public String email;
  public String phone;
  public int gender;
  public int age;
  @SerializedName("authorize_code")
  public String authorizeCode;
  @SerializedName("qq_open_id")
  public String qqOpenId;
  @SerializedName("wx_open_id")
  public String wxOpenId;
  @SerializedName("wb_open_id")
  public String wbOpenId;
  @SerializedName("other_open_id")
  public String otherOpenId;
  /**
   * Gson fills this field only from a key spelled exactly is_vaild.
   */
  @SerializedName("is_vaild")
  public boolean isValid;
  @SerializedName("passwd_inited")
  public boolean pwdInitialized;
  public Setting setting;
  @SerializedName("create_date")
  public String createDate;

  public static class Setting {
    /**
     * These lists hold UserApi.UserInfoResponse.Setting types, not the Message and MessageInform
     * classes declared just below.
     */
    @SerializedName("message")
    public List<UserApi.UserInfoResponse.Setting.Message> messages;
    @SerializedName("message_inform")
    public List<UserApi.UserInfoResponse.Setting.MessageInform> messageInforms;

    /**
     * Pairs a message type with whether that type is received.
     */
    public static class Message {
      public XLinkRestfulEnum.MessageType type;
      public boolean receive;
    }

    /**
     * Pairs a message inform type with whether it is enabled.
     */
    public static class MessageInform {
      public XLinkRestfulEnum.MessageInformType type;
      public boolean enable;
    }
  }

}
