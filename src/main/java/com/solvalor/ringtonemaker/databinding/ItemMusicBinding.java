/*
 * Exposes the views of the item_music layout: play and music image buttons plus name and time
 * texts. inflate creates the tree and passes it to bind. bind checks the four ids one after
 * another and either returns a binding holding all of them or throws a NullPointerException naming
 * the first id not found beneath the root.
 */
package com.solvalor.ringtonemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalor.ringtonemaker.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPlay;

  @NonNull
  public final AppCompatImageButton ivMusic;

  @NonNull
  public final TextView tvNameFile;

  @NonNull
  public final TextView tvTimeFile;

  private ItemMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPlay, @NonNull AppCompatImageButton ivMusic,
      @NonNull TextView tvNameFile, @NonNull TextView tvTimeFile) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivMusic = ivMusic;
    this.tvNameFile = tvNameFile;
    this.tvTimeFile = tvTimeFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout attributes produce no LayoutParams until
    // the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If tvNameFile is present but tvTimeFile is not, three lookups succeed and the fourth breaks
    // out with id set to R.id.tvTimeFile.
    missingId: {
      id = R.id.btnPlay;
      AppCompatImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      AppCompatImageButton ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.tvNameFile;
      TextView tvNameFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFile == null) {
        break missingId;
      }

      id = R.id.tvTimeFile;
      // Last required child; only after it is found does control reach the constructor call.
      TextView tvTimeFile = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFile == null) {
        break missingId;
      }

      return new ItemMusicBinding((ConstraintLayout) rootView, btnPlay, ivMusic, tvNameFile,
          tvTimeFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
