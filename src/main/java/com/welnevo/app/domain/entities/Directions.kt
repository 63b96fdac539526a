/*
 * Names a start and end point with their routes; idStart, idEnd and routes have defaults, so
 * callers may omit them.
 */
package com.welnevo.app.domain.entities

data class Directions(
    var id: String,
    var idStart: String? = "",
    var startName: String?,
    var idEnd: String? = "",
    var endName: String?,
    var routes: List<Route>? = listOf()
)
