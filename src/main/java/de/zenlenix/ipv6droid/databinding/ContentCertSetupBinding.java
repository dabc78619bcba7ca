/*
 * Wraps the cert-setup content layout, whose only required child is the fragment container with id
 * nav_host_fragment_content_cert_setup. inflate creates the layout, and bind resolves that
 * container under the ConstraintLayout root.
 */
package de.zenlenix.ipv6droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenlenix.ipv6droid.R;

/**
 * A Object wrapper class to hold access to the static views specified in {@link R.layout#content_cert_setup}
*/
public final class ContentCertSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentCertSetup;

  private ContentCertSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContentCertSetup) {
    this.rootView = rootView;
    this.navHostFragmentContentCertSetup = navHostFragmentContentCertSetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCertSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, nothing is attached and the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCertSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root for bind. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_cert_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCertSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_fragment_content_cert_setup;
      FragmentContainerView navHostFragmentContentCertSetup = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentCertSetup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout would throw a ClassCastException at this cast.
      return new ContentCertSetupBinding((ConstraintLayout) rootView,
          navHostFragmentContentCertSetup);
    }
    // Turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
