package cn.aldevia.vatti.app;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class AppStore {

    static final GeneratedMessage.FieldAccessorTable internal_static_AppStoreEntity_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_AppStoreEntity_descriptor;

    static {
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC, 4, 26, 1, "", AppStore.class.getName());

        String[] descriptorData = {""};

        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});

        internal_static_AppStoreEntity_descriptor =
                (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

        String[] internal_static_AppStoreEntity_fieldAccessorTable_fieldNames = new String[]{"IsGuide", "IsAgree", "DeniedArray", "AccessToken", "UserPhone", "UserInfo", "FamilyId", "FamilyInfo", "AreaCache", "HotCity", "WeatherJson", "DisableAliPush", "DeviceJson", "BannerJson", "ScenesJson", "HealthJson", "Longitude", "Latitude", "AppTipsTime", "LiveBannerJson", "HasTipsBluetooth"};

        internal_static_AppStoreEntity_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_AppStoreEntity_descriptor,
                internal_static_AppStoreEntity_fieldAccessorTable_fieldNames);

        descriptor.resolveAllFeaturesImmutable();
    }


    private AppStore() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
