/*
 * Wraps the views of the activity_funny layout. inflate builds the tree from
 * R.layout.activity_funny and hands it to bind. bind finds each required child by id and passes
 * them all to the private constructor. The resulting object exposes them as public final fields,
 * with the root reached through getRoot. bind either returns a complete object or throws, so
 * callers never hold a partly filled binding. The toolbar part is held as a nested
 * LayoutToolbarBinding built from its own included view.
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

/**
 * Instances come only from bind through the private constructor. Holding one keeps references to
 * the root and every bound view for as long as the binding is kept.
 */
public final class ActivityFunnyBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as the ViewBinding interface requires. It is the
   * same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinueFunny;

  @NonNull
  public final EditText etEnterName;

  @NonNull
  public final ImageView ivSelectCelebrity;

  @NonNull
  public final ImageView ivSelectPostfix;

  @NonNull
  public final ImageView ivSelectPrefixDown;

  @NonNull
  public final AppCompatImageButton ivVoiceName;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rcvCelebrity;

  @NonNull
  public final RecyclerView rcvPostfix;

  @NonNull
  public final RecyclerView rcvPrefix;

  @NonNull
  public final RelativeLayout rlEnterName;

  @NonNull
  public final RelativeLayout rlSelectCelebrity;

  @NonNull
  public final RelativeLayout rlSelectPostfix;

  @NonNull
  public final RelativeLayout rlSelectPrefix;

  @NonNull
  public final RelativeLayout rlTopFunny;

  /**
   * Not a view but the binding of the included toolbar layout. Its own fields reach the toolbar's
   * children.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarFunny;

  @NonNull
  public final TextView tvSLCelebrity;

  @NonNull
  public final TextView tvSLPostfix;

  @NonNull
  public final TextView tvSLPrefix;

  private ActivityFunnyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinueFunny, @NonNull EditText etEnterName,
      @NonNull ImageView ivSelectCelebrity, @NonNull ImageView ivSelectPostfix,
      @NonNull ImageView ivSelectPrefixDown, @NonNull AppCompatImageButton ivVoiceName,
      @NonNull LinearLayout linearLayout4, @NonNull RecyclerView rcvCelebrity,
      @NonNull RecyclerView rcvPostfix, @NonNull RecyclerView rcvPrefix,
      @NonNull RelativeLayout rlEnterName, @NonNull RelativeLayout rlSelectCelebrity,
      @NonNull RelativeLayout rlSelectPostfix, @NonNull RelativeLayout rlSelectPrefix,
      @NonNull RelativeLayout rlTopFunny, @NonNull LayoutToolbarBinding toolBarFunny,
      @NonNull TextView tvSLCelebrity, @NonNull TextView tvSLPostfix, @NonNull TextView tvSLPrefix) {
    this.rootView = rootView;
    this.btnContinueFunny = btnContinueFunny;
    this.etEnterName = etEnterName;
    this.ivSelectCelebrity = ivSelectCelebrity;
    this.ivSelectPostfix = ivSelectPostfix;
    this.ivSelectPrefixDown = ivSelectPrefixDown;
    this.ivVoiceName = ivVoiceName;
    this.linearLayout4 = linearLayout4;
    this.rcvCelebrity = rcvCelebrity;
    this.rcvPostfix = rcvPostfix;
    this.rcvPrefix = rcvPrefix;
    this.rlEnterName = rlEnterName;
    this.rlSelectCelebrity = rlSelectCelebrity;
    this.rlSelectPostfix = rlSelectPostfix;
    this.rlSelectPrefix = rlSelectPrefix;
    this.rlTopFunny = rlTopFunny;
    this.toolBarFunny = toolBarFunny;
    this.tvSLCelebrity = tvSLCelebrity;
    this.tvSLPostfix = tvSLPostfix;
    this.tvSLPrefix = tvSLPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityFunnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added by hand afterward. That way
   * parent still supplies layout params during inflation, while the returned root is the layout's
   * own root rather than parent. Passing attachToParent true with a null parent fails at addView
   * with a NullPointerException.
   */
  @NonNull
  public static ActivityFunnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_funny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids beneath rootView, not only one from inflate. It
   * fails fast: the first absent id stops the lookups, and the method throws rather than returning
   * a binding with null fields.
   */
  @NonNull
  public static ActivityFunnyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnContinueFunny;
      AppCompatButton btnContinueFunny = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueFunny == null) {
        break missingId;
      }

      id = R.id.etEnterName;
      EditText etEnterName = ViewBindings.findChildViewById(rootView, id);
      if (etEnterName == null) {
        break missingId;
      }

      id = R.id.ivSelectCelebrity;
      ImageView ivSelectCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCelebrity == null) {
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

      id = R.id.rcvCelebrity;
      RecyclerView rcvCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (rcvCelebrity == null) {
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

      id = R.id.rlSelectCelebrity;
      RelativeLayout rlSelectCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCelebrity == null) {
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

      id = R.id.rlTopFunny;
      RelativeLayout rlTopFunny = ViewBindings.findChildViewById(rootView, id);
      if (rlTopFunny == null) {
        break missingId;
      }

      // The included toolbar is fetched as a plain View and then wrapped.
      // LayoutToolbarBinding.bind runs its own checks on the toolbar's children and can throw its
      // own missing-view error before tvSLCelebrity and the views after it are searched here.
      id = R.id.toolBarFunny;
      View toolBarFunny = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFunny == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBarFunny = LayoutToolbarBinding.bind(toolBarFunny);

      id = R.id.tvSLCelebrity;
      TextView tvSLCelebrity = ViewBindings.findChildViewById(rootView, id);
      if (tvSLCelebrity == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the passed view is not a ConstraintLayout. That
      // cast is reached only after every lookup above succeeded.
      return new ActivityFunnyBinding((ConstraintLayout) rootView, btnContinueFunny, etEnterName,
          ivSelectCelebrity, ivSelectPostfix, ivSelectPrefixDown, ivVoiceName, linearLayout4,
          rcvCelebrity, rcvPostfix, rcvPrefix, rlEnterName, rlSelectCelebrity, rlSelectPostfix,
          rlSelectPrefix, rlTopFunny, binding_toolBarFunny, tvSLCelebrity, tvSLPostfix, tvSLPrefix);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.solvalor.ringtonemaker:id/rcvPrefix" when that recycler view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only etEnterName is absent, id still holds R.id.etEnterName when the block
    // is left. The message names that id, and none of the views after it were searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
