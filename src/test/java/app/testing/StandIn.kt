package app.testing

import app.backend.BackendStandIn
import app.api.client.ApiConfig
import app.config.ApiEndpoints
import app.config.AppConfig
import app.config.BrandTarget
import app.config.ServerTarget
import app.config.ServiceUrls
import app.http.ChunkedLogSupport
import app.http.DefaultHttpClient
import app.livedata.event.Result
import app.logging.DebugLogger
import app.network.GraphQLClient
import app.resolve.DefaultResolver
import app.resolve.ValueResolver
import app.resolve.model.Key
import app.resolve.model.SimpleKeyedMap
import app.sync.ContentManager
import app.webkit.WebkitCookieManager
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import mmm.push.MmmClient

/**
 * Points the app's settings (ServiceUrls hosts, ApiEndpoints.mobileServiceLayer, the chat server,
 * the push service's and the content hosts) at the backend stand-in and builds the client and resolver the app's graph hands to its use cases.
 */
object StandIn {
    private val corp = ServiceUrls.corpHosts
    private val beta = ServiceUrls.betaHosts
    private val gateway = ServiceUrls.gatewayHosts
    private val maps = ServiceUrls.mapsHosts
    private val auth = ServiceUrls.authHosts
    private val msl = ApiEndpoints.mobileServiceLayer.entries[ServerTarget.testBrand]
    private val chat = GraphQLClient.serverUrl
    private val push = arrayOf(MmmClient.stagingHost, MmmClient.inboxHost, MmmClient.dataHost, MmmClient.mainHost)
    private val content = arrayOf(ContentManager.liveHost, ContentManager.uatHost, ContentManager.devHost,
        ContentManager.sandboxLiveHost, ContentManager.sandboxUatHost, ContentManager.sandboxDevHost)
    private var backend: BackendStandIn? = null

    fun start(https: Boolean = false): BackendStandIn {
        val standIn = BackendStandIn().start(https)
        backend = standIn
        val hosts = SimpleKeyedMap(hashMapOf<Key, String>(BrandTarget.productionBrand to apiUrl(standIn)))
        ServiceUrls.corpHosts = hosts
        ServiceUrls.betaHosts = hosts
        ServiceUrls.gatewayHosts = hosts
        ServiceUrls.mapsHosts = hosts
        ServiceUrls.authHosts = hosts
        ApiEndpoints.mobileServiceLayer.entries[ServerTarget.testBrand] = standIn.url() + "/pro"
        GraphQLClient.serverUrl = standIn.url() + "/graphql"
        setPushHosts(Array(4) { standIn.url() })
        setContentHosts(Array(6) { standIn.url() })
        return standIn
    }

    fun stop() {
        backend?.stop()
        backend = null
        ServiceUrls.corpHosts = corp
        ServiceUrls.betaHosts = beta
        ServiceUrls.gatewayHosts = gateway
        ServiceUrls.mapsHosts = maps
        ServiceUrls.authHosts = auth
        ApiEndpoints.mobileServiceLayer.entries[ServerTarget.testBrand] = msl
        GraphQLClient.serverUrl = chat
        // The version check keeps the endpoint it first built, for the process's life.
        ApiConfig.current = null
        setPushHosts(push)
        setContentHosts(content)
    }

    private fun setPushHosts(hosts: Array<String>) {
        MmmClient.stagingHost = hosts[0]
        MmmClient.inboxHost = hosts[1]
        MmmClient.dataHost = hosts[2]
        MmmClient.mainHost = hosts[3]
    }

    private fun setContentHosts(hosts: Array<String>) {
        ContentManager.liveHost = hosts[0]
        ContentManager.uatHost = hosts[1]
        ContentManager.devHost = hosts[2]
        ContentManager.sandboxLiveHost = hosts[3]
        ContentManager.sandboxUatHost = hosts[4]
        ContentManager.sandboxDevHost = hosts[5]
    }

    /** The HTTP client AuthenticationProvider builds, with WebKit's cookies. */
    fun client() = DefaultHttpClient(WebkitCookieManager(), ChunkedLogSupport(DebugLogger()))

    /**
     * Signs a seeded customer in at the stand-in's sign-in pages (the form, then the token
     * endpoint) and keeps the session cookie it sets, through the app's bridge to WebKit's
     * cookies, as the app's web layer does after login.
     */
    fun signIn(standIn: BackendStandIn, user: String, password: String) {
        val issuer = standIn.url() + "/affwebservices/CASSO/oidc/oidcclientprod"
        val redirect = "com.example.auth://openid"
        val client = "CLIENT_ID_PLACEHOLDER_B"
        val login = post("$issuer/authorize", "response_type=code&client_id=$client&redirect_uri=${enc(redirect)}" +
                "&username=${enc(user)}&password=${enc(password)}")
        val code = login.getHeaderField("Location").substringAfter("code=").substringBefore("&")
        val token = post("$issuer/token", "grant_type=authorization_code&code=$code&redirect_uri=${enc(redirect)}&client_id=$client")
        check(token.responseCode == 200) { "sign-in failed: ${token.responseCode}" }
        WebkitCookieManager().put(URI(apiUrl(standIn) + "/"), token.headerFields.filterKeys { it != null })
    }

    /**
     * The stand-in's address under the app's API host name: the app sends its session's bearer
     * token only to its API host names, which name this machine (test resources' hosts).
     */
    fun apiUrl(standIn: BackendStandIn) = standIn.url().replace("127.0.0.1", "api.example")

    private fun enc(text: String) = URLEncoder.encode(text, "UTF-8")

    /** Posts [form] to [url] as a browser's form does, not following a redirect. */
    internal fun post(url: String, form: String): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        connection.responseCode
        return connection
    }

    /** The resolver keyed by the environment AppConfig selects. */
    fun resolver(): ValueResolver = DefaultResolver(AppConfig.target)
}

fun <R> Result<R>.data(): R =
    (this as? Result.Success<R>)?.data ?: throw AssertionError("expected a success, got $this")

fun <R> Result<R>.error(): Throwable =
    (this as? Result.Error<R>)?.error ?: throw AssertionError("expected an error, got $this")
