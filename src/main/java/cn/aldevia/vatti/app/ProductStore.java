/*
 * Builds the protobuf descriptor for the ProductStoreEntity message at class load. It also builds
 * the table that maps that message's two string fields to accessor methods. The static block
 * checks runtime compatibility, parses the embedded descriptor, takes the single message type and
 * builds the table, in that order. Other classes in the package read the resulting package-private
 * static fields.
 */
package cn.aldevia.vatti.app;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.RuntimeVersion;

public final class ProductStore {

    static final GeneratedMessage.FieldAccessorTable internal_static_ProductStoreEntity_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_ProductStoreEntity_descriptor;

    static {
        // Throws on first use of this class if the protobuf runtime cannot run code generated for
        // the version given here.
        RuntimeVersion.validateProtobufGencodeVersion(
                RuntimeVersion.RuntimeDomain.PUBLIC, 4, 26, 1, "", ProductStore.class.getName());

        // the .proto file in src/main/proto, serialized by protoc
        String[] descriptorData = {
                "\n\023product_store.proto\">\n\022ProductStoreEnt" +
                "ity\022\023\n\013productJson\030\001 \001(\t\022\023\n\013historyJson\030" +
                "\002 \001(\tB&\n\024cn.aldevia.vatti.appB\014ProductSt" +
                "oreP\001b\006proto3"
        };

        // Must precede the getDescriptor call below, which returns only this field; the file
        // imports no other proto files.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{});

        // Index 0 is the message type declared in the file.
        internal_static_ProductStoreEntity_descriptor =
                (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

        // Accessor names pair with fields by position: ProductJson takes the first field and
        // HistoryJson the second. Swapping them would swap the accessors.
        String[] internal_static_ProductStoreEntity_fieldAccessorTable_fieldNames = new String[]{"ProductJson", "HistoryJson",};

        internal_static_ProductStoreEntity_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                internal_static_ProductStoreEntity_descriptor,
                internal_static_ProductStoreEntity_fieldAccessorTable_fieldNames);

        // Runs last, once all descriptors are in place.
        descriptor.resolveAllFeaturesImmutable();
    }


    private ProductStore() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Forwards to the lite overload, whose body is empty, so nothing is registered.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
