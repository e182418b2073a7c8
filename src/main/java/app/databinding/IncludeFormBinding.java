/*
 * Abstract binding for a layout that holds an image and a circular progress indicator. It has no
 * bindable variables and no observed fields, so it only exposes the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class IncludeFormBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    

    public IncludeFormBinding(DataBindingComponent bindingComponent, View root, ImageView image, CircularProgressIndicator progressIndicator) {
        super((Object) bindingComponent, root, 0);
        this.image = image;
        this.progressIndicator = progressIndicator;
    }

    
}
