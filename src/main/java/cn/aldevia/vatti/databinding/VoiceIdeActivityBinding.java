/*
 * Binds the voice_ide_activity layout to typed fields, so callers reach its chat list, input
 * boxes, audio format and sample rate spinners, wrap switches and labels without repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind resolves every required
 * id under the root and throws at the first one that is absent; otherwise it passes all the views
 * to the private constructor. The nested toolbar is wrapped in its own LyToolbarBinding rather
 * than stored as a raw view. Once built, every field is final and non-null, so the binding is a
 * fixed snapshot of the tree it was given.
 */
package cn.aldevia.vatti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.aldevia.vatti.R;

public final class VoiceIdeActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot; the cast in bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierSettings;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final Group groupSettings;

  @NonNull
  public final LinearLayout inputBar;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final Spinner spinnerAsrFormat;

  @NonNull
  public final Spinner spinnerAsrSampleRate;

  @NonNull
  public final Spinner spinnerDevice;

  @NonNull
  public final Spinner spinnerTtsFormat;

  @NonNull
  public final Spinner spinnerTtsSampleRate;

  @NonNull
  public final SwitchCompat switchOggWrap;

  @NonNull
  public final SwitchCompat switchOpusWrap;

  @NonNull
  public final TextView tvAsrFormatLabel;

  @NonNull
  public final TextView tvAsrSampleRateLabel;

  @NonNull
  public final TextView tvAudioFile;

  @NonNull
  public final TextView tvAudioFile2;

  @NonNull
  public final TextView tvAudioFileOpus;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvDeviceLabel;

  @NonNull
  public final TextView tvOggWrapLabel;

  @NonNull
  public final TextView tvOpusLabel;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSettingsToggle;

  @NonNull
  public final TextView tvTtsFormatLabel;

  @NonNull
  public final TextView tvTtsSampleRateLabel;

  /**
   * Holds a binding for the toolbar rather than the view itself; that binding wraps the view found
   * under R.id.vTopBar.
   */
  @NonNull
  public final LyToolbarBinding vTopBar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The argument order must match the call in bind exactly: many arguments share a type, and a
   * swap among the Spinners or TextViews would still compile but bind the wrong widgets.
   */
  private VoiceIdeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSettings, @NonNull EditText etInput, @NonNull EditText etUrl,
      @NonNull Group groupSettings, @NonNull LinearLayout inputBar, @NonNull RecyclerView rvChat,
      @NonNull Spinner spinnerAsrFormat, @NonNull Spinner spinnerAsrSampleRate,
      @NonNull Spinner spinnerDevice, @NonNull Spinner spinnerTtsFormat,
      @NonNull Spinner spinnerTtsSampleRate, @NonNull SwitchCompat switchOggWrap,
      @NonNull SwitchCompat switchOpusWrap, @NonNull TextView tvAsrFormatLabel,
      @NonNull TextView tvAsrSampleRateLabel, @NonNull TextView tvAudioFile,
      @NonNull TextView tvAudioFile2, @NonNull TextView tvAudioFileOpus, @NonNull TextView tvConnect,
      @NonNull TextView tvDeviceLabel, @NonNull TextView tvOggWrapLabel,
      @NonNull TextView tvOpusLabel, @NonNull TextView tvSend, @NonNull TextView tvSettingsToggle,
      @NonNull TextView tvTtsFormatLabel, @NonNull TextView tvTtsSampleRateLabel,
      @NonNull LyToolbarBinding vTopBar) {
    this.rootView = rootView;
    this.barrierSettings = barrierSettings;
    this.etInput = etInput;
    this.etUrl = etUrl;
    this.groupSettings = groupSettings;
    this.inputBar = inputBar;
    this.rvChat = rvChat;
    this.spinnerAsrFormat = spinnerAsrFormat;
    this.spinnerAsrSampleRate = spinnerAsrSampleRate;
    this.spinnerDevice = spinnerDevice;
    this.spinnerTtsFormat = spinnerTtsFormat;
    this.spinnerTtsSampleRate = spinnerTtsSampleRate;
    this.switchOggWrap = switchOggWrap;
    this.switchOpusWrap = switchOpusWrap;
    this.tvAsrFormatLabel = tvAsrFormatLabel;
    this.tvAsrSampleRateLabel = tvAsrSampleRateLabel;
    this.tvAudioFile = tvAudioFile;
    this.tvAudioFile2 = tvAudioFile2;
    this.tvAudioFileOpus = tvAudioFileOpus;
    this.tvConnect = tvConnect;
    this.tvDeviceLabel = tvDeviceLabel;
    this.tvOggWrapLabel = tvOggWrapLabel;
    this.tvOpusLabel = tvOpusLabel;
    this.tvSend = tvSend;
    this.tvSettingsToggle = tvSettingsToggle;
    this.tvTtsFormatLabel = tvTtsFormatLabel;
    this.tvTtsSampleRateLabel = tvTtsSampleRateLabel;
    this.vTopBar = vTopBar;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, so after inflate it is the top of
   * the tree created there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent and no attachment, so the root gets no layout params derived from
   * a parent.
   */
  @NonNull
  public static VoiceIdeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater with attach set to false, so the root receives layout
   * params generated by that parent; it is then attached here by hand only when asked. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static VoiceIdeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_ide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in field order, so if several are absent the
   * exception names the first one in that order. rootView must itself be a ConstraintLayout, or
   * the cast in the constructor call throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static VoiceIdeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves the labelled block and skips the return, with id still holding the failing
    // lookup for the message below.
    missingId: {
      id = R.id.barrierSettings;
      Barrier barrierSettings = ViewBindings.findChildViewById(rootView, id);
      if (barrierSettings == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etUrl;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.groupSettings;
      Group groupSettings = ViewBindings.findChildViewById(rootView, id);
      if (groupSettings == null) {
        break missingId;
      }

      id = R.id.inputBar;
      LinearLayout inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.spinnerAsrFormat;
      Spinner spinnerAsrFormat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAsrFormat == null) {
        break missingId;
      }

      id = R.id.spinnerAsrSampleRate;
      Spinner spinnerAsrSampleRate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAsrSampleRate == null) {
        break missingId;
      }

      id = R.id.spinnerDevice;
      Spinner spinnerDevice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDevice == null) {
        break missingId;
      }

      id = R.id.spinnerTtsFormat;
      Spinner spinnerTtsFormat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTtsFormat == null) {
        break missingId;
      }

      id = R.id.spinnerTtsSampleRate;
      Spinner spinnerTtsSampleRate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTtsSampleRate == null) {
        break missingId;
      }

      id = R.id.switchOggWrap;
      SwitchCompat switchOggWrap = ViewBindings.findChildViewById(rootView, id);
      if (switchOggWrap == null) {
        break missingId;
      }

      id = R.id.switchOpusWrap;
      SwitchCompat switchOpusWrap = ViewBindings.findChildViewById(rootView, id);
      if (switchOpusWrap == null) {
        break missingId;
      }

      id = R.id.tvAsrFormatLabel;
      TextView tvAsrFormatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrFormatLabel == null) {
        break missingId;
      }

      id = R.id.tvAsrSampleRateLabel;
      TextView tvAsrSampleRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrSampleRateLabel == null) {
        break missingId;
      }

      id = R.id.tvAudioFile;
      TextView tvAudioFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioFile == null) {
        break missingId;
      }

      id = R.id.tvAudioFile2;
      TextView tvAudioFile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioFile2 == null) {
        break missingId;
      }

      id = R.id.tvAudioFileOpus;
      TextView tvAudioFileOpus = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioFileOpus == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceLabel;
      TextView tvDeviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLabel == null) {
        break missingId;
      }

      id = R.id.tvOggWrapLabel;
      TextView tvOggWrapLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOggWrapLabel == null) {
        break missingId;
      }

      id = R.id.tvOpusLabel;
      TextView tvOpusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpusLabel == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSettingsToggle;
      TextView tvSettingsToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsToggle == null) {
        break missingId;
      }

      id = R.id.tvTtsFormatLabel;
      TextView tvTtsFormatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTtsFormatLabel == null) {
        break missingId;
      }

      id = R.id.tvTtsSampleRateLabel;
      TextView tvTtsSampleRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTtsSampleRateLabel == null) {
        break missingId;
      }

      id = R.id.vTopBar;
      // Looked up as a plain View; LyToolbarBinding.bind then resolves the toolbar's own children
      // from it.
      View vTopBar = ViewBindings.findChildViewById(rootView, id);
      if (vTopBar == null) {
        break missingId;
      }
      LyToolbarBinding binding_vTopBar = LyToolbarBinding.bind(vTopBar);

      // The cast of rootView here is the only check of the root's type.
      return new VoiceIdeActivityBinding((ConstraintLayout) rootView, barrierSettings, etInput,
          etUrl, groupSettings, inputBar, rvChat, spinnerAsrFormat, spinnerAsrSampleRate,
          spinnerDevice, spinnerTtsFormat, spinnerTtsSampleRate, switchOggWrap, switchOpusWrap,
          tvAsrFormatLabel, tvAsrSampleRateLabel, tvAudioFile, tvAudioFile2, tvAudioFileOpus,
          tvConnect, tvDeviceLabel, tvOggWrapLabel, tvOpusLabel, tvSend, tvSettingsToggle,
          tvTtsFormatLabel, tvTtsSampleRateLabel, binding_vTopBar);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // form, so a missing tvSend is reported with a name ending in id/tvSend.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
