package app.utils

import app.databinding.ExtensionsKt
import java.util.Date

/** This date in the SimpleDateFormat pattern [format], in the default locale. */
fun Date.toFormattedString(format: String): String = ExtensionsKt.toFormattedString(this, format)
