package cn.com.broadlink.family;

import cn.com.broadlink.base.BLAccountLoginListener;
import cn.com.broadlink.base.BLApiUrls;
import cn.com.broadlink.base.BLBaseResult;
import cn.com.broadlink.family.params.BLFamilyDeviceInfo;
import cn.com.broadlink.family.params.BLFamilyElectricityInfo;
import cn.com.broadlink.family.params.BLFamilyInfo;
import cn.com.broadlink.family.params.BLFamilyModuleInfo;
import cn.com.broadlink.family.params.BLFamilyRoomInfo;
import cn.com.broadlink.family.params.BLGroupDeviceInfo;
import cn.com.broadlink.family.params.BLPrivateData;
import cn.com.broadlink.family.result.BLAllFamilyInfoResult;
import cn.com.broadlink.family.result.BLDefineRoomTypeResult;
import cn.com.broadlink.family.result.BLFamilyBaseInfoListResult;
import cn.com.broadlink.family.result.BLFamilyConfigedDevicesResult;
import cn.com.broadlink.family.result.BLFamilyElectricityInfoResult;
import cn.com.broadlink.family.result.BLFamilyIdListGetResult;
import cn.com.broadlink.family.result.BLFamilyInfoResult;
import cn.com.broadlink.family.result.BLFamilyInviteQrcodeGetResult;
import cn.com.broadlink.family.result.BLFamilyInvitedQrcodePostResult;
import cn.com.broadlink.family.result.BLFamilyMemberInfoGetResult;
import cn.com.broadlink.family.result.BLManageRoomResult;
import cn.com.broadlink.family.result.BLModuleControlResult;
import cn.com.broadlink.family.result.BLPrivateDataIdResult;
import cn.com.broadlink.family.result.BLPrivateDataResult;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * BroadLink family service public interface.<br>
 * Before calling other methods, {@link #init(String, String)} method must call first!
 */
public final class BLFamily {

    /**
     * Null until init runs; every public entry point checks it and returns null (or does nothing)
     * instead of throwing, so callers must treat a null result as "not initialized".
     */
    private static FamilyImpl mFamilyImpl;

    /**
     * Static-only facade; instances are never created.
     */
    private BLFamily() {

    }

    /**
     * Family service initialize method.<br>
     * This method can be called multiple times for initialization,
     * but only the last one value of AppKey and AppId params will take effect.
     *
     * @param appKey the App key for third-party application.
     * @param appId  the App ID for third-party application.
     */
    public static void init(String appKey, String appId) {
        // The impl is created once and reused, so later init calls only overwrite the credentials;
        // state such as userToken or currentFamilyId set earlier survives re-initialization.
        if (mFamilyImpl == null) {
            mFamilyImpl = new FamilyImpl();
        }
        mFamilyImpl.appKey = appKey;
        mFamilyImpl.appId = appId;
        // Rebinding on every init keeps apiClient on the current ApiClient.getInstance() result,
        // even when the impl object is reused.
        mFamilyImpl.apiClient = ApiClient.getInstance();
        // The API client's appKey receives appId, not appKey; code reading apiClient.appKey gets
        // the App ID value.
        mFamilyImpl.apiClient.appKey = mFamilyImpl.appId;
    }

    /**
     * Add a module to the specified family room.
     *
     * @param moduleInfo    The specified module info.
     * @param familyInfo    Family info from the API family ID.
     * @param hostDeviceObj The specified host device info.
     * @param deviceObj     The specified device info.
     * @param groupDevices  List of device for group.
     * @return The operation result, success or other fail code.
     */
    public static BLModuleControlResult addModuleToFamily(BLFamilyModuleInfo moduleInfo, BLFamilyInfo familyInfo, BLFamilyDeviceInfo hostDeviceObj, BLFamilyDeviceInfo deviceObj, BLGroupDeviceInfo[] groupDevices) {
        // Returns null rather than a failure result when init has not run; the same convention
        // holds for every delegating method below.
        if (mFamilyImpl == null) {
            return null;
        }
        // The groupDevices array is passed through as given; null is allowed, as the four-argument
        // overload shows.
        return mFamilyImpl.addModuleToFamily(moduleInfo, familyInfo, hostDeviceObj, deviceObj, groupDevices);
    }

    /**
     * Add a module to the specified family room.
     *
     * @param moduleInfo    The specified module info.
     * @param familyInfo    Family info from the API family ID.
     * @param hostDeviceObj The specified host device info.
     * @param deviceObj     The specified device info.
     * @return The operation result, success or other fail code.
     * {@link #addModuleToFamily(BLFamilyModuleInfo, BLFamilyInfo, BLFamilyDeviceInfo, BLFamilyDeviceInfo, BLGroupDeviceInfo[])}
     */
    public static BLModuleControlResult addModuleToFamily(BLFamilyModuleInfo moduleInfo, BLFamilyInfo familyInfo, BLFamilyDeviceInfo hostDeviceObj, BLFamilyDeviceInfo deviceObj) {
        if (mFamilyImpl == null) {
            return null;
        }
        // Delegates with a null group device array, so this overload means "no group devices".
        return mFamilyImpl.addModuleToFamily(moduleInfo, familyInfo, hostDeviceObj, deviceObj, null);
    }

    /**
     * Called this method count amount of configured devices with family through specified device ID conditions.
     *
     * @param idList The specified device ID list.
     * @return The operation result, success or other fail code.
     */
    public static BLFamilyConfigedDevicesResult chargeDevicesHavaFamilyConfiged(List<String> idList) {
        if (mFamilyImpl == null) {
            return null;
        }
        // The idList is forwarded unchanged; empty or null handling belongs to the impl.
        return mFamilyImpl.chargeDevicesHavaFamilyConfiged(idList);
    }

    /**
     * Configure family peak valley time frame electricity price information.
     *
     * @param eleinfo Peak valley electric quantity information object.
     * @return The operation result, success or other fail code.
     */
    public static BLFamilyElectricityInfoResult configFamilyPeakValleyElectricityInfo(BLFamilyElectricityInfo eleinfo) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.configFamilyPeakValleyElectricityInfo(eleinfo);
    }

    /**
     * Create a default family associated with the user who logged in.<br>
     *
     * @param loginSession Login session ID.
     * @param userid       The specified user ID.
     * @param userName     The specified username.
     * @param userIconPath The specified user icon path need uploaded.
     * @return The operation result, success or other fail code.
     */
    public static BLFamilyInfoResult createDefaultFamily(String loginSession, String userid, String userName, String userIconPath) {
        if (mFamilyImpl == null) {
            return null;
        }
        // All four arguments, including the icon path, go to the impl unchecked.
        return mFamilyImpl.createDefaultFamily(loginSession, userid, userName, userIconPath);
    }

    /**
     * Create a new family for the user who logged in.
     *
     * @param familyInfo Family info obj.
     * @param familyIcon The specified family icon file.
     * @return The operation result, success or other fail code.
     */
    public static BLFamilyInfoResult createNewFamily(BLFamilyInfo familyInfo, File familyIcon) {
        if (mFamilyImpl == null) {
            return null;
        }
        // familyIcon is forwarded as is; no existence check on the file is made here.
        return mFamilyImpl.createNewFamily(familyInfo, familyIcon);
    }

    /**
     * Dismiss a family.
     *
     * @param loginSession Login session ID string.
     * @param familyId     The specified family ID.
     * @return The operation result, success or other fail code.
     */
    public static BLBaseResult delFamily(String loginSession, String familyId) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.delFamily(loginSession, familyId);
    }

    /**
     * Delete module from family.
     *
     * @param familyId Family ID string.
     * @param roomId   Room ID string.
     * @param moduleId Module ID string.
     * @return The operation result, success or other fail code.
     */
    public static BLModuleControlResult delModuleFromFamily(String familyId, String roomId, String moduleId) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.delModuleFromFamily(familyId, roomId, moduleId);
    }

    /**
     * Delete the specified family members.
     *
     * @param familyId  The operate family info ID.
     * @param memberIds The IDs of the members that need to be removed from specified family.
     * @return The operation result, success or other fail code.
     */
    public static BLBaseResult deleteFamilyMembers(String familyId, List<String> memberIds) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.deleteFamilyMembers(familyId, memberIds);
    }

    /**
     * Delete family private data.
     *
     * @param privateDataList Private data list need to be removed.
     * @return The operation result, success or other fail code.
     */
    public static BLBaseResult deleteFamilyPrivateData(List<BLPrivateData> privateDataList) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.deleteFamilyPrivateData(privateDataList);
    }

    /**
     * Family HTTP service access POST entrance.
     * After the request be successful or failed response, will return the JSON string.
     *
     * @param requestURL  Request URL or service name, MUST NOT BE EMPTY.
     * @param getParams   GET parameter list string.
     * @param bodyContent POST body content string.
     * @return Response JSON string from the server.
     */
    public static String familyHttpPost(String requestURL, Map<String, String> getParams, String bodyContent) {
        if (mFamilyImpl == null) {
            return null;
        }
        if (!requestURL.startsWith("http://") && !requestURL.startsWith("https://")) {
            requestURL = BLApiUrls.Family.getFamilyCommonUrl(requestURL);
        }
        // The request carries the token currently held by the impl, so calls made before login, or
        // after the token changes, use whatever value is stored at this moment.
        return mFamilyImpl.apiClient.post(requestURL, getParams, bodyContent, mFamilyImpl.userToken);
    }

    /**
     * Family HTTP service access POST entrance with file uploaded.
     * After the request be successful or failed response, will return the JSON string.
     *
     * @param requestURL  Request URL or service name, MUST NOT BE EMPTY.
     * @param getParams   GET parameter list string.
     * @param bodyContent POST body content string.
     * @param file        Uploaded file object.
     * @return Response JSON string from the server.
     */
    public static String familyMutipartPost(String requestURL, Map<String, String> getParams, String bodyContent, File file) {
        if (mFamilyImpl == null) {
            return null;
        }
        // Same prefix rule as familyHttpPost: a bare service name is resolved through
        // BLApiUrls.Family.getFamilyCommonUrl, and a null requestURL throws.
        if (!requestURL.startsWith("http://") && !requestURL.startsWith("https://")) {
            requestURL = BLApiUrls.Family.getFamilyCommonUrl(requestURL);
        }
        // Multipart variant of the same post, adding the file alongside the body and the stored
        // user token.
        return mFamilyImpl.apiClient.post(requestURL, getParams, bodyContent, file, mFamilyImpl.userToken);
    }

    /**
     * Generates an invitation QR code for the specified family.
     *
     * @param familyId The specified family ID.
     * @return The operation result, success or other fail code.
     */
    public static BLFamilyInviteQrcodeGetResult getFamilyInviteQrCode(String familyId) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.getFamilyInviteQrCode(familyId);
    }

    /**
     * Retrieve a list of family members.
     *
     * @param familyId Family ID string.
     * @return The operation result, success or other fail code.
     */
    public static BLFamilyMemberInfoGetResult getFamilyMemberInfos(String familyId) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.getFamilyMemberInfos(familyId);
    }

    /**
     * Get a family of privatedata ID.
     *
     * @return The operation result, success or other fail code.
     */
    public static BLPrivateDataIdResult getFamilyPrivateDataId() {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.getFamilyPrivateDataId();
    }

    /**
     * Get family login listener.
     *
     * @return BLAccountLoginListener obj.
     */
    public static BLAccountLoginListener getLoginListener() {
        // Unlike the other accessors this has no null check, but the outcome is the same: it
        // returns null before init, because the impl itself is the login listener.
        return mFamilyImpl;
    }

    /**
     * Get system pre define room type list.
     *
     * @return The operation result, success or other fail code.
     */
    public static BLDefineRoomTypeResult getSystemPreDefineRoomTypes() {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.getSystemPreDefineRoomTypes();
    }

    /**
     * Join an existing family.
     *
     * @param familyId The operate family info ID.
     * @return The operation result, success or other fail code.
     */
    public static BLBaseResult joinFamily(String familyId) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.joinFamily(familyId);
    }

    /**
     * Join the family with an invitation QR code.
     *
     * @param invitationQrCode The invitation QR code.
     * @return The operation result, success or other fail code.
     */
    public static BLBaseResult joinFamilyWithQrcode(String invitationQrCode) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.joinFamilyWithQrcode(invitationQrCode);
    }

    /**
     * Family room manage action.
     *
     * @param familyId   The operate family info ID.
     * @param actionType Room manage action type.
     * @param roomList   The operated room info list.
     * @return The operation result, success or other fail code.
     */
    public static BLManageRoomResult manageFamilyRooms(String familyId, String actionType, List<BLFamilyRoomInfo> roomList) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.manageFamilyRooms(familyId, actionType, roomList);
    }

    /**
     * Modify and move module from family.
     *
     * @param moduleInfo    Module info.
     * @param hostDeviceObj The specified host device info.
     * @param oldRoomId     Old room ID string.
     * @param newRoomId     New room ID string.
     * @return The operation result, success or other fail code.
     */
    public static BLModuleControlResult modifyAndMoveModuleFromFamily(BLFamilyModuleInfo moduleInfo, String hostDeviceObj, String oldRoomId, String newRoomId) {
        // hostDeviceObj is a String here, unlike the BLFamilyDeviceInfo taken by
        // addModuleToFamily.
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.modifyAndMoveModuleFromFamily(moduleInfo, hostDeviceObj, oldRoomId, newRoomId);
    }

    /**
     * Update the family icon.
     *
     * @param familyInfo Family info object.
     * @param file       The specified new family icon file.
     * @return The family detail information obj.
     */
    public static BLFamilyInfoResult modifyFamilyIcon(BLFamilyInfo familyInfo, File file) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.modifyFamilyIcon(familyInfo, file);
    }

    /**
     * Update the family information.
     *
     * @param familyInfo Family info object.
     * @return The operation result, success or other fail code.
     */
    public static BLFamilyInfoResult modifyFamilyInfo(BLFamilyInfo familyInfo) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.modifyFamilyInfo(familyInfo);
    }

    /**
     * Modify module flag from family.
     *
     * @param familyId Family ID string.
     * @param mode     Related family member mode id.
     * @param roomId   Room ID string.
     * @param moduleId Module ID string.
     * @return The operation result, success or other fail code.
     */
    public static BLModuleControlResult modifyModuleFlagFromFamily(String familyId, int mode, String roomId, String moduleId) {
        if (mFamilyImpl == null) {
            return null;
        }
        // mode is passed through without a range check.
        return mFamilyImpl.modifyModuleFlagFromFamily(familyId, mode, roomId, moduleId);
    }

    /**
     * Modify module info from family.
     *
     * @param moduleInfo Module info obj.
     * @param familyId   Family ID string.
     * @param roomId     Room ID string.
     * @return The operation result, success or other fail code.
     */
    public static BLModuleControlResult modifyModuleFromFamily(BLFamilyModuleInfo moduleInfo, String familyId, String roomId) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.modifyModuleFromFamily(moduleInfo, familyId, roomId);
    }

    /**
     * Move module room from family.
     *
     * @param familyID     Family ID string.
     * @param oldModuleMac Old module mac address string.
     * @param deviceMac    Module mac address string.
     * @param deviceId     New room ID string.
     * @return The operation result, success or other fail code.
     */
    public static BLModuleControlResult moveModuleRoomFromFamily(String familyID, String oldModuleMac, String deviceMac, String deviceId) {
        if (mFamilyImpl == null) {
            return null;
        }
        // Arguments keep their declared order; deviceId sits in the slot the javadoc describes as
        // the new room ID.
        return mFamilyImpl.moveModuleRoomFromFamily(familyID, oldModuleMac, deviceMac, deviceId);
    }

    /**
     * Post a scanned family invitation QR code.
     *
     * @param qrcode Family invitation QR code information.
     * @return The operation result, success or other fail code.
     */
    public static BLFamilyInvitedQrcodePostResult postScanFamilyInviteQrcode(String qrcode) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.postScanFamilyInviteQrcode(qrcode);
    }

    /**
     * Query all family details.
     *
     * @param familyIDs List of family IDs.
     * @return The family detail information obj.
     */
    public static BLAllFamilyInfoResult queryAllFamilyInfos(String[] familyIDs) {
        if (mFamilyImpl == null) {
            return null;
        }
        // The familyIDs array is forwarded unchanged, null included.
        return mFamilyImpl.queryAllFamilyInfos(familyIDs);
    }

    /**
     * Query family peak valley time frame electricity price information.
     *
     * @return The operation result, success or other fail code.
     */
    public static BLFamilyElectricityInfoResult queryFamilyPeakValleyElectricityInfo() {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.queryFamilyPeakValleyElectricityInfo();
    }

    /**
     * Query family private data by id string.
     *
     * @param id The specified private data id.
     * @return The operation result, success or other fail code.
     */
    public static BLPrivateDataResult queryFamilyPrivateData(String id) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.queryFamilyPrivateData(id);
    }

    /**
     * Queries the basic information of all families associated with the current user.
     *
     * @return The operation result, success or other fail code.
     */
    public static BLFamilyBaseInfoListResult queryLoginUserFamilyBaseInfoList() {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.queryLoginUserFamilyBaseInfoList();
    }

    /**
     * Retrieves a list of family IDs associated with the user who logged in.
     *
     * @return The operation result, success or other fail code.
     */
    public static BLFamilyIdListGetResult queryLoginUserFamilyIdList() {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.queryLoginUserFamilyIdList();
    }

    /**
     * Quit the specified family.
     *
     * @param familyId The specified family ID.
     * @return The operation result, success or other fail code.
     */
    public static BLBaseResult quiteFamily(String familyId) {
        if (mFamilyImpl == null) {
            return null;
        }
        // Delegates to quiteFamily with the name spelled as on the impl.
        return mFamilyImpl.quiteFamily(familyId);
    }

    /**
     * Remove a device from the specified family room.
     *
     * @param loginSession Login session ID.
     * @param roomId       The specified room id.
     * @param deviceId     The specified device ID that will be removed.
     * @return The operation result, success or other fail code.
     */
    public static BLBaseResult removeDeviceFromFamily(String loginSession, String roomId, String deviceId) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.removeDeviceFromFamily(loginSession, roomId, deviceId);
    }

    /**
     * Set current family ID for family service.
     *
     * @param currentFamilyId The specified current family ID value.
     */
    public static void setCurrentFamilyId(String currentFamilyId) {
        if (mFamilyImpl == null) {
            return;
        }
        // Stored on the impl for later requests; before init the value is silently dropped and not
        // kept for a later init.
        mFamilyImpl.currentFamilyId = currentFamilyId;
    }

    /**
     * Update family private data.
     *
     * @param privateDataList Private data list.
     * @return The operation result, success or other fail code.
     */
    public static BLPrivateDataResult updateFamilyPrivateData(List<BLPrivateData> privateDataList) {
        if (mFamilyImpl == null) {
            return null;
        }
        return mFamilyImpl.updateFamilyPrivateData(privateDataList);
    }
}
