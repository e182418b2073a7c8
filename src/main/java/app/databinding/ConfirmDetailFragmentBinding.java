/*
 * Declares the abstract binding for a confirm-detail screen split into a header, a content area
 * and a ViewPager. A ConfirmDetailViewModel is exposed as the bindable variable set through
 * setDetail, and concrete subclasses supply that setter and the binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailViewModel;

public abstract class ConfirmDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    public ConfirmDetailFragmentBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout headerLayout
        , ConstraintLayout contentLayout
        , ViewPager pager
    ) {
        // Reserves one observable slot, so a subclass can register a listener on one observable
        // value and rebind automatically when it changes.
        super((Object) bindingComponent, root, 1);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.pager = pager;
    }

    @Bindable
    public ConfirmDetailViewModel mDetail;

    public abstract void setDetail(@Nullable ConfirmDetailViewModel detail);

}
