package cn.aldevia.vatti.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtils {

    /**
     * A copy of the list and of every element in it, made by serializing them, so that changes to
     * the copy's elements leave the original's alone. The elements must be Serializable.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The stream must be closed before the bytes are read, or buffered data would be
            // missing from the copy.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(src);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                // A null list writes and reads back as null.
                return (List<T>) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            // One element that cannot be written fails the whole copy.
            throw new IllegalArgumentException("List elements must be Serializable", e);
        }
    }
}
