/*
 * Non-cancelable dialog fragment that shows the install's version status. onViewCreated picks the
 * title, message, icon and buttons from versionCheckingInformation, which must be set before the
 * view is created. The versionStatusDialogListener field must be set before a DismissListener
 * click, and requireListener guards that. The same method then sets system UI flags on the body
 * container and, on API 23 and above, a light, transparent status bar.
 */
package app.master.versionstatus;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ViewIds;

import com.welnevo.app.domain.entities.msl.VersionCheckingInformation;
import com.welnevo.app.domain.entities.msl.VersionStatus;
import com.welnevo.welnevo.R;

import androidx.fragment.app.DialogFragment;

import unnamed.UpdateAppClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.core.content.ContextCompat;

/**
 * A dialog informing the user about the status of the installed version of the application
 */
public final class VersionStatusDialog extends DialogFragment {
  /**
   * Set in onViewCreated and read again later in that method for the system UI flags.
   */
  public ConstraintLayout mainContainer;
  /**
   * Must be set before onViewCreated runs with a context present; otherwise that method throws.
   */
  public VersionCheckingInformation versionCheckingInformation;
  /**
   * Read only through requireListener, which throws if this field was never set.
   */
  public VersionStatusDialogListener versionStatusDialogListener;

  /**
   * Returns the dialog's listener or throws Kotlin's uninitialized-property exception naming the
   * field.
   */
  public static final VersionStatusDialogListener requireListener(VersionStatusDialog dialog) {
    VersionStatusDialogListener listener = dialog.versionStatusDialogListener;
    if (listener == null) {
      Intrinsics.throwUninitializedPropertyAccessException("versionStatusDialogListener");
      throw null;
    }
    return listener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    
    // attachToRoot is false because the fragment attaches the returned view itself.
    return inflater.inflate(R.layout.dialogfragment_version_status, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The body container is cast to ConstraintLayout; the system UI flags below are applied to it.
    View bodyContainer = view.findViewById(ViewIds.bodyContainer);
    Intrinsics.checkNotNullExpressionValue(bodyContainer, "view.bodyContainer");
    mainContainer = (ConstraintLayout) bodyContainer;
    // Without a context, all content setup and listener wiring is skipped, but the system UI flags
    // below are still applied.
    Context it = getContext();
    if (it != null) {
      ImageView alertImage = view.findViewById(ViewIds.idAlertImage);
      // The warning icon is the default, and only UPDATE_AVAILABLE replaces it.
      alertImage.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ico_warning));
      // The main button's listener depends on the version status
      Ref.ObjectRef mainButtonListener = new Ref.ObjectRef();
      // Every status keeps this listener except APP_DISCONTINUED, which swaps in a
      // DismissListener. The ObjectRef lets a branch replace it before it is attached below.
      mainButtonListener.element = new UpdateAppClickListener(2, this);
      // Set on the fragment, and also on its Dialog if that exists yet, so back press and outside
      // touches do not close it.
      setCancelable(false);
      Dialog dialog = getDialog();
      if (dialog != null) {
        dialog.setCancelable(false);
      }
      VersionCheckingInformation versionCheckingInformation = this.versionCheckingInformation;
      // Four statuses are handled. Any other status keeps the layout's own texts and buttons, but
      // still gets the listeners below.
      if (versionCheckingInformation != null) {
        // This status keeps the secondary and close buttons visible, leaving the user the option
        // to skip the update.
        if (versionCheckingInformation.getVersionStatus() == VersionStatus.UPDATE_AVAILABLE) {
          View titleBar = view.findViewById(ViewIds.titleBar);
          Intrinsics.checkNotNullExpressionValue(titleBar, "view.titleBar");
          TextView screenTitle = (TextView) titleBar.findViewById(ViewIds.screenTitle);
          Intrinsics.checkNotNullExpressionValue(screenTitle, "view.titleBar.screenTitle");
          screenTitle.setText(getString(R.string.update_available));
          TextView textAlert = (TextView) view.findViewById(ViewIds.textAlert);
          Intrinsics.checkNotNullExpressionValue(textAlert, "view.textAlert");
          textAlert.setText(getString(R.string.new_optional_version));
          ImageView downloadImage = (ImageView) view.findViewById(ViewIds.idAlertImage);
          // Uses Context.getDrawable directly, unlike the ContextCompat call for the default icon.
          downloadImage.setImageDrawable(it.getDrawable(R.drawable.ic_download));
        } else if (versionCheckingInformation.getVersionStatus() == VersionStatus.UPDATE_REQUIRED) {
          View titleBar = view.findViewById(ViewIds.titleBar);
          Intrinsics.checkNotNullExpressionValue(titleBar, "view.titleBar");
          TextView screenTitle = (TextView) titleBar.findViewById(ViewIds.screenTitle);
          Intrinsics.checkNotNullExpressionValue(screenTitle, "view.titleBar.screenTitle");
          screenTitle.setText(getString(R.string.update_necessary));
          TextView textAlert = (TextView) view.findViewById(ViewIds.textAlert);
          Intrinsics.checkNotNullExpressionValue(textAlert, "view.textAlert");
          textAlert.setText(getString(R.string.new_mandatory_version));
          Button secondaryButton = (Button) view.findViewById(ViewIds.secondaryButton);
          Intrinsics.checkNotNullExpressionValue(secondaryButton, "view.secondaryButton");
          // 8 is View.GONE, so the button also takes no space in the layout.
          secondaryButton.setVisibility(8);
          View closeTitleBar = view.findViewById(ViewIds.titleBar);
          Intrinsics.checkNotNullExpressionValue(closeTitleBar, "view.titleBar");
          ImageButton closeButton = (ImageButton) closeTitleBar.findViewById(ViewIds.closeButton);
          Intrinsics.checkNotNullExpressionValue(closeButton, "view.titleBar.closeButton");
          // With the secondary and close buttons gone, the main button is the only visible
          // control.
          closeButton.setVisibility(8);
        } else if (versionCheckingInformation.getVersionStatus() == VersionStatus.APP_DISCONTINUED) {
          View titleBar = view.findViewById(ViewIds.titleBar);
          Intrinsics.checkNotNullExpressionValue(titleBar, "view.titleBar");
          TextView screenTitle = (TextView) titleBar.findViewById(ViewIds.screenTitle);
          Intrinsics.checkNotNullExpressionValue(screenTitle, "view.titleBar.screenTitle");
          screenTitle.setText(getString(R.string.app_not_available));
          TextView textAlert = (TextView) view.findViewById(ViewIds.textAlert);
          Intrinsics.checkNotNullExpressionValue(textAlert, "view.textAlert");
          textAlert.setText(getString(R.string.discontinued_explanation));
          Button secondaryButton = (Button) view.findViewById(ViewIds.secondaryButton);
          Intrinsics.checkNotNullExpressionValue(secondaryButton, "view.secondaryButton");
          secondaryButton.setVisibility(8);
          View closeTitleBar = view.findViewById(ViewIds.titleBar);
          Intrinsics.checkNotNullExpressionValue(closeTitleBar, "view.titleBar");
          ImageButton closeButton = (ImageButton) closeTitleBar.findViewById(ViewIds.closeButton);
          Intrinsics.checkNotNullExpressionValue(closeButton, "view.titleBar.closeButton");
          closeButton.setVisibility(8);
          Button mainButton = (Button) view.findViewById(ViewIds.mainButton);
          Intrinsics.checkNotNullExpressionValue(mainButton, "view.mainButton");
          // The main button is relabelled to close, and its listener is replaced on the next line.
          mainButton.setText(getString(R.string.close));
          // Replaces the default listener. A click dismisses the dialog and then calls the
          // listener's onDismissRequested.
          mainButtonListener.element = new DismissListener(this, view, it, mainButtonListener);
        } else if (versionCheckingInformation.getVersionStatus() == VersionStatus.BLOCKED) {
          View titleBar = view.findViewById(ViewIds.titleBar);
          Intrinsics.checkNotNullExpressionValue(titleBar, "view.titleBar");
          TextView screenTitle = (TextView) titleBar.findViewById(ViewIds.screenTitle);
          Intrinsics.checkNotNullExpressionValue(screenTitle, "view.titleBar.screenTitle");
          screenTitle.setText(getString(R.string.app_not_available));
          TextView textAlert = (TextView) view.findViewById(ViewIds.textAlert);
          Intrinsics.checkNotNullExpressionValue(textAlert, "view.textAlert");
          textAlert.setText(getString(R.string.blocked_explanation));
          Button mainButton = (Button) view.findViewById(ViewIds.mainButton);
          Intrinsics.checkNotNullExpressionValue(mainButton, "view.mainButton");
          // This status hides the main, secondary and close buttons. Together with the cancelable
          // flag set above, this leaves no visible way to close the dialog from here.
          mainButton.setVisibility(8);
          Button secondaryButton = (Button) view.findViewById(ViewIds.secondaryButton);
          Intrinsics.checkNotNullExpressionValue(secondaryButton, "view.secondaryButton");
          secondaryButton.setVisibility(8);
          View closeTitleBar = view.findViewById(ViewIds.titleBar);
          Intrinsics.checkNotNullExpressionValue(closeTitleBar, "view.titleBar");
          ImageButton closeButton = (ImageButton) closeTitleBar.findViewById(ViewIds.closeButton);
          Intrinsics.checkNotNullExpressionValue(closeButton, "view.titleBar.closeButton");
          closeButton.setVisibility(8);
        }
        // The close button's listener is attached for every status, including those that hid it; a
        // GONE view receives no clicks.
        View titleBar = view.findViewById(ViewIds.titleBar);
        Intrinsics.checkNotNullExpressionValue(titleBar, "view.titleBar");
        ((ImageButton) titleBar.findViewById(ViewIds.closeButton)).setOnClickListener(
            new UpdateAppClickListener(0, this));
        Button mainButton = (Button) view.findViewById(ViewIds.mainButton);
        // Read only after the branches, so the APP_DISCONTINUED replacement is the one attached.
        View.OnClickListener onClickListener = (View.OnClickListener) mainButtonListener.element;
        mainButton.setOnClickListener(onClickListener);
        ((Button) view.findViewById(ViewIds.secondaryButton)).setOnClickListener(
            new UpdateAppClickListener(1, this));

      } else {
        // Reached when versionCheckingInformation was never assigned before the view was created.
        Intrinsics.throwUninitializedPropertyAccessException("versionCheckingInformation");
        throw null;
      }
    }

    // Assigned at the top of this method, so this check only fails if that assignment is removed.
    ConstraintLayout constraintLayout = mainContainer;
    if (constraintLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mainContainer");
      throw null;
    }
    // 1280 is View.SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN and replaces
    // any earlier flags. The block below ORs onto this value instead of replacing it.
    constraintLayout.setSystemUiVisibility(1280);
    if (Build.VERSION.SDK_INT >= 23) {
      constraintLayout = mainContainer;
      if (constraintLayout == null) {
        Intrinsics.throwUninitializedPropertyAccessException("mainContainer");
        throw null;
      }
      // 0x2000 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, added in API 23, hence the version check.
      // It asks for dark status bar icons.
      constraintLayout.setSystemUiVisibility(0x2000 | constraintLayout.getSystemUiVisibility());
      Dialog dialog = getDialog();
      if (dialog != null) {
        Window window = dialog.getWindow();
        if (window != null) {
          // 0 is a fully transparent ARGB color. It is set only when the dialog and its window
          // exist.
          window.setStatusBarColor(0);
        }
      }
    }
  }

  /**
   * Only delegates to the superclass; the fields set in onViewCreated are not cleared here.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

}
