/*
 * Base for layouts whose only exposed view is a RecyclerView, stored once as a public final field.
 * CategoryStatisticBinding supplies it from slot 1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ListBindingBase(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
