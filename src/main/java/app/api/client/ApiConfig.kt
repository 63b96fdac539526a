/*
 * Read-only pair of endpoint and API key; `@JvmField` makes `current` a plain static field that
 * Java code can read and set.
 */
package app.api.client;

class ApiConfig(endpoint: String, apiKey: String) {

    val endpoint: String
    val apiKey: String

    init {
        this.endpoint = endpoint
        this.apiKey = apiKey
    }

    companion object {
        // Shared instance, null until assigned
        @JvmField
        var current: ApiConfig? = null
    }

}
