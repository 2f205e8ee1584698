/*
 * Wraps the fragment_setting layout and exposes its four buttons as fields that stay fixed for the
 * binding's life. inflate builds the view tree and delegates to bind, which fetches the buttons by
 * id in declaration order and constructs the binding only once all are present; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * getRoot returns this; a root of another class makes bind throw ClassCastException at the
   * constructor call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnLanguage;

  @NonNull
  public final AppCompatButton btnPrivacyPolicy;

  @NonNull
  public final AppCompatButton btnRateUs;

  @NonNull
  public final AppCompatButton btnShare;

  private FragmentSettingBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnLanguage,
      @NonNull AppCompatButton btnPrivacyPolicy, @NonNull AppCompatButton btnRateUs,
      @NonNull AppCompatButton btnShare) {
    this.rootView = rootView;
    this.btnLanguage = btnLanguage;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateUs = btnRateUs;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived LayoutParams; callers attach getRoot
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The order of the lookups decides which id appears in the error: with btnRateUs and btnShare
    // both gone, id stops at btnRateUs.
    missingId: {
      id = R.id.btnLanguage;
      AppCompatButton btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      AppCompatButton btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      AppCompatButton btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentSettingBinding((FrameLayout) rootView, btnLanguage, btnPrivacyPolicy,
          btnRateUs, btnShare);
    }
    // Control only arrives here through a break, so id is the lookup that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
