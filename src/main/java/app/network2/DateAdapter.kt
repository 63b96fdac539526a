package app.network2

import v.c.a.a.c
import v.c.a.a.d
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object DateAdapter: c<Date> {
    /**
     * Both formats read and write UTC, matching the literal Z suffix.
     */
    private val millisFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val secondsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun encode(value: Date): d<*> = d.f(millisFormat.format(value))

    /**
     * Tries milliseconds first, then whole seconds. Text matching neither decodes to the current
     * time.
     */
    override fun a(value: d<*>): Date =
            try { millisFormat.parse(value.a as String) }
            catch (e: ParseException) {
                try { secondsFormat.parse(value.a as String) }
                catch (e2: ParseException) {
                    Date()
                }
            }
}
