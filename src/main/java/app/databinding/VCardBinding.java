/*
 * Declares the binding for a business card layout, holding one public final field per view the
 * constructor receives. It declares no bindable variables, so screen code fills these views
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the business card views: photo, share button, name, title, company, address, location, mail and phone.
 */
public abstract class VCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  public VCardBinding(DataBindingComponent bindingComponent, View root, TextView tvCompanyAddress, ImageView btnShare, ImageView ivPhoto, TextView tvCompanyName, TextView tvFullName, TextView tvLocationName, TextView tvMail, TextView tvPhone, TextView tvTitle) {
    // The 0 tells ViewDataBinding that this layout tracks no observable values, so nothing in this
    // binding updates on its own after inflation.
    super((Object) bindingComponent, root, 0);
    this.tvCompanyAddress = tvCompanyAddress;
    this.btnShare = btnShare;
    this.ivPhoto = ivPhoto;
    this.tvCompanyName = tvCompanyName;
    this.tvFullName = tvFullName;
    this.tvLocationName = tvLocationName;
    this.tvMail = tvMail;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }
}
