/*
 * Declares the abstract binding for a screen with an empty view, a content area, a recycler list
 * and a title text view, exposing a bindable String title. Subclasses implement setTitle and turn
 * the stored title into the text that is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.belteto.mobiliz.view.emptyview.EmptyView;

public abstract class FragmentOtherBinding extends ViewDataBinding {

    @NonNull
    public final net.belteto.mobiliz.view.emptyview.EmptyView emptyView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView titleView;

    public FragmentOtherBinding(DataBindingComponent bindingComponent, View root
        , EmptyView emptyView
        , ConstraintLayout contentLayout
        , RecyclerView recyclerView
        , TextView titleView
    ) {
        // No observable slots are reserved: the title is a plain String, so changes arrive only
        // through setTitle.
        super((Object) bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @Bindable
    public java.lang.String mTitle;

    public abstract void setTitle(@Nullable java.lang.String title);

}
