package cn.aldevia.sdk.core.java.model;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns packet models into bytes and back. Buffers are big endian; a short buffer throws
 * BufferUnderflowException, a model longer than it declares BufferOverflowException.
 */
public class ModelActionManager {

    /**
     * A new model of the class read from the bytes; null when data is null.
     */
    public static <T extends ParseAction> T parseBytes(Class<T> clazz, byte[] data) {
        if (data == null) {
            return null;
        }
        // An empty array yields null too, since parseBuffer then finds nothing remaining.
        return parseBuffer(clazz, ByteBuffer.wrap(data));
    }

    /**
     * A new model of the class read from the buffer's position; null when the buffer has nothing
     * left, so an absent optional frame reads as null.
     */
    public static <T extends ParseAction> T parseBuffer(Class<T> clazz, ByteBuffer buffer) {
        // Reading starts at the buffer's position and ends after the model, so calls can follow
        // one another.
        if (buffer == null || !buffer.hasRemaining()) {
            return null;
        }
        T model = newInstance(clazz);
        model.parse(buffer);
        return model;
    }

    /**
     * Reads count models one after another; fewer when the buffer runs out first.
     */
    public static <T extends ParseAction> List<T> parseBuffer(Class<T> clazz, ByteBuffer buffer, int count) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Null marks the end of the buffer; models already read are kept.
            T model = parseBuffer(clazz, buffer);
            if (model == null) {
                break;
            }
            list.add(model);
        }
        return list;
    }

    /**
     * Reads models until the buffer is used up.
     */
    public static <T extends ParseAction> List<T> parseBuffer2List(Class<T> clazz, ByteBuffer buffer) {
        List<T> list = new ArrayList<>();
        T model;
        // Ends only when the buffer is used up, so each model's parse must move the position
        // forward.
        while ((model = parseBuffer(clazz, buffer)) != null) {
            list.add(model);
        }
        return list;
    }

    /**
     * The model's bytes; exactly getPacketLength() of them.
     */
    public static byte[] packetModel2Bytes(PacketAction model) {
        // Sized from getPacketLength. A model that writes more throws BufferOverflowException; one
        // that writes less leaves trailing zeros.
        ByteBuffer buffer = ByteBuffer.allocate(model.getPacketLength());
        model.packet(buffer);
        return buffer.array();
    }

    /**
     * Writes the models in order; null models write nothing.
     */
    public static void packetModel2Buffer(ByteBuffer buffer, PacketAction... models) {
        if (models != null) {
            for (PacketAction model : models) {
                if (model != null) {
                    model.packet(buffer);
                }
            }
        }
    }

    public static void packetModel2Buffer(ByteBuffer buffer, List<? extends PacketAction> models) {
        if (models != null) {
            for (PacketAction model : models) {
                if (model != null) {
                    model.packet(buffer);
                }
            }
        }
    }

    /**
     * Sum of the packet lengths; null models count 0, as packetModel2Buffer writes nothing for
     * them.
     */
    public static int getPacketListLength(PacketAction... models) {
        int length = 0;
        if (models != null) {
            for (PacketAction model : models) {
                if (model != null) {
                    length += model.getPacketLength();
                }
            }
        }
        return length;
    }

    public static int getPacketListLength(List<? extends PacketAction> models) {
        int length = 0;
        if (models != null) {
            for (PacketAction model : models) {
                if (model != null) {
                    length += model.getPacketLength();
                }
            }
        }
        return length;
    }

    private static <T> T newInstance(Class<T> clazz) {
        try {
            // Needs a no-arg constructor. A failure becomes IllegalArgumentException, a
            // RuntimeException like the buffer errors.
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("can't create packet model " + clazz.getName(), e);
        }
    }
}
