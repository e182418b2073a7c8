/*
 * Binds the login screen layout: it hands the inflated views to the superclass, tracks pending
 * work in a dirty-flag word, and gives the icon a click listener that opens an info dialog once
 * settings are set. setSettings or setVariable store the value, flag it and request a rebind. The
 * data binding runtime later calls executeBindings, which snapshots and clears the flags under the
 * lock and then applies them. One ShowDialogClickListener is cached and reused across rebinds, and
 * only its value is replaced.
 */
package app.databinding

import net.belteto.mobiliz.R
import android.app.Dialog
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.dialog.DismissClickListener
import app.login.lambdas.DefaultInstanceHolder

/**
 * Slot 0 of the 17-slot array from mapBindings is the root ConstraintLayout. Slots 15, 9, 8, 6, 1,
 * 14, 11 and 10 go to the superclass in its parameter order.
 */
class ActivityLoginBinding private constructor(_bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>) :
        LoginBinding(_bindingComponent, root, bindings[15] as MaterialButton, bindings[9] as Button,
        bindings[8] as EditText, bindings[6] as EditText, bindings[1] as ImageView,
        bindings[14] as SwitchCompat, bindings[11] as TextView, bindings[10] as TextView) {
    /**
     * Bit 0x1 marks a settings change and bit 0x2 marks a full rebind; executeBindings acts when
     * either bit of 0x3 is set. The -1 start value is replaced by invalidateAll in init.
     */
    var mDirtyFlags : Long = -1

    var mOldSettingsShowDialog : ActivityLoginBinding.ShowDialogClickListener? = null

    init {
        this.icon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public constructor(root : View, _bindingComponent: DataBindingComponent?) : this(_bindingComponent, root,
        ViewDataBinding.mapBindings(_bindingComponent, root, 17, null, sViewsWithIds))


    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 becomes 0x2. 0x2 alone still passes
            // the 0x3 test, so everything is rebound.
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
            // Only variable id 13 is accepted, and any other id returns false. A value of another
            // type fails the cast.
            if (13 == variableId) {
                setSettings(variable as DefaultInstanceHolder?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    override fun setSettings(Settings : DefaultInstanceHolder?) {
        this.mSettings = Settings
        synchronized(this) {
            // Example: flags of 0x2 after construction become 0x3, and hasPendingBindings reports
            // true until executeBindings clears them.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId : Int, observable : Any?, fieldId : Int) : Boolean  {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Reading and zeroing in one locked step keeps any flag set during this pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var settingsShowDialog : ActivityLoginBinding.ShowDialogClickListener? = null
        val settings : DefaultInstanceHolder? = mSettings
        if ((dirtyFlags and 0x3L) != 0L) {
                // With null settings the listener stays null, and the icon's click listener is
                // cleared below. Otherwise the cached listener gets the new value.
                if (settings != null) {
                    settingsShowDialog = mOldSettingsShowDialog
                    if (settingsShowDialog == null) {
                        settingsShowDialog = ActivityLoginBinding.ShowDialogClickListener()
                        mOldSettingsShowDialog = settingsShowDialog
                    }
                    settingsShowDialog.value = settings
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            this.icon.setOnClickListener(settingsShowDialog)
        }
    }

    class ShowDialogClickListener : android.view.View.OnClickListener{
        var value : DefaultInstanceHolder? = null

        override fun onClick(view: android.view.View){

                    value!!.let {
                            val context = view.context
                            val dialog = Dialog(context).apply {
                                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    setCancelable(true)
                                }
                    
                            // The content is inflated without a parent, so its size comes from
                            // setLayout. That call runs after setContentView and makes the dialog
                            // full width and as tall as its content.
                            val contentBinding = DataBindingUtil.inflate<DialogLoginInfoBinding>(LayoutInflater.from(context), R.layout.dialog_login_info, null, false)
                            dialog.setContentView(contentBinding.root) 
                            dialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
                    
                            contentBinding.button.setOnClickListener(DismissClickListener(dialog, 5))
                            dialog.show()
                        }
        }
    }
    companion object {
        /**
         * Maps layout view ids to bindings-array slots 2 to 16, which mapBindings fills when the
         * binding is built.
         */
        @JvmField val sViewsWithIds : SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.scroll_view, 2)
            sViewsWithIds.put(R.id.login_image, 3)
            sViewsWithIds.put(R.id.login_text_2, 4)
            sViewsWithIds.put(R.id.login_view_3, 5)
            sViewsWithIds.put(R.id.second_input, 6)
            sViewsWithIds.put(R.id.login_view_1, 7)
            sViewsWithIds.put(R.id.first_input, 8)
            sViewsWithIds.put(R.id.login_secondary_button, 9)
            sViewsWithIds.put(R.id.login_hint_text, 10)
            sViewsWithIds.put(R.id.login_title_text, 11)
            sViewsWithIds.put(R.id.login_view_2, 12)
            sViewsWithIds.put(R.id.login_text_1, 13)
            sViewsWithIds.put(R.id.toggle, 14)
            sViewsWithIds.put(R.id.login_action_button, 15)
            sViewsWithIds.put(R.id.login_fragment_container, 16)
        }
    }
}
