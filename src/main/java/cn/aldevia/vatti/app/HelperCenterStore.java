/*
 * Builds the protobuf descriptor for the HelpCenterEntity message at class load. It also builds
 * the table that maps that message's single field to its accessor methods. The static block checks
 * runtime compatibility, parses the embedded descriptor, selects the message and builds the table,
 * in that order. Message classes in the package read the package-private static fields.
 */
package cn.aldevia.vatti.app;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class HelperCenterStore {

    static final GeneratedMessage.FieldAccessorTable internal_static_HelpCenterEntity_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_HelpCenterEntity_descriptor;

    static {
        // Throws on first use of this class if the linked protobuf runtime rejects code generated
        // for the version given here.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC, 4, 26, 1, "", HelperCenterStore.class.getName());

        // the .proto file in src/main/proto, serialized by protoc
        String[] descriptorData = {
                "\n\027help_center_store.proto\"*\n\020HelpCenterE" +
                "ntity\022\026\n\016helpCenterJson\030\001 \001(\tB+\n\024cn.alde" +
                "via.vatti.appB\021HelperCenterStoreP\001b\006prot" +
                "o3"
        };

        // Assigned before the next statement calls getDescriptor, which only returns this field.
        // The empty array means there are no imported proto files.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});

        // Index 0 is the file's first message type.
        internal_static_HelpCenterEntity_descriptor =
                (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

        // Lists one name per field, in field order; the trailing comma adds no element, so the
        // array has length 1.
        String[] internal_static_HelpCenterEntity_fieldAccessorTable_fieldNames = new String[]{"HelpCenterJson",};

        internal_static_HelpCenterEntity_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_HelpCenterEntity_descriptor,
                internal_static_HelpCenterEntity_fieldAccessorTable_fieldNames);

        // Runs last, after every descriptor in the file and the accessor table exist.
        descriptor.resolveAllFeaturesImmutable();
    }


    private HelperCenterStore() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Forwards to the lite overload, whose body is empty.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
