/*
 * Binds the tunnel list row layout, whose root is a single CheckedTextView with no child views to
 * look up, so the binding holds only that root. Both inflate overloads inflate
 * R.layout.tunnellist_template and pass the result to bind.
 */
package de.zenlenix.ipv6droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zenlenix.ipv6droid.R;

public final class TunnellistTemplateBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  private TunnellistTemplateBinding(@NonNull CheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TunnellistTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TunnellistTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tunnellist_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TunnellistTemplateBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below, because casting null succeeds in
    // Java, and the result would be a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    return new TunnellistTemplateBinding((CheckedTextView) rootView);
  }
}
