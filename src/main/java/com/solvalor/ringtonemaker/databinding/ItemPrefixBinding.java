/*
 * Wraps the item_prefix layout, a RelativeLayout root with a radio button and a text view. inflate
 * creates the tree and bind collects the children by id, throwing a NullPointerException that
 * names the first missing one.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class ItemPrefixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills both fields from the root.
   */
  @NonNull
  public final RelativeLayout rlItemSelect;

  @NonNull
  public final AppCompatRadioButton swPrefix;

  @NonNull
  public final TextView tvItemPrefix;

  private ItemPrefixBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItemSelect,
      @NonNull AppCompatRadioButton swPrefix, @NonNull TextView tvItemPrefix) {
    this.rootView = rootView;
    this.rlItemSelect = rlItemSelect;
    this.swPrefix = swPrefix;
    this.tvItemPrefix = tvItemPrefix;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrefixBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself is exposed as rlItemSelect by a cast rather than a lookup, because
      // findChildViewById only searches beneath the root and would not find it; a root that is not
      // a RelativeLayout throws ClassCastException here before any id check.
      RelativeLayout rlItemSelect = (RelativeLayout) rootView;

      // Only two ids are looked up, so id can end as R.id.swPrefix or R.id.tvItemPrefix when the
      // error path runs.
      id = R.id.swPrefix;
      AppCompatRadioButton swPrefix = ViewBindings.findChildViewById(rootView, id);
      if (swPrefix == null) {
        break missingId;
      }

      id = R.id.tvItemPrefix;
      TextView tvItemPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrefix == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and rlItemSelect.
      return new ItemPrefixBinding(rlItemSelect, rlItemSelect, swPrefix, tvItemPrefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
