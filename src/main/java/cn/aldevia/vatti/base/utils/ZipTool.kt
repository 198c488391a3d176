package cn.aldevia.vatti.base.utils

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipTool {

    /**
     * Packs the given files and folders (folders with everything below them) into one zip file
     * at [zipPath]; entries are named relative to each given path's parent.
     */
    fun zipFolders(paths: Array<String>, zipPath: String) {
        // An existing file at zipPath is overwritten.
        ZipOutputStream(FileOutputStream(zipPath)).use { zip ->
            for (path in paths) {
                val root = File(path)
                // Paths that don't exist are skipped without error.
                if (!root.exists()) continue
                val base = root.parentFile
                // Only files become entries, so empty folders leave nothing in the zip.
                root.walkTopDown().filter { it.isFile }.forEach { file ->
                    val name = if (base == null) file.path else file.relativeTo(base).path
                    zip.putNextEntry(ZipEntry(name))
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
        }
    }
}
