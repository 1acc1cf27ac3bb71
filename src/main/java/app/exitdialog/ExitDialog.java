/*
 * Shows an exit confirmation with cancel and confirm buttons, a message and a banner ad, and
 * reports the user's choice to the host through ExitCallback. onCreateDialog inflates the layout,
 * builds the binding and sizes the window. onActivityCreated then wires the buttons and the cancel
 * listener and starts the ad load, so it depends on the binding already existing. onAttach sets
 * the callback and onDetach clears it, so a choice made after detach is not reported. A button
 * click reports its choice and then dismisses the dialog.
 */
package app.exitdialog;

import databinding.HoroscopeItemBinding;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;
import com.priredex.tarotreading.horoscope.callback.ExitCallback;

import base.BaseDialogFragment;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialog extends BaseDialogFragment implements View.OnClickListener {
  /**
   * Null until onCreateDialog builds it. Any reader that finds it null throws the
   * uninitialized-property error for _binding.
   */
  public HoroscopeItemBinding binding;
  public ExitCallback callback;

  public static final int INITIAL_STATE = 0;

  public ExitDialog() {
    super(false, true);
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    // Makes the dialog cancelable, so a back press cancels it and reaches ExitCancelListener.
    setCancelable(true);
    Dialog dialog = getDialog();
    if (dialog != null) {
      // A Dialog holds one cancel listener, so this replaces any earlier one and turns every
      // cancel into onExitCancelled.
      dialog.setOnCancelListener(new ExitCancelListener(this));
    }
    HoroscopeItemBinding binding2 = this.binding;
    if (binding2 != null) {
      MaterialButton materialButton = (MaterialButton) binding2.buttonCancel;
      materialButton.setOnClickListener(this);
      MaterialButton materialButton2 = (MaterialButton) binding2.buttonConfirm;
      materialButton2.setOnClickListener(this);
      // Runs in the fragment's lifecycle scope, so the ad load is cancelled if the fragment is
      // destroyed. It starts right away with no extra context.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAdCoroutine(this, null));
      return;
    }
    // Reached only when onCreateDialog has not built the binding.
    Intrinsics.throwUninitializedPropertyAccessException("_binding");
    throw null;
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    // Inflated with no parent, so layout params on the root tag are not applied; the window layout
    // set below sizes the dialog.
    View inflate = getLayoutInflater().inflate(R.layout.exit_dialog, null, false);
    // missingId holds the id being looked up, so the exception below names the first missing view.
    int missingId = R.id.button_cancel;
    // Each required view is looked up in turn. The first one that is absent skips to the throw at
    // the end, with missingId already naming it.
    MaterialButton materialButton = ViewBindings.findChildViewById(inflate, R.id.button_cancel);
    if (materialButton != null) {
      missingId = R.id.button_confirm;
      MaterialButton materialButton2 = ViewBindings.findChildViewById(inflate, R.id.button_confirm);
      if (materialButton2 != null) {
        missingId = R.id.gg_ad_view_banner;
        CustomAdView customAdView = ViewBindings.findChildViewById(inflate, R.id.gg_ad_view_banner);
        if (customAdView != null) {
          missingId = R.id.text_view_message;
          AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, R.id.text_view_message);
          if (appCompatTextView != null) {
            // The layout's root must be a CardView, or this cast throws ClassCastException.
            this.binding = new HoroscopeItemBinding((CardView) inflate, materialButton, materialButton2, customAdView, appCompatTextView);
            // requireActivity throws if the fragment is not attached to an activity.
            Dialog dialog = new Dialog(requireActivity());
            HoroscopeItemBinding binding2 = this.binding;
            if (binding2 != null) {
              CardView cardView = (CardView) binding2.root;
              Intrinsics.checkNotNullExpressionValue(cardView, "_binding.root");
              Intrinsics.checkNotNullParameter(dialog, "dialog");
              Intrinsics.checkNotNullParameter(cardView, "view");
              Window window = dialog.getWindow();
              if (window != null) {
                // No title bar. The feature must be requested before
                // setContentView, or the window throws.
                window.requestFeature(Window.FEATURE_NO_TITLE);
              }
              dialog.setContentView(cardView);
              Window window2 = dialog.getWindow();
              if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Full screen, 90% of the screen width with wrapped height, or 90% x 80% of the screen.
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height;
                // The checks run in order, so fullScreen takes priority over wrapHeight.
                if (fullScreen) {
                  height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (wrapHeight) {
                  // A 1080-pixel-wide display gives a
                  // 972-pixel-wide window.
                  width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9);
                  height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                  width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9);
                  // For a 1080 x 1920 display this gives a 972 x 1536 window.
                  height = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * 0.8);
                }
                window2.setLayout(width, height);
              }
              return dialog;
            }
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
          }
        }
      }
    }
    // getResourceName gives the full package:type/entry name of the missing id.
    String resourceName = inflate.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // A host that does not implement ExitCallback leaves callback null. Clicks then only dismiss
    // the dialog, and cancels report nothing.
    if (context instanceof ExitCallback) {
      this.callback = (ExitCallback) context;
    }
    super.onAttach(context);
  }

  @Override
  public void onDetach() {
    // Cleared so the fragment keeps no reference to the activity after detaching.
    this.callback = null;
    super.onDetach();
  }

  @Override
  public void onClick(View view) {
    Integer num;
    // A null view, or an id other than the two buttons, returns early without dismissing.
    if (view != null) {
      num = Integer.valueOf(view.getId());
    } else {
      num = null;
    }
    if (num != null && num.intValue() == R.id.button_cancel) {
      ExitCallback exitCallback = this.callback;
      if (exitCallback != null) {
        exitCallback.onExitCancelled();
      }
    } else if (num != null && num.intValue() == R.id.button_confirm) {
      ExitCallback exitCallback2 = this.callback;
      if (exitCallback2 != null) {
        exitCallback2.onExitConfirmed();
      }
    } else {
      return;
    }
    // Tolerates state loss, so a click that arrives after the host has saved its state does not
    // throw.
    dismissAllowingStateLoss();
  }
}
