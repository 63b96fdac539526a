/*
 * Exposes the GraphQL operations the SDK uses as suspend functions built on Apollo callbacks. Each
 * operation builds a fresh ApolloClient through getApolloClient, which passes the stored visitor
 * token to an OkHttp AuthInterceptor, then suspends in awaitResponse until GraphQLCallback resumes
 * it. GraphQLCallback turns a GraphQL error list into an ApolloException, so each operation's
 * catch block handles server errors and transport failures the same way. The push token,
 * transaction, custom data, event and consent calls return the caught exception, or null on
 * success. getVisitorToken alone authenticates with a caller-supplied or locally signed JWT
 * through getInitialApolloClient instead of the stored token.
 */
package app.network

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.quavitro.conversation.sdk.QuaviTroManager
import com.quavitro.conversation.sdk.enums.JWTOption
import com.quavitro.conversation.sdk.enums.SDKLanguageOption
import com.quavitro.conversation.sdk.logger.Logger
import com.quavitro.conversation.sdk.logger.Logger.Level.ERROR
import com.quavitro.conversation.sdk.logger.Logger.Level.INFO
import com.quavitro.conversation.sdk.logger.Logger.Level.VERBOSE
import com.quavitro.conversation.sdk.model.Transaction
import com.quavitro.conversation.sdk.type.Language
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.security.Keys
import io.jsonwebtoken.security.WeakKeyException
import okhttp3.OkHttpClient
import app.chat.message.MessageResource
import app.chat.model.Attachment
import app.chat.model.AttachmentUrls
import app.chat.model.Message
import app.chat.model.MessageStatus
import app.events.SdkInputs
import app.events.CustomAttributeInput
import app.events.PurchaseInput
import app.graphql.ConsentQuery
import app.graphql.ConsentSetMutation
import app.graphql.EventTrackMutation
import app.graphql.PushTokenEnableMutation
import app.graphql.PushTokenRegisterMutation
import app.graphql.SdkMessageSendMutation
import app.graphql.SdkMessagesQuery
import app.graphql.SdkMobileApplicationQuery
import app.graphql.SdkPushTokenDisableMutation
import app.graphql.SdkUploadUrlsQuery
import app.graphql.SdkIxvoRioSetMutation
import app.graphql.SdkVisitorTokenMutation
import app.graphql.TransactionConcludedMutation
import app.model.enums.ContentType
import app.events.CustomType
import app.events.SocialProvider
import app.network2.DateAdapter
import app.network2.HandlerCallback
import app.network2.UuidAdapter
import app.prefs.SecuredPreferences
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object GraphQLClient {
    @JvmStatic
    var serverUrl = "https://api.quavitro.com/graphql"

    /**
     * Main-looper handler passed into every HandlerCallback that awaitResponse enqueues.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Sends the stored push token to the disable mutation; callers learn the outcome by testing
     * the returned exception for null rather than by catching.
     */
    suspend fun disablePushToken(): ApolloException? {
        val pushToken = SecuredPreferences.getPreference("pushToken", "")
        return try {
            // The response body is ignored; only whether awaitResponse throws decides the result.
            getApolloClient().mutate(SdkPushTokenDisableMutation.builder()
                .pushToken(pushToken)
                .platform(SocialProvider.GOOGLE)
                .build()).awaitResponse()
            Logger.log(VERBOSE, "Disable push notification succeeded.")
            null
        } catch (apolloException: ApolloException) {
            Logger.log(
                ERROR,
                "Oops. An error occurred while disabling the push notifications. (${apolloException.message})"
            )
            apolloException
        }
    }

    /**
     * Same flow and result convention as disablePushToken, using the enable mutation; the platform
     * is always sent as GOOGLE.
     */
    suspend fun enablePushToken(): ApolloException? {
        val pushToken = SecuredPreferences.getPreference("pushToken", "")
        return try {
            getApolloClient().mutate(PushTokenEnableMutation.builder()
                .pushToken(pushToken)
                .platform(SocialProvider.GOOGLE)
                .build()).awaitResponse()
            Logger.log(VERBOSE, "Enable push notification succeeded.")
            null
        } catch (apolloException: ApolloException) {
            Logger.log(
                ERROR,
                "Oops. An error occurred while enabling the push notifications. (${apolloException.message})"
            )
            apolloException
        }
    }

    /**
     * Builds a new client on every call and reads the visitorJwtToken preference each time, so a
     * token saved later is used by the next request. The DATETIME and UUID adapters let Apollo
     * convert those scalars, and getInitialApolloClient registers the same pair.
     */
    fun getApolloClient(): ApolloClient {
        return ApolloClient.builder()
            .serverUrl(serverUrl)
            .okHttpClient(createHttpClient(SecuredPreferences.getPreference("visitorJwtToken", "")))
            .addCustomTypeAdapter(CustomType.DATETIME, DateAdapter)
            .addCustomTypeAdapter(CustomType.UUID, UuidAdapter)
            .build()
    }

    /**
     * The header value goes to AuthInterceptor together with the builder; the interceptor is added
     * before build(), so it applies to every request made by the returned client.
     */
    fun createHttpClient(header: String): OkHttpClient {
        val httpclient = OkHttpClient.Builder()
        return httpclient
            .addInterceptor(AuthInterceptor(httpclient, header)).build()
    }

    /**
     * Same as getApolloClient except that the authorization value comes from the argument;
     * getVisitorToken uses it while it holds only the JWT.
     */
    fun getInitialApolloClient(token: String): ApolloClient {
        return ApolloClient.builder()
            .serverUrl(serverUrl)
            .okHttpClient(createHttpClient(token))
            .addCustomTypeAdapter(CustomType.DATETIME, DateAdapter)
            .addCustomTypeAdapter(CustomType.UUID, UuidAdapter)
            .build()
    }

    /**
     * Asks the server for a read URL and a write URL for the attachment's MIME type.
     */
    suspend fun getAttachmentUrls(attachment: Attachment): AttachmentUrls? {
        Logger.log(INFO, "Retrieving attachment url.")

        return try {
            val uploadUrlsQuery =
                getApolloClient().query(SdkUploadUrlsQuery.builder().contentType(attachment.mimeType).build())
            val response = uploadUrlsQuery.awaitResponse()

            Logger.log(INFO, "Retrieve attachment url succeeded.")
            // A response with null data or a null sdkUploadUrls field yields null, the same result
            // as a failure.
            response.data?.sdkUploadUrls()?.let { sdkUploadUrls ->
                AttachmentUrls(sdkUploadUrls.readUrl(), sdkUploadUrls.writeUrl())
            }
        } catch (apolloException: ApolloException) {
            Logger.log(
                ERROR,
                "Oops. An error occurred while retrieving attachment url. (${apolloException.message})"
            )
            null
        }
    }

    /**
     * Returns the server's consent flag; missing data and any error are both treated as false.
     */
    suspend fun getGDPRConsent(): Boolean {
        Logger.log(INFO, "Retrieving GDPR consent.")

        return try {
            val response = getApolloClient().query(ConsentQuery.builder().build()).awaitResponse()

            Logger.log(INFO, "Retrieve consent succeeded.")
            response.data?.consent()?.consent() ?: false
        } catch (apolloException: ApolloException) {
            Logger.log(
                ERROR,
                "Oops. An error occurred while retrieving GDPR consent. (${apolloException.message})"
            )
            false
        }
    }

    /**
     * Returns null on failure but an empty list when the response carries no data, so callers can
     * tell an error from an empty history.
     */
    suspend fun getMessages(): ArrayList<Message>? {

        Logger.log(INFO, "Retrieving conversations.")

        return try {
            val messagesQuery = getApolloClient().query(SdkMessagesQuery.builder().build())
            val response = messagesQuery.awaitResponse()
            response.data?.let {
                Logger.log(INFO, "Retrieve conversations succeeded.")
                val messages = it.toMessages()
                // The hasAlreadyChatted flag is set once any message comes back; an empty result
                // never clears it.
                if (messages.isNotEmpty()) {
                    SecuredPreferences.putPreference("hasAlreadyChatted", true)
                }
                messages
            } ?: ArrayList()
        } catch (apolloException: ApolloException) {
            Logger.log(
                ERROR,
                "Oops. An error occurred while retrieving the conversations. (${apolloException.message})"
            )
            null
        }
    }

    /**
     * Works in two stages: first it gets a JWT, either signed locally from the stored Base64
     * secret or taken directly from a Token option, then it sends the visitor token mutation
     * authenticated with that JWT.
     */
    suspend fun getVisitorToken(jwtOption: JWTOption): String? {
        Logger.log(INFO, "Requesting visitor token.")

        val jwtToken = when (jwtOption) {
            is JWTOption.Secret -> {
                Logger.log(VERBOSE, "Building initial visitor token.")
                // An undecodable Base64 secret becomes null instead of throwing, so no JWT is
                // produced and the call ends at the not-well-formed log below.
                val secretBytes = try {
                    Base64.decode(
                        SecuredPreferences.getPreference("jwtSecret", ""),
                        Base64.DEFAULT
                    )
                } catch (e: IllegalArgumentException) {
                    null
                }

                // jjwt chooses the HMAC-SHA variant from the key length and throws
                // WeakKeyException for keys shorter than 256 bits; that case also yields a null
                // key and so a null JWT.
                val secretKey = secretBytes?.let { secretkey ->
                    try {
                        Keys.hmacShaKeyFor(
                            secretkey
                        )
                    } catch (e: WeakKeyException) {
                        null
                    }
                }
                val externalId = SecuredPreferences.getPreference("externalId", "")
                val applicationId = SecuredPreferences.getPreference("applicationId", "")

                // Only the typ header is set here; signWith adds the algorithm header itself.
                val headerClaims = HashMap<String, Any>()
                headerClaims["typ"] = "JWT"

                // With no stored external id the token carries only the appId claim; otherwise the
                // extId claim is added as well.
                if (externalId.isEmpty()) {
                    secretKey?.let {
                        Jwts.builder().setHeader(headerClaims).claim("appId", applicationId)
                            .signWith(it).compact()
                    }
                } else {
                    secretKey?.let {
                        Jwts.builder().setHeader(headerClaims).claim("extId", externalId)
                            .claim("appId", applicationId).signWith(it).compact()
                    }
                }
            }
            else -> {
                (jwtOption as JWTOption.Token).value
            }
        }

        // A null JWT skips the network call entirely and goes straight to the error log below.
        val visitorToken = if (jwtToken != null) {
            try {
                val visitorUid = SecuredPreferences.getPreference("visitorVuid", "")
                val externalId = SecuredPreferences.getPreference("externalId", "")
                // A stored vuid is sent only when there is no external id; when an external id
                // exists or no vuid is stored, the mutation is sent without one.
                val visitorTokenCall = if (externalId.isEmpty() && visitorUid.isNotEmpty()) {
                    getInitialApolloClient(jwtToken).mutate(
                        SdkVisitorTokenMutation.builder()
                            .vuid(UUID.fromString(visitorUid))
                            .build()
                    )
                } else {
                    getInitialApolloClient(jwtToken).mutate(SdkVisitorTokenMutation.builder().build())
                }
                // A response without data or without sdkVisitorTokenRequest yields null rather
                // than an exception.
                visitorTokenCall.awaitResponse().let {
                    val data = it.data
                    val sdkVisitorTokenRequest = data?.sdkVisitorTokenRequest()
                    sdkVisitorTokenRequest?.visitorToken()
                }
            } catch (apolloException: ApolloException) {
                Logger.log(
                    ERROR,
                    "Oops. An error occurred while requesting the visitor token. (${apolloException.message})"
                )
                null
            }
        } else {
            null
        }

        // Every null result ends here and is logged with the not-well-formed message, whether it
        // came from a bad secret, a caught ApolloException or a response without a token.
        return visitorToken ?: run {
            Logger.log(
                ERROR,
                "Oops. An error occurred while requesting the visitor token. (The JWT Token is not well formed)"
            )
            null
        }
    }

    /**
     * Bridges Apollo's callback API to coroutines. The call is enqueued and the coroutine suspends
     * until GraphQLCallback resumes it, and an exception passed to resumeWithException is thrown
     * at the caller's awaitResponse.
     */
    suspend fun <T> ApolloCall<T>.awaitResponse(): Response<T> {
        return suspendCancellableCoroutine { cont ->
            this.enqueue(GraphQLCallback(cont).let { callback -> HandlerCallback(callback, mainHandler) })
        }
    }

    /**
     * Returns true both when data is missing and when the call fails.
     */
    suspend fun isApplicationEnabled(): Boolean {
        Logger.log(INFO, "Retrieving state of application.")

        return try {
            val mobileApplicationQuery =
                getApolloClient().query(SdkMobileApplicationQuery.builder().build())
            val response = mobileApplicationQuery.awaitResponse()

            Logger.log(INFO, "Retrieve state of application succeeded.")
            response.data?.sdkMobileApplication()?.isEnabled() ?: true
        } catch (apolloException: ApolloException) {
            Logger.log(
                ERROR,
                "Oops. An error occurred while retrieving state of application. (${apolloException.message})"
            )
            // On error the sdkStatus preference is set to 0 before true is returned.
            SecuredPreferences.putPreference("sdkStatus", 0)
            true
        }
    }

    /**
     * Same result convention as the other push token calls, using the register mutation.
     */
    suspend fun registerPushToken(): ApolloException? {
        val pushToken = SecuredPreferences.getPreference("pushToken", "")
        return try {
            getApolloClient().mutate(PushTokenRegisterMutation.builder()
                .pushToken(pushToken)
                .platform(SocialProvider.GOOGLE)
                .build()).awaitResponse()
            Logger.log(VERBOSE, "Register push token succeeded.")
            null
        } catch (apolloException: ApolloException) {
            Logger.log(
                ERROR,
                "Oops. An error occurred while registering the push token. (${apolloException.message})"
            )
            apolloException
        }
    }

    /**
     * Copies the Transaction's fields into a PurchaseInput: id becomes externalTransactionId and
     * date becomes visitorDate, while amount and currency keep their names.
     */
    suspend fun registerTransaction(transaction: Transaction): ApolloException? {
        Logger.log(INFO, "Registering transaction.")

        val amount = transaction.amount
        val currency = transaction.currency
        val externalTransactionId = transaction.id
        val visitorDate = transaction.date

        val purchaseInput = PurchaseInput.builder()
            .externalTransactionId(externalTransactionId)
            .visitorDate(visitorDate)
            .amount(amount)
            .currency(currency)
            .build()

        return try {
            getApolloClient().mutate(TransactionConcludedMutation.builder()
                .input(purchaseInput)
                .build()).awaitResponse()
            Logger.log(INFO, "Transaction registered.")
            null
        } catch (apolloException: ApolloException) {
            Logger.log(
                ERROR,
                "Oops. An error occurred while registering transaction. (${apolloException.message})"
            )
            apolloException
        }
    }

    /**
     * Sends all the given attribute inputs in a single SdkIxvoRioSetMutation; returns null on
     * success and the exception otherwise.
     */
    suspend fun sendCustomData(datas: ArrayList<CustomAttributeInput>): ApolloException? {
        Logger.log(INFO, "Sending visitor custom data.")

        return try {
            getApolloClient().mutate(SdkIxvoRioSetMutation.builder().datas(datas).build()).awaitResponse()
            Logger.log(INFO, "Visitor custom data sent.")
            null
        } catch (apolloException: ApolloException) {
            Logger.log(
                ERROR,
                "Oops. An error occurred while sending visitor custom data. (${apolloException.message})"
            )
            apolloException
        }
    }

    /**
     * Returns the exception or null, like the other mutation calls.
     */
    suspend fun sendEvent(input: SdkInputs): ApolloException? {
        Logger.log(INFO, "Sending event.")

        return try {
            getApolloClient().mutate(EventTrackMutation.builder().input(input).build()).awaitResponse()
            Logger.log(VERBOSE, "Event sent.")
            null
        } catch (apolloException: ApolloException) {
            // Unlike the other calls, a failure here is logged at VERBOSE rather than ERROR, but
            // the exception is still returned.
            Logger.log(VERBOSE, "Oops. An error occurred while sending event. (${apolloException.message})")
            apolloException
        }
    }

    /**
     * Sends the consent choice to the server; getGDPRConsent reads it back.
     */
    suspend fun sendGDPRConsent(consent: Boolean): ApolloException? {
        Logger.log(INFO, "Sending GDPR consent.")

        return try {
            getApolloClient().mutate(ConsentSetMutation.builder().consent(consent).build()).awaitResponse()
            Logger.log(INFO, "GDPR consent sent.")
            null
        } catch (apolloException: ApolloException) {
            Logger.log(
                ERROR,
                "Oops. An error occurred while sending GDPR consent. (${apolloException.message})"
            )
            apolloException
        }

    }

    /**
     * Returns null when the request fails, when the device language has no matching enum constant,
     * or when the response lacks data or sdkVisitorMessageSend.
     */
    suspend fun sendMessage(message: Message): Message? {
        Logger.log(INFO, "Sending message.")
        return try {

            val language = when (val sdkLanguage = QuaviTroManager.language) {
                is SDKLanguageOption.Default -> {
                    try {
                        // The Default option maps the device locale's language code to a Language
                        // constant by name; for example "de" is uppercased to "DE", and valueOf
                        // throws IllegalArgumentException if no constant has that name.
                        Language.valueOf(Locale.getDefault().language.uppercase(Locale.getDefault()))
                    } catch (e: IllegalArgumentException) {
                        Logger.log(
                            ERROR,
                            "Oops. An error occurred while sending a message. (${e.message})"
                        )
                        // This return leaves sendMessage itself, not just the when expression, so
                        // no mutation is sent.
                        return null
                    }
                }
                is SDKLanguageOption.Custom -> sdkLanguage.value
            }

            // The stored targetingRuleId must parse as a UUID, because UUID.fromString throws
            // IllegalArgumentException otherwise and this try catches only ApolloException.
            val response = getApolloClient().mutate(
                SdkMessageSendMutation
                    .builder()
                    .content(message.content).name(SecuredPreferences.getPreference("visitorName", ""))
                    .language(language)
                    .createdAt(message.createdAt)
                    .targetingRule(UUID.fromString(SecuredPreferences.getPreference("targetingRuleId", "")))
                    .attachments(message.attachments2.toAttachmentInputs())
                    .build()
            ).awaitResponse()

            response.data?.let { data ->
                Logger.log(INFO, "Message sent.")

                data.sdkVisitorMessageSend()?.let {
                    // The returned Message is built from the server's reply, marked SENT with Text
                    // content type, and its author has an empty name and only the server's author
                    // id.
                    Message(
                        it.id(),
                        ContentType.Text,
                        it.content(),
                        it.createdAt(),
                        MessageResource.Author("", it.author().id()),
                        MessageStatus.SENT,
                        it.attachments().toAttachments()
                    )
                }
            }
        } catch (apolloException: ApolloException) {
            Logger.log(
                ERROR,
                "Oops. An error occurred while sending a message. (${apolloException.message})"
            )
            null
        }
    }

    /**
     * Resumes the awaiting coroutine with either the response or an exception.
     */
    private class GraphQLCallback<T>(private val continuation: CancellableContinuation<Response<T>>) : ApolloCall.Callback<T>() {

        override fun onFailure(e: ApolloException) {
            continuation.resumeWithException(e)
        }

        override fun onResponse(response: Response<T>) {
            // A response with GraphQL errors becomes an ApolloException that carries only the
            // first error's message, so callers catch server errors in the same block as transport
            // failures.
            if (response.hasErrors()) {
                continuation.resumeWithException(
                    ApolloException(
                        response.errors?.get(0)?.message ?: "Unable to get error message"
                    )
                )
            } else {
                continuation.resume(response)
            }
        }
    }
}
