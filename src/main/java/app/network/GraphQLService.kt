package app.network

/**
 * The chat's GraphQL requests, under the name that the push-token, JWT and upload coroutines use.
 */
typealias GraphQLService = GraphQLClient
