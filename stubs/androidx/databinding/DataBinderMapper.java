// Stand-in for the data-binding runtime's DataBinderMapper (not served): turns a bound layout's views into its binding.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {

    /** Binding for a layout whose root is view, or null when this mapper does not know the layout. */
    public abstract ViewDataBinding b(View view, int layoutId);

    /** Binding for a layout with several root views, or null. */
    public abstract ViewDataBinding c(View[] views, int layoutId);

    /** Mappers of the libraries this one builds on. */
    public abstract List collectDependencies();
}
