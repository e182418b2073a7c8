/*
 * The abstract base of the request form screen's binding. A concrete subclass passes in the views
 * taken from the layout and implements the four setters for the bindable values its expressions
 * read. The views are public final, so the screen reaches them directly through the binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ConfirmDetailPresenter;
import app.dialog.ConfirmDetailRequestFormViewModel;
import app.dialog.ConfirmEventListener;
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormResponse;
import net.belteto.mobiliz.view.emptyview.EmptyView;

/**
 * Holds the request form screen: the header (two label and value pairs and a detail button), up
 * to four event rows (icon, description, divider), the list, the web view and the empty view.
 * The layout holds every one of these views.
 */
public abstract class ConfirmDetailRequestFormBinding extends ViewDataBinding {
  public final EmptyView emptyView;

  /**
   * Four numbered event slots, each with an icon, a layout and a description; only slots 2 to 4
   * have a divider.
   */
  public final ImageView eventIcon1;

  public final ImageView eventIcon2;

  public final ImageView eventIcon3;

  public final ImageView eventIcon4;

  /**
   * The header's detail button, next to the two label and value pairs below.
   */
  public final ImageView headerDetailButton;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout eventLayout1;

  public final ConstraintLayout eventLayout2;

  public final ConstraintLayout eventLayout3;

  public final ConstraintLayout eventLayout4;

  /**
   * Both the list and the web view live on this screen alongside the event rows.
   */
  public final RecyclerView recyclerView;

  public final TextView eventDescription1;

  public final TextView eventDescription2;

  public final TextView eventDescription3;

  public final TextView eventDescription4;

  /**
   * Label 1 pairs with value 1, and label 2 with value 2.
   */
  public final TextView headerLabel1;

  public final TextView headerLabel2;

  public final TextView headerValue1;

  public final TextView headerValue2;

  /**
   * There is no eventDivider1; the first slot has no divider.
   */
  public final View eventDivider2;

  public final View eventDivider3;

  public final View eventDivider4;

  public final WebView webView;

  @Bindable
  protected ConfirmDetailRequestFormResponse mResponse;

  @Bindable
  protected ConfirmDetailPresenter mPresenter;

  @Bindable
  protected ConfirmEventListener mEventHandler;

  @Bindable
  protected ConfirmDetailRequestFormViewModel mFormData;

  /**
   * Views are assigned by position. Swapping two arguments of the same type, such as eventIcon1
   * and eventIcon2, still compiles but wires the wrong views.
   */
  public ConfirmDetailRequestFormBinding(DataBindingComponent bindingComponent, View root,
      EmptyView emptyView,
      ImageView eventIcon1,
      ImageView eventIcon2,
      ImageView eventIcon3,
      ImageView eventIcon4,
      ImageView headerDetailButton,
      ConstraintLayout headerLayout,
      ConstraintLayout eventLayout1,
      ConstraintLayout eventLayout2,
      ConstraintLayout eventLayout3,
      ConstraintLayout eventLayout4,
      RecyclerView recyclerView,
      TextView eventDescription1,
      TextView eventDescription2,
      TextView eventDescription3,
      TextView eventDescription4,
      TextView headerLabel1,
      TextView headerLabel2,
      TextView headerValue1,
      TextView headerValue2,
      View eventDivider2,
      View eventDivider3,
      View eventDivider4,
      WebView webView) {
    // 0 local fields: this binding observes no observable fields of its own.
    super((Object) bindingComponent, root, 0);
    this.emptyView = emptyView;
    this.eventIcon1 = eventIcon1;
    this.eventIcon2 = eventIcon2;
    this.eventIcon3 = eventIcon3;
    this.eventIcon4 = eventIcon4;
    this.headerDetailButton = headerDetailButton;
    this.headerLayout = headerLayout;
    this.eventLayout1 = eventLayout1;
    this.eventLayout2 = eventLayout2;
    this.eventLayout3 = eventLayout3;
    this.eventLayout4 = eventLayout4;
    this.recyclerView = recyclerView;
    this.eventDescription1 = eventDescription1;
    this.eventDescription2 = eventDescription2;
    this.eventDescription3 = eventDescription3;
    this.eventDescription4 = eventDescription4;
    this.headerLabel1 = headerLabel1;
    this.headerLabel2 = headerLabel2;
    this.headerValue1 = headerValue1;
    this.headerValue2 = headerValue2;
    this.eventDivider2 = eventDivider2;
    this.eventDivider3 = eventDivider3;
    this.eventDivider4 = eventDivider4;
    this.webView = webView;
  }

  public abstract void setResponse(@Nullable ConfirmDetailRequestFormResponse response);

  public abstract void setPresenter(@Nullable ConfirmDetailPresenter presenter);

  public abstract void setEventHandler(@Nullable ConfirmEventListener eventHandler);

  public abstract void setFormData(@Nullable ConfirmDetailRequestFormViewModel formData);
}
