/*
 * Runs a consent flow for collectives. It first accepts the legal bases and stops there on any
 * non-success result. It then fetches privacy-policy consent info. Only when that info reports
 * obaActivated does it also accept the privacy policy on the COLLECTIVE channel. The three
 * injected use cases are called strictly in this order, each awaited before the next.
 */
package app.domain.usecases.cards

import app.client.Client
import app.legal.collectives.AcceptLegalBasesCollectivesInputParams
import app.legal.collectives.AcceptLegalBasesCollectivesUseCase
import app.legal.collectives.AcceptPrivacyPolicyInputParams
import app.legal.collectives.AcceptPrivacyPolicyUseCase
import app.legal.collectives.ChannelType
import app.legal.collectives.ConsentType
import app.legal.collectives.GetConsentInfoInputParams
import app.legal.collectives.GetConsentInfoUseCase
import app.legal.collectives.SalesChannel
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.cards.ConsentResponse

class SendConsentAcceptationUseCase(
    restClient: Client,
    urlResolver: ValueResolver,
    private val acceptPrivacyPolicyUseCase: AcceptPrivacyPolicyUseCase,
    private val acceptLegalBasesCollectivesUseCase: AcceptLegalBasesCollectivesUseCase,
    private val getConsentInfoUseCase: GetConsentInfoUseCase
) : LocalizedUseCase<SendConsentAcceptationInputParams, ConsentResponse>(){

    override suspend fun run(input: SendConsentAcceptationInputParams): Result<ConsentResponse> {
        val consentType = ConsentType.POLICY_PRIVACY

        val acceptParams = AcceptLegalBasesCollectivesInputParams(
            ConsentType.LEGAL_BASES_COLLECTIVES,
            SalesChannel.COLLECTIVE,
            input.language
        )
        
        val acceptResult = acceptLegalBasesCollectivesUseCase.run(acceptParams)

        // A failed legal-bases acceptance is returned unchanged, and the consent lookup is
        // skipped.
        if (acceptResult !is Result.Success) return acceptResult

        val consentParams = GetConsentInfoInputParams(consentType, input.language)
        val consentResult = getConsentInfoUseCase.run(consentParams)

        // A failed lookup or any missing level counts as false, so that lookup's error is never
        // returned.
        val obaActivated = (consentResult as? Result.Success)?.data?.data?.obaActivated ?: false

        if (obaActivated) {
            val privacyInput = AcceptPrivacyPolicyInputParams(
                consentType,
                ChannelType.COLLECTIVE,
                input.language
            )
            val privacyResult = acceptPrivacyPolicyUseCase.run(privacyInput)
            // The privacy acceptance result replaces the legal-bases success, so a failure here is
            // what the caller sees.
            return privacyResult
        }

        // Without obaActivated, the legal-bases success is the final result.
        return acceptResult
    }
}
