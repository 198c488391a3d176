package cn.aldevia.vatti.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips archives shipped in the app's assets.
 */
public class ZipFileUtils {

    /**
     * Unzips the asset archive into the output folder, keeping the folders of its entries.
     *
     * @param assetName  path of the archive under assets
     * @param outputPath folder to unzip into; made when missing
     */
    public static void UnZipAssetsFolder(Context context, String assetName, String outputPath) throws IOException {
        File outDir = new File(outputPath);
        if (!outDir.exists()) {
            outDir.mkdirs();
        }
        // The trailing separator makes the prefix check exact, so an entry landing in a sibling
        // folder such as out2 fails for out.
        String outCanonical = outDir.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[8192];
        try (InputStream in = context.getAssets().open(assetName);
             ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(outDir, entry.getName());
                // An entry whose name climbs out with .. stops the unzip. Files written before it
                // stay.
                if (!file.getCanonicalPath().startsWith(outCanonical)) {
                    throw new IOException("Zip entry outside the output folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // An archive may list a file without a folder entry for it, so the parent is made
                // here as well.
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (FileOutputStream out = new FileOutputStream(file)) {
                    int count;
                    // Read stops at the end of the current entry. An existing file of the same
                    // name is overwritten.
                    while ((count = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, count);
                    }
                }
            }
        }
    }
}
