/*
 * Binds one menu entry to a row. setMenuItem stores the item, flags it and requests a rebind, and
 * executeBindings then sets the icon from the item's image resource id and the title from its
 * name.
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import net.belteto.mobiliz.data.model.OtherMenuListItem

class ItemOtherMenuBinding(_bindingComponent: DataBindingComponent?, root: View, iconImage: ImageView, 
titleText: TextView) : MenuItemBinding(_bindingComponent, root, iconImage, titleText) {
    /**
     * 0x1 marks a new menu item and 0x2 a full rebind; executeBindings runs its work when either
     * is set.
     */
    var mDirtyFlags : Long = 0


    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId : Int, variable : Any?) : Boolean  {
        var variableSet = true
            // Only variable id 38 sets the item. Other ids return false, and a value of another
            // type fails the cast.
            if (38 == variableId) {
                setMenuItem(variable as OtherMenuListItem?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    override fun setMenuItem(MenuItem : OtherMenuListItem?) {
        this.menuItem = MenuItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(38)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId : Int, observable : Any?, fieldId : Int) : Boolean  {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Snapshotting and zeroing under the lock keeps a flag set during this pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var menuItemName : String? = null
        val menuItem : OtherMenuListItem? = menuItem
        // With a null item the icon gets resource id 0 and the title gets null.
        var menuItemImageId : Int = 0
        if ((dirtyFlags and 0x3L) != 0L) {



                if (menuItem != null) {
                    // read menuItem.name
                    menuItemName = menuItem.name
                    // read menuItem.imageId
                    menuItemImageId = menuItem.imageId
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            this.iconImage.setImageResource(menuItemImageId)
            TextViewBindingAdapter.setText(this.titleText, menuItemName)
        }
    }
}
