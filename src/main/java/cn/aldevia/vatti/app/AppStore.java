/*
 * Builds the protobuf file descriptor for the AppStoreEntity message once, at class load. It also
 * builds the reflection table that maps that message's fields to accessor methods. The static
 * block runs in a fixed order: it checks runtime compatibility, parses the embedded descriptor,
 * selects the single message type, and then builds the accessor table. Code in the same package
 * reads the results through the package-private static fields.
 */
package cn.aldevia.vatti.app;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class AppStore {

    /**
     * Holds one accessor name per field. When the table is first initialized for a message class,
     * protobuf resolves each name by reflection to that class's get and set methods.
     */
    static final GeneratedMessage.FieldAccessorTable internal_static_AppStoreEntity_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_AppStoreEntity_descriptor;

    static {
        // Throws during class initialization if the protobuf runtime on the classpath rejects code
        // generated for the version numbers given here, so a mismatch surfaces at first use of
        // this class.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC, 4, 26, 1, "", AppStore.class.getName());

        // the .proto file in src/main/proto, serialized by protoc
        String[] descriptorData = {
                "\n\017app_store.proto\"\264\003\n\016AppStoreEntity\022\017\n\007" +
                "isGuide\030\001 \001(\010\022\017\n\007isAgree\030\002 \001(\010\022\023\n\013denied" +
                "Array\030\003 \003(\t\022\023\n\013accessToken\030\004 \001(\t\022\021\n\tuser" +
                "Phone\030\005 \001(\t\022\020\n\010userInfo\030\006 \001(\t\022\020\n\010familyI" +
                "d\030\007 \001(\t\022\022\n\nfamilyInfo\030\010 \001(\t\022\021\n\tareaCache" +
                "\030\t \001(\t\022\017\n\007hotCity\030\n \001(\t\022\023\n\013weatherJson\030\013" +
                " \001(\t\022\026\n\016disableAliPush\030\014 \001(\010\022\022\n\ndeviceJs" +
                "on\030\r \001(\t\022\022\n\nbannerJson\030\016 \001(\t\022\022\n\nscenesJs" +
                "on\030\017 \001(\t\022\022\n\nhealthJson\030\020 \001(\t\022\021\n\tlongitud" +
                "e\030\021 \001(\t\022\020\n\010latitude\030\022 \001(\t\022\023\n\013appTipsTime" +
                "\030\023 \001(\003\022\026\n\016liveBannerJson\030\024 \001(\t\022\030\n\020hasTip" +
                "sBluetooth\030\025 \001(\010B\"\n\024cn.aldevia.vatti.app" +
                "B\010AppStoreP\001b\006proto3"
        };

        // Must be assigned before getDescriptor is called on the next statement, because
        // getDescriptor only returns this field. The empty array means the file depends on no
        // other proto files.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});

        // Index 0 is the first message type declared in the file.
        internal_static_AppStoreEntity_descriptor =
                (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

        // The 21 names are paired with the descriptor's fields by position. A field added to the
        // proto without a matching name inserted here would shift every later accessor onto the
        // wrong field.
        String[] internal_static_AppStoreEntity_fieldAccessorTable_fieldNames = new String[]{"IsGuide", "IsAgree", "DeniedArray", "AccessToken", "UserPhone", "UserInfo", "FamilyId", "FamilyInfo", "AreaCache", "HotCity", "WeatherJson", "DisableAliPush", "DeviceJson", "BannerJson", "ScenesJson", "HealthJson", "Longitude", "Latitude", "AppTipsTime", "LiveBannerJson", "HasTipsBluetooth"};

        internal_static_AppStoreEntity_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_AppStoreEntity_descriptor,
                internal_static_AppStoreEntity_fieldAccessorTable_fieldNames);

        // Freezes feature resolution for every descriptor in the file. It runs last so that all
        // descriptors and the accessor table already exist.
        descriptor.resolveAllFeaturesImmutable();
    }


    /**
     * The class only holds static state, so it is never instantiated.
     */
    private AppStore() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload, whose body is empty, so nothing gets registered.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Any outside call first triggers the static block, so callers always receive the built
     * descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
