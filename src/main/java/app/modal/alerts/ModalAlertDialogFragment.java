/*
 * Modal dialog that renders an AlertContent and reports user actions to its target fragment. The
 * alert field must be set before the view is built. It is saved in onSaveInstanceState and
 * restored in onCreate under one shared key, and onResume dismisses the dialog when it is still
 * null. onViewCreated binds title, linked body, icons, optional texts and buttons, wires the click
 * listeners, then applies status-bar styling. The back key, dismissal and resume are reported
 * through ModalAlertListener or ModalAlertCallbacks, each only when the target fragment implements
 * that interface.
 */
package app.modal.alerts;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AlignmentSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.ViewIds;
import app.alert.content.AlertContent;
import app.map.view.LinkSpanFormatter;

import com.welnevo.welnevo.R;

import app.common.android.ui.extensions.ViewExtensions;

import unnamed.FilterClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ModalAlertDialogFragment extends androidx.fragment.app.DialogFragment {

  /**
   * Null means no content; every lifecycle callback checks it before reading kind or other fields.
   */
  public AlertContent alert;
  /**
   * Assigned in onViewCreated from the body container and used there for the system UI flags.
   */
  public ConstraintLayout mainContainer;

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);
    Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
    // The enter and exit animation style is applied only when the dialog already has a window with
    // attributes.
    if (dialog.getWindow() != null) {
      final WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
      if (attributes != null) {
        attributes.windowAnimations =
                R.style.dialogAnimation;
      }
    }

    // The dialog is not cancelable, so back and outside taps never cancel it by themselves; the
    // key listener below handles back instead.
    dialog.setCancelable(false);
    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

      @Override
      public boolean onKey(
          final DialogInterface dialog,
          final int keyCode,
          final KeyEvent event) {
        boolean eventHandled = false;
        // The back key dismisses first and then, if an alert is bound, passes its kind to the
        // target's onBackPressed2. Returning true consumes the key, while other keys return false
        // and get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          ModalAlertDialogFragment.this.dismiss();
          if (alert != null) {
            final Fragment fr = ModalAlertDialogFragment.this.getTargetFragment();
            if (fr instanceof ModalAlertListener) {

              ((ModalAlertListener) fr).onBackPressed2(alert.kind);
            }
          }
          eventHandled = true;
        }
        return eventHandled;
      }
    });

    return dialog;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation the alert comes back from the bundle; the key must match the one used in
    // onSaveInstanceState.
    if (savedInstanceState != null) {
      this.alert = (AlertContent) savedInstanceState.getParcelable(
              "com.welnevo.app.presentation.modal_alerts.ModalAlertDialogFragment.UI_MODAL_ALERT_KEY");
    }

  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToRoot is false because the fragment attaches the returned view itself.
    return inflater.inflate(R.layout.dialogfragment_modal_alert, container,
            false);
  }

  @Override
  public void onDismiss(final DialogInterface dialog) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    super.onDismiss(dialog);

    // Runs for every dismissal that goes through dismiss, including the back key, link taps and
    // dismissAlert, so the target also hears onAlertDismissed after those.
    if (alert != null) {
      final Fragment f = getTargetFragment();
      if (f instanceof ModalAlertCallbacks) {
        ((ModalAlertCallbacks) f).onAlertDismissed(alert.kind);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // onAlertShown runs on every resume, not only the first display. With no alert, dismiss()
    // is called instead.
    if (alert != null) {
      final Fragment f = getTargetFragment();
      if (f instanceof ModalAlertCallbacks) {
        ((ModalAlertCallbacks) f).onAlertShown(alert.kind);
      }
    } else {
      dismiss();
    }
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    // A null alert is saved as null, so onCreate then restores null and onResume dismisses.
    outState.putParcelable(
            "com.welnevo.app.presentation.modal_alerts.ModalAlertDialogFragment.UI_MODAL_ALERT_KEY", alert);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // Assigned before the alert check, because the status-bar code at the end runs whether or not
    // an alert is bound.
    ModalAlertDialogFragment.this.mainContainer = view.findViewById(ViewIds.bodyContainer);

    final Context context = this.getContext();

    final AlertContent alert = this.alert;
    // Without a context or an alert, no content or click listener is bound and only the status-bar
    // styling runs.
    if (context != null && alert != null) {
      TextView tvtitle = view.findViewById(ViewIds.titleBar).findViewById(ViewIds.screenTitle);
      tvtitle.setText(alert.title);

      final String body = alert.body;
      final TextView textView =
              view.findViewById(ViewIds.textAlert);
      if (textView != null) {
        final Context textViewContext = getContext();
        if (textViewContext != null) {
          // The span gets this fragment so a link tap can dismiss it and notify the target.
          final LinkClickSpan clickHandler = new LinkClickSpan(
                  textViewContext,
                  textView,
                  this,
                  alert.textColor,
                  body);
          final CharSequence fmt = new LinkSpanFormatter().applyLinkSpans(body, clickHandler);
          textView.setText(fmt);
          // LinkMovementMethod is needed for ClickableSpan taps to reach onClick; the transparent
          // highlight hides the pressed-link background.
          textView.setMovementMethod(LinkMovementMethod.getInstance());
          textView.setHighlightColor(Color.TRANSPARENT);
        }
      }

      // The same iconRes also feeds imageAlert below, but only when iconPadding is positive.
      final Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, alert.iconRes);
      final ImageView imageView2 = view.findViewById(ViewIds.idAlertImage);
      imageView2.setImageDrawable(drawable);

      // Without a subtitle, the bold line is removed from the layout rather than left empty.
      if (alert.subtitle == null) {
        final TextView boldAlert = view.findViewById(ViewIds.textAlertBold);
        Intrinsics.checkNotNullExpressionValue(boldAlert, "view.textAlertBold");
        ViewExtensions.setGone(boldAlert);
      } else {
         final TextView boldAlert = view.findViewById(ViewIds.textAlertBold);
            Intrinsics.checkNotNullExpressionValue(boldAlert, "view.textAlertBold");
            boldAlert.setText(alert.subtitle);
      }

      if (alert.alignedText == null) {
        final TextView extraTextAlert = view.findViewById(ViewIds.extraTextAlert);
        Intrinsics.checkNotNullExpressionValue(extraTextAlert, "view.extraTextAlert");
        // 8 is View.GONE, so the view takes no space.
        extraTextAlert.setVisibility(8);
      } else {
        final TextView extraTextAlert = view.findViewById(ViewIds.extraTextAlert);
        Intrinsics.checkNotNullExpressionValue(extraTextAlert, "view.extraTextAlert");
        final SpannableString spannable = new SpannableString(alert.alignedText.text);
        // The span covers offsets 0 to the full length, so the whole extra text takes the
        // requested alignment.
        spannable.setSpan(
                new AlignmentSpan.Standard(alert.alignedText.alignment.layoutAlignment),
                0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        extraTextAlert.setText(spannable);
      }

      // A positive iconPadding shows the second image; zero or a negative value hides it.
      if (alert.iconPadding > 0) {
        final ImageView imageView =
                view.findViewById(ViewIds.imageAlert);
        imageView.setImageDrawable(
                (context.getDrawable(alert.iconRes)));
      } else {
        final ImageView imageView = view.findViewById(ViewIds.imageAlert);
        Intrinsics.checkNotNullExpressionValue(imageView, "view.imageAlert");
        imageView.setVisibility(8);
      }

      // Footer, primary and secondary labels follow one pattern: set the text when present,
      // otherwise hide the view with GONE.
      if (alert.footer != null) {
        final TextView footerAlert = view.findViewById(ViewIds.linkText);
        Intrinsics.checkNotNullExpressionValue(footerAlert, "view.linkText");
        footerAlert.setText(alert.footer);
      } else {
        final TextView footerAlert = view.findViewById(ViewIds.linkText);
        Intrinsics.checkNotNullExpressionValue(footerAlert, "view.linkText");
        footerAlert.setVisibility(8);
      }

      if (alert.primaryLabel != null) {
        final Button button = view.findViewById(ViewIds.mainButton);
        Intrinsics.checkNotNullExpressionValue(button, "view.mainButton");
        button.setText(alert.primaryLabel);
      } else {
        final Button button = view.findViewById(ViewIds.mainButton);
        Intrinsics.checkNotNullExpressionValue(button, "view.mainButton");
        button.setVisibility(8);
      }

      if (alert.secondaryLabel != null) {
        final Button button = view.findViewById(ViewIds.secondaryButton);
        Intrinsics.checkNotNullExpressionValue(button, "view.secondaryButton");
        button.setText(alert.secondaryLabel);
      } else {
        final Button button = view.findViewById(ViewIds.secondaryButton);
        Intrinsics.checkNotNullExpressionValue(button, "view.secondaryButton");
        button.setVisibility(8);
      }

      final ImageButton closeButton =
              view.findViewById(ViewIds.titleBar).findViewById(ViewIds.closeButton);

      // Each listener gets a distinct index (0 close, 1 main, 2 secondary, 3 link), along with
      // this fragment and the bound alert.
      closeButton.setOnClickListener(new FilterClickListener(
              0,
              this, alert));

      // Main button click listener
      final Button mainButton = view.findViewById(ViewIds.mainButton);
      mainButton.setOnClickListener(new FilterClickListener(
              1,
              this, alert));

      // Secondary button click listener
      final Button secondaryButton = view.findViewById(ViewIds.secondaryButton);
      secondaryButton.setOnClickListener(new FilterClickListener(
              2,
              this, alert));

      //Link click listener
      final TextView linkText = view.findViewById(ViewIds.linkText);
      linkText.setOnClickListener(new FilterClickListener(
              3,
              this, alert));
    }


    final ViewGroup viewGroup = mainContainer;
    // Layout stable plus layout fullscreen lets the container lay out behind the status bar.
    int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    viewGroup.setSystemUiVisibility(systemUiVisibility);
    // The light status-bar flag exists from API 23, so it is added only there. OR-ing it in keeps
    // the two layout flags set above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ViewGroup mainContainer = this.mainContainer;
      systemUiVisibility = mainContainer.getSystemUiVisibility();
      systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      mainContainer.setSystemUiVisibility(systemUiVisibility);

      final Dialog window = this.getDialog();
      // getDialog() may be null, so it is checked before the status bar colour is set.
      if (window != null) {
        final Window w;
        if ((w = window.getWindow()) != null) {
          // Transparent status bar so the content is drawn behind it.
          w.setStatusBarColor(Color.TRANSPARENT);
        }
      }

    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Dismisses the alert as dismiss() does, or with dismissAllowingStateLoss() when state may be lost;
   * fromOnDismiss tells that the call comes from the dialog's own dismissal.
   */
  public void dismissAlert(final boolean allowStateLoss, final boolean fromOnDismiss) {
    // fromOnDismiss does not change the path; only allowStateLoss picks between the two dismiss
    // calls.
    if (allowStateLoss) {
      dismissAllowingStateLoss();
    } else {
      dismiss();
    }
  }
}
