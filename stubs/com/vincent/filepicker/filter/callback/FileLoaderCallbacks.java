// Stand-in for MultiType-FilePicker (com.vincent.filepicker), which no registry serves:
// loads images (type 0), videos (1), audio (2) or other files with the given suffixes (3) from
// the media store and hands them over grouped by folder.
package com.vincent.filepicker.filter.callback;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.vincent.filepicker.filter.entity.BaseFile;
import com.vincent.filepicker.filter.entity.Directory;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressWarnings({"rawtypes", "unchecked"})
public class FileLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_FILE = 3;

    private final Context context;
    private final FilterResultCallback resultCallback;
    private final int type;
    private final String[] suffixArgs;

    public FileLoaderCallbacks(Context context, FilterResultCallback resultCallback, int type) {
        this(context, resultCallback, type, null);
    }

    public FileLoaderCallbacks(Context context, FilterResultCallback resultCallback, int type, String[] suffixArgs) {
        this.context = context;
        this.resultCallback = resultCallback;
        this.type = type;
        this.suffixArgs = suffixArgs;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri;
        switch (type) {
            case TYPE_IMAGE:
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case TYPE_VIDEO:
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            case TYPE_AUDIO:
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
            default:
                uri = MediaStore.Files.getContentUri("external");
                break;
        }
        // Each loader here queries its whole media table with no selection, so no row is filtered
        // out by MIME type the way the library's own loaders filter their queries.
        return new CursorLoader(context, uri, null, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        Map<String, Directory<BaseFile>> directories = new LinkedHashMap<>();
        if (data != null) {
            int idCol = data.getColumnIndex(MediaStore.MediaColumns._ID);
            int dataCol = data.getColumnIndex(MediaStore.MediaColumns.DATA);
            int nameCol = data.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME);
            int sizeCol = data.getColumnIndex(MediaStore.MediaColumns.SIZE);
            int dateCol = data.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED);
            while (data.moveToNext()) {
                String path = dataCol >= 0 ? data.getString(dataCol) : null;
                if (path == null || !matchesSuffix(path)) {
                    continue;
                }
                // This stub makes a plain BaseFile for every type, whereas the library builds
                // ImageFile, VideoFile, AudioFile or NormalFile objects, so a cast to one of those
                // fails here.
                BaseFile file = new BaseFile();
                file.setId(idCol >= 0 ? data.getLong(idCol) : 0);
                file.setPath(path);
                file.setName(nameCol >= 0 ? data.getString(nameCol) : new File(path).getName());
                file.setSize(sizeCol >= 0 ? data.getLong(sizeCol) : 0);
                file.setDate(dateCol >= 0 ? data.getLong(dateCol) : 0);
                File parent = new File(path).getParentFile();
                String dirPath = parent == null ? "" : parent.getAbsolutePath();
                // Folders are keyed by the parent path cut from the file path, while the library
                // reads the media store's bucket id and bucket name columns.
                file.setBucketId(dirPath);
                file.setBucketName(parent == null ? "" : parent.getName());
                Directory<BaseFile> directory = directories.get(dirPath);
                if (directory == null) {
                    directory = new Directory<>();
                    directory.setId(dirPath);
                    directory.setPath(dirPath);
                    directory.setName(file.getBucketName());
                    directories.put(dirPath, directory);
                }
                directory.addFile(file);
            }
        }
        if (resultCallback != null) {
            resultCallback.onResult(new ArrayList<>(directories.values()));
        }
    }

    private boolean matchesSuffix(String path) {
        if (type != TYPE_FILE || suffixArgs == null || suffixArgs.length == 0) {
            return true;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String suffix : suffixArgs) {
            if (lower.endsWith("." + suffix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}
