package cn.aldevia.sdk.core.model;

/**
 * Builds transmittable models from their JSON text.
 */
public class XLinkModelHelper {

    /**
     * A new model of the class filled from the JSON; null when the class can't be created or the
     * JSON doesn't fit it.
     */
    public static <T extends XLinkTransmittable> T createModelFromJsonNullDefault(Class<T> clazz, String json) {
        try {
            java.lang.reflect.Constructor<T> constructor = clazz.getDeclaredConstructor();
            // Lets private no-argument constructors be used too.
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            return model.updateFromJson(json) ? model : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
