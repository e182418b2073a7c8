/*
 * Binds an employee list layout that has one RecyclerView and no variables, so its binding cycle
 * only clears flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.R;

public final class FragmentEmployeeListBinding extends EmployeeListBinding {

    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.empty_view, 1);
        idIndexMap.put(R.id.recycler_view, 2);
        idIndexMap.put(R.id.text_view, 3);
    }


    /**
     * Starts at 0, and this constructor never invalidates, so the binding reports no pending work
     * until invalidateAll sets bit 0x1.
     */
    public long dirtyFlags;


    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                return variableSet;
    }

    public FragmentEmployeeListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        // The RecyclerView goes straight to EmployeeListBinding. No view tags are touched here and
        // no rebind is requested.
        super(bindingComponent, root, recyclerView);
    }

}
