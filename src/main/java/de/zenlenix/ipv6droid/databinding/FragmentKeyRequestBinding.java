/*
 * Maps the key request fragment layout onto seven typed views under a ConstraintLayout root: an
 * alias EditText, a Spinner of aliases, a create button, a CSR label and text, a copy button and a
 * label. inflate creates R.layout.fragment_key_request and delegates to bind. bind resolves every
 * child by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package de.zenlenix.ipv6droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenlenix.ipv6droid.R;

/**
 * A Object wrapper class to hold access to the static views specified in {@link R.layout#fragment_key_request}
*/
public final class FragmentKeyRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button copyToClipboard;

  @NonNull
  public final TextView csrLabel;

  @NonNull
  public final TextView csrText;

  @NonNull
  public final EditText keyAlias;

  @NonNull
  public final Button keyCreate;

  @NonNull
  public final TextView labelKeyAlias;

  @NonNull
  public final Spinner selectedKeyAlias;

  /**
   * The constructor is private, so bind is the only way in, and every field is non-null once an
   * instance exists.
   */
  private FragmentKeyRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button copyToClipboard, @NonNull TextView csrLabel, @NonNull TextView csrText,
      @NonNull EditText keyAlias, @NonNull Button keyCreate, @NonNull TextView labelKeyAlias,
      @NonNull Spinner selectedKeyAlias) {
    this.rootView = rootView;
    this.copyToClipboard = copyToClipboard;
    this.csrLabel = csrLabel;
    this.csrText = csrText;
    this.keyAlias = keyAlias;
    this.keyCreate = keyCreate;
    this.labelKeyAlias = labelKeyAlias;
    this.selectedKeyAlias = selectedKeyAlias;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the inflater returns the layout root, not the parent.
    // Attaching happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_key_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyRequestBinding bind(@NonNull View rootView) {
    // id is kept outside the labelled block so the error path can name the id that failed.
    int id;
    missingId: {
      // Lookups run in the order copyToClipboard, csrLabel, csrText, keyAlias, keyCreate,
      // labelKeyAlias, selectedKeyAlias. If keyAlias and keyCreate are both absent, the message
      // names keyAlias.
      id = R.id.copyToClipboard;
      Button copyToClipboard = ViewBindings.findChildViewById(rootView, id);
      if (copyToClipboard == null) {
        break missingId;
      }

      id = R.id.csrLabel;
      TextView csrLabel = ViewBindings.findChildViewById(rootView, id);
      if (csrLabel == null) {
        break missingId;
      }

      id = R.id.csrText;
      TextView csrText = ViewBindings.findChildViewById(rootView, id);
      if (csrText == null) {
        break missingId;
      }

      id = R.id.keyAlias;
      EditText keyAlias = ViewBindings.findChildViewById(rootView, id);
      if (keyAlias == null) {
        break missingId;
      }

      id = R.id.keyCreate;
      Button keyCreate = ViewBindings.findChildViewById(rootView, id);
      if (keyCreate == null) {
        break missingId;
      }

      id = R.id.labelKeyAlias;
      TextView labelKeyAlias = ViewBindings.findChildViewById(rootView, id);
      if (labelKeyAlias == null) {
        break missingId;
      }

      id = R.id.selectedKeyAlias;
      // findChildViewById casts to the declared type without a check, so a view with this id that
      // is not a Spinner fails at this assignment with a ClassCastException rather than being
      // skipped.
      Spinner selectedKeyAlias = ViewBindings.findChildViewById(rootView, id);
      if (selectedKeyAlias == null) {
        break missingId;
      }

      return new FragmentKeyRequestBinding((ConstraintLayout) rootView, copyToClipboard, csrLabel,
          csrText, keyAlias, keyCreate, labelKeyAlias, selectedKeyAlias);
    }
    // The failed id is expanded to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
