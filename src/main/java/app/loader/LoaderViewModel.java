/*
 * Holds the int-keyed loader table that ComponentLoaderManager reads, kept in a ViewModel so the
 * table is tied to its ViewModelStore rather than to one manager.
 */
package app.loader;

import androidx.lifecycle.ViewModel;

import collection.IntSparseArray;
import common.Util;
import support.TagFactory;

public final class LoaderViewModel extends ViewModel {
    public final IntSparseArray loaders = new IntSparseArray();

    public static final TagFactory FACTORY = new TagFactory(1);

    /**
     * Fails while a loader is still held; otherwise clears the stored values.
     */
    @Override
    public final void onCleared() {
        IntSparseArray loaders = this.loaders;
        int size = loaders.size;
        if (size > 0) {
            Object obj = loaders.values[0];
            Util.checkCast(obj);
            throw null;
        }
        // Nulling each slot drops the references, and setting size to 0 empties the table.
        Object[] values = loaders.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        loaders.size = 0;
    }
}
