/*
 * Declares read access to the AppStoreEntity message, shared by the built message and its builder
 * so either can be passed to readers. Each string field has a String getter and a ByteString
 * getter over the same value. The repeated DeniedArray field also gets count and index access. The
 * remaining methods redeclare MessageOrBuilder's generic reflection and initialization checks.
 */
package cn.aldevia.vatti.app;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface AppStoreEntityOrBuilder
        extends MessageOrBuilder {

    /**
     * Like every scalar getter here, returns the protobuf default (false, empty string or 0) when
     * the field has never been set.
     */
    boolean getIsGuide();

    boolean getIsAgree();

    /**
     * <pre>
     * 用户主动拒绝的权限
     * </pre>
     */
    List<String>
    getDeniedArrayList();

    /**
     * <pre>
     * 用户主动拒绝的权限
     * </pre>
     */
    int getDeniedArrayCount();

    /**
     * <pre>
     * 用户主动拒绝的权限
     * </pre>
     */
    String getDeniedArray(int index);

    /**
     * <pre>
     * 用户主动拒绝的权限
     * </pre>
     */
    ByteString
    getDeniedArrayBytes(int index);

    /**
     * Each Bytes getter returns the same value as its String twin, encoded as UTF-8, so it can be
     * copied or forwarded without decoding.
     */
    String getAccessToken();

    ByteString
    getAccessTokenBytes();

    String getUserPhone();

    ByteString
    getUserPhoneBytes();

    String getUserInfo();

    ByteString
    getUserInfoBytes();

    String getFamilyId();

    ByteString
    getFamilyIdBytes();

    String getFamilyInfo();

    ByteString
    getFamilyInfoBytes();

    String getAreaCache();

    ByteString
    getAreaCacheBytes();

    String getHotCity();

    ByteString
    getHotCityBytes();

    String getWeatherJson();

    ByteString
    getWeatherJsonBytes();

    /**
     * <pre>
     ///屏蔽推送  默认不屏蔽   false 不拒绝推送
     * </pre>
     */
    boolean getDisableAliPush();

    /**
     * <pre>
     ///产品列表
     * </pre>
     */
    String getDeviceJson();

    /**
     * <pre>
     ///产品列表
     * </pre>
     */
    ByteString
    getDeviceJsonBytes();

    /**
     * <pre>
     ///首页banner数据
     * </pre>
     */
    String getBannerJson();

    /**
     * <pre>
     ///首页banner数据
     * </pre>
     */
    ByteString
    getBannerJsonBytes();

    /**
     * <pre>
     ///首页场景数据
     * </pre>
     */
    String getScenesJson();

    /**
     * <pre>
     ///首页场景数据
     * </pre>
     */
    ByteString
    getScenesJsonBytes();

    /**
     * <pre>
     ///首页健康
     * </pre>
     */
    String getHealthJson();

    /**
     * <pre>
     ///首页健康
     * </pre>
     */
    ByteString
    getHealthJsonBytes();

    /**
     * <pre>
     ///经度
     * </pre>
     */
    String getLongitude();

    /**
     * <pre>
     ///经度
     * </pre>
     */
    ByteString
    getLongitudeBytes();

    /**
     * <pre>
     ///维度
     * </pre>
     */
    String getLatitude();

    /**
     * <pre>
     ///维度
     * </pre>
     */
    ByteString
    getLatitudeBytes();

    /**
     * <pre>
     ///上次弹出应用内通知时间
     * </pre>
     */
    long getAppTipsTime();

    /**
     * <pre>
     ///直播轮播图
     * </pre>
     */
    String getLiveBannerJson();

    /**
     * <pre>
     ///直播轮播图
     * </pre>
     */
    ByteString
    getLiveBannerJsonBytes();

    /**
     * <pre>
     ///是否弹出蓝牙提示
     * </pre>
     */
    boolean getHasTipsBluetooth();

    /**
     * Returns the paths of any missing required fields. The list is raw-typed, so callers must
     * cast its elements to String.
     */
    List findInitializationErrors();

    /**
     * Contains only fields that are set, keyed by FieldDescriptor. The map is raw-typed here.
     */
    @Override
    Map getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    /**
     * Takes a FieldDescriptor obtained from getDescriptorForType. For a repeated field such as
     * DeniedArray it returns the whole list.
     */
    @Override
    Object getField(Descriptors.FieldDescriptor field);

    /**
     * Joins the entries from findInitializationErrors into one message.
     */
    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    /**
     * Reads one element of a repeated field. The index must be at least 0 and below
     * getRepeatedFieldCount for the same field.
     */
    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    /**
     * Applies to singular fields; for repeated fields, check whether getRepeatedFieldCount is
     * greater than 0 instead.
     */
    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    /**
     * This method and getOneofFieldDescriptor take a OneofDescriptor belonging to this message
     * type.
     */
    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    /**
     * Returns true exactly when findInitializationErrors would return an empty list.
     */
    @Override
    boolean isInitialized();
}
