/*
 * Turns app analytics callbacks into Firebase Analytics events. Each screen, user action or error
 * enum is looked up in one of three static tables of string paths, and the resulting category,
 * subcategory, name and hierarchy are packed into a Bundle. Screen views and errors are logged as
 * "gaView", user actions as "gaEvent" and campaign data as "campaign_details", and all of them go
 * through logEvent, which drops the event while logging is disabled. Two static flags hold shared
 * state: loggingEnabled, restored from and saved to the ProximityStore, and loggedIn, which is
 * copied into the "logado" field as "si" or "no". Actions reuse buildScreenBundle to borrow the
 * hierarchy string of the screen they happened on.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Map;

import app.persistence.ProximityStore;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Class that implements the APP Analytics publishing mechanism using the Firebase service.
 */
@SuppressWarnings({
        "JavaDoc",
        "NestedMethodCall",
        "DynamicRegexReplaceableByCompiledPattern",
        "ObjectAllocationInLoop"
})
public final class FirebaseTracker implements AnalyticsListener {

    // Screen events mapped to category, subcategory and optional name
    public static final Map<ScreenName, List<String>> SCREEN_PATHS =
            MapsKt.mapOf(
                    TuplesKt.to(ScreenName.LATERAL_MENU_SCREEN,
                            CollectionsKt.listOf(new String[]{"menu", "area personal", null})),
                    TuplesKt.to(ScreenName.MY_DATA_SCREEN,
                            CollectionsKt.listOf(new String[]{"menu", "datos personales", null})),
                    TuplesKt.to(ScreenName.MY_DATA_UPDATED_SCREEN,
                            CollectionsKt.listOf(new String[]{"menu", "datos personales", "datos guardados"})),
                    TuplesKt.to(ScreenName.PROMOTIONS_LIST_SCREEN,
                            CollectionsKt.listOf(new String[]{"menu", "promociones"})),
                    TuplesKt.to(ScreenName.PROMOTION_DETAIL_SCREEN,
                            CollectionsKt.listOf(new String[]{"menu", "promociones", "ficha"})),
                    TuplesKt.to(ScreenName.MY_EXPENSES_SCREEN,
                            CollectionsKt.listOf(new String[]{"menu", "consumos"})),
                    TuplesKt.to(ScreenName.MY_BILLS_SCREEN,
                            CollectionsKt.listOf(new String[]{"menu", "facturas"})),
                    TuplesKt.to(ScreenName.SETTINGS_SCREEN,
                            CollectionsKt.listOf(new String[]{"menu", "cambiar pais"})),
                    TuplesKt.to(ScreenName.PRIVACY_SETTINGS_SCREEN,
                            CollectionsKt.listOf(new String[]{"menu", "configuracion de privacidad"})),
                    TuplesKt.to(ScreenName.LANGUAGE_SCREEN,
                            CollectionsKt.listOf(new String[]{"menu", "cambiar idioma"})),
                    TuplesKt.to(ScreenName.RATE_APP_SCREEN,
                            CollectionsKt.listOf(new String[]{"menu", "valorar app"})),

                    TuplesKt.to(ScreenName.MAP_SCREEN,
                            CollectionsKt.listOf(new String[]{"movilidad", "mapa"})),
                    TuplesKt.to(ScreenName.POI_DETAIL_SCREEN,
                            CollectionsKt.listOf(new String[]{"movilidad", "ficha POI", null})),
                    TuplesKt.to(ScreenName.ADD_FAVORITE_SCREEN,
                            CollectionsKt.listOf(new String[]{"movilidad", "añadir a favoritos", null})),
                    TuplesKt.to(ScreenName.REMOVE_FAVORITE_SCREEN,
                            CollectionsKt.listOf(new String[]{"movilidad", "eliminar de favoritos", null})),
                    TuplesKt.to(ScreenName.POI_FILTERS_SCREEN,
                            CollectionsKt.listOf(new String[]{"movilidad", "cerca de ti"})),
                    TuplesKt.to(ScreenName.OPTIONS_MOBILITY_SCREEN,
                            CollectionsKt.listOf(new String[]{"movilidad", "opciones"})),
                    TuplesKt.to(ScreenName.SEARCH_CUSTOM_LOCATION_SCREEN,
                            CollectionsKt.listOf(new String[]{"movilidad", "opciones", "buscar localizacion"})),
                    TuplesKt.to(ScreenName.ROUTE_PLANNING_SCREEN,
                            CollectionsKt.listOf(new String[]{"movilidad", "opciones", "planificar ruta"})),
                    TuplesKt.to(ScreenName.ROUTE_DETAIL_SCREEN,
                            CollectionsKt.listOf(new String[]{"movilidad", "opciones", "ver ruta"})),
                    TuplesKt.to(ScreenName.ROUTE_INTEREST_POINTS_SCREEN,
                            CollectionsKt.listOf(new String[]{"movilidad", "opciones", "ver puntos de interes"})),
                    TuplesKt.to(ScreenName.FAVORITES_SCREEN,
                            CollectionsKt.listOf(new String[]{"movilidad", "opciones", "ver favoritos"})),

                    TuplesKt.to(ScreenName.HOME_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "home", "logado"})),
                    TuplesKt.to(ScreenName.HOME_NOT_LOGGED_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "home", "no logado"})),
                    TuplesKt.to(ScreenName.HOME_OPTIONS_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "opciones"})),
                    TuplesKt.to(ScreenName.REQUEST_FUEL_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado"})),
                    TuplesKt.to(ScreenName.BOTTLED_GAS_DISTRIBUTORS_NO_DELIVERY_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "codigo postal sin entrega"})),
                    TuplesKt.to(ScreenName.BOTTLED_GAS_DISTRIBUTORS_WITH_DELIVERY_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "recoger en punto de venta"})),
                    TuplesKt.to(ScreenName.HOW_TO_RECEIVE_ORDERS_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "tipo de entrega"})),
                    TuplesKt.to(ScreenName.BOTTLED_GAS_USER_DATA_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "confirmar datos personales recogida"})),
                    TuplesKt.to(ScreenName.COMMERCIAL_CONTACT_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "contactar con comercial"})),
                    TuplesKt.to(ScreenName.COMMERCIAL_CONTACT_CONFIRMATION_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "email enviado"})),
                    TuplesKt.to(ScreenName.BOTTLED_GAS_USER_FORM_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "entregar en direccion"})),
                    TuplesKt.to(ScreenName.BOTTLED_GAS_ORDER_FORM_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "bombonas y direccion"})),
                    TuplesKt.to(ScreenName.BOTTLED_GAS_ORDER_RESUME_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "confirmar datos personales bombonas"})),
                    TuplesKt.to(ScreenName.BOTTLED_GAS_ORDER_MADE_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "pedido realizado"})),
                    TuplesKt.to(ScreenName.BULK_PROPANE_ORDER_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "propano a granel"})),
                    TuplesKt.to(ScreenName.BULK_PROPANE_DISTRIBUTORS_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "propano a granel", "distribuidores"})),
                    TuplesKt.to(ScreenName.HEATING_FUEL_ORDER_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gasoleo calefaccion"})),
                    TuplesKt.to(ScreenName.HEATING_FUEL_DISTRIBUTORS_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "gasoleo calefaccion", "distribuidores"})),
                    TuplesKt.to(ScreenName.HISTORY_ORDERS_HEATING_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "historial de pedidos", "gasoleo calefaccion"})),
                    TuplesKt.to(ScreenName.HISTORY_ORDERS_BOTTLED_GAS_SCREEN,
                            CollectionsKt.listOf(new String[]{"hogar", "historial de pedidos", "gas envasado"})),

                    TuplesKt.to(ScreenName.CARDS_NOT_LOGIN_SCREEN,
                            CollectionsKt.listOf(new String[]{"tarjetas", "iniciar sesion"})),
                    TuplesKt.to(ScreenName.CARDS_SCREEN,
                            CollectionsKt.listOf(new String[]{"tarjetas", "consultar tarjeta"})),
                    TuplesKt.to(ScreenName.CARD_DETAIL_SCREEN,
                            CollectionsKt.listOf(new String[]{"tarjetas", "detalle tarjeta"})),
                    TuplesKt.to(ScreenName.CARD_CHANGE_STATION_SCREEN,
                            CollectionsKt.listOf(new String[]{"tarjetas", "cambiar estacion"})),
                    TuplesKt.to(ScreenName.CARD_CHANGE_STATION_CONFIRMATION_SCREEN,
                            CollectionsKt.listOf(new String[]{"tarjetas", "detalles tarjeta", "confirmacion"})),
                    TuplesKt.to(ScreenName.CARD_LOCK_SCREEN,
                            CollectionsKt.listOf(new String[]{"tarjetas", "bloquear tarjeta"})),
                    TuplesKt.to(ScreenName.CARD_LOCK_CONFIRMATION_SCREEN,
                            CollectionsKt.listOf(new String[]{"tarjetas", "bloquear tarjeta", "confirmacion"})),
                    TuplesKt.to(ScreenName.CARD_ASSOCIATE_COLLECTIVE_SCREEN,
                            CollectionsKt.listOf(new String[]{"tarjetas", "asociar colectivo"})),
                    TuplesKt.to(ScreenName.CARD_ASSOCIATE_COLLECTIVE_NOT_VALID_SCREEN,
                            CollectionsKt.listOf(new String[]{"tarjetas", "asociar colectivo", "codigo no valido"})),
                    TuplesKt.to(ScreenName.CARD_TRANSFER_POINTS_SCREEN,
                            CollectionsKt.listOf(new String[]{"tarjetas", "traspasar puntos"})),
                    TuplesKt.to(ScreenName.CARD_TRANSFER_POINTS_CONFIRMATION_SCREEN,
                            CollectionsKt.listOf(new String[]{"tarjetas", "traspasar puntos", "confirmacion"})),

                    TuplesKt.to(ScreenName.CUSTOME_CARE_SCREEN,
                            CollectionsKt.listOf(new String[]{"atencion al cliente", ""})),
                    TuplesKt.to(ScreenName.LOGIN_PRELOGIN_SCREEN,
                            CollectionsKt.listOf(new String[]{"login", "prelogin"})),
                    TuplesKt.to(ScreenName.LOGIN_START_SESSION_EXPIRED_SCREEN,
                            CollectionsKt.listOf(new String[]{"login", "iniciar sesion", "crash o caducidad"})),

                    TuplesKt.to(ScreenName.REGISTRATION_FISRT_SCREEN,
                            CollectionsKt.listOf(new String[]{"registro", "formulario"})),
                    TuplesKt.to(ScreenName.REGISTRATION_SECOND_SCREEN,
                            CollectionsKt.listOf(new String[]{"registro", "antes de terminar"})),
                    TuplesKt.to(ScreenName.REGISTRATION_CONFIRMATION_SCREEN,
                            CollectionsKt.listOf(new String[]{"registro", "confirmacion"})),
                    TuplesKt.to(ScreenName.ACTIVATED_POI_FILTERS_SCREEN,
                            CollectionsKt.listOf(new String[]{"filtros activados", ""})),

                    TuplesKt.to(ScreenName.CARD_NOMINATION_SCREEN,
                            CollectionsKt.listOf(new String[]{"nominacion tarjeta", "confirmacion"})),
                    TuplesKt.to(ScreenName.CARD_VINCULATION_SCREEN,
                            CollectionsKt.listOf(new String[]{"vinculacion tarjeta", "confirmacion"})),
                    TuplesKt.to(ScreenName.CARD_REQUEST_SCREEN,
                            CollectionsKt.listOf(new String[]{"solicitud tarjeta", "confirmacion"})),
                    TuplesKt.to(ScreenName.CARD_NOMINATION_SUCCESS_SCREEN,
                            CollectionsKt.listOf(new String[]{"nominacion tarjeta", "exito"})),
                    TuplesKt.to(ScreenName.CARD_VINCULATION_SUCCESS_SCREEN,
                            CollectionsKt.listOf(new String[]{"vinculacion tarjeta", "exito"})),
                    TuplesKt.to(ScreenName.CARD_REQUEST_SUCCESS_SCREEN,
                            CollectionsKt.listOf(new String[]{"solicitud tarjeta", "exito"}))

            );

    // User interactions mapped to category, action and optional label
    public static final Map<UserAction, List<String>> INTERACTION_PATHS =
            MapsKt.mapOf(
                    TuplesKt.to(UserAction.LOGIN_EVENT_OK,
                            CollectionsKt.listOf(new String[]{"navegacion", "click en iniciar sesión", "ok"})),
                    TuplesKt.to(UserAction.LOGIN_EVENT_ERROR,
                            CollectionsKt.listOf(new String[]{"navegacion", "click en iniciar sesión", "ko"})),

                    TuplesKt.to(UserAction.LOGIN_START_SESSION_KEEPING_SESION,
                            CollectionsKt.listOf(new String[]{"navegacion", "click en iniciar sesion prelogin", "mantener sesion si"})),
                    TuplesKt.to(UserAction.LOGIN_START_SESSION_NOT_KEEPING_SESION,
                            CollectionsKt.listOf(new String[]{"navegacion", "click en iniciar sesion prelogin", "mantener sesion no"})),

                    TuplesKt.to(UserAction.LOGOUT_EVENT,
                            CollectionsKt.listOf(new String[]{"navegacion", "click en cerrar sesión"})),

                    TuplesKt.to(UserAction.PROMO_SEE_CONDITIONS,
                            CollectionsKt.listOf(new String[]{"navegacion", "click en ver condiciones"})),

                    TuplesKt.to(UserAction.BILL_SEE_DETAIL,
                            CollectionsKt.listOf(new String[]{"navegacion", "click ver detalle de facturas"})),

                    TuplesKt.to(UserAction.BILL_DUPLICATE,
                            CollectionsKt.listOf(new String[]{"navegacion", "click descargar factura"})),

                    TuplesKt.to(UserAction.RATE_APP_GOOD,
                            CollectionsKt.listOf(new String[]{"proceso", "valoracion", "buena"})),
                    TuplesKt.to(UserAction.RATE_APP_BAD,
                            CollectionsKt.listOf(new String[]{"proceso", "valoracion", "mala"})),
                    TuplesKt.to(UserAction.WELNEVO_PAY,
                            CollectionsKt.listOf(new String[]{"proceso", "click en acme pay"})),
                    TuplesKt.to(UserAction.POI_ALERT,
                            CollectionsKt.listOf(new String[]{"proceso", "establecer alerta"})),

                    TuplesKt.to(UserAction.FILTER_SEARCH,
                            CollectionsKt.listOf(new String[]{"navegacion", "click en buscar"})),

                    TuplesKt.to(UserAction.DISCOVER_WELNEVO_HOME,
                            CollectionsKt.listOf(new String[]{"navegacion", "click en descubre acme hogar"})),
                    TuplesKt.to(UserAction.HOME_PRIVATE_AREA_ACCESS,
                            CollectionsKt.listOf(new String[]{"navegacion", "click en area privada acme hogar"})),
                    TuplesKt.to(UserAction.CALL_DISTRIBUTOR,
                            CollectionsKt.listOf(new String[]{"proceso", "click en llamar por telefono"})),
                    TuplesKt.to(UserAction.SEE_PRODUCT_CATALOG,
                            CollectionsKt.listOf(new String[]{"navegacion", "click en ver catalogo de productos"})),
                    TuplesKt.to(UserAction.FAQS,
                            CollectionsKt.listOf(new String[]{"proceso", "click en preguntas frecuentes"})),

                    TuplesKt.to(UserAction.CHAT_CONTACT_US,
                            CollectionsKt.listOf(new String[]{"proceso", "click en iniciar chat"})),
                    TuplesKt.to(UserAction.CALL_CUSTOMER_CARE,
                            CollectionsKt.listOf(new String[]{"proceso", "click en llamada"})),

                    TuplesKt.to(UserAction.CARD_NOMINATION,
                            CollectionsKt.listOf(new String[]{"nominacion tarjeta", "click en aceptar"})),
                    TuplesKt.to(UserAction.CARD_VINCULATION,
                            CollectionsKt.listOf(new String[]{"vinculacion tarjeta", "click en aceptar"})),
                    TuplesKt.to(UserAction.CARD_REQUEST,
                            CollectionsKt.listOf(new String[]{"solicitud tarjeta", "click en aceptar"}))
            );

    // Error events mapped to category, subcategory and optional name
    public static final Map<ErrorType, List<String>> ERROR_PATHS =
            MapsKt.mapOf(
                    TuplesKt.to(ErrorType.ERROR,
                            CollectionsKt.listOf(new String[]{"Error", ""})),
                    TuplesKt.to(ErrorType.EXPIRATED_SESSION_ERROR,
                            CollectionsKt.listOf(new String[]{"error", "sesion expirada"})),

                    TuplesKt.to(ErrorType.RATE_APP_MASTER_DATA_ERROR,
                            CollectionsKt.listOf(new String[]{"menu", "valorar app"})),
                    TuplesKt.to(ErrorType.CHANGE_COUNTRY_ERROR,
                            CollectionsKt.listOf(new String[]{"menu", "cambiar pais"})),
                    TuplesKt.to(ErrorType.DATA_PROTECTION_MASTER_DATA_ERROR,
                            CollectionsKt.listOf(new String[]{"onboarding", "proteccion datos"})),
                    TuplesKt.to(ErrorType.TERMS_AND_CONDITIONS_MASTER_DATA_ERROR,
                            CollectionsKt.listOf(new String[]{"menu", "terminos y condiciones"})),
                    TuplesKt.to(ErrorType.PRIVACY_POLICY_MASTER_DATA_ERROR,
                            CollectionsKt.listOf(new String[]{"menu", "politica de privacidad"})),

                    TuplesKt.to(ErrorType.MY_DATAS_PRIVACY_POLICY_ERROR,
                            CollectionsKt.listOf(new String[]{"menu", "datos personales", "politica privacidad"})),
                    TuplesKt.to(ErrorType.MY_DATAS_CHANGE_USER_DATA_ERROR,
                            CollectionsKt.listOf(new String[]{"menu", "datos personales", "guardar cambios"})),

                    TuplesKt.to(ErrorType.BILLS_TYPES_ERROR,
                            CollectionsKt.listOf(new String[]{"menu", "facturas", "tipos"})),
                    TuplesKt.to(ErrorType.BILLS_LIST_ERROR,
                            CollectionsKt.listOf(new String[]{"menu", "facturas", "listado"})),
                    TuplesKt.to(ErrorType.BILLS_URL_MASTER_DATA_ERROR,
                            CollectionsKt.listOf(new String[]{"menu", "facturas", "url facturas"})),
                    TuplesKt.to(ErrorType.BILLS_DUPLICATE_ERROR,
                            CollectionsKt.listOf(new String[]{"menu", "facturas", "duplicado"})),

                    TuplesKt.to(ErrorType.LOGIN_ERROR,
                            CollectionsKt.listOf(new String[]{"login", ""})),

                    TuplesKt.to(ErrorType.SEARCH_LOCATION_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "opciones", "buscar localizacion"})),

                    TuplesKt.to(ErrorType.ASSOCIATE_COLLECTIVE_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "asociar colectivo"})),

                    TuplesKt.to(ErrorType.CARD_DETAIL_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "detalle tarjeta"})),
                    TuplesKt.to(ErrorType.CARD_DETAIL_TRANSACTIONS_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "detalle tarjeta", "transacciones"})),

                    TuplesKt.to(ErrorType.REQUEST_FUEL_PRODUCTS_ERROR,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "seleccionar producto"})),
                    TuplesKt.to(ErrorType.REQUEST_FUEL_RETRIEVING_DISTRIBUTORS,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "recuperar distribuidores"})),
                    TuplesKt.to(ErrorType.BOTTLED_GAS_ORDER_FORM_ERROR,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "formulario"})),
                    TuplesKt.to(ErrorType.BOTTLED_GAS_ORDER_CONFIRMATION_ERROR,
                            CollectionsKt.listOf(new String[]{"hogar", "gas envasado", "confirmacion"})),

                    TuplesKt.to(ErrorType.CARDS_SCREEN_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "consultar tarjeta"})),
                    TuplesKt.to(ErrorType.CARDS_SCREEN_REQUEST_CARD_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "consultar tarjeta", "solicitar tarjeta"})),
                    TuplesKt.to(ErrorType.CARDS_SCREEN_FIDELITY_QR_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "consultar tarjeta", "qr tarjeta fidelidad"})),
                    TuplesKt.to(ErrorType.CARDS_SCREEN_STARRESA_QR_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "consultar tarjeta", "qr tarjeta starresa"})),

                    TuplesKt.to(ErrorType.CARD_CHANGE_USUAL_STATION_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "cambiar estacion"})),
                    TuplesKt.to(ErrorType.CARD_CHANGE_USUAL_STATION_STATIONS_LIST_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "cambiar estacion", "lista estaciones"})),
                    TuplesKt.to(ErrorType.CARD_CHANGE_USUAL_STATION_CONFIRMATION_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "cambiar estacion", "confirmacion"})),

                    TuplesKt.to(ErrorType.LAST_BILLS_ERROR,
                            CollectionsKt.listOf(new String[]{"hogar", "ultimas facturas"})),
                    TuplesKt.to(ErrorType.HOME_IMAGE_PROMO_ERROR,
                            CollectionsKt.listOf(new String[]{"hogar", "imagen promo"})),
                    TuplesKt.to(ErrorType.HISTORIC_ORDERS_ERROR,
                            CollectionsKt.listOf(new String[]{"historico", "pedidos"})),
                    TuplesKt.to(ErrorType.HISTORIC_ORDERS_URL_ERROR,
                            CollectionsKt.listOf(new String[]{"historico", "pedidos", "url historico"})),
                    TuplesKt.to(ErrorType.HISTORIC_ORDERS_WEBVIEW_ERROR,
                            CollectionsKt.listOf(new String[]{"historico", "pedidos", "webview"})),
                    TuplesKt.to(ErrorType.PROMOTION_LIST_ERROR,
                            CollectionsKt.listOf(new String[]{"mis promociones", "listado"})),

                    TuplesKt.to(ErrorType.YOUR_EXPENSES_CARD_PTV_ERROR,
                            CollectionsKt.listOf(new String[]{"mis consumos", "ptv"})),
                    TuplesKt.to(ErrorType.YOUR_EXPENSES_CARD_STARRESSA_ERROR,
                            CollectionsKt.listOf(new String[]{"mis consumos", "starressa"})),
                    TuplesKt.to(ErrorType.YOUR_CONSUMPTIONS_ERROR,
                            CollectionsKt.listOf(new String[]{"mis consumos", "general"})),

                    TuplesKt.to(ErrorType.CARD_LOCK_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "bloquear tarjeta"})),

                    TuplesKt.to(ErrorType.ON_BOARDING_CHANGE_COUNTRY_ERROR,
                            CollectionsKt.listOf(new String[]{"on boarding", "cambio pais"})),

                    TuplesKt.to(ErrorType.SPLASH_START_DATA_ERROR,
                            CollectionsKt.listOf(new String[]{"splash", "datos basicos"})),
                    TuplesKt.to(ErrorType.REQUEST_CONTACT_DISTRIBUTOR_ERROR,
                            CollectionsKt.listOf(new String[]{"hogar", "pedidos", "contacto distribuidor"})),
                    TuplesKt.to(ErrorType.REQUEST_CONTACT_DISTRIBUTOR_CONSENT_ERROR,
                            CollectionsKt.listOf(new String[]{"hogar", "pedidos", "consentimiento contacto distribuidor"})),
                    TuplesKt.to(ErrorType.TRANSFER_POINTS_ORIGIN_DESTINATION_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "traspasar puntos", "origen y destino"})),
                    TuplesKt.to(ErrorType.TRANSFER_POINTS_ERROR,
                            CollectionsKt.listOf(new String[]{"tarjetas", "traspasar puntos"})),
                    TuplesKt.to(ErrorType.EDIT_FAVORITE_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "opciones", "editar favorito"})),
                    TuplesKt.to(ErrorType.EDIT_FAVORITE_EMPY_NAME_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "opciones", "editar favorito nombre vacio"})),
                    TuplesKt.to(ErrorType.ADD_FAVORITE_RECOVER_EXISTING_FAVORITES_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "añadir a favoritos", "recuperar favoritos"})),
                    TuplesKt.to(ErrorType.ADD_FAVORITE_SAVING_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "añadir a favoritos", "guardar favorito"})),
                    TuplesKt.to(ErrorType.ADD_FAVORITE_EMPTY_NAME_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "añadir a favoritos", "nombre vacio"})),
                    TuplesKt.to(ErrorType.HEATING_FUEL_ORDER_URL_ERROR,
                            CollectionsKt.listOf(new String[]{"hogar", "gasoleo calefaccion", "url gasoleo"})),
                    TuplesKt.to(ErrorType.BULK_PROPANE_DISTRIBUTORS_ERROR,
                            CollectionsKt.listOf(new String[]{"hogar", "propano a granel", "distribuidores"})),
                    TuplesKt.to(ErrorType.HEATING_FUEL_DISTRIBUTORS_ERROR,
                            CollectionsKt.listOf(new String[]{"hogar", "gasoleo calefaccion", "distribuidores"})),
                    TuplesKt.to(ErrorType.LUBRICATION_GUIDE_URL_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "guia lubricacion", "url"})),
                    TuplesKt.to(ErrorType.WELNEVO_PAY_URL_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "acme pay", "url"})),
                    TuplesKt.to(ErrorType.OPEN_GOOGLE_MAP_FROM_MAP,
                            CollectionsKt.listOf(new String[]{"movilidad", "mapa", "aplicacion mapas no instalada"})),
                    TuplesKt.to(ErrorType.POIS_IN_PROXIMITY_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "mapa", "pois proximidad"})),
                    TuplesKt.to(ErrorType.POIS_IN_FAVORITES_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "mapa", "pois favoritos"})),
                    TuplesKt.to(ErrorType.ROUTE_PLAN_POIS_IN_ROUTE_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "planificar ruta", "pois en ruta"})),
                    TuplesKt.to(ErrorType.ROUTE_PLAN_SEARCH_ROUTE_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "planificar ruta", "busqueda ruta"})),
                    TuplesKt.to(ErrorType.ROUTE_PLAN_TOGGLE_ALERT_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "planificar ruta", "conmutar alerta"})),
                    TuplesKt.to(ErrorType.ROUTE_PLAN_POI_ERROR,
                            CollectionsKt.listOf(new String[]{"movilidad", "planificar ruta", "poi"})),
                    TuplesKt.to(ErrorType.OPEN_GOOGLE_MAP_FROM_ROUTE,
                            CollectionsKt.listOf(new String[]{"movilidad", "planificar ruta", "aplicacion mapas no instalada"})),

                    TuplesKt.to(ErrorType.REGISTRATION_CONFIGURATION_ERROR,
                            CollectionsKt.listOf(new String[]{"registro", "configuracion"})),
                    TuplesKt.to(ErrorType.REGISTRATION_PROCESS_ERROR,
                            CollectionsKt.listOf(new String[]{"registro", "proceso"})),
                    TuplesKt.to(ErrorType.PROMO_DETAIL_NOT_FOR_USER_ERROR,
                            CollectionsKt.listOf(new String[]{"mis promociones", "detalle", "usuario no tiene promocion"})),

                    TuplesKt.to(ErrorType.CARD_NOMINATION_ERROR,
                            CollectionsKt.listOf(new String[]{"nominacion tarjeta", "formulario"})),
                    TuplesKt.to(ErrorType.CARD_VINCULATION_ERROR,
                            CollectionsKt.listOf(new String[]{"vinculacion tarjeta", "formulario"})),
                    TuplesKt.to(ErrorType.CARD_REQUEST_ERROR,
                            CollectionsKt.listOf(new String[]{"solicitud tarjeta", "formulario"}))
            );

    // Static, so one flag is shared by every instance. It starts true and is overwritten from
    // persistence by each constructor call and by onPermissionChanged; logEvent reads it before
    // each send.
    public static boolean loggingEnabled = true;

    // Static and false until onConsentChanged sets it. It is read when each bundle is built, so an
    // event carries the value in effect when it is created, not when the tracker was made.
    public static boolean loggedIn;

    // Obtained once in the constructor and used only by logEvent to send events.
    public @NotNull FirebaseAnalytics firebaseAnalytics;

    // Key-value store holding the logging permission under
    // "firebase_logging_enabled_persistence_key"; the constructor reads it and onPermissionChanged
    // writes it.
    public @NotNull ProximityStore keyValuePersistence;

    // Builds the tracker and restores the logging flag. Because loggingEnabled is static, creating
    // another tracker resets the flag for all instances to the persisted value.
    public FirebaseTracker(final @NotNull Context context, final @NotNull ProximityStore keyValuePersistence) {
        super();
        // Kept so onPermissionChanged can persist later changes to the same store the flag was
        // restored from.
        this.keyValuePersistence = keyValuePersistence;
        // FirebaseAnalytics.getInstance hands back the shared analytics instance for the app
        // behind the given context.
        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.firebaseAnalytics = firebaseAnalytics;
        // Restores the value saved by onPermissionChanged. With nothing stored, the default true
        // keeps logging on, so events are sent until permission is turned off.
        loggingEnabled = this.keyValuePersistence.getBoolean("firebase_logging_enabled_persistence_key", true);
    }

    // Stores the passed flag as the logged-in state. The value flows into the "logado" field of
    // screen and error bundles built afterwards.
    @Override
    public void onConsentChanged(boolean userLoggedIn) {
        // Written to the static field, so it affects bundles built by any instance.
        loggedIn = userLoggedIn;
    }

    // Logs an error as a "gaView" event with tipo "error". The ErrorType picks the path from
    // ERROR_PATHS, the TrackingTarget argument supplies errorType through its label, and the
    // description is sent as given, or as "" when null.
    @Override
    public void onErrorOccurred(ErrorType errorEvent, String errorDescription, TrackingTarget errorType) {
        // Lookup by enum. An ErrorType without a row yields null and the error is dropped
        // silently, so a new ErrorType needs a row in ERROR_PATHS before it is reported.
        final List<String> tags = ERROR_PATHS.get(errorEvent);
        // A row shorter than two elements is skipped too; every row in ERROR_PATHS has two or
        // three.
        if (tags == null || tags.size() < 2) return; // Needs at least a category and subcategory

        // The first two elements are category and subcategory; subcategory may be "", as in the
        // ERROR and LOGIN_ERROR rows.
        final String category = tags.get(0);
        final String subcategory = tags.get(1);
        // A null category or subcategory also drops the event rather than sending a partial path.
        if (category == null || subcategory == null) return;
        // The third element, when present, becomes the name. Two-element rows such as {"login",
        // ""} give name "" here.
        final String name = tags.size() >= 3 ? tags.get(2) : "";

        // loggedIn is read now, so the flag in effect when the error happens is sent.
        final String logado = loggedIn ? "si" : "no";
        // Empty parts are left out of the joined path. ERROR's {"Error", ""} gives "Error", while
        // CARD_DETAIL_TRANSACTIONS_ERROR gives "tarjetas - detalle tarjeta - transacciones".
        final String jerarquia = category +
                (subcategory.length() == 0 ? "" : " - " + subcategory) +
                (name.length() == 0 ? "" : " - " + name);

        // Field keys match those of the screen bundle (categoria, subcategoria, nombre, jerarquia,
        // logado), so errors and screen views carry the same fields under the same event name;
        // tipo tells them apart.
        final Bundle bundle = new Bundle();
        bundle.putString("tipo", "error");
        bundle.putString("categoria", category);
        bundle.putString("subcategoria", subcategory);
        // Unlike jerarquia, the raw name is stored even when it is empty.
        bundle.putString("nombre", name);
        // Filled from the label field of the TrackingTarget argument, not from the ErrorType,
        // which only chooses the path.
        bundle.putString("errorType", errorType.label);
        // A null description becomes "", so this key always holds a string.
        bundle.putString("errorDescription", errorDescription == null ? "" : errorDescription);
        bundle.putString("jerarquia", jerarquia);
        // Carries the same "si"/"no" value that screen views use.
        bundle.putString("logado", logado);

        // Errors share the "gaView" event name with screen views, and nothing is sent while
        // loggingEnabled is false.
        logEvent("gaView", bundle);
    }

    // Logs a screen view. The path lookup and formatting happen in buildScreenBundle, and a
    // non-empty filterInfo is appended to the name.
    @Override
    public void onScreenViewed(final @NotNull ScreenName screenEvent, final @Nullable String filterInfo) {
        final Bundle bundle = buildScreenBundle(screenEvent, filterInfo);
        // A screen missing from SCREEN_PATHS, or one with a null category, yields no bundle and so
        // no event.
        if (bundle == null) return;
        logEvent("gaView", bundle);
    }

    // Same as a view with no filter text, so the name and hierarchy come only from the table.
    @Override
    public void onScreenOpened(final @NotNull ScreenName screenEvent) {
        onScreenViewed(screenEvent, null);
    }

    // Sends campaign attribution parameters as one "campaign_details" event. None of the table
    // lookups or the logado flag are involved.
    @Override
    public void onActionTracked(String campaign, String source, String medium, String content, String term) {
        // Keys here are plain English, unlike the Spanish keys used for screen and error bundles.
        final Bundle bundle = new Bundle();
        bundle.putString("campaign", campaign);
        bundle.putString("source", source);
        bundle.putString("medium", medium);
        bundle.putString("content", content);
        bundle.putString("term", term);

        // This goes through logEvent, so nothing is sent while logging is disabled. All five
        // values are passed through unchanged, including nulls.
        logEvent("campaign_details", bundle);
    }

    // Turns sending on or off and persists the choice, so a tracker constructed later restores it.
    @Override
    public void onPermissionChanged(boolean enabled) {
        // Takes effect at the next logEvent call on any instance, since the flag is static.
        loggingEnabled = enabled;
        // Stored under the same key the constructor reads. If the two keys differ, the setting is
        // not restored.
        keyValuePersistence.putBoolean("firebase_logging_enabled_persistence_key", enabled);
    }

    // Logs a user action as "gaEvent" with eventCategory, eventAction and eventLabel taken from
    // INTERACTION_PATHS, plus the hierarchy of the screen it happened on. Unlike screen and error
    // bundles, it carries no tipo or logado field.
    @Override
    public void onActionTriggered(@NotNull UserAction interactionEvent, @Nullable String label, @NotNull ScreenName screenEvent) {
        // An action missing from INTERACTION_PATHS yields null and is dropped on the next line.
        final List<String> tags = INTERACTION_PATHS.get(interactionEvent);
        // Every row in INTERACTION_PATHS has two or three elements, so only unmapped actions fail
        // this check.
        if (tags == null || tags.size() < 2) return; // Needs at least a category and subcategory
        final String category = tags.get(0);
        // The second element is the action text, for example "click en iniciar sesión" for both
        // login outcomes.
        final String action = tags.get(1);

        // Action bundles use English keys prefixed with "event", unlike the Spanish keys of the
        // other bundles.
        final Bundle bundle = new Bundle();
        bundle.putString("eventCategory", category);
        bundle.putString("eventAction", action);

        // The caller's label is the default, with null turned into "".
        String nonNullLabel;
        if (label == null) {
            nonNullLabel = "";
        } else {
            nonNullLabel = label;
        }
        // A non-null third table element overrides the caller's label. LOGIN_EVENT_OK sends "ok"
        // whatever label is passed, while LOGOUT_EVENT has only two elements, so the caller's
        // label (or "") is sent.
        if (tags.size() >= 3) {
            final String secondaryLabel = tags.get(2);
            nonNullLabel = secondaryLabel == null ? nonNullLabel : secondaryLabel;
        }
        // Always put, so the key exists even when both sources are empty.
        bundle.putString("eventLabel", nonNullLabel);

        // Built only to borrow its jerarquia. No filter text is passed, so the hierarchy is the
        // screen's table path; MAP_SCREEN gives "movilidad - mapa".
        final Bundle screenBundle = buildScreenBundle(screenEvent, null);
        // A screen without a SCREEN_PATHS row gives "" here instead of dropping the action.
        String jerarquia = screenBundle != null ? screenBundle.getString("jerarquia", "") : "";
        // Keeps the field a non-null string in every case.
        if (jerarquia == null) jerarquia = "";
        bundle.putString("jerarquia", jerarquia);

        // Sent as "gaEvent", separate from the "gaView" name used for screens and errors.
        logEvent("gaEvent", bundle);
    }

    // Builds the screen-view bundle shared by onScreenViewed and onActionTriggered, returning null
    // when the screen has no usable row. The hierarchy joins the category, a non-empty subcategory
    // and a non-empty name with " - ", and filterInfo is appended to the name. It sends nothing
    // itself.
    public final @Nullable Bundle buildScreenBundle(final @NotNull ScreenName screenEvent, final @Nullable String filterInfo) {
        final List<String> tags = SCREEN_PATHS.get(screenEvent);
        // An empty row counts as missing. onScreenViewed then sends nothing, while
        // onActionTriggered falls back to an empty jerarquia.
        if (tags == null || tags.size() < 1) return null; // Needs at least a category
        final String category = tags.get(0);
        // A one-element row would leave subcategory null; every row in SCREEN_PATHS has two or
        // three elements.
        final String subcategory = tags.size() > 1 ? tags.get(1) : null;
        if (category == null) return null;

        final String titulo;
        // An empty subcategory is dropped from the title. CUSTOME_CARE_SCREEN's {"atencion al
        // cliente", ""} gives "atencion al cliente" with no trailing separator.
        if (subcategory == null || subcategory.length() == 0) {
            titulo = category;
        } else {
            titulo = category + " - " + subcategory;
        }

        // Read at build time, so the flag current when the screen is shown is recorded.
        final String logado = loggedIn ? "si" : "no";

        final Bundle bundle = new Bundle();
        // tipo "normal" separates screen views from errors, which use the same "gaView" event name
        // with tipo "error".
        bundle.putString("tipo", "normal");
        bundle.putString("categoria", category);
        // Stored as it is in the table, so it can be "" even though the title already omits it.
        bundle.putString("subcategoria", subcategory);

        String nombre;
        // A null third element, as in LATERAL_MENU_SCREEN or POI_DETAIL_SCREEN, counts as no name.
        // For those screens, any name comes only from filterInfo.
        if (tags.size() >= 3) {
            final String stringAux = tags.get(2);
            nombre = stringAux == null ? "" : stringAux;
        } else {
            nombre = "";
        }

        // Filter text is appended after the table name, with " - " between them only when both are
        // non-empty. MY_DATA_UPDATED_SCREEN with "x" gives nombre "datos guardados - x", while
        // MY_DATA_SCREEN with "x" gives just "x".
        if (filterInfo != null && filterInfo.length() > 0) {
            if (nombre.length() > 0) nombre = nombre + " - ";
            nombre = nombre + filterInfo;
        }

        final String jerarquia;
        // Traced: MY_DATA_SCREEN with "x" gives "menu - datos personales - x"; with no filter it
        // stays "menu - datos personales".
        if (nombre.length() > 0) {
            jerarquia = titulo + " - " + nombre;
        } else {
            jerarquia = titulo;
        }

        // nombre already includes the filter text, so the sent name and hierarchy agree.
        bundle.putString("nombre", nombre);
        bundle.putString("jerarquia", jerarquia);
        // Same "si"/"no" value that error bundles carry.
        bundle.putString("logado", logado);

        // Returned unsent; the caller decides whether to pass it to logEvent.
        return bundle;
    }

    // Sends the event to Firebase only while logging is enabled
    public void logEvent(final @NotNull String trackingEvent, final @Nullable Bundle bundle) {
        // A null bundle is passed straight to Firebase. When the flag is off, the event is
        // discarded here rather than kept for later.
        if (loggingEnabled) firebaseAnalytics.logEvent(trackingEvent, bundle);
    }
}
