/*
 * Chooses a random source by the platform API level: getRandom returns a PlatformRandom from level
 * 34 up, and otherwise the base class's source. The level is read once, by reflection, when
 * SdkVersion is first loaded. A missing, unreadable or non-positive level becomes null, and null
 * counts as meeting any required level.
 */
package sdk.random;

import kotlin.random.Random;
import platform.BasePlatform;
import random.PlatformRandom;

public class SdkRandomProvider extends BasePlatform {
    @Override
    public Random getRandom() {
        if (isSdkAtLeast(34)) {
            return new PlatformRandom();
        }
        return super.getRandom();
    }

    public final boolean isSdkAtLeast(int requiredApi) {
        Integer sdkInt = SdkVersion.sdkInt;
        // Example: for a required level of 34, a level of 33 fails, while 34, 35 or null pass.
        return sdkInt == null || sdkInt.intValue() >= requiredApi;
    }

    public static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer sdkInt = readSdkInt();

        private static Integer readSdkInt() {
            try {
                Object value = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT")
                        .get(null);
                if (value instanceof Integer) {
                    int sdkInt = ((Integer) value).intValue();
                    return sdkInt > 0 ? Integer.valueOf(sdkInt) : null;
                }
            } catch (Throwable ignored) {
                // android.os.Build is not available
            }
            return null;
        }
    }
}
