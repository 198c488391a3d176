// Stand-in for the app cloud's storage: the accounts, sessions, SMS codes, families, devices,
// banners, scenes and messages that the stand-in server keeps in memory while it runs.
package cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class CloudStore {

    /** How long a login stays valid. */
    public static final long TOKEN_TTL_MS = 30L * 24 * 60 * 60 * 1000;
    /** How long a sent SMS code can be used. */
    public static final long SMS_TTL_MS = 5L * 60 * 1000;

    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_MEMBER = "member";

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(10000);

    /** Accounts by user id; the fields are those of the app's UserInfoDTO. */
    public final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** Sessions by access token: userId and expiresAt. */
    public final Map<String, JSONObject> sessions = new LinkedHashMap<>();
    /** The last SMS code sent to each phone: code and sentAt. */
    public final Map<String, JSONObject> smsCodes = new LinkedHashMap<>();
    /** Phone numbers behind the one-click login tokens that the carrier gateway issued. */
    public final Map<String, String> mobTokens = new LinkedHashMap<>();
    /** Families by family id: familyId, name, area, createTime and members (userId, role). */
    public final Map<String, JSONObject> families = new LinkedHashMap<>();
    /** Devices by device id; each holds the familyId it is bound in. */
    public final Map<String, JSONObject> devices = new LinkedHashMap<>();
    /** Banners as the app's BannerDTO, each with its properties. */
    public final List<JSONObject> banners = new ArrayList<>();
    /** Family invitations as the app's AliPushInviteMessage, plus the invited userId. */
    public final List<JSONObject> invites = new ArrayList<>();
    /** Scenes as the app's ScenesDetailDTO, each with its familyId; recommended ones carry recommend=true. */
    public final List<JSONObject> scenes = new ArrayList<>();
    /** Messages as the app's MessageInfoResultDTO (category, isRead, ...), each with the userId it is for. */
    public final List<JSONObject> messages = new ArrayList<>();
    /** Family invitation codes by code: familyId and createdAt. */
    public final Map<String, JSONObject> inviteCodes = new LinkedHashMap<>();
    /** The areas (cities) the server knows, as the app's FamilyAreaDTO plus lat/lng and a hot rank. */
    public final List<JSONObject> areas = new ArrayList<>();
    /** The weather last reported for each area code, as the app's FamilyWeatherDTO. */
    public final Map<String, JSONObject> weather = new LinkedHashMap<>();
    /** Life-tab articles, newest first: category (the app's LiveCategory code), the fields of its DTO, likes and collects (user ids). */
    public final List<JSONObject> articles = new ArrayList<>();
    /** Product tags of the life tab: aliasName and productIdPrefix. */
    public final List<JSONObject> liveTags = new ArrayList<>();
    /** Feedback as the app's FeedbackDTO (title, content, type, phone, picUrl), each with its userId and createTime. */
    public final List<JSONObject> feedbacks = new ArrayList<>();
    /** Uploaded files by id: fileName, contentType, md5 and the bytes. */
    public final Map<String, JSONObject> files = new LinkedHashMap<>();
    /** Published app versions as the app's AppVersionInfoDTO, oldest first. */
    public final List<JSONObject> appVersions = new ArrayList<>();
    /** The health tag categories users choose from, as the app's UserHealthTagDTO with its tags in tagList. */
    public final List<JSONObject> healthTags = new ArrayList<>();
    /** The help center, as the app's HelpCenterDTO list (categoryId, category, list of questions). */
    public final List<JSONObject> helpCenter = new ArrayList<>();
    /** The user guides by model as the app asks for them (lower case), each in the help center's form. */
    public final Map<String, List<JSONObject>> userGuides = new LinkedHashMap<>();
    /** What the picture recognition knows, by the MD5 of a picture: foods (FoodIdeDTO) and recipes (RecipeDetailBean). */
    public final Map<String, List<JSONObject>> foodsByPicture = new LinkedHashMap<>();
    public final Map<String, List<JSONObject>> recipesByPicture = new LinkedHashMap<>();
    /** Feature switches by service name, as the app's AiHelperDTO (showName, isShowAi, jumpUrl, iconUrl). */
    public final Map<String, JSONObject> switches = new LinkedHashMap<>();
    /** What the voice assistant heard, in order. */
    public final List<String> voiceLog = new ArrayList<>();
    /** After-sale: the engineer passwords the check accepts, the profile parts by productId, the
     *  profile allocations handed out, the reported mappings and burn results, and the firmware
     *  upgrade tasks by productKey (wifi and mcu lists). */
    public final java.util.Set<String> engineerPasswords = new java.util.LinkedHashSet<>();
    public final Map<String, JSONObject> afterSaleProfiles = new LinkedHashMap<>();
    public final List<JSONObject> afterSaleAllocs = new ArrayList<>();
    public final List<JSONObject> afterSaleReports = new ArrayList<>();
    public final Map<String, JSONObject> otaUpgradeTasks = new LinkedHashMap<>();
    /** Faults the appliances reported: deviceName, productId, errorName, errorCn, msgTime. */
    public final List<JSONObject> deviceFaults = new ArrayList<>();
    /** The commands a VCOO tag can carry, by order key: the data point it sets and the productIds that take it. */
    public final Map<String, JSONObject> nfcOrders = new LinkedHashMap<>();

    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    // ---- SMS ----

    /** "Sends" a fresh random 6-digit code to a phone and keeps it. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        JSONObject sms = new JSONObject();
        sms.put("code", code);
        sms.put("sentAt", System.currentTimeMillis());
        smsCodes.put(phone, sms);
        return code;
    }

    /** The last code sent to a phone, or null. */
    public String lastSmsCode(String phone) {
        JSONObject sms = smsCodes.get(phone);
        return sms == null ? null : sms.getString("code");
    }

    /**
     * Checks a code against the last one sent to the phone: null when it matches (the code is then
     * used up), else the reason it was refused.
     */
    public String useSmsCode(String phone, String code) {
        JSONObject sms = phone == null ? null : smsCodes.get(phone);
        if (sms == null || code == null || !code.equals(sms.getString("code"))) {
            return "验证码错误";
        }
        if (System.currentTimeMillis() - sms.getLongValue("sentAt") > SMS_TTL_MS) {
            smsCodes.remove(phone);
            return "验证码已过期";
        }
        smsCodes.remove(phone);
        return null;
    }

    // ---- accounts and sessions ----

    public JSONObject userByPhone(String phone) {
        if (phone == null) return null;
        for (JSONObject user : users.values()) {
            if (phone.equals(user.getString("phone"))) return user;
        }
        return null;
    }

    public JSONObject userByOpenId(String openId) {
        if (openId == null) return null;
        for (JSONObject user : users.values()) {
            if (openId.equals(user.getString("openId"))) return user;
        }
        return null;
    }

    /** A new account for a phone, with a default family named after the phone. */
    public JSONObject newUser(String phone, String region) {
        long now = System.currentTimeMillis();
        JSONObject user = new JSONObject();
        user.put("id", newId());
        user.put("phone", phone);
        user.put("smsCode", region == null ? "86" : region);
        user.put("nickname", phone);
        user.put("username", phone);
        user.put("source", 1);
        user.put("status", 1);
        user.put("deleted", 0);
        user.put("createTime", now);
        user.put("modifyTime", now);
        users.put(user.getString("id"), user);
        newFamily(phone, user.getString("id"));
        return user;
    }

    /** Deletes an account with its sessions, the families it runs and its other memberships. */
    public void deleteUser(String userId) {
        users.remove(userId);
        sessions.values().removeIf(s -> userId.equals(s.getString("userId")));
        for (JSONObject family : new ArrayList<>(families.values())) {
            if (ROLE_ADMIN.equals(roleIn(family, userId))) {
                deleteFamily(family.getString("familyId"));
            } else {
                removeMember(family, userId);
            }
        }
        invites.removeIf(i -> userId.equals(i.getString("userId")));
        messages.removeIf(m -> userId.equals(m.getString("userId")));
    }

    // ---- files ----

    /** Keeps a file and returns its record (id, fileName, contentType, md5). */
    public JSONObject saveFile(String fileName, String contentType, byte[] bytes) {
        JSONObject file = new JSONObject();
        file.put("id", newId());
        file.put("fileName", fileName);
        file.put("contentType", contentType == null ? "application/octet-stream" : contentType);
        file.put("md5", md5(bytes));
        file.put("bytes", bytes);
        files.put(file.getString("id"), file);
        return file;
    }

    /** The path a kept file is served under. */
    public static String filePath(JSONObject file) {
        return "/files/" + file.getString("id") + "/" + file.getString("fileName");
    }

    /** The kept file behind a link that the server handed out, or null. */
    public JSONObject fileByUrl(String url) {
        if (url == null) return null;
        int at = url.indexOf("/files/");
        if (at < 0) return null;
        String rest = url.substring(at + "/files/".length());
        int slash = rest.indexOf('/');
        return files.get(slash < 0 ? rest : rest.substring(0, slash));
    }

    public static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String newSession(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject session = new JSONObject();
        session.put("userId", userId);
        session.put("expiresAt", System.currentTimeMillis() + TOKEN_TTL_MS);
        sessions.put(token, session);
        return token;
    }

    /** The account behind a token, or null when the token is unknown or expired. */
    public JSONObject userByToken(String token) {
        JSONObject session = token == null ? null : sessions.get(token);
        if (session == null) return null;
        if (session.getLongValue("expiresAt") < System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return users.get(session.getString("userId"));
    }

    // ---- families ----

    public JSONObject newFamily(String name, String adminId) {
        JSONObject family = new JSONObject();
        family.put("familyId", newId());
        family.put("name", name);
        family.put("createTime", System.currentTimeMillis());
        family.put("env", new JSONArray());
        JSONArray members = new JSONArray();
        family.put("members", members);
        families.put(family.getString("familyId"), family);
        addMember(family, adminId, ROLE_ADMIN);
        return family;
    }

    public void deleteFamily(String familyId) {
        families.remove(familyId);
        devices.values().removeIf(d -> familyId.equals(d.getString("familyId")));
        invites.removeIf(i -> familyId.equals(i.getString("familyId")));
        scenes.removeIf(s -> familyId.equals(s.getString("familyId")));
        inviteCodes.values().removeIf(c -> familyId.equals(c.getString("familyId")));
    }

    public void addMember(JSONObject family, String userId, String role) {
        JSONObject member = new JSONObject();
        member.put("userId", userId);
        member.put("role", role);
        family.getJSONArray("members").add(member);
    }

    public void removeMember(JSONObject family, String userId) {
        family.getJSONArray("members").removeIf(m -> userId.equals(((JSONObject) m).getString("userId")));
    }

    /** The user's role in a family, or null when the user is no member of it. */
    public String roleIn(JSONObject family, String userId) {
        for (Object o : family.getJSONArray("members")) {
            JSONObject member = (JSONObject) o;
            if (userId.equals(member.getString("userId"))) return member.getString("role");
        }
        return null;
    }

    /** The families a user belongs to, oldest first. */
    public List<JSONObject> familiesOf(String userId) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject family : families.values()) {
            if (roleIn(family, userId) != null) result.add(family);
        }
        return result;
    }

    // ---- devices ----

    public List<JSONObject> devicesOf(String familyId) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject device : devices.values()) {
            if (familyId.equals(device.getString("familyId"))) result.add(device);
        }
        return result;
    }

    /** The number of devices in all the families of a user. */
    public int deviceCount(String userId) {
        int count = 0;
        for (JSONObject family : familiesOf(userId)) {
            count += devicesOf(family.getString("familyId")).size();
        }
        return count;
    }
}
