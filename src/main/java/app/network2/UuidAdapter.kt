/*
 * Maps GraphQL UUID scalars to java.util.UUID through its standard string form.
 */
package app.network2

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.text.ParseException
import java.util.UUID

object UuidAdapter : CustomTypeAdapter<UUID> {
  override fun encode(value: UUID): CustomTypeValue<*> = CustomTypeValue.GraphQLString(value.toString())

  /**
   * The value is cast to String before parsing, so a value of any other type fails here.
   */
  override fun decode(value: CustomTypeValue<*>): UUID {
    return try {
      UUID.fromString(value.value as String)
    } catch (e: ParseException) {
      throw RuntimeException(e)
    }
  }
}
