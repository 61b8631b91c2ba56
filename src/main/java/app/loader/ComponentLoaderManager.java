/*
 * Implements a loader manager whose loader table lives in a LoaderViewModel taken from the given
 * ViewModelStore, so managers built on the same store share one table. dump and ensureNoLoaders
 * read that table. toString names the manager and its lifecycle owner by identity hash.
 */
package app.loader;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import collection.IntSparseArray;
import common.Util;
import loading.LoaderManagerBase;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public final class ComponentLoaderManager extends LoaderManagerBase {

    public final LifecycleOwner owner;
    public final LoaderViewModel viewModel;

    public ComponentLoaderManager(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        // ViewModelProvider returns the LoaderViewModel already in this store if there is one, and
        // only uses FACTORY to create the first.
        this.viewModel = new ViewModelProvider(store, LoaderViewModel.FACTORY).get(LoaderViewModel.class);
    }

    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        IntSparseArray loaders = viewModel.loaders;
        // With an empty table, dump prints nothing at all, not even the header.
        if (loaders.size > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            if (loaders.size > 0) {
                Object obj = loaders.values[0];
                Util.checkCast(obj);
                writer.print(prefix);
                writer.print("  #");
                writer.print(loaders.keys[0]);
                writer.print(": ");
                throw null;
            }
        }
    }

    public final void ensureNoLoaders() {
        IntSparseArray loaders = viewModel.loaders;
        if (loaders.size() > 0) {
            Object obj = loaders.valueAt(0);
            Util.checkCast(obj);
            throw null;
        }
    }

    @Override
    public final String toString() {
        // The pieces are the manager's identity hash in hex, then " in ", then the owner's class
        // name with its own hex hash in braces. A null owner puts null in place of the name and
        // hash.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        String str;
        Object obj = this.owner;
        if (obj == null) {
            str = "null";
        } else {
            String simpleName = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full class name is cut after its
            // last dot (46 is the '.' character); for example, com.example.Foo$1 becomes Foo$1. A
            // name without a dot is kept whole.
            if (simpleName.length() <= 0) {
                simpleName = obj.getClass().getName();
                int lastDot = simpleName.lastIndexOf(46);
                if (lastDot > 0) {
                    simpleName = simpleName.substring(lastDot + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            str = Integer.toHexString(System.identityHashCode(obj));
        }
        return Util.concat(sb, str, "}}");
    }
}
