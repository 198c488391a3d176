// Stand-in for the app cloud's device endpoints (the app's DeviceApi): the devices of a family and
// the banner list.
package cloud;

final class DeviceEndpoints {

    private DeviceEndpoints() {
    }

    static void register(CloudServer server) {
        server.route("POST", "/api/app/v1/banner/list", false,
                call -> CloudServer.page(call.store.banners, 1, call.store.banners.size()));

        server.route("POST", "/api/app/v1/device/list", true, call -> {
            String familyId = FamilyEndpoints.memberFamily(call).getString("familyId");
            return CloudServer.page(call.store.devicesOf(familyId),
                    call.body.getIntValue("currentPage"), call.body.getIntValue("pageSize"));
        });
    }
}
