/*
 * Binds the provider list row layout, giving typed access to its icon, its two text views and its
 * ConstraintLayout root. Both inflate overloads inflate R.layout.providerlist_template and hand
 * the root to bind. bind looks up the three children and then builds the binding, or throws with
 * the resource name of the first child it could not find.
 */
package de.zenlenix.ipv6droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenlenix.ipv6droid.R;

public final class ProviderlistTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView packageName;

  /**
   * Refers to the same object as rootView; bind casts the root a second time to fill it rather
   * than looking it up.
   */
  @NonNull
  public final ConstraintLayout supplierLine;

  private ProviderlistTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull TextView description, @NonNull TextView packageName,
      @NonNull ConstraintLayout supplierLine) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.description = description;
    this.packageName = packageName;
    this.supplierLine = supplierLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderlistTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderlistTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.providerlist_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderlistTemplateBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.packageName;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      // The root itself serves as supplierLine, so no lookup is made for it. This cast and the one
      // below throw ClassCastException unless the root is a ConstraintLayout, and they run only
      // after all three children have been found.
      ConstraintLayout supplierLine = (ConstraintLayout) rootView;

      return new ProviderlistTemplateBinding((ConstraintLayout) rootView, appIcon, description,
          packageName, supplierLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
