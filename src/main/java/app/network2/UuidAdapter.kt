package app.network2

import v.c.a.a.c
import v.c.a.a.d
import java.text.ParseException
import java.util.UUID

object UuidAdapter : c<UUID> {
  override fun encode(value: UUID): d<*> = d.f(value.toString())

  override fun a(value: d<*>): UUID {
    return try {
      // Reads the hyphenated text form that encode writes.
      UUID.fromString(value.a as String)
    } catch (e: ParseException) {
      throw RuntimeException(e)
    }
  }
}
