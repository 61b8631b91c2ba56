// Stand-in for library log-tag and view-model factory helpers (not served; only the app/work and app/loader fragments touch it).
package support;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class TagFactory implements ViewModelProvider.Factory {
    public final int kind;

    public TagFactory(int kind) {
        this.kind = kind;
    }

    public static String tag(String name) {
        return name;
    }

    /** Makes the view model with its no-argument constructor. */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
