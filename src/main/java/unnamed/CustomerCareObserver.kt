/*
 * Dispatches on kind, and source must be a CustomerCareFragment. Kind 0 reads the value as a phone
 * number and opens the dialer. Kind 1 shows the value as MID text, copies it to the clipboard and
 * shows a toast.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.Observer
import app.util.setVisible
import com.welnevo.app.presentation.customer_care.CustomerCareFragment

/**
 * An implementation of [Observer] to handler the observable objects
 */
class CustomerCareObserver<T>(val kind: Int, val source: Any) : Observer<T?> {

  override fun onChanged(value: T?) {
    when(kind) {
      // A null value fails the String cast; the trim removes outer spaces, so " 900 " becomes
      // "tel:900".
      0 -> {val phoneNumber = (value as String).trim()
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            val context = (source as CustomerCareFragment).context
            // ACTION_DIAL only fills in the number in the dialer and places no call; a detached
            // fragment throws here through the !! operator.
            context!!.startActivity(intent)}
      1 -> {val mid = value as String?
            val fragment = source as CustomerCareFragment
            fragment.binding.midValueTv.setVisible()
            // A null value is shown as "MID: null".
            fragment.binding.midValueTv.text = "MID: $mid"
            val clipboard = fragment.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(mid, mid)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(fragment.context, "MID copied to clipboard", Toast.LENGTH_SHORT).show()}
      else -> throw NullPointerException()
    }
  }
}
