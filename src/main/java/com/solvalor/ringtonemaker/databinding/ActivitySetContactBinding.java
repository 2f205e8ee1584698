/*
 * Binds the views of the activity_set_contact layout to typed final fields: a search row with its
 * edit text and buttons, a back button, a title, a list, a loading indicator and an empty-state
 * container. inflate creates the tree and passes its root to bind. bind walks the required ids in
 * a fixed order and either builds a fully populated binding or throws naming the first id it could
 * not find. The constructor is private, so bind is the only entry point, and every field of a
 * returned binding is non-null.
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

public final class ActivitySetContactBinding implements ViewBinding {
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
  public final RecyclerView rcvContact;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Typed as ConstraintLayout to match its lookup in bind, so the view under rlTopContact must be
   * a ConstraintLayout in this layout.
   */
  @NonNull
  public final ConstraintLayout rlTopContact;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the arguments as given; the null checks and type checks all happen earlier, in bind.
   */
  private ActivitySetContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnSearch, @NonNull EditText etSearch,
      @NonNull AppCompatImageButton imvBack, @NonNull AppCompatImageButton ivCloseSearch,
      @NonNull ImageView ivSearchEdt, @NonNull LinearLayout lnNoFile,
      @NonNull ProgressBar prShowLoading, @NonNull RecyclerView rcvContact,
      @NonNull RelativeLayout rlSearch, @NonNull ConstraintLayout rlTopContact,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.imvBack = imvBack;
    this.ivCloseSearch = ivCloseSearch;
    this.ivSearchEdt = ivSearchEdt;
    this.lnNoFile = lnNoFile;
    this.prShowLoading = prShowLoading;
    this.rcvContact = rcvContact;
    this.rlSearch = rlSearch;
    this.rlTopContact = rlTopContact;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout parameters for that parent while
    // deferring the addView call. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_set_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after any attach, so a missing id throws with root possibly already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetContactBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Leaving the block with break means one lookup returned null; falling through to return means
    // all eleven lookups succeeded.
    missingId: {
      id = R.id.btnSearch;
      // findChildViewById takes its result type from the assignment target. A view with the right
      // id but another class fails here with ClassCastException, not with the NullPointerException
      // below.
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

      id = R.id.rcvContact;
      RecyclerView rcvContact = ViewBindings.findChildViewById(rootView, id);
      if (rcvContact == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlTopContact;
      // The same type rule applies here: a view under this id that is not a ConstraintLayout
      // throws ClassCastException at this assignment.
      ConstraintLayout rlTopContact = ViewBindings.findChildViewById(rootView, id);
      if (rlTopContact == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout, matching the
      // type of rootView and of getRoot.
      return new ActivitySetContactBinding((ConstraintLayout) rootView, btnSearch, etSearch,
          imvBack, ivCloseSearch, ivSearchEdt, lnNoFile, prShowLoading, rcvContact, rlSearch,
          rlTopContact, tvTitle);
    }
    // getResourceName gives the full name of the id that failed, for example one ending in
    // id/etSearch if the edit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
