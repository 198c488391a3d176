import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Rewrites a library built against the old Android support library to AndroidX, as the Android
 * Gradle plugin's Jetifier does for such dependencies. Usage: Jetify in.aar out.aar
 */
public class Jetify {
    /**
     * Reads args[0] and writes the jetified copy to args[1]. With fewer than two arguments this
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
