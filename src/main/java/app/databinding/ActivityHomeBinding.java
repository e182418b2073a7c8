/*
 * Binds the home screen: a root ConstraintLayout with an included toolbar layout, a fragment
 * container and a bottom navigation bar. The public constructor maps the root into four slots,
 * passes the bottom bar and toolbar binding to BottomNavBaseBinding, then calls invalidateAll.
 * Dirty bit 0x4 comes from invalidateAll and makes executeBindings push fixed flags into the
 * toolbar binding. Bit 0x1 is set when the toolbar reports a change. Rebinds, pending checks and
 * the lifecycle owner are also passed down to the toolbar binding.
 */
package app.databinding;

import net.belteto.mobiliz.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding extends BottomNavBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(4);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending until invalidateAll replaces the
   * value with 4.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 0, the root, includes the toolbar layout, and that layout's binding goes into slot 1;
    // the ids below fill slots 2 and 3, giving the four slots mapBindings is asked for.
    sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nav_host_fragment, 2);
    sViewsWithIds.put(R.id.bottom_navigation, 3);
  }

  public ActivityHomeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (BottomNavigationView) bindings[3]
        , (ToolbarBinding) bindings[1]
        );
    FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[2];
    // Registers the included binding as a child, so it follows this binding's rebinds.
    setContainedBinding(toolbarBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    // The toolbar is invalidated as well, because its constants are pushed again only when bit 0x4
    // is set.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 57 is accepted; any other id returns false.
    if (57 == variableId) {
      ((Integer) variable).intValue();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarBinding(ToolbarBinding toolbar, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
              // Recording the change and returning true makes ViewDataBinding request a rebind.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll (bit 0x4) re-sends these constants. A toolbar change alone (bit 0x1) just
    // lets the toolbar run its own bindings below.
    if ((dirtyFlags & 0x4L) != 0) {
      toolbarBinding.setShowIcon(Boolean.FALSE);
      toolbarBinding.setShowDivider(Boolean.FALSE);
      toolbarBinding.setFavorite(Boolean.TRUE);
      toolbarBinding.setShowHeader(Boolean.FALSE);
      toolbarBinding.setShowBadge(Boolean.TRUE);
      toolbarBinding.setHasAction(Boolean.FALSE);
    }
    // This runs on every pass, so the included layout's pending bindings execute even when this
    // binding has no bits set.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets LiveData in the toolbar layout be observed under the same
    // lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }
}
