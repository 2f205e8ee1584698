/*
 * Gives typed access to the views of the dialog_rate layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and then call bind; bind can also
 * be called directly on a view the caller inflated. bind looks up eight child views by id in a
 * fixed order and builds the holder only when all eight are found; otherwise it throws, naming the
 * first missing id. The fields are final, so a holder stays tied to the one view tree it was bound
 * to.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNotNow;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatImageButton ivCloseRate;

  @NonNull
  public final RatingBar rtb;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every argument has already passed bind's null check, so each public field is set exactly once
   * to a view inside rootView's tree.
   */
  private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNotNow,
      @NonNull ImageView imageView2, @NonNull ImageView imgIcon,
      @NonNull AppCompatImageButton ivCloseRate, @NonNull RatingBar rtb,
      @NonNull TextView textView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.imageView2 = imageView2;
    this.imgIcon = imgIcon;
    this.ivCloseRate = ivCloseRate;
    this.rtb = rtb;
    this.textView = textView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it while still
    // returning the layout's own root, which is the view bind needs. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before
      // anything is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnNotNow;
      AppCompatButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ivCloseRate;
      AppCompatImageButton ivCloseRate = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRate == null) {
        break missingId;
      }

      id = R.id.rtb;
      RatingBar rtb = ViewBindings.findChildViewById(rootView, id);
      if (rtb == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout, even after
      // all eight lookups succeed.
      return new DialogRateBinding((ConstraintLayout) rootView, btnNotNow, imageView2, imgIcon,
          ivCloseRate, rtb, textView, tvContent, tvTitle);
    }
    // Turns the kept numeric id into its resource name. When several views are absent, only the
    // first in lookup order is named, and btnNotNow is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
