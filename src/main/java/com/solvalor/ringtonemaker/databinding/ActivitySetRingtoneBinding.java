/*
 * Binds the views of the activity_set_ringtone layout to typed final fields: search controls, a
 * back button, a title, the rcvSetRingtone list, a loading indicator and an empty-state container.
 * Callers obtain a binding through inflate, which creates the tree, or through bind, which works
 * on an existing root. bind resolves every required id in declaration order. It returns a fully
 * populated instance, or throws NullPointerException naming the first absent id, so no field of a
 * returned binding is null.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class ActivitySetRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageButton imvBack;

  @NonNull
  public final AppCompatImageButton ivCloseSearch;

  @NonNull
  public final ImageView ivSearchEdt;

  @NonNull
  public final LinearLayout lnNoFile;

  @NonNull
  public final ProgressBar prShowLoading;

  @NonNull
  public final RecyclerView rcvSetRingtone;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Declared as ConstraintLayout because bind looks it up with that type; a layout giving this id
   * another view class breaks binding.
   */
  @NonNull
  public final ConstraintLayout rlTopSetRingtone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which has already rejected missing views, so no argument here is
   * null.
   */
  private ActivitySetRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnSearch, @NonNull EditText etSearch,
      @NonNull AppCompatImageButton imvBack, @NonNull AppCompatImageButton ivCloseSearch,
      @NonNull ImageView ivSearchEdt, @NonNull LinearLayout lnNoFile,
      @NonNull ProgressBar prShowLoading, @NonNull RecyclerView rcvSetRingtone,
      @NonNull RelativeLayout rlSearch, @NonNull ConstraintLayout rlTopSetRingtone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.imvBack = imvBack;
    this.ivCloseSearch = ivCloseSearch;
    this.ivSearchEdt = ivSearchEdt;
    this.lnNoFile = lnNoFile;
    this.prShowLoading = prShowLoading;
    this.rcvSetRingtone = rcvSetRingtone;
    this.rlSearch = rlSearch;
    this.rlTopSetRingtone = rlTopSetRingtone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and stays detached, with no layout parameters derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attachToRoot stays false; the explicit addView below
    // is the attach step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so if a required id is absent the exception is thrown after root
    // may already belong to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetRingtoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw, carrying the id
    // that was being resolved.
    missingId: {
      id = R.id.btnSearch;
      // findChildViewById searches only descendants of rootView and casts to the target type, so
      // the root itself never satisfies a lookup, and a wrongly typed view throws
      // ClassCastException at this point.
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageButton imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.ivCloseSearch;
      AppCompatImageButton ivCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchEdt;
      ImageView ivSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchEdt == null) {
        break missingId;
      }

      id = R.id.lnNoFile;
      LinearLayout lnNoFile = ViewBindings.findChildViewById(rootView, id);
      if (lnNoFile == null) {
        break missingId;
      }

      id = R.id.prShowLoading;
      ProgressBar prShowLoading = ViewBindings.findChildViewById(rootView, id);
      if (prShowLoading == null) {
        break missingId;
      }

      id = R.id.rcvSetRingtone;
      // The list is fetched with no further setup; configuring it and filling it are left to
      // whoever holds the binding.
      RecyclerView rcvSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rcvSetRingtone == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlTopSetRingtone;
      ConstraintLayout rlTopSetRingtone = ViewBindings.findChildViewById(rootView, id);
      if (rlTopSetRingtone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated top element to be a ConstraintLayout; any other type throws
      // ClassCastException even though every child lookup succeeded.
      return new ActivitySetRingtoneBinding((ConstraintLayout) rootView, btnSearch, etSearch,
          imvBack, ivCloseSearch, ivSearchEdt, lnNoFile, prShowLoading, rcvSetRingtone, rlSearch,
          rlTopSetRingtone, tvTitle);
    }
    // The last id tried before the break names the missing view. For example, if only tvTitle is
    // absent, the message ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
