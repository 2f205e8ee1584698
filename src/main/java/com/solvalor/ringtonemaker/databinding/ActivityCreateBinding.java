/*
 * Gives typed access to the views of the activity_create layout, so callers need no lookups of
 * their own. Either inflate overload inflates that layout and hands the result to bind, and bind
 * can also be called on a view that is already inflated. bind looks up all fifteen required
 * children by id and builds the object only when every one is found; otherwise it throws, naming
 * the first missing id. The included toolbar is wrapped in its own LayoutToolbarBinding, and
 * getRoot returns the layout's top ConstraintLayout.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class ActivityCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinueCreate;

  @NonNull
  public final EditText etEnterName;

  @NonNull
  public final ImageView ivSelectPostfix;

  @NonNull
  public final ImageView ivSelectPrefixDown;

  @NonNull
  public final AppCompatImageButton ivVoiceName;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rcvPostfix;

  @NonNull
  public final RecyclerView rcvPrefix;

  @NonNull
  public final RelativeLayout rlEnterName;

  @NonNull
  public final RelativeLayout rlSelectPostfix;

  @NonNull
  public final RelativeLayout rlSelectPrefix;

  @NonNull
  public final RelativeLayout rlTopCreate;

  /**
   * Holds a nested binding for the included toolbar rather than a raw view, so the toolbar's own
   * children are reached as its fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarCreate;

  @NonNull
  public final TextView tvSLPostfix;

  @NonNull
  public final TextView tvSLPrefix;

  /**
   * Private, so instances come only from bind after each of the fifteen views has been found
   * non-null.
   */
  private ActivityCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinueCreate, @NonNull EditText etEnterName,
      @NonNull ImageView ivSelectPostfix, @NonNull ImageView ivSelectPrefixDown,
      @NonNull AppCompatImageButton ivVoiceName, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView rcvPostfix, @NonNull RecyclerView rcvPrefix,
      @NonNull RelativeLayout rlEnterName, @NonNull RelativeLayout rlSelectPostfix,
      @NonNull RelativeLayout rlSelectPrefix, @NonNull RelativeLayout rlTopCreate,
      @NonNull LayoutToolbarBinding toolBarCreate, @NonNull TextView tvSLPostfix,
      @NonNull TextView tvSLPrefix) {
    this.rootView = rootView;
    this.btnContinueCreate = btnContinueCreate;
    this.etEnterName = etEnterName;
    this.ivSelectPostfix = ivSelectPostfix;
    this.ivSelectPrefixDown = ivSelectPrefixDown;
    this.ivVoiceName = ivVoiceName;
    this.linearLayout4 = linearLayout4;
    this.rcvPostfix = rcvPostfix;
    this.rcvPrefix = rcvPrefix;
    this.rlEnterName = rlEnterName;
    this.rlSelectPostfix = rlSelectPostfix;
    this.rlSelectPrefix = rlSelectPrefix;
    this.rlTopCreate = rlTopCreate;
    this.toolBarCreate = toolBarCreate;
    this.tvSLPostfix = tvSLPostfix;
    this.tvSLPrefix = tvSLPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout parameters from a container
    // and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root instead of the
    // parent, which is what bind needs. The parent is still passed so the root receives layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.activity_create, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw, with id still set to the id that was not found.
    missingId: {
      id = R.id.btnContinueCreate;
      // findChildViewById searches below rootView. Its generic result is cast to the local's type
      // at this assignment, so a view with this id but of another class fails here with
      // ClassCastException instead of yielding null.
      AppCompatButton btnContinueCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCreate == null) {
        break missingId;
      }

      id = R.id.etEnterName;
      EditText etEnterName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterName == null) {
        break missingId;
      }

      id = R.id.ivSelectPostfix;
      ImageView ivSelectPostfix = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPostfix == null) {
        break missingId;
      }

      id = R.id.ivSelectPrefixDown;
      ImageView ivSelectPrefixDown = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPrefixDown == null) {
        break missingId;
      }

      id = R.id.ivVoiceName;
      AppCompatImageButton ivVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceName == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.rcvPostfix;
      RecyclerView rcvPostfix = ViewBindings.findChildViewById(rootView, id);
      if (rcvPostfix == null) {
        break missingId;
      }

      id = R.id.rcvPrefix;
      RecyclerView rcvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (rcvPrefix == null) {
        break missingId;
      }

      id = R.id.rlEnterName;
      RelativeLayout rlEnterName = ViewBindings.findChildViewById(rootView, id);
      if (rlEnterName == null) {
        break missingId;
      }

      id = R.id.rlSelectPostfix;
      RelativeLayout rlSelectPostfix = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPostfix == null) {
        break missingId;
      }

      id = R.id.rlSelectPrefix;
      RelativeLayout rlSelectPrefix = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectPrefix == null) {
        break missingId;
      }

      id = R.id.rlTopCreate;
      RelativeLayout rlTopCreate = ViewBindings.findChildViewById(rootView, id);
      if (rlTopCreate == null) {
        break missingId;
      }

      id = R.id.toolBarCreate;
      // The toolbar is an included layout, so it is fetched as a plain View and, after the null
      // check, handed to LayoutToolbarBinding.bind to resolve its inner views.
      View toolBarCreate = ViewBindings.findChildViewById(rootView, id);
      if (toolBarCreate == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBarCreate = LayoutToolbarBinding.bind(toolBarCreate);

      id = R.id.tvSLPostfix;
      TextView tvSLPostfix = ViewBindings.findChildViewById(rootView, id);
      if (tvSLPostfix == null) {
        break missingId;
      }

      id = R.id.tvSLPrefix;
      TextView tvSLPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvSLPrefix == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another class passes all id checks and then fails here with ClassCastException.
      return new ActivityCreateBinding((ConstraintLayout) rootView, btnContinueCreate, etEnterName,
          ivSelectPostfix, ivSelectPrefixDown, ivVoiceName, linearLayout4, rcvPostfix, rcvPrefix,
          rlEnterName, rlSelectPostfix, rlSelectPrefix, rlTopCreate, binding_toolBarCreate,
          tvSLPostfix, tvSLPrefix);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // layout lacking tvSLPrefix gives a message ending in id/tvSLPrefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported and later ones are not checked, so fixing one id may
    // reveal another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
