package app

import com.google.android.material.textfield.TextInputLayout
import app.databinding.ExtensionsKt
import java.util.Date

/** Shows [error] under the field, or clears it and frees the error area when it is null or empty. */
fun TextInputLayout.setErrorManagingSpace(error: String?) {
    ExtensionsKt.setErrorManagingSpace(this, error)
}

/** [date] in the SimpleDateFormat pattern [format], in the default locale. */
fun toFormattedString(date: Date, format: String): String = ExtensionsKt.toFormattedString(date, format)
