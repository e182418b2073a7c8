/*
 * Binds a survey screen that holds an EmptyView, a RecyclerView and a footer TextView and hands
 * them to SurveyFragmentBinding. There are no bound variables, so each rebind only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.R;
import net.belteto.mobiliz.view.emptyview.EmptyView;

public final class FragmentSurveyBinding extends SurveyFragmentBinding {

    @Nullable
    public static final SparseIntArray idIndexMap;

    static {
        // Slots 1 to 3 are filled by id and cast in the constructor to EmptyView, RecyclerView and
        // TextView. A view of another type in one of these slots would throw ClassCastException.
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.empty_view, 1);
        idIndexMap.put(R.id.recycler, 2);
        idIndexMap.put(R.id.footer, 3);
    }


    /**
     * -1 marks everything pending until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;


    public FragmentSurveyBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are 4 slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private FragmentSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EmptyView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
            invalidateAll();
    }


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

}
