/*
 * Accepts a consent for collectives by fetching the current consent's id and version and posting
 * them to a corporate-host endpoint. run first loads the consent info, then builds the request
 * with the session country code and a master-data channel text, and runs it on the IO dispatcher.
 * A 200 body is parsed with Gson into ConsentResponse. A missing response, a missing body, any
 * other status and any thrown error each become a Result.Error tagged TrackingTarget.APP.
 */
package app.legal.collectives

import app.analytics.TrackingTarget
import app.chat.master.LoadValueParams
import app.chat.master.MasterDataTextSource
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.domain.usecases.authentication.SessionHelper
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.cards.ConsentResponse
import com.google.gson.GsonBuilder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AcceptLegalBasesCollectivesUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val sessionUseCase: SessionHelper,
    private val loadMasterDataValueUseCase: MasterDataTextSource,
    private val getConsentInfoUseCase: GetConsentInfoUseCase
    ): LocalizedUseCase<AcceptLegalBasesCollectivesInputParams, ConsentResponse>(){

    /**
     * Overwritten from the session country at the start of each run and sent in the request in
     * place of input.language.
     */
    private var language = ""

    override suspend fun run(input: AcceptLegalBasesCollectivesInputParams): Result<ConsentResponse> {
        language = sessionUseCase.getCountry().toSingleLetterCode()
        val url = urlResolver.resolveIn(ServiceUrls.corpHosts, ApiEndpoints.consentAceptationSif)

        return try {
            val result = getConsentInfoUseCase.run(GetConsentInfoInputParams(input.consentType, input.language))
            // A failed or non-success consent lookup is returned unchanged, so no HTTP call is
            // made.
            if (result !is Result.Success) return result

            val request = LegalBasesCollectivesRequest(
                url,
                result.data.data?.consent?.idConsent,
                result.data.data?.consent?.version,
                language,
                // Channel text from master data; empty when it could not be loaded
                loadMasterDataValueUseCase.run(
                    LoadValueParams(input.sifChannelType.channelId,
                        input.language))
                    .let { if (it is Result.Success) it.data as String else "" },
                "com.example.app",
                "2.6.0"
            ).buildRequest()

            val response = withContext(Dispatchers.IO) { restClient.execute(request) }
            response?.let {
                // Only exactly 200 counts as success, so a 201 or 204 also ends up as an HTTP
                // status error.
                when (response.code) {
                    200 -> {
                        val responseString = response.bodyString
                            ?: return Result.Error(IOException("Missing response contents"), TrackingTarget.APP)

                        return Result.Success(GsonBuilder().create().fromJson(responseString, ConsentResponse::class.java))
                    }
                    else -> Result.Error(IOException("HTTP status code = " + response.code), TrackingTarget.APP)
                }
            } ?: Result.Error(IOException("Missing response"), TrackingTarget.APP)
        } catch (error: Throwable) {
            // Catches failures from the consent lookup, the master-data load, request building,
            // the network call and the JSON parsing alike.
            Result.Error(error, TrackingTarget.APP)
        }
    }
}
