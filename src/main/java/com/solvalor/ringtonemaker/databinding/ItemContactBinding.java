/*
 * Binds the item_contact layout, a ConstraintLayout holding two image buttons and a text view.
 * inflate produces the view tree and bind resolves the three children by id, failing with a
 * NullPointerException that names the first id it cannot find. The resulting fields never change
 * after construction.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class ItemContactBinding implements ViewBinding {
  /**
   * Root element of item_contact; bind casts to ConstraintLayout, so changing the root's type
   * breaks binding with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final AppCompatImageButton ivMusic;

  @NonNull
  public final TextView tvNameFile;

  private ItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPlay, @NonNull AppCompatImageButton ivMusic,
      @NonNull TextView tvNameFile) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivMusic = ivMusic;
    this.tvNameFile = tvNameFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies LayoutParams; the next lines add the root
    // explicitly when asked, and a null parent is then not allowed.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id at the failed lookup; e.g. a layout with btnPlay but no ivMusic exits
    // with id equal to R.id.ivMusic.
    missingId: {
      id = R.id.btnPlay;
      AppCompatImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      AppCompatImageButton ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.tvNameFile;
      TextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFile == null) {
        break missingId;
      }

      return new ItemContactBinding((ConstraintLayout) rootView, btnPlay, ivMusic, tvNameFile);
    }
    // Converts the id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
