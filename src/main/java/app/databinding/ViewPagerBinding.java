/*
 * Abstract binding that keeps a direct reference to a single ViewPager and observes no local
 * fields, since it passes a count of zero to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;

    public ViewPagerBinding(DataBindingComponent bindingComponent, View root
        , ViewPager pager
        ) {
        super((Object) bindingComponent, root, 0);
        this.pager = pager;
    }

}
