/*
 * Base for layouts that expose one image view and one RecyclerView as public final fields set once
 * in the constructor. CategoryItemBinding fills them from its slot 3 image and slot 1 list.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBindingBase extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;

    public ImageListBindingBase(Object bindingComponent, View root, AppCompatImageView iconView,
                                RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }
}
