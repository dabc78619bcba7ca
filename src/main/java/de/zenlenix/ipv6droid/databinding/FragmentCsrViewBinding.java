/*
 * Gives typed access to the CSR view fragment layout, whose root is a NestedScrollView holding two
 * buttons and two text views. inflate builds R.layout.fragment_csr_view, and bind looks up each
 * child by id. It constructs the binding only when all four are present, and otherwise throws with
 * the name of the first id not found.
 */
package de.zenlenix.ipv6droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenlenix.ipv6droid.R;

/**
 * A Object wrapper class to hold access to the static views specified in {@link R.layout#fragment_csr_view}
*/
public final class FragmentCsrViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonCopy;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView showCsr;

  private FragmentCsrViewBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonCopy,
      @NonNull Button buttonNext, @NonNull TextView description, @NonNull TextView showCsr) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.buttonNext = buttonNext;
    this.description = description;
    this.showCsr = showCsr;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCsrViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCsrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_csr_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCsrViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order matters only for error reporting: button_copy is checked first, then
      // button_next, description and show_csr, and the first missing one is named.
      id = R.id.button_copy;
      Button buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.show_csr;
      TextView showCsr = ViewBindings.findChildViewById(rootView, id);
      if (showCsr == null) {
        break missingId;
      }

      // Casting to NestedScrollView requires the layout's top element to be of that class.
      return new FragmentCsrViewBinding((NestedScrollView) rootView, buttonCopy, buttonNext,
          description, showCsr);
    }
    // getResourceName expands the failed id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
