package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.Map;

import app.persistence.ProximityStore;
import v.k.a.a.a.c;
import x1.i.g;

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
            g.l(
                    c.y0(ScreenName.LATERAL_MENU_SCREEN,
                            c.Y(new String[]{"menu", "area personal", null})),
                    c.y0(ScreenName.MY_DATA_SCREEN,
                            c.Y(new String[]{"menu", "datos personales", null})),
                    c.y0(ScreenName.MY_DATA_UPDATED_SCREEN,
                            c.Y(new String[]{"menu", "datos personales", "datos guardados"})),
                    c.y0(ScreenName.PROMOTIONS_LIST_SCREEN,
                            c.Y(new String[]{"menu", "promociones"})),
                    c.y0(ScreenName.PROMOTION_DETAIL_SCREEN,
                            c.Y(new String[]{"menu", "promociones", "ficha"})),
                    c.y0(ScreenName.MY_EXPENSES_SCREEN,
                            c.Y(new String[]{"menu", "consumos"})),
                    c.y0(ScreenName.MY_BILLS_SCREEN,
                            c.Y(new String[]{"menu", "facturas"})),
                    c.y0(ScreenName.SETTINGS_SCREEN,
                            c.Y(new String[]{"menu", "cambiar pais"})),
                    c.y0(ScreenName.PRIVACY_SETTINGS_SCREEN,
                            c.Y(new String[]{"menu", "configuracion de privacidad"})),
                    c.y0(ScreenName.LANGUAGE_SCREEN,
                            c.Y(new String[]{"menu", "cambiar idioma"})),
                    c.y0(ScreenName.RATE_APP_SCREEN,
                            c.Y(new String[]{"menu", "valorar app"})),

                    c.y0(ScreenName.MAP_SCREEN,
                            c.Y(new String[]{"movilidad", "mapa"})),
                    c.y0(ScreenName.POI_DETAIL_SCREEN,
                            c.Y(new String[]{"movilidad", "ficha POI", null})),
                    c.y0(ScreenName.ADD_FAVORITE_SCREEN,
                            c.Y(new String[]{"movilidad", "añadir a favoritos", null})),
                    c.y0(ScreenName.REMOVE_FAVORITE_SCREEN,
                            c.Y(new String[]{"movilidad", "eliminar de favoritos", null})),
                    c.y0(ScreenName.POI_FILTERS_SCREEN,
                            c.Y(new String[]{"movilidad", "cerca de ti"})),
                    c.y0(ScreenName.OPTIONS_MOBILITY_SCREEN,
                            c.Y(new String[]{"movilidad", "opciones"})),
                    c.y0(ScreenName.SEARCH_CUSTOM_LOCATION_SCREEN,
                            c.Y(new String[]{"movilidad", "opciones", "buscar localizacion"})),
                    c.y0(ScreenName.ROUTE_PLANNING_SCREEN,
                            c.Y(new String[]{"movilidad", "opciones", "planificar ruta"})),
                    c.y0(ScreenName.ROUTE_DETAIL_SCREEN,
                            c.Y(new String[]{"movilidad", "opciones", "ver ruta"})),
                    c.y0(ScreenName.ROUTE_INTEREST_POINTS_SCREEN,
                            c.Y(new String[]{"movilidad", "opciones", "ver puntos de interes"})),
                    c.y0(ScreenName.FAVORITES_SCREEN,
                            c.Y(new String[]{"movilidad", "opciones", "ver favoritos"})),

                    c.y0(ScreenName.HOME_SCREEN,
                            c.Y(new String[]{"hogar", "home", "logado"})),
                    c.y0(ScreenName.HOME_NOT_LOGGED_SCREEN,
                            c.Y(new String[]{"hogar", "home", "no logado"})),
                    c.y0(ScreenName.HOME_OPTIONS_SCREEN,
                            c.Y(new String[]{"hogar", "opciones"})),
                    c.y0(ScreenName.REQUEST_FUEL_SCREEN,
                            c.Y(new String[]{"hogar", "gas envasado"})),
                    c.y0(ScreenName.BOTTLED_GAS_DISTRIBUTORS_NO_DELIVERY_SCREEN,
                            c.Y(new String[]{"hogar", "gas envasado", "codigo postal sin entrega"})),
                    c.y0(ScreenName.BOTTLED_GAS_DISTRIBUTORS_WITH_DELIVERY_SCREEN,
                            c.Y(new String[]{"hogar", "gas envasado", "recoger en punto de venta"})),
                    c.y0(ScreenName.HOW_TO_RECEIVE_ORDERS_SCREEN,
                            c.Y(new String[]{"hogar", "gas envasado", "tipo de entrega"})),
                    c.y0(ScreenName.BOTTLED_GAS_USER_DATA_SCREEN,
                            c.Y(new String[]{"hogar", "gas envasado", "confirmar datos personales recogida"})),
                    c.y0(ScreenName.COMMERCIAL_CONTACT_SCREEN,
                            c.Y(new String[]{"hogar", "gas envasado", "contactar con comercial"})),
                    c.y0(ScreenName.COMMERCIAL_CONTACT_CONFIRMATION_SCREEN,
                            c.Y(new String[]{"hogar", "gas envasado", "email enviado"})),
                    c.y0(ScreenName.BOTTLED_GAS_USER_FORM_SCREEN,
                            c.Y(new String[]{"hogar", "gas envasado", "entregar en direccion"})),
                    c.y0(ScreenName.BOTTLED_GAS_ORDER_FORM_SCREEN,
                            c.Y(new String[]{"hogar", "gas envasado", "bombonas y direccion"})),
                    c.y0(ScreenName.BOTTLED_GAS_ORDER_RESUME_SCREEN,
                            c.Y(new String[]{"hogar", "gas envasado", "confirmar datos personales bombonas"})),
                    c.y0(ScreenName.BOTTLED_GAS_ORDER_MADE_SCREEN,
                            c.Y(new String[]{"hogar", "gas envasado", "pedido realizado"})),
                    c.y0(ScreenName.BULK_PROPANE_ORDER_SCREEN,
                            c.Y(new String[]{"hogar", "propano a granel"})),
                    c.y0(ScreenName.BULK_PROPANE_DISTRIBUTORS_SCREEN,
                            c.Y(new String[]{"hogar", "propano a granel", "distribuidores"})),
                    c.y0(ScreenName.HEATING_FUEL_ORDER_SCREEN,
                            c.Y(new String[]{"hogar", "gasoleo calefaccion"})),
                    c.y0(ScreenName.HEATING_FUEL_DISTRIBUTORS_SCREEN,
                            c.Y(new String[]{"hogar", "gasoleo calefaccion", "distribuidores"})),
                    c.y0(ScreenName.HISTORY_ORDERS_HEATING_SCREEN,
                            c.Y(new String[]{"hogar", "historial de pedidos", "gasoleo calefaccion"})),
                    c.y0(ScreenName.HISTORY_ORDERS_BOTTLED_GAS_SCREEN,
                            c.Y(new String[]{"hogar", "historial de pedidos", "gas envasado"})),

                    c.y0(ScreenName.CARDS_NOT_LOGIN_SCREEN,
                            c.Y(new String[]{"tarjetas", "iniciar sesion"})),
                    c.y0(ScreenName.CARDS_SCREEN,
                            c.Y(new String[]{"tarjetas", "consultar tarjeta"})),
                    c.y0(ScreenName.CARD_DETAIL_SCREEN,
                            c.Y(new String[]{"tarjetas", "detalle tarjeta"})),
                    c.y0(ScreenName.CARD_CHANGE_STATION_SCREEN,
                            c.Y(new String[]{"tarjetas", "cambiar estacion"})),
                    c.y0(ScreenName.CARD_CHANGE_STATION_CONFIRMATION_SCREEN,
                            c.Y(new String[]{"tarjetas", "detalles tarjeta", "confirmacion"})),
                    c.y0(ScreenName.CARD_LOCK_SCREEN,
                            c.Y(new String[]{"tarjetas", "bloquear tarjeta"})),
                    c.y0(ScreenName.CARD_LOCK_CONFIRMATION_SCREEN,
                            c.Y(new String[]{"tarjetas", "bloquear tarjeta", "confirmacion"})),
                    c.y0(ScreenName.CARD_ASSOCIATE_COLLECTIVE_SCREEN,
                            c.Y(new String[]{"tarjetas", "asociar colectivo"})),
                    c.y0(ScreenName.CARD_ASSOCIATE_COLLECTIVE_NOT_VALID_SCREEN,
                            c.Y(new String[]{"tarjetas", "asociar colectivo", "codigo no valido"})),
                    c.y0(ScreenName.CARD_TRANSFER_POINTS_SCREEN,
                            c.Y(new String[]{"tarjetas", "traspasar puntos"})),
                    c.y0(ScreenName.CARD_TRANSFER_POINTS_CONFIRMATION_SCREEN,
                            c.Y(new String[]{"tarjetas", "traspasar puntos", "confirmacion"})),

                    c.y0(ScreenName.CUSTOME_CARE_SCREEN,
                            c.Y(new String[]{"atencion al cliente", ""})),
                    c.y0(ScreenName.LOGIN_PRELOGIN_SCREEN,
                            c.Y(new String[]{"login", "prelogin"})),
                    c.y0(ScreenName.LOGIN_START_SESSION_EXPIRED_SCREEN,
                            c.Y(new String[]{"login", "iniciar sesion", "crash o caducidad"})),

                    c.y0(ScreenName.REGISTRATION_FISRT_SCREEN,
                            c.Y(new String[]{"registro", "formulario"})),
                    c.y0(ScreenName.REGISTRATION_SECOND_SCREEN,
                            c.Y(new String[]{"registro", "antes de terminar"})),
                    c.y0(ScreenName.REGISTRATION_CONFIRMATION_SCREEN,
                            c.Y(new String[]{"registro", "confirmacion"})),
                    c.y0(ScreenName.ACTIVATED_POI_FILTERS_SCREEN,
                            c.Y(new String[]{"filtros activados", ""})),

                    c.y0(ScreenName.CARD_NOMINATION_SCREEN,
                            c.Y(new String[]{"nominacion tarjeta", "confirmacion"})),
                    c.y0(ScreenName.CARD_VINCULATION_SCREEN,
                            c.Y(new String[]{"vinculacion tarjeta", "confirmacion"})),
                    c.y0(ScreenName.CARD_REQUEST_SCREEN,
                            c.Y(new String[]{"solicitud tarjeta", "confirmacion"})),
                    c.y0(ScreenName.CARD_NOMINATION_SUCCESS_SCREEN,
                            c.Y(new String[]{"nominacion tarjeta", "exito"})),
                    c.y0(ScreenName.CARD_VINCULATION_SUCCESS_SCREEN,
                            c.Y(new String[]{"vinculacion tarjeta", "exito"})),
                    c.y0(ScreenName.CARD_REQUEST_SUCCESS_SCREEN,
                            c.Y(new String[]{"solicitud tarjeta", "exito"}))

            );

    // User interactions mapped to category, action and optional label
    public static final Map<UserAction, List<String>> INTERACTION_PATHS =
            g.l(
                    c.y0(UserAction.LOGIN_EVENT_OK,
                            c.Y(new String[]{"navegacion", "click en iniciar sesión", "ok"})),
                    c.y0(UserAction.LOGIN_EVENT_ERROR,
                            c.Y(new String[]{"navegacion", "click en iniciar sesión", "ko"})),

                    c.y0(UserAction.LOGIN_START_SESSION_KEEPING_SESION,
                            c.Y(new String[]{"navegacion", "click en iniciar sesion prelogin", "mantener sesion si"})),
                    c.y0(UserAction.LOGIN_START_SESSION_NOT_KEEPING_SESION,
                            c.Y(new String[]{"navegacion", "click en iniciar sesion prelogin", "mantener sesion no"})),

                    c.y0(UserAction.LOGOUT_EVENT,
                            c.Y(new String[]{"navegacion", "click en cerrar sesión"})),

                    c.y0(UserAction.PROMO_SEE_CONDITIONS,
                            c.Y(new String[]{"navegacion", "click en ver condiciones"})),

                    c.y0(UserAction.BILL_SEE_DETAIL,
                            c.Y(new String[]{"navegacion", "click ver detalle de facturas"})),

                    c.y0(UserAction.BILL_DUPLICATE,
                            c.Y(new String[]{"navegacion", "click descargar factura"})),

                    c.y0(UserAction.RATE_APP_GOOD,
                            c.Y(new String[]{"proceso", "valoracion", "buena"})),
                    c.y0(UserAction.RATE_APP_BAD,
                            c.Y(new String[]{"proceso", "valoracion", "mala"})),
                    c.y0(UserAction.WELNEVO_PAY,
                            c.Y(new String[]{"proceso", "click en acme pay"})),
                    c.y0(UserAction.POI_ALERT,
                            c.Y(new String[]{"proceso", "establecer alerta"})),

                    c.y0(UserAction.FILTER_SEARCH,
                            c.Y(new String[]{"navegacion", "click en buscar"})),

                    c.y0(UserAction.DISCOVER_WELNEVO_HOME,
                            c.Y(new String[]{"navegacion", "click en descubre acme hogar"})),
                    c.y0(UserAction.HOME_PRIVATE_AREA_ACCESS,
                            c.Y(new String[]{"navegacion", "click en area privada acme hogar"})),
                    c.y0(UserAction.CALL_DISTRIBUTOR,
                            c.Y(new String[]{"proceso", "click en llamar por telefono"})),
                    c.y0(UserAction.SEE_PRODUCT_CATALOG,
                            c.Y(new String[]{"navegacion", "click en ver catalogo de productos"})),
                    c.y0(UserAction.FAQS,
                            c.Y(new String[]{"proceso", "click en preguntas frecuentes"})),

                    c.y0(UserAction.CHAT_CONTACT_US,
                            c.Y(new String[]{"proceso", "click en iniciar chat"})),
                    c.y0(UserAction.CALL_CUSTOMER_CARE,
                            c.Y(new String[]{"proceso", "click en llamada"})),

                    c.y0(UserAction.CARD_NOMINATION,
                            c.Y(new String[]{"nominacion tarjeta", "click en aceptar"})),
                    c.y0(UserAction.CARD_VINCULATION,
                            c.Y(new String[]{"vinculacion tarjeta", "click en aceptar"})),
                    c.y0(UserAction.CARD_REQUEST,
                            c.Y(new String[]{"solicitud tarjeta", "click en aceptar"}))
            );

    // Error events mapped to category, subcategory and optional name
    public static final Map<ErrorType, List<String>> ERROR_PATHS =
            g.l(
                    c.y0(ErrorType.ERROR,
                            c.Y(new String[]{"Error", ""})),
                    c.y0(ErrorType.EXPIRATED_SESSION_ERROR,
                            c.Y(new String[]{"error", "sesion expirada"})),

                    c.y0(ErrorType.RATE_APP_MASTER_DATA_ERROR,
                            c.Y(new String[]{"menu", "valorar app"})),
                    c.y0(ErrorType.CHANGE_COUNTRY_ERROR,
                            c.Y(new String[]{"menu", "cambiar pais"})),
                    c.y0(ErrorType.DATA_PROTECTION_MASTER_DATA_ERROR,
                            c.Y(new String[]{"onboarding", "proteccion datos"})),
                    c.y0(ErrorType.TERMS_AND_CONDITIONS_MASTER_DATA_ERROR,
                            c.Y(new String[]{"menu", "terminos y condiciones"})),
                    c.y0(ErrorType.PRIVACY_POLICY_MASTER_DATA_ERROR,
                            c.Y(new String[]{"menu", "politica de privacidad"})),

                    c.y0(ErrorType.MY_DATAS_PRIVACY_POLICY_ERROR,
                            c.Y(new String[]{"menu", "datos personales", "politica privacidad"})),
                    c.y0(ErrorType.MY_DATAS_CHANGE_USER_DATA_ERROR,
                            c.Y(new String[]{"menu", "datos personales", "guardar cambios"})),

                    c.y0(ErrorType.BILLS_TYPES_ERROR,
                            c.Y(new String[]{"menu", "facturas", "tipos"})),
                    c.y0(ErrorType.BILLS_LIST_ERROR,
                            c.Y(new String[]{"menu", "facturas", "listado"})),
                    c.y0(ErrorType.BILLS_URL_MASTER_DATA_ERROR,
                            c.Y(new String[]{"menu", "facturas", "url facturas"})),
                    c.y0(ErrorType.BILLS_DUPLICATE_ERROR,
                            c.Y(new String[]{"menu", "facturas", "duplicado"})),

                    c.y0(ErrorType.LOGIN_ERROR,
                            c.Y(new String[]{"login", ""})),

                    c.y0(ErrorType.SEARCH_LOCATION_ERROR,
                            c.Y(new String[]{"movilidad", "opciones", "buscar localizacion"})),

                    c.y0(ErrorType.ASSOCIATE_COLLECTIVE_ERROR,
                            c.Y(new String[]{"tarjetas", "asociar colectivo"})),

                    c.y0(ErrorType.CARD_DETAIL_ERROR,
                            c.Y(new String[]{"tarjetas", "detalle tarjeta"})),
                    c.y0(ErrorType.CARD_DETAIL_TRANSACTIONS_ERROR,
                            c.Y(new String[]{"tarjetas", "detalle tarjeta", "transacciones"})),

                    c.y0(ErrorType.REQUEST_FUEL_PRODUCTS_ERROR,
                            c.Y(new String[]{"hogar", "gas envasado", "seleccionar producto"})),
                    c.y0(ErrorType.REQUEST_FUEL_RETRIEVING_DISTRIBUTORS,
                            c.Y(new String[]{"hogar", "gas envasado", "recuperar distribuidores"})),
                    c.y0(ErrorType.BOTTLED_GAS_ORDER_FORM_ERROR,
                            c.Y(new String[]{"hogar", "gas envasado", "formulario"})),
                    c.y0(ErrorType.BOTTLED_GAS_ORDER_CONFIRMATION_ERROR,
                            c.Y(new String[]{"hogar", "gas envasado", "confirmacion"})),

                    c.y0(ErrorType.CARDS_SCREEN_ERROR,
                            c.Y(new String[]{"tarjetas", "consultar tarjeta"})),
                    c.y0(ErrorType.CARDS_SCREEN_REQUEST_CARD_ERROR,
                            c.Y(new String[]{"tarjetas", "consultar tarjeta", "solicitar tarjeta"})),
                    c.y0(ErrorType.CARDS_SCREEN_FIDELITY_QR_ERROR,
                            c.Y(new String[]{"tarjetas", "consultar tarjeta", "qr tarjeta fidelidad"})),
                    c.y0(ErrorType.CARDS_SCREEN_STARRESA_QR_ERROR,
                            c.Y(new String[]{"tarjetas", "consultar tarjeta", "qr tarjeta starresa"})),

                    c.y0(ErrorType.CARD_CHANGE_USUAL_STATION_ERROR,
                            c.Y(new String[]{"tarjetas", "cambiar estacion"})),
                    c.y0(ErrorType.CARD_CHANGE_USUAL_STATION_STATIONS_LIST_ERROR,
                            c.Y(new String[]{"tarjetas", "cambiar estacion", "lista estaciones"})),
                    c.y0(ErrorType.CARD_CHANGE_USUAL_STATION_CONFIRMATION_ERROR,
                            c.Y(new String[]{"tarjetas", "cambiar estacion", "confirmacion"})),

                    c.y0(ErrorType.LAST_BILLS_ERROR,
                            c.Y(new String[]{"hogar", "ultimas facturas"})),
                    c.y0(ErrorType.HOME_IMAGE_PROMO_ERROR,
                            c.Y(new String[]{"hogar", "imagen promo"})),
                    c.y0(ErrorType.HISTORIC_ORDERS_ERROR,
                            c.Y(new String[]{"historico", "pedidos"})),
                    c.y0(ErrorType.HISTORIC_ORDERS_URL_ERROR,
                            c.Y(new String[]{"historico", "pedidos", "url historico"})),
                    c.y0(ErrorType.HISTORIC_ORDERS_WEBVIEW_ERROR,
                            c.Y(new String[]{"historico", "pedidos", "webview"})),
                    c.y0(ErrorType.PROMOTION_LIST_ERROR,
                            c.Y(new String[]{"mis promociones", "listado"})),

                    c.y0(ErrorType.YOUR_EXPENSES_CARD_PTV_ERROR,
                            c.Y(new String[]{"mis consumos", "ptv"})),
                    c.y0(ErrorType.YOUR_EXPENSES_CARD_STARRESSA_ERROR,
                            c.Y(new String[]{"mis consumos", "starressa"})),
                    c.y0(ErrorType.YOUR_CONSUMPTIONS_ERROR,
                            c.Y(new String[]{"mis consumos", "general"})),

                    c.y0(ErrorType.CARD_LOCK_ERROR,
                            c.Y(new String[]{"tarjetas", "bloquear tarjeta"})),

                    c.y0(ErrorType.ON_BOARDING_CHANGE_COUNTRY_ERROR,
                            c.Y(new String[]{"on boarding", "cambio pais"})),

                    c.y0(ErrorType.SPLASH_START_DATA_ERROR,
                            c.Y(new String[]{"splash", "datos basicos"})),
                    c.y0(ErrorType.REQUEST_CONTACT_DISTRIBUTOR_ERROR,
                            c.Y(new String[]{"hogar", "pedidos", "contacto distribuidor"})),
                    c.y0(ErrorType.REQUEST_CONTACT_DISTRIBUTOR_CONSENT_ERROR,
                            c.Y(new String[]{"hogar", "pedidos", "consentimiento contacto distribuidor"})),
                    c.y0(ErrorType.TRANSFER_POINTS_ORIGIN_DESTINATION_ERROR,
                            c.Y(new String[]{"tarjetas", "traspasar puntos", "origen y destino"})),
                    c.y0(ErrorType.TRANSFER_POINTS_ERROR,
                            c.Y(new String[]{"tarjetas", "traspasar puntos"})),
                    c.y0(ErrorType.EDIT_FAVORITE_ERROR,
                            c.Y(new String[]{"movilidad", "opciones", "editar favorito"})),
                    c.y0(ErrorType.EDIT_FAVORITE_EMPY_NAME_ERROR,
                            c.Y(new String[]{"movilidad", "opciones", "editar favorito nombre vacio"})),
                    c.y0(ErrorType.ADD_FAVORITE_RECOVER_EXISTING_FAVORITES_ERROR,
                            c.Y(new String[]{"movilidad", "añadir a favoritos", "recuperar favoritos"})),
                    c.y0(ErrorType.ADD_FAVORITE_SAVING_ERROR,
                            c.Y(new String[]{"movilidad", "añadir a favoritos", "guardar favorito"})),
                    c.y0(ErrorType.ADD_FAVORITE_EMPTY_NAME_ERROR,
                            c.Y(new String[]{"movilidad", "añadir a favoritos", "nombre vacio"})),
                    c.y0(ErrorType.HEATING_FUEL_ORDER_URL_ERROR,
                            c.Y(new String[]{"hogar", "gasoleo calefaccion", "url gasoleo"})),
                    c.y0(ErrorType.BULK_PROPANE_DISTRIBUTORS_ERROR,
                            c.Y(new String[]{"hogar", "propano a granel", "distribuidores"})),
                    c.y0(ErrorType.HEATING_FUEL_DISTRIBUTORS_ERROR,
                            c.Y(new String[]{"hogar", "gasoleo calefaccion", "distribuidores"})),
                    c.y0(ErrorType.LUBRICATION_GUIDE_URL_ERROR,
                            c.Y(new String[]{"movilidad", "guia lubricacion", "url"})),
                    c.y0(ErrorType.WELNEVO_PAY_URL_ERROR,
                            c.Y(new String[]{"movilidad", "acme pay", "url"})),
                    c.y0(ErrorType.OPEN_GOOGLE_MAP_FROM_MAP,
                            c.Y(new String[]{"movilidad", "mapa", "aplicacion mapas no instalada"})),
                    c.y0(ErrorType.POIS_IN_PROXIMITY_ERROR,
                            c.Y(new String[]{"movilidad", "mapa", "pois proximidad"})),
                    c.y0(ErrorType.POIS_IN_FAVORITES_ERROR,
                            c.Y(new String[]{"movilidad", "mapa", "pois favoritos"})),
                    c.y0(ErrorType.ROUTE_PLAN_POIS_IN_ROUTE_ERROR,
                            c.Y(new String[]{"movilidad", "planificar ruta", "pois en ruta"})),
                    c.y0(ErrorType.ROUTE_PLAN_SEARCH_ROUTE_ERROR,
                            c.Y(new String[]{"movilidad", "planificar ruta", "busqueda ruta"})),
                    c.y0(ErrorType.ROUTE_PLAN_TOGGLE_ALERT_ERROR,
                            c.Y(new String[]{"movilidad", "planificar ruta", "conmutar alerta"})),
                    c.y0(ErrorType.ROUTE_PLAN_POI_ERROR,
                            c.Y(new String[]{"movilidad", "planificar ruta", "poi"})),
                    c.y0(ErrorType.OPEN_GOOGLE_MAP_FROM_ROUTE,
                            c.Y(new String[]{"movilidad", "planificar ruta", "aplicacion mapas no instalada"})),

                    c.y0(ErrorType.REGISTRATION_CONFIGURATION_ERROR,
                            c.Y(new String[]{"registro", "configuracion"})),
                    c.y0(ErrorType.REGISTRATION_PROCESS_ERROR,
                            c.Y(new String[]{"registro", "proceso"})),
                    c.y0(ErrorType.PROMO_DETAIL_NOT_FOR_USER_ERROR,
                            c.Y(new String[]{"mis promociones", "detalle", "usuario no tiene promocion"})),

                    c.y0(ErrorType.CARD_NOMINATION_ERROR,
                            c.Y(new String[]{"nominacion tarjeta", "formulario"})),
                    c.y0(ErrorType.CARD_VINCULATION_ERROR,
                            c.Y(new String[]{"vinculacion tarjeta", "formulario"})),
                    c.y0(ErrorType.CARD_REQUEST_ERROR,
                            c.Y(new String[]{"solicitud tarjeta", "formulario"}))
            );

    // Static, so one flag is shared by every tracker instance. It starts enabled, and each
    // constructor call overwrites it with the persisted value.
    public static boolean loggingEnabled = true;

    // Static and false until onConsentChanged is called. Every view and error bundle reports it as
    // "si" or "no", so events sent before the first call say "no".
    public static boolean loggedIn;

    public @NotNull FirebaseAnalytics firebaseAnalytics;

    public @NotNull ProximityStore keyValuePersistence;

    // Only the analytics instance for the context is obtained here. Whether events are sent
    // depends on the persisted flag read below.
    public FirebaseTracker(final @NotNull Context context, final @NotNull ProximityStore keyValuePersistence) {
        super();
        this.keyValuePersistence = keyValuePersistence;
        final FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.firebaseAnalytics = firebaseAnalytics;
        // A missing key reads as true, so tracking is on until onPermissionChanged(false) has been
        // persisted. The key must match the one written in onPermissionChanged.
        loggingEnabled = this.keyValuePersistence.getBoolean("firebase_logging_enabled_persistence_key", true);
    }

    // Only the loggedIn flag is updated here. Later events report it, and events already sent are
    // unaffected.
    @Override
    public void onConsentChanged(boolean userLoggedIn) {
        loggedIn = userLoggedIn;
    }

    // Reports an error as a view event. The hierarchy and naming come from ERROR_PATHS, not from
    // the caller.
    @Override
    public void onErrorOccurred(ErrorType errorEvent, String errorDescription, TrackingTarget errorType) {
        // Error types without a table entry, or with fewer than two entries, are dropped silently
        // rather than sent half-filled.
        final List<String> tags = ERROR_PATHS.get(errorEvent);
        if (tags == null || tags.size() < 2) return; // Needs at least a category and subcategory

        final String category = tags.get(0);
        final String subcategory = tags.get(1);
        // A null category or subcategory in the table also drops the event.
        if (category == null || subcategory == null) return;
        // The third entry is optional. A two-entry path such as {"error", "sesion expirada"} sends
        // an empty "nombre".
        final String name = tags.size() >= 3 ? tags.get(2) : "";

        final String logado = loggedIn ? "si" : "no";
        // Empty parts are left out together with their separator. {"menu", "facturas", "tipos"}
        // gives "menu - facturas - tipos". {"login", ""} gives just "login". {"Error", ""} gives
        // "Error".
        final String jerarquia = category +
                (subcategory.length() == 0 ? "" : " - " + subcategory) +
                (name.length() == 0 ? "" : " - " + name);

        final Bundle bundle = new Bundle();
        // Errors share the "gaView" event name with screen views. "tipo" = "error" versus "normal"
        // is what tells them apart.
        bundle.putString("tipo", "error");
        bundle.putString("categoria", category);
        bundle.putString("subcategoria", subcategory);
        bundle.putString("nombre", name);
        // errorType is dereferenced unconditionally, so it must not be null here.
        bundle.putString("errorType", errorType.label);
        // A missing description is sent as "" so the key is always present in the bundle.
        bundle.putString("errorDescription", errorDescription == null ? "" : errorDescription);
        bundle.putString("jerarquia", jerarquia);
        bundle.putString("logado", logado);

        // This goes through logEvent, so nothing is sent while logging is disabled.
        logEvent("gaView", bundle);
    }

    @Override
    public void onScreenViewed(final @NotNull ScreenName screenEvent, final @Nullable String filterInfo) {
        // Screens not listed in SCREEN_PATHS produce no bundle and are not logged.
        final Bundle bundle = buildScreenBundle(screenEvent, filterInfo);
        if (bundle == null) return;
        logEvent("gaView", bundle);
    }

    @Override
    public void onScreenOpened(final @NotNull ScreenName screenEvent) {
        // An opened screen is logged as a view with no filter information.
        onScreenViewed(screenEvent, null);
    }

    @Override
    public void onActionTracked(String campaign, String source, String medium, String content, String term) {
        final Bundle bundle = new Bundle();
        bundle.putString("campaign", campaign);
        bundle.putString("source", source);
        bundle.putString("medium", medium);
        bundle.putString("content", content);
        bundle.putString("term", term);

        // This goes straight to FirebaseAnalytics rather than through logEvent, so the
        // loggingEnabled flag does not apply to campaign details. All five values are passed
        // through unchanged, including nulls.
        firebaseAnalytics.logEvent("campaign_details", bundle);
    }

    @Override
    public void onPermissionChanged(boolean enabled) {
        // The in-memory flag takes effect at once. The persisted copy is what the constructor
        // restores on the next start.
        loggingEnabled = enabled;
        keyValuePersistence.putBoolean("firebase_logging_enabled_persistence_key", enabled);
    }

    @Override
    public void onActionTriggered(@NotNull UserAction interactionEvent, @Nullable String label, @NotNull ScreenName screenEvent) {
        // Actions without an entry, or with fewer than two entries, are not sent.
        final List<String> tags = INTERACTION_PATHS.get(interactionEvent);
        if (tags == null || tags.size() < 2) return; // Needs at least a category and subcategory
        final String category = tags.get(0);
        final String action = tags.get(1);

        final Bundle bundle = new Bundle();
        bundle.putString("eventCategory", category);
        bundle.putString("eventAction", action);

        // Start from the caller's label, with null turned into "" so "eventLabel" is never null
        // unless the table overrides it.
        String nonNullLabel;
        if (label == null) {
            nonNullLabel = "";
        } else {
            nonNullLabel = label;
        }
        // A non-null third table entry overrides the caller's label. For example, LOGIN_EVENT_OK
        // always sends "ok" whatever label is passed. LOGOUT_EVENT has only two entries, so it
        // sends the caller's label, or "" when that is null.
        if (tags.size() >= 3) {
            final String secondaryLabel = tags.get(2);
            nonNullLabel = secondaryLabel == null ? nonNullLabel : secondaryLabel;
        }
        bundle.putString("eventLabel", nonNullLabel);

        // The action inherits the hierarchy of the screen it happened on. An unmapped screen gives
        // "", so the event is still sent, just without a hierarchy.
        final Bundle screenBundle = buildScreenBundle(screenEvent, null);
        String jerarquia = screenBundle != null ? screenBundle.getString("jerarquia", "") : "";
        // Keeps the bundle value non-null even if the stored value could not be read as a string.
        if (jerarquia == null) jerarquia = "";
        bundle.putString("jerarquia", jerarquia);

        logEvent("gaEvent", bundle);
    }

    // Builds the "gaView" bundle for a screen. It returns null when the screen has no table entry
    // or its category is null, and callers then send nothing. Only the loggedIn flag is read from
    // outside, so the same screen can give different "logado" values over time.
    public final @Nullable Bundle buildScreenBundle(final @NotNull ScreenName screenEvent, final @Nullable String filterInfo) {
        final List<String> tags = SCREEN_PATHS.get(screenEvent);
        if (tags == null || tags.size() < 1) return null; // Needs at least a category
        final String category = tags.get(0);
        final String subcategory = tags.size() > 1 ? tags.get(1) : null;
        if (category == null) return null;

        final String titulo;
        // An empty subcategory leaves out the separator. {"atencion al cliente", ""} gives titulo
        // "atencion al cliente", and {"menu", "facturas"} gives "menu - facturas".
        if (subcategory == null || subcategory.length() == 0) {
            titulo = category;
        } else {
            titulo = category + " - " + subcategory;
        }

        final String logado = loggedIn ? "si" : "no";

        final Bundle bundle = new Bundle();
        // The "normal" marker separates screen views from error views, which are logged under the
        // same event name.
        bundle.putString("tipo", "normal");
        bundle.putString("categoria", category);
        // This is null when the entry holds only a category. Unlike the other keys, it is not
        // replaced by "".
        bundle.putString("subcategoria", subcategory);

        String nombre;
        // A null third entry (LATERAL_MENU_SCREEN, POI_DETAIL_SCREEN and others) becomes "". This
        // keeps nombre non-null for the length checks below and leaves room for filterInfo.
        if (tags.size() >= 3) {
            final String stringAux = tags.get(2);
            nombre = stringAux == null ? "" : stringAux;
        } else {
            nombre = "";
        }

        // Filter info is appended to the table name, or fills the slot when the name is empty.
        // POI_DETAIL_SCREEN ({"movilidad", "ficha POI", null}) with filter "x" gives nombre "x"
        // and jerarquia "movilidad - ficha POI - x". MY_DATA_UPDATED_SCREEN with "x" gives nombre
        // "datos guardados - x".
        if (filterInfo != null && filterInfo.length() > 0) {
            if (nombre.length() > 0) nombre = nombre + " - ";
            nombre = nombre + filterInfo;
        }

        final String jerarquia;
        if (nombre.length() > 0) {
            // The hierarchy is titulo plus nombre, e.g. "hogar - home - logado" for HOME_SCREEN
            // with no filter.
            jerarquia = titulo + " - " + nombre;
        } else {
            jerarquia = titulo;
        }

        bundle.putString("nombre", nombre);
        bundle.putString("jerarquia", jerarquia);
        bundle.putString("logado", logado);

        return bundle;
    }

    // Sends the event to Firebase only while logging is enabled
    public void logEvent(final @NotNull String trackingEvent, final @Nullable Bundle bundle) {
        // The bundle, including a null one, is handed to Firebase as given. When logging is
        // disabled the event is dropped, not queued.
        if (loggingEnabled) firebaseAnalytics.logEvent(trackingEvent, bundle);
    }
}
