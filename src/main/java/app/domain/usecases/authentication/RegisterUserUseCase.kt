/*
 * Registers a user: run rebuilds the incoming request, stores it in the RegistrationStore, sends
 * it to a resolved register endpoint on the IO dispatcher, and turns the HTTP outcome into a
 * Result. A 200 or 201 reply is parsed with Gson, and its data part is stored and returned. Every
 * other outcome becomes a Result.Error tagged with TrackingTarget.APP. The store is state shared
 * with requestData, which reads back whatever request the latest run saved, so its value depends
 * on run having reached its save step.
 */
package app.domain.usecases.authentication

import app.analytics.TrackingTarget
import app.client.Client
import app.config.ApiEndpoints
import app.config.ServiceUrls
import app.livedata.event.Result
import app.poi.usecases.LocalizedUseCase
import app.registration2.RegistrationStore
import app.resolve.ValueResolver
import com.welnevo.app.domain.entities.authentication.RegisterUserRequestData
import com.welnevo.app.domain.entities.authentication.RegistrationConfigData
import com.welnevo.app.domain.entities.authentication.RegistrationResponse
import com.welnevo.app.domain.entities.authentication.RegistrationResponseData
import com.welnevo.app.domain.entities.cards.ConsentInfo
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Holds no state of its own beyond the three injected dependencies, so separate runs share only
 * what RegistrationStore keeps.
 */
class RegisterUserUseCase(
    private val restClient: Client,
    private val urlResolver: ValueResolver,
    private val dataSource: RegistrationStore
) : LocalizedUseCase<RegisterUserParams, RegistrationResponseData>() {

    /**
     * Every outcome inside the try returns a Result, except cancellation, which is rethrown. A
     * failure in saving the request also escapes, because that call sits before the try.
     */
    override suspend fun run(params: RegisterUserParams): Result<RegistrationResponseData> {
        // formConfig may be null, and every field below reads it with ?., so a null formConfig
        // still yields a RegistrationConfigData whose plain fields are all null and whose two
        // ConsentInfo fields hold objects made only of nulls.
        val formConfig = params.request.formConfig
        // The rebuilt params differ from the input in the two consent fields: politicaPrivacidad
        // and baseLegalSif are recreated with null as the third ConsentInfo argument, so that
        // value reaches neither the store nor the server, while baseLegalPromo passes through
        // unchanged.
        val request = RegisterUserParams(
            RegisterUserRequestData(
                name = params.request.name,
                lastName1 = params.request.lastName1,
                documentType = params.request.documentType,
                documentNumber = params.request.documentNumber,
                email = params.request.email,
                birthdate = params.request.birthdate,
                mobile = params.request.mobile,
                countryRequest = params.request.countryRequest,
                language = params.request.language,
                formConfig = RegistrationConfigData(
                    responseCodeval = formConfig?.responseCodeval,
                    responseDescription = formConfig?.responseDescription,
                    id = formConfig?.id,
                    idFormulario = formConfig?.idFormulario,
                    descripcion = formConfig?.descripcion,
                    indExisteCabecera = formConfig?.indExisteCabecera,
                    urlImagenCabecera = formConfig?.urlImagenCabecera,
                    indRedSocial = formConfig?.indRedSocial,
                    textoTituloForm = formConfig?.textoTituloForm,
                    textoIntroduccionForm = formConfig?.textoIntroduccionForm,
                    textoMasInfoForm = formConfig?.textoMasInfoForm,
                    evento = formConfig?.evento,
                    numMaxParticipacion = formConfig?.numMaxParticipacion,
                    urlRedirect = formConfig?.urlRedirect,
                    envioInfoUrlRedirect = formConfig?.envioInfoUrlRedirect,
                    cssFormulario = formConfig?.cssFormulario,
                    urlRespSocioExiste = formConfig?.urlRespSocioExiste,
                    urlRespSocioNuevo = formConfig?.urlRespSocioNuevo,
                    tipoAccionSocioNuevo = formConfig?.tipoAccionSocioNuevo,
                    valorAccionSocioNuevo = formConfig?.valorAccionSocioNuevo,
                    codAction = formConfig?.codAction,
                    textoConfirmacion = formConfig?.textoConfirmacion,
                    indTarjeta = formConfig?.indTarjeta,
                    idBin = formConfig?.idBin,
                    indFormColectivo = formConfig?.indFormColectivo,
                    codActivacionColectivo = formConfig?.codActivacionColectivo,
                    tipoBaseLegal = formConfig?.tipoBaseLegal,
                    tipoPoliticaPrivacidad = formConfig?.tipoPoliticaPrivacidad,
                    tipoCanalOba = formConfig?.tipoCanalOba,
                    nombreCanalOba = formConfig?.nombreCanalOba,
                    tipoBaseLegalPromo = formConfig?.tipoBaseLegalPromo,
                    indTarjetaPlastico = formConfig?.indTarjetaPlastico,
                    indEnvioTarjeta = formConfig?.indEnvioTarjeta,
                    urlPremio = formConfig?.urlPremio,
                    idAtributo = formConfig?.idAtributo,
                    valorAtributo = formConfig?.valorAtributo,
                    indEnvioAccionSif = formConfig?.indEnvioAccionSif,
                    idWelnevoLead = formConfig?.idWelnevoLead,
                    idCodigo = formConfig?.idCodigo,
                    idiomaVersion = formConfig?.idiomaVersion,
                    plantillaEmailCliente = formConfig?.plantillaEmailCliente,
                    nConCn = formConfig?.nConCn,
                    grupoProducto = formConfig?.grupoProducto,
                    producto = formConfig?.producto,
                    idBinTarjeta = formConfig?.idBinTarjeta,
                    numTarjeta = formConfig?.numTarjeta,
                    cvvTarjeta = formConfig?.cvvTarjeta,
                    politicaPrivacidad = ConsentInfo(
                        formConfig?.politicaPrivacidad?.idConsent,
                        formConfig?.politicaPrivacidad?.title,
                        null,
                        formConfig?.politicaPrivacidad?.version,
                        formConfig?.politicaPrivacidad?.revocable
                    ),
                    baseLegalSif = ConsentInfo(
                        formConfig?.baseLegalSif?.idConsent,
                        formConfig?.baseLegalSif?.title,
                        null,
                        formConfig?.baseLegalSif?.version,
                        formConfig?.baseLegalSif?.revocable
                    ),
                    baseLegalPromo = formConfig?.baseLegalPromo
                ),
                pwd = params.request.pwd,
                commercialShipping = params.request.commercialShipping,
                checkClientExistence = params.request.checkClientExistence,
                clientExistsInSif = params.request.clientExistsInSif
            )
        )
        // The rebuilt request is saved, not the incoming one, so requestData later returns it with
        // the null third ConsentInfo argument; the save happens before any network work, so it
        // stays stored even when the call fails.
        dataSource.saveRegisterUserRequest(request.request)
        return try {
            // A failure while resolving the URL is thrown inside the try, so it is caught below
            // and becomes a Result.Error rather than escaping.
            val url = urlResolver.resolveIn(ServiceUrls.betaHosts, ApiEndpoints.register)
            val registerRequest = RegisterUserRequest(url, request.request, "com.example.fuelapp", "2.6.0").buildRequest()
            // The blocking execute runs on the IO dispatcher; run suspends here until it returns.
            val registerResponse = withContext(Dispatchers.IO) {
                restClient.execute(registerRequest)
            }

            // A null response gets the same "Missing response" message as an empty or unparsable
            // body below, so callers cannot tell these cases apart by the message.
            if (registerResponse == null) {
                Result.Error(IOException("Missing response"), TrackingTarget.APP)
            } else if (registerResponse.code == 200 || registerResponse.code == 201) {
                // Only codes 200 and 201 reach here. A null body, an empty body (for which Gson
                // returns null) or JSON without data all leave response null; malformed JSON
                // throws and ends up in the Throwable catch.
                val response = registerResponse.bodyString?.let { responseBody ->
                    GsonBuilder().create().fromJson(responseBody, RegistrationResponse::class.java)?.data
                }
                if (response != null) {
                    // The response is stored only on success and before returning. If this save
                    // throws, the catch turns it into a Result.Error even though the server
                    // accepted the registration.
                    dataSource.saveRegistrationResponse(response)
                    Result.Success(response)
                } else {
                    Result.Error(IOException("Missing response"), TrackingTarget.APP)
                }
            } else {
                // Any other code, such as 204, 400 or 500, lands here, and its body is not read.
                Result.Error(IOException("Registration error"), TrackingTarget.APP)
            }
        } catch (ex: CancellationException) {
            // Cancellation must propagate to the coroutine instead of becoming a Result. This
            // catch has to stay above the Throwable one, because CancellationException is itself a
            // Throwable and would otherwise be swallowed.
            throw ex
        } catch (ex: Throwable) {
            // Throwable also covers Errors, not just Exceptions, and every such failure is tagged
            // with TrackingTarget.APP.
            Result.Error(ex, TrackingTarget.APP)
        }
    }

    /**
     * The request that the last run saved, read back by the second registration step to send it
     * again with the customer's choices.
     */
    val requestData: RegisterUserRequestData?
        get() = dataSource.getRegisterUserRequest()
}
