/*
 * Converts GraphQL date scalars to and from java.util.Date as UTC ISO-8601 strings. Encoding
 * always writes milliseconds. Decoding accepts text with or without milliseconds and returns the
 * current time when neither form parses.
 */
package app.network2

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object DateAdapter: CustomTypeAdapter<Date> {
    private val millisFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val secondsFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            .apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * SimpleDateFormat instances are not thread-safe, so both the shared formatters are used only
     * while holding this object's lock.
     */
    override fun encode(value: Date): CustomTypeValue<*> = synchronized(this) { CustomTypeValue.GraphQLString(millisFormat.format(value)) }

    /**
     * For example, "2020-01-01T10:00:00Z" fails the millisecond pattern and is then parsed by the
     * seconds pattern.
     */
    override fun decode(value: CustomTypeValue<*>): Date = synchronized(this) {
            try { millisFormat.parse(value.value as String) }
            catch (e: ParseException) {
                try { secondsFormat.parse(value.value as String) }
                catch (e2: ParseException) {
                    Date()
                }
            }
    }
}
