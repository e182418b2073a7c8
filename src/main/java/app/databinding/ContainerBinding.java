/*
 * Base binding that holds six ConstraintLayout regions of a layout and a bindable
 * ShareOptionListener state. A subclass must implement setViewState to store that listener. The
 * constructor assigns the six views it is given and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.share.ShareOptionListener;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout centerLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    /**
     * Not assigned by the constructor, so it stays null until something sets it.
     */
    @Bindable
    public ShareOptionListener viewState;

    public ContainerBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout leftLayout, ConstraintLayout centerLayout, ConstraintLayout rightLayout) {
        // The 0 tells ViewDataBinding that this binding observes no local fields such as LiveData.
        super((Object) _bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.centerLayout = centerLayout;
        this.rightLayout = rightLayout;
    }
    public abstract void setViewState(@Nullable ShareOptionListener viewState);

}
