package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Opens the protected ViewDataBinding members that the app's DataBinderMapperImpl calls (the
 * generated mapper lives in the bindings' package and may call them; the app's does not).
 */
public final class Bindings {
    private Bindings() {
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View view) {
        binding.setRootTag(view);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }
}
