/*
 * Starts file-picker loaders on an activity's support LoaderManager, one static method per loader
 * id from 0 to 3. Each method passes that same number to FileLoaderCallbacks as its type, and the
 * id 3 method also passes a format filter.
 */
package app.filepicker;

import androidx.fragment.app.FragmentActivity;

import com.vincent.filepicker.filter.callback.FileLoaderCallbacks;

import callback.FileLoadCallback;

public abstract class FilePickerLoaders {

    /**
     * Loader id 3, restricted to the given formats.
     */
    public static void initLoaderWithFilter(FragmentActivity context, FileLoadCallback listener, String[] filterFormats) {
        // If loader 3 already exists for this activity, initLoader reuses it and only swaps in the
        // new callbacks.
        context.getSupportLoaderManager().initLoader(3, null, new FileLoaderCallbacks(context, listener, 3, filterFormats));
    }

    public static void initLoaderType0(FragmentActivity context, FileLoadCallback listener) {
        context.getSupportLoaderManager().initLoader(0, null, new FileLoaderCallbacks(context, listener, 0));
    }

    public static void initLoaderType1(FragmentActivity context, FileLoadCallback listener) {
        context.getSupportLoaderManager().initLoader(1, null, new FileLoaderCallbacks(context, listener, 1));
    }

    public static void initLoaderType2(FragmentActivity context, FileLoadCallback listener) {
        context.getSupportLoaderManager().initLoader(2, null, new FileLoaderCallbacks(context, listener, 2));
    }

}
