// Stand-in for the data-binding runtime's ViewDataBinding (not served): keeps the root view, maps a layout's views into slots and runs pending bindings.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import layouts.IncludeTable;

public abstract class ViewDataBinding {

    /** Root view of the bound layout. */
    public final View G;

    /** Binding of the layout that includes this one, or null. */
    public ViewDataBinding L;

    private boolean rebindPosted;

    /**
     * The binding component and local field count are ignored in this stub, while the data-binding
     * runtime keeps both for observing fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.G = root;
    }

    public View getRoot() {
        return G;
    }

    /** Executes the bindings. */
    public abstract void M0();

    /** Whether bindings are pending. */
    public abstract boolean P0();

    /** Marks every binding as pending. */
    public abstract void Q0();

    /** Asks for the pending bindings to run: an included binding asks the one including it. */
    public void T0() {
        if (L != null) {
            L.T0();
            return;
        }
        if (!rebindPosted) {
            rebindPosted = true;
            // This stub posts to the root view, whereas the runtime schedules the rebind with a
            // Choreographer frame callback on newer platforms.
            G.post(() -> {
                rebindPosted = false;
                N0();
            });
        }
    }

    /** Runs the pending bindings now. */
    public void N0() {
        if (P0()) {
            M0();
        }
    }

    /**
     * Maps the views of a layout into count slots: the root is slot 0, a view tagged "binding_N" is
     * slot N, a view whose id is in viewsWithIds takes that slot, and an included layout inside slot
     * N is bound to its own binding at the slot the include table gives.
     */
    public static Object[] S0(View root, int count, IncludeTable includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludeTable includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            // Here the root always takes slot 0; the runtime reads the slot from the number after
            // the tag's last underscore.
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = index >= 0 ? findInclude(child, includes, index) : -1;
            if (include >= 0) {
                bindings[includes.indexes[index][include]] = DataBindingUtil.bind(child, includes.layoutIds[index][include]);
            } else {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Position in the include table of the layout whose root is child, or -1. */
    private static int findInclude(View child, IncludeTable includes, int index) {
        if (includes == null || includes.names[index] == null || !(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        String[] names = includes.names[index];
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
