/*
 * Sends the user's acceptance of a consent to a remote endpoint, but only after a consent-info
 * lookup succeeds and reports the flag as active. Two master-data lookups supply the channel
 * values, and the session supplies the user's identity fields. These are combined with a UTC
 * timestamp into a PrivacyPolicyRequest, which is executed on the IO dispatcher. The JSON body is
 * parsed into a ConsentResponse, and any thrown error becomes a Result.Error tagged with
 * TrackingTarget.APP.
 */
package app.legal.collectives

import app.analytics.TrackingTarget
import app.config.ApiEndpoints
import app.config.ServiceUrls
import com.welnevo.app.domain.entities.authentication.User
import com.welnevo.app.domain.entities.cards.ConsentResponse
import app.livedata.usecase.UseCase
import app.domain.usecases.authentication.SessionHelper as SessionRepository
import app.chat.master.MasterDataTextSource as LoadMasterDataValueUseCase
import app.chat.master.LoadValueParams
import app.livedata.event.Result
import app.client.Client
import app.resolve.ValueResolver
import com.google.gson.GsonBuilder
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AcceptPrivacyPolicyUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: SessionRepository,
    private val loadMasterDataValueUseCase: LoadMasterDataValueUseCase,
    private val getConsentInfoUseCase: GetConsentInfoUseCase
) : UseCase<AcceptPrivacyPolicyInputParams, ConsentResponse>() {

    /**
     * Set at the start of every run from the session country rather than from params.language,
     * then sent as the request's language field.
     */
    private var language ="";

    override suspend fun run(params: AcceptPrivacyPolicyInputParams): Result<ConsentResponse> {
        language = sessionUseCase.getCountry().toTwoLetterCode()

        val endpointUrl = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.consentAceptationOba)

        return try {
            val getConsentInfoInputParams = GetConsentInfoInputParams(
                params.consentType,
                params.language
            )

            var consentInfoAckResult: Result<ConsentResponse>

            consentInfoAckResult = getConsentInfoUseCase.run(getConsentInfoInputParams)
            // takeIf { it } ?: false turns a null or false flag into false. A non-success lookup
            // result is returned unchanged, so the caller receives the lookup's own error.
            val isObaActivated = if (consentInfoAckResult is Result.Success) {
                consentInfoAckResult.data?.data?.obaActivated?.takeIf { it } ?: false
            }
            else return consentInfoAckResult;
            // When the flag is off, the lookup's success result is returned as it is and no
            // request is sent.
            if(!isObaActivated){
                return consentInfoAckResult;
            }
            // Either value may be null if the lookup data lacks a consent, and it is passed into
            // the request as null.
            val idConsent = consentInfoAckResult.data?.data?.consent?.idConsent

            val version = consentInfoAckResult.data?.data?.consent?.version

            val channelKey = params.obaChannelType.channelKey
            val result = loadMasterDataValueUseCase.run(
                LoadValueParams(
                    channelKey,
                    params.language
                )
            )
            // A failed master-data lookup falls back to an empty string instead of aborting, so
            // the request is still sent.
            val obaChannel = when (result) {
                is Result.Success -> {
                    result.data
                }
                else -> ""
            }

            val channelNameKey = params.obaChannelType.channelNameKey
            val resultChannelName = loadMasterDataValueUseCase.run(
                LoadValueParams(
                    channelNameKey,
                    params.language
                )
            )
            val obaChannelName = when (resultChannelName) {
                is Result.Success -> {
                    resultChannelName.data
                }
                else -> ""
            }
            val user: User? = sessionUseCase.getUser()

            val dni: String? = user?.documentId
            // First two letters of the first name followed by the first three of the first surname
            val initials: String = if (sessionUseCase.getUser()?.firstName != null && sessionUseCase.getUser()?.lastName1 != null) {
                (sessionUseCase.getUser()?.firstName?.take(2) + sessionUseCase.getUser()?.lastName1?.take(3))
            } else {
                ""
            }


            // Fixing the zone to GMT makes the literal 'Z' true, so the timestamp is UTC to the
            // second. Locale.US keeps the digits ASCII on any device locale.
            val dateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")

            val formattedDate = dateFormat.format(Date())
            val username: String? = sessionUseCase.getUser()?.username

            val privPRequest = PrivacyPolicyRequest(
                endpointUrl,
                idConsent,
                version,
                language,
                obaChannel,
                obaChannelName,
                dni,
                initials,
                formattedDate,
                username,
                "com.example.app",
                "2.6.0"
            )

            val request = privPRequest.buildRequest()

            // Runs the blocking client call off the caller's dispatcher.
            val response = withContext(Dispatchers.IO) {
                restClient.execute(request)
            }

            // Only status 200 with a non-null body counts as success. A null response, any other
            // status and a missing body each become an IOException error.
            if (response == null) {
                Result.Error(IOException("Missing response"), TrackingTarget.APP)
            } else if (response.code != 200) {
                Result.Error(IOException("HTTP status code = ${response.code}"), TrackingTarget.APP)
            } else {
                val contents = response.getBodyString()
                if (contents != null) {
                    // Malformed JSON makes Gson throw, and the outer catch turns that into an
                    // error result.
                    val consentResponse = GsonBuilder().create().fromJson(contents, ConsentResponse::class.java)
                    Result.Success(consentResponse)
                } else {
                    Result.Error(IOException("Missing response contents"), TrackingTarget.APP)
                }
            }
        } catch (e: Throwable) {
            // Catches every Throwable raised above, including failures from the consent lookup and
            // request building.
            Result.Error(e, TrackingTarget.APP)
        }
    }
}
