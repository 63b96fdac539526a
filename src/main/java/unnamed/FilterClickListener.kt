/*
 * Handles clicks on a modal alert's buttons according to kind. Each kind dismisses the dialog and
 * then passes content.kind on to the target fragment when that fragment is a ModalAlertListener.
 * For kinds 0 and 1 only, a missing target fragment sends the call to the host MasterActivity
 * instead. For kinds 2 and 3, a missing target fragment means nothing happens after the dismissal.
 */
package unnamed

import android.view.View
import app.modal.alerts.ModalAlertDialogFragment
import app.modal.alerts.ModalAlertListener
import app.alert.content.AlertContent
import com.welnevo.app.presentation.MasterActivity

/**
 * A class that define a listener for [View.OnClickListener]
 */
class FilterClickListener(val kind: Int, val owner: Any,
                          val option: Any): View.OnClickListener {

  override fun onClick(view: View?) {
    val dialog = owner as ModalAlertDialogFragment
    val content = option as AlertContent
    when(kind) {
      // The target is read before the dismissal and then used after it.
      0 -> {val target = dialog.targetFragment
            dialog.dismissAlert(false, false)
            // With no target fragment, the hosting activity must be a MasterActivity, or the cast
            // throws.
            if (target == null) {
              (dialog.activity as MasterActivity).onBackPressed2(content.kind)
            } else if (target is ModalAlertListener) {
              target.onBackPressed2(content.kind)
            }}
      1 -> {val target = dialog.targetFragment
            dialog.dismissAlert(false, false)
            // Here the activity route goes through the view model from initViewModel() instead of
            // the activity itself.
            if (target == null) {
              (dialog.activity as MasterActivity).initViewModel().onSecondaryButtonClick(content.kind)
            } else if (target is ModalAlertListener) {
              target.onSecondaryButtonClick(content.kind)
            }}
      2 -> {val target = dialog.targetFragment
            dialog.dismissAlert(false, false)
            if (target is ModalAlertListener)target.onMainButtonClick(content.kind)}
      3 -> {val target = dialog.targetFragment
            dialog.dismissAlert(false, false)
            // A target that is not a ModalAlertListener is skipped without any error.
            if (target is ModalAlertListener) target.onCloseClick(content.kind)}
      else -> throw NullPointerException()
    }
  }
}
