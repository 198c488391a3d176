// Stand-in for the app cloud's family endpoints (the app's FamilyApi): the user's families, their
// members, invitations by phone and by code, the family's city, its environment readings and the
// weather reported for its city, and the silent-upgrade setting.
package cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class FamilyEndpoints {

    /** How long an invitation code (the invite QR code) can be used. */
    public static final long INVITE_CODE_TTL_MS = 10L * 60 * 1000;

    /** The environment slots of a family: keyId, the app's FamilyEnvType label, unit and the data point read. */
    private static final Object[][] ENV_SLOTS = {
            {1, "室温", "℃", "temperature"},
            {2, "PM2.5", "μg/m³", "pm25"},
            {3, "水质", "mg/L", "tds"},
            {4, "滤芯", "%", "filterLife"},
    };

    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private FamilyEndpoints() {
    }

    static void register(CloudServer server) {
        synchronized (server.store()) {
            for (Object o : LiveEndpoints.seed("areas.json")) {
                server.store().areas.add((JSONObject) o);
            }
        }

        server.route("POST", "/api/app/v1/family/list", true, call -> {
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject family : call.store.familiesOf(call.userId())) {
                result.add(result(call, family));
            }
            return result;
        });

        server.route("POST", "/api/app/v1/family/create", true, call -> {
            JSONObject family = call.store.newFamily(call.require("familyName"), call.userId());
            return result(call, family);
        });

        server.route("POST", "/api/app/v1/family/modify", true, call -> {
            JSONObject family = adminFamily(call);
            family.put("name", call.require("name"));
            return null;
        });

        // The admin deletes the family; a member leaves it.
        server.route("POST", "/api/app/v1/family/delete", true, call -> {
            JSONObject family = memberFamily(call);
            if (CloudStore.ROLE_ADMIN.equals(call.store.roleIn(family, call.userId()))) {
                call.store.deleteFamily(family.getString("familyId"));
            } else {
                call.store.removeMember(family, call.userId());
            }
            return null;
        });

        server.route("POST", "/api/app/v1/family/member/list", true, call -> {
            List<JSONObject> result = new ArrayList<>();
            for (Object o : memberFamily(call).getJSONArray("members")) {
                JSONObject member = (JSONObject) o;
                JSONObject user = call.store.users.get(member.getString("userId"));
                JSONObject dto = new JSONObject();
                dto.put("userId", member.getString("userId"));
                dto.put("role", member.getString("role"));
                if (user != null) {
                    dto.put("nickName", user.getString("nickname"));
                    dto.put("phone", user.getString("phone"));
                    dto.put("picUrl", user.getString("picUrl"));
                }
                result.add(dto);
            }
            return result;
        });

        // The admin removes another member; a member removes itself, leaving the family. The
        // admin can't leave its own family (it deletes it instead).
        server.route("POST", "/api/app/v1/family/member/delete", true, call -> {
            JSONObject family = memberFamily(call);
            String userId = call.require("userId");
            boolean admin = CloudStore.ROLE_ADMIN.equals(call.store.roleIn(family, call.userId()));
            if (userId.equals(call.userId()) ? admin : !admin) {
                throw new CloudServer.Failure(CloudServer.NO_PERMISSION, "没有权限");
            }
            if (call.store.roleIn(family, userId) == null) {
                throw new CloudServer.Failure(CloudServer.MEMBER_NOT_EXIST, "家庭成员不存在");
            }
            call.store.removeMember(family, userId);
            return null;
        });

        // The admin invites a registered phone; the invitation waits for that user's answer.
        server.route("POST", "/api/app/v1/family/share", true, call -> {
            JSONObject family = adminFamily(call);
            JSONObject invitee = call.store.userByPhone(call.require("phone"));
            if (invitee == null) {
                throw new CloudServer.Failure(CloudServer.MEMBER_NOT_EXIST, "家庭成员不存在");
            }
            String inviteeId = invitee.getString("id");
            if (call.store.roleIn(family, inviteeId) != null) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "已是家庭成员");
            }
            String familyId = family.getString("familyId");
            call.store.invites.removeIf(i -> inviteeId.equals(i.getString("userId")) && familyId.equals(i.getString("familyId")));
            JSONObject invite = new JSONObject();
            invite.put("id", call.store.newId());
            invite.put("familyId", familyId);
            invite.put("familyName", family.getString("name"));
            invite.put("shareNickname", call.user.getString("nickname"));
            invite.put("shareUserPhone", call.user.getString("phone"));
            invite.put("userId", inviteeId);
            call.store.invites.add(invite);
            return null;
        });

        // The invitations waiting for the user's answer.
        server.route("POST", "/api/app/v1/family/accept/lastOne", true, call -> {
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject invite : call.store.invites) {
                if (call.userId().equals(invite.getString("userId"))) {
                    JSONObject dto = (JSONObject) invite.clone();
                    dto.remove("userId");
                    result.add(dto);
                }
            }
            return result;
        });

        server.route("POST", "/api/app/v1/family/accept", true, call -> {
            JSONObject family = invitedFamily(call);
            if (call.store.roleIn(family, call.userId()) == null) {
                call.store.addMember(family, call.userId(), CloudStore.ROLE_MEMBER);
            }
            return null;
        });

        server.route("POST", "/api/app/v1/family/reject", true, call -> {
            invitedFamily(call);
            return null;
        });

        // A fresh code for the family's invite QR code; whoever scans it in time joins.
        server.route("POST", "/api/app/v1/family/invite/genCode", true, call -> {
            JSONObject family = adminFamily(call);
            String code;
            do {
                StringBuilder text = new StringBuilder();
                for (int i = 0; i < 8; i++) {
                    text.append(CODE_CHARS.charAt(RANDOM.nextInt(CODE_CHARS.length())));
                }
                code = text.toString();
            } while (call.store.inviteCodes.containsKey(code));
            JSONObject entry = new JSONObject();
            entry.put("familyId", family.getString("familyId"));
            entry.put("createdAt", System.currentTimeMillis());
            call.store.inviteCodes.put(code, entry);
            return code;
        });

        server.route("POST", "/api/app/v1/family/invite/acceptCode", true, call -> {
            JSONObject entry = call.store.inviteCodes.get(call.require("inviteCode"));
            JSONObject family = entry == null ? null : call.store.families.get(entry.getString("familyId"));
            if (family == null) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "邀请码无效");
            }
            if (System.currentTimeMillis() - entry.getLongValue("createdAt") > INVITE_CODE_TTL_MS) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "邀请码已过期");
            }
            if (call.store.roleIn(family, call.userId()) == null) {
                call.store.addMember(family, call.userId(), CloudStore.ROLE_MEMBER);
            }
            return result(call, family);
        });

        server.route("POST", "/api/app/v1/family/area/hotCityList", true, call -> {
            List<JSONObject> result = new ArrayList<>();
            for (JSONObject area : call.store.areas) {
                if (area.getIntValue("hot") > 0) {
                    result.add(area);
                }
            }
            result.sort(Comparator.comparingInt(a -> a.getIntValue("hot")));
            List<JSONObject> dtos = new ArrayList<>();
            for (JSONObject area : result) {
                dtos.add(areaDto(area));
            }
            return dtos;
        });

        // The known area nearest to a coordinate.
        server.route("POST", "/api/app/v1/family/area/local", true, call -> {
            double lat = call.body.getDoubleValue("lat");
            double lng = call.body.getDoubleValue("lng");
            JSONObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JSONObject area : call.store.areas) {
                if (!area.containsKey("lat")) {
                    continue;
                }
                double dLat = area.getDoubleValue("lat") - lat;
                double dLng = (area.getDoubleValue("lng") - lng) * Math.cos(Math.toRadians(lat));
                double d = dLat * dLat + dLng * dLng;
                if (d < best) {
                    best = d;
                    nearest = area;
                }
            }
            return nearest == null ? null : areaDto(nearest);
        });

        server.route("POST", "/api/app/v1/family/area/saveFamilyLb", true, call -> {
            JSONObject family = memberFamily(call);
            JSONObject area = area(call.store, call.require("adcode"));
            if (area == null) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "未知的区域");
            }
            family.put("area", areaDto(area));
            return null;
        });

        server.route("POST", "/api/app/v1/family/env/list", true, call -> {
            JSONObject family = memberFamily(call);
            List<JSONObject> result = new ArrayList<>();
            for (Object[] slot : ENV_SLOTS) {
                result.add(envDto(call.store, family, slot));
            }
            return result;
        });

        // The devices of the family that can feed one environment slot, and the one that does.
        server.route("POST", "/api/app/v1/family/env/detail", true, call -> {
            JSONObject family = memberFamily(call);
            Object[] slot = slot(call.body.getIntValue("keyId"));
            JSONObject chosen = envChoice(family, (Integer) slot[0]);
            JSONObject dto = new JSONObject(true);
            dto.put("id", slot[0]);
            dto.put("envName", slot[1]);
            dto.put("checkedProductKey", chosen == null ? null : chosen.getString("productKey"));
            dto.put("checkedDeviceName", chosen == null ? null : chosen.getString("deviceName"));
            List<JSONObject> devices = new ArrayList<>();
            for (JSONObject device : call.store.devicesOf(family.getString("familyId"))) {
                devices.add(deviceDto(device));
            }
            dto.put("deviceList", devices);
            return dto;
        });

        // The admin picks the device whose readings an environment slot shows.
        server.route("POST", "/api/app/v1/family/env/save", true, call -> {
            JSONObject family = adminFamily(call);
            Object[] slot = slot(call.body.getIntValue("keyId"));
            String deviceName = call.require("deviceName");
            String productKey = call.require("productKey");
            JSONObject device = null;
            for (JSONObject d : call.store.devicesOf(family.getString("familyId"))) {
                if (deviceName.equals(d.getString("deviceName")) && productKey.equals(d.getString("productKey"))) {
                    device = d;
                }
            }
            if (device == null) {
                throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "设备不存在");
            }
            JSONObject choice = new JSONObject();
            choice.put("productId", call.require("productId"));
            choice.put("productKey", productKey);
            choice.put("deviceName", deviceName);
            JSONObject env = family.getJSONObject("envChoice");
            if (env == null) {
                env = new JSONObject();
                family.put("envChoice", env);
            }
            env.put(String.valueOf(slot[0]), choice);
            return null;
        });

        // The weather last reported for the area; none when nothing was reported for it.
        server.route("POST", "/api/app/v1/family/weather/local", true, call -> {
            JSONObject weather = call.store.weather.get(call.require("adcode"));
            return weather == null ? null : weather.clone();
        });

        server.route("POST", "/api/app/v1/family/silentUpgrade/query", true, call -> {
            JSONObject family = memberFamily(call);
            String userId = call.require("userId");
            JSONObject setting = silentUpgrade(family, userId);
            JSONObject dto = new JSONObject(true);
            dto.put("familyId", family.getString("familyId"));
            dto.put("userId", userId);
            dto.put("id", setting == null ? null : setting.getString("id"));
            dto.put("state", setting == null ? 0 : setting.getIntValue("state"));
            return dto;
        });

        server.route("POST", "/api/app/v1/family/silentUpgrade/save", true, call -> {
            JSONObject family = memberFamily(call);
            String userId = call.require("userId");
            if (!userId.equals(call.userId())) {
                throw new CloudServer.Failure(CloudServer.NO_PERMISSION, "没有权限");
            }
            JSONObject setting = silentUpgrade(family, userId);
            if (setting == null) {
                setting = new JSONObject();
                setting.put("id", call.store.newId());
                JSONObject all = family.getJSONObject("silentUpgrade");
                if (all == null) {
                    all = new JSONObject();
                    family.put("silentUpgrade", all);
                }
                all.put(userId, setting);
            }
            setting.put("state", call.body.getIntValue("state"));
            return null;
        });
    }

    /** Records the weather of an area (as the app's FamilyWeatherDTO) that the weather endpoint answers from then on. */
    public static void reportWeather(CloudServer server, String adcode, JSONObject weather) {
        synchronized (server.store()) {
            server.store().weather.put(adcode, (JSONObject) weather.clone());
        }
    }

    /** The family named by the call's familyId, which the user must belong to. */
    static JSONObject memberFamily(CloudServer.Call call) {
        JSONObject family = call.store.families.get(call.require("familyId"));
        if (family == null || call.store.roleIn(family, call.userId()) == null) {
            throw new CloudServer.Failure(CloudServer.MEMBER_NOT_EXIST, "家庭成员不存在");
        }
        return family;
    }

    /** The family named by the call's familyId, which the user must run. */
    static JSONObject adminFamily(CloudServer.Call call) {
        JSONObject family = memberFamily(call);
        if (!CloudStore.ROLE_ADMIN.equals(call.store.roleIn(family, call.userId()))) {
            throw new CloudServer.Failure(CloudServer.NO_PERMISSION, "没有权限");
        }
        return family;
    }

    /** Takes the user's invitations to the call's family off the queue; the family must still exist. */
    private static JSONObject invitedFamily(CloudServer.Call call) {
        String familyId = call.require("familyId");
        boolean invited = call.store.invites.removeIf(
                i -> call.userId().equals(i.getString("userId")) && familyId.equals(i.getString("familyId")));
        JSONObject family = call.store.families.get(familyId);
        if (!invited || family == null) {
            throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "邀请不存在");
        }
        return family;
    }

    /** A family as the app's FamilyResultDTO, with the user's role in it. */
    static JSONObject result(CloudServer.Call call, JSONObject family) {
        JSONObject dto = new JSONObject();
        dto.put("id", family.getString("familyId"));
        dto.put("familyId", family.getString("familyId"));
        dto.put("name", family.getString("name"));
        dto.put("role", call.store.roleIn(family, call.userId()));
        dto.put("area", family.getJSONObject("area"));
        return dto;
    }

    private static JSONObject area(CloudStore store, String adcode) {
        for (JSONObject area : store.areas) {
            if (adcode.equals(area.getString("adcode"))) {
                return area;
            }
        }
        return null;
    }

    /** An area as the app's FamilyAreaDTO. */
    private static JSONObject areaDto(JSONObject area) {
        JSONObject dto = new JSONObject(true);
        for (String field : new String[]{"adcode", "firstWrite", "isMunicipality", "level", "name", "parent", "pinyin"}) {
            if (area.containsKey(field)) {
                dto.put(field, area.get(field));
            }
        }
        return dto;
    }

    private static Object[] slot(int keyId) {
        for (Object[] slot : ENV_SLOTS) {
            if ((Integer) slot[0] == keyId) {
                return slot;
            }
        }
        throw new CloudServer.Failure(CloudServer.BAD_REQUEST, "未知的环境类型");
    }

    private static JSONObject envChoice(JSONObject family, int keyId) {
        JSONObject env = family.getJSONObject("envChoice");
        return env == null ? null : env.getJSONObject(String.valueOf(keyId));
    }

    /**
     * One environment slot as the app's FamilyEnvDTO: the device chosen for it, if it is still in
     * the family, and that device's current value of the slot's data point.
     */
    private static JSONObject envDto(CloudStore store, JSONObject family, Object[] slot) {
        String familyId = family.getString("familyId");
        JSONObject dto = new JSONObject(true);
        dto.put("keyId", slot[0]);
        dto.put("envName", slot[1]);
        dto.put("unit", slot[2]);
        dto.put("attrKey", slot[3]);
        dto.put("familyId", familyId);
        JSONObject choice = envChoice(family, (Integer) slot[0]);
        if (choice == null) {
            return dto;
        }
        for (JSONObject device : store.devicesOf(familyId)) {
            if (choice.getString("deviceName").equals(device.getString("deviceName"))
                    && choice.getString("productKey").equals(device.getString("productKey"))) {
                dto.put("deviceName", device.getString("deviceName"));
                dto.put("productKey", device.getString("productKey"));
                dto.put("productId", device.getString("productId"));
                dto.put("deviceDetail", deviceDto(device));
                dto.put("attrValue", pointValue(device, (String) slot[3]));
            }
        }
        return dto;
    }

    /** The device as the app's DeviceDetailDTO: its stored fields, leaving out the server's own (named with "_"). */
    private static JSONObject deviceDto(JSONObject device) {
        JSONObject dto = new JSONObject(true);
        for (String key : device.keySet()) {
            if (!key.startsWith("_")) {
                dto.put(key, device.get(key));
            }
        }
        return dto;
    }

    /** The current value of one data point of a device (its propertyStatus), or null. */
    private static String pointValue(JSONObject device, String identifier) {
        JSONArray points = device.getJSONArray("propertyStatus");
        if (points == null) {
            return null;
        }
        for (Object o : points) {
            if (o instanceof JSONObject && identifier.equals(((JSONObject) o).getString("identifier"))) {
                return ((JSONObject) o).getString("value");
            }
        }
        return null;
    }

    private static JSONObject silentUpgrade(JSONObject family, String userId) {
        JSONObject all = family.getJSONObject("silentUpgrade");
        return all == null ? null : all.getJSONObject(userId);
    }
}
