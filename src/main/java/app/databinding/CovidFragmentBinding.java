/*
 * An abstract binding for the covid information screen. It keeps the views a subclass passes in as
 * public final fields the fragment reads directly, and passes 0 to super, so no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the covid information screen: four title and content rows and the two buttons.
 */
public abstract class CovidFragmentBinding extends ViewDataBinding {
  /**
   * contact and laboratories are the screen's two buttons.
   */
  @NonNull
  public final android.widget.Button contact;

  @NonNull
  public final android.widget.Button laboratories;

  /**
   * The root constraint layout that holds the rows and buttons.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * rowContent pairs with rowTitle, and rowContent2 to rowContent4 pair with rowTitle2 to
   * rowTitle4.
   */
  @NonNull
  public final android.widget.TextView rowContent;

  @NonNull
  public final android.widget.TextView rowContent2;

  @NonNull
  public final android.widget.TextView rowContent3;

  @NonNull
  public final android.widget.TextView rowContent4;

  @NonNull
  public final android.widget.TextView rowTitle;

  @NonNull
  public final android.widget.TextView rowTitle2;

  @NonNull
  public final android.widget.TextView rowTitle3;

  @NonNull
  public final android.widget.TextView rowTitle4;

  /**
   * Arguments are assigned by position, and eight of them are TextViews, so passing two in the
   * wrong order compiles but swaps the rows.
   */
  public CovidFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, android.widget.Button contact, android.widget.Button laboratories, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView rowContent, android.widget.TextView rowContent2, android.widget.TextView rowContent3, android.widget.TextView rowContent4, android.widget.TextView rowTitle, android.widget.TextView rowTitle2, android.widget.TextView rowTitle3, android.widget.TextView rowTitle4) {
    super((Object) bindingComponent, root, 0);
    this.contact = contact;
    this.laboratories = laboratories;
    this.rootLayout = rootLayout;
    this.rowContent = rowContent;
    this.rowContent2 = rowContent2;
    this.rowContent3 = rowContent3;
    this.rowContent4 = rowContent4;
    this.rowTitle = rowTitle;
    this.rowTitle2 = rowTitle2;
    this.rowTitle3 = rowTitle3;
    this.rowTitle4 = rowTitle4;
  }
}
