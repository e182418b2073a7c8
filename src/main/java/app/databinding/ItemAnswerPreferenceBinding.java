/*
 * Binding for an answer preference item that binds no views. It maps one view id, accepts variable
 * id 32 only as a type-checked String, and its rebind pass only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class ItemAnswerPreferenceBinding extends BindingBase {
  // view ids mapped to their binding indexes
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.answer_preference_view, 1);
  }

  public long mDirtyFlags;

  /**
   * The binding component and the local field count are passed straight to BindingBase.
   */
  public ItemAnswerPreferenceBinding(Object bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For id 32, a value that is not a String throws ClassCastException from the cast, while null
    // passes. Other ids return false.
    switch(variableId) {
      case 32 :
        // the value is not bound to any view; the cast only checks its type
        String text = (String) variable;
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
