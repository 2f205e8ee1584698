/*
 * Holds references into the item_language layout: an inner container, an image, a radio button and
 * a title text. inflate inflates the layout and forwards its root to bind. bind finds each child
 * beneath the root by id and stops at the first one missing, throwing a NullPointerException with
 * that id's resource name. bind can also be called alone to re-wrap an already inflated
 * item_language root.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child looked up by id, distinct from rootView even though both are ConstraintLayouts,
   * because the search covers only descendants of the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgLanguage;

  /**
   * Typed as AppCompatRadioButton, so the sw_language view in the layout must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton swLanguage;

  @NonNull
  public final TextView tvTitleLanguage;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imgLanguage,
      @NonNull AppCompatRadioButton swLanguage, @NonNull TextView tvTitleLanguage) {
    this.rootView = rootView;
    this.container = container;
    this.imgLanguage = imgLanguage;
    this.swLanguage = swLanguage;
    this.tvTitleLanguage = tvTitleLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups proceed container, img_language, sw_language, tv_title_language; the first null
    // breaks here with id naming it.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_language;
      AppCompatImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.sw_language;
      AppCompatRadioButton swLanguage = ViewBindings.findChildViewById(rootView, id);
      if (swLanguage == null) {
        break missingId;
      }

      id = R.id.tv_title_language;
      TextView tvTitleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLanguage == null) {
        break missingId;
      }

      // All four children exist; the root itself must be a ConstraintLayout for this cast.
      return new ItemLanguageBinding((ConstraintLayout) rootView, container, imgLanguage, swLanguage,
          tvTitleLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
