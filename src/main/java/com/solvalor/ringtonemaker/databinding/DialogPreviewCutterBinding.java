/*
 * Gives typed access to the preview dialog's five views: the close and play image buttons, the
 * main button, and the name and time texts. inflate creates the view tree and passes its root to
 * bind. bind checks each id under that root in a fixed order and builds the holder only once all
 * five are found. The first one missing stops the lookups and throws a NullPointerException with
 * that id's resource name.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of R.layout.dialog_preview_cutter. btnCutter is a button whose text and start
 * icon DialogPreviewCutRing sets for each use.
 */
public final class DialogPreviewCutterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCloseCutter;

  @NonNull
  public final AppCompatButton btnCutter;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final TextView tvNameFile;

  @NonNull
  public final TextView tvTimeFile;

  /**
   * Private: bind is the only caller, so every field of a built instance refers to a view that was
   * found.
   */
  private DialogPreviewCutterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCloseCutter, @NonNull AppCompatButton btnCutter,
      @NonNull AppCompatImageButton btnPlay, @NonNull TextView tvNameFile,
      @NonNull TextView tvTimeFile) {
    this.rootView = rootView;
    this.btnCloseCutter = btnCloseCutter;
    this.btnCutter = btnCutter;
    this.btnPlay = btnPlay;
    this.tvNameFile = tvNameFile;
    this.tvTimeFile = tvTimeFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewCutterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until the view
    // is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewCutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview_cutter, parent, false);
    // The inflater never attaches; with attachToParent and a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewCutterBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name the first missing one.
    int id;
    missingId: {
      // The order is btnCloseCutter, btnCutter, btnPlay, tvNameFile, tvTimeFile. With the first
      // three present and tvNameFile absent, id holds R.id.tvNameFile at the break, and tvTimeFile
      // is never checked.
      id = R.id.btnCloseCutter;
      AppCompatImageButton btnCloseCutter = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCutter == null) {
        break missingId;
      }

      id = R.id.btnCutter;
      AppCompatButton btnCutter = ViewBindings.findChildViewById(rootView, id);
      if (btnCutter == null) {
        break missingId;
      }

      // The result is cast to AppCompatImageButton when assigned; a view of another class under
      // this id throws ClassCastException, not the missing-view error.
      id = R.id.btnPlay;
      AppCompatImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.tvNameFile;
      TextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFile == null) {
        break missingId;
      }

      id = R.id.tvTimeFile;
      TextView tvTimeFile = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFile == null) {
        break missingId;
      }

      // Reached only after all five lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new DialogPreviewCutterBinding((ConstraintLayout) rootView, btnCloseCutter, btnCutter,
          btnPlay, tvNameFile, tvTimeFile);
    }
    // Reached only through a break. The resource name has the form package:id/name, for example
    // com.solvalor.ringtonemaker:id/tvTimeFile when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
