/*
 * Gives typed access to the nine child views of the fragment_cut_ringtone layout, whose root is a
 * FrameLayout rather than a ConstraintLayout. The inflate methods inflate that layout and call
 * bind; bind can also be given a view the caller inflated. bind finds each view by id under the
 * root in a fixed order. It constructs the holder once all are present, and otherwise throws with
 * the first missing id's resource name.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class FragmentCutRingtoneBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as a FrameLayout, so callers get the concrete root
   * type without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageButton ivCloseSearch;

  @NonNull
  public final ImageView ivSearchEdt;

  @NonNull
  public final LinearLayout lnNoFile;

  @NonNull
  public final ProgressBar prShowLoading;

  /**
   * The holder only keeps this reference and sets no adapter on it; that is left to the code using
   * the binding.
   */
  @NonNull
  public final RecyclerView rcvSearchMusic;

  @NonNull
  public final RelativeLayout rlEdtSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order, and bind fills them from its lookups in the same sequence.
   */
  private FragmentCutRingtoneBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton btnSearch, @NonNull EditText etSearch,
      @NonNull AppCompatImageButton ivCloseSearch, @NonNull ImageView ivSearchEdt,
      @NonNull LinearLayout lnNoFile, @NonNull ProgressBar prShowLoading,
      @NonNull RecyclerView rcvSearchMusic, @NonNull RelativeLayout rlEdtSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivCloseSearch = ivCloseSearch;
    this.ivSearchEdt = ivSearchEdt;
    this.lnNoFile = lnNoFile;
    this.prShowLoading = prShowLoading;
    this.rcvSearchMusic = rcvSearchMusic;
    this.rlEdtSearch = rlEdtSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCutRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCutRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater read layout params from it while still
    // returning the FrameLayout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_cut_ringtone, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCutRingtoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups stop at the first null, so later views are not searched once one is missing.
      id = R.id.btnSearch;
      AppCompatImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.rcvSearchMusic;
      RecyclerView rcvSearchMusic = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchMusic == null) {
        break missingId;
      }

      id = R.id.rlEdtSearch;
      RelativeLayout rlEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlEdtSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a FrameLayout, even though every child was
      // found.
      return new FragmentCutRingtoneBinding((FrameLayout) rootView, btnSearch, etSearch,
          ivCloseSearch, ivSearchEdt, lnNoFile, prShowLoading, rcvSearchMusic, rlEdtSearch,
          tvTitle);
    }
    // For example, a tree that has all the earlier ids but lacks rlEdtSearch yields a message
    // naming rlEdtSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
