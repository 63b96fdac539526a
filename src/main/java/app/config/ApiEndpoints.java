/*
 * Builds a fixed table of server endpoints when the class is first loaded. For each call, the
 * static block fills a map from three ServerTarget values to a path string, then wraps that map
 * and a key string in a Query held by a public static field. Java runs static initializers in
 * textual order: companion is created first, then the static block assigns every endpoint, and
 * only then are the alias fields below it read. The aliases and the getter hand out the very same
 * Query objects the static block created. The nested Companion class has no members and exists
 * only as the instance held in companion.
 */
package app.config;

import app.resolve.model.Query;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class is designed to be the API endpoint dictionary for the whole application.
 *
 * Each endpoint maps every server target to the file path of the call and is
 * registered under its own key (for example "/get_master_data").
 */
public final class ApiEndpoints {

    /**
     * This is initialized before any other static because it is declared first. The Companion
     * constructor ignores its argument, so null is accepted, and the instance carries no state.
     */
    public final static ApiEndpoints.Companion companion = new ApiEndpoints.Companion(null);

    /**
     * Generic master data of the application.
     */
    public final static Query masterData;

    /**
     * Business master data.
     */
    public final static Query businessMasterData;

    /**
     * Point of interest types.
     */
    public final static Query poiTypes;

    /**
     * Point of interest features.
     */
    public final static Query poiFeatures;

    /**
     * Points of interest near a location.
     */
    public final static Query poisInProximity;

    /**
     * Points of interest from a list.
     */
    public final static Query poisInList;

    /**
     * Points of interest along a route.
     */
    public final static Query poisInRoute;

    /**
     * Promotions list.
     */
    public final static Query promotions;

    /**
     * Promotions of the user.
     */
    public final static Query userPromotions;

    /**
     * Google Directions API route.
     */
    public final static Query googleRoute;

    /**
     * API call for login into the system.
     */
    public final static Query login;

    /**
     * Profile data of the user.
     */
    public final static Query userData;

    /**
     * Change of the user data.
     */
    public final static Query changeUserData;

    /**
     * Change of the user basic data.
     */
    public final static Query changeUserBasicData;

    /**
     * Consumptions list returned by the server.
     */
    public final static Query consumptions;

    /**
     * Card expenses list returned by the server.
     */
    public final static Query cardExpenses;

    /**
     * Starressa card expenses list returned by the server.
     */
    public final static Query starressaCardExpenses;

    /**
     * Fidelity cards list returned by the server.
     */
    public final static Query fidelityCards;

    /**
     * Starresa cards list returned by the server.
     */
    public final static Query starresaCards;

    /**
     * Collective data returned by the server.
     */
    public final static Query collectiveData;

    /**
     * QR code of the fidelity card.
     */
    public final static Query fidelityCardQr;

    /**
     * QR code of the starresa card.
     */
    public final static Query starresaCardQr;

    /**
     * Block card confirmation returned by the server.
     */
    public final static Query blockCard;

    /**
     * Associate card confirmation returned by the server.
     */
    public final static Query associateCard;

    /**
     * Points transfer confirmation returned by the server.
     */
    public final static Query pointsTransfer;

    /**
     * Transactions list returned by the server.
     */
    public final static Query transactions;

    /**
     * Carrefour transactions list returned by the server.
     */
    public final static Query carrefourTransactions;

    /**
     * Change usual service station confirmation returned by the server.
     */
    public final static Query changeUsualServiceStation;

    /**
     * PTV service stations data returned by the server.
     */
    public final static Query ptvServiceStations;

    /**
     * Consent information returned by the server.
     */
    public final static Query consentInfo;

    /**
     * Acceptance of the OBA consent.
     */
    public final static Query consentAceptationOba;

    /**
     * Acceptance of the SIF consent.
     */
    public final static Query consentAceptationSif;

    /**
     * Businesses list returned by the server.
     */
    public final static Query businesses;

    /**
     * Bills list returned by the server.
     */
    public final static Query bills;

    /**
     * Duplicate of a bill returned by the server.
     */
    public final static Query duplicateBills;

    /**
     * Fixed URL for bill duplicates.
     */
    public final static Query fixedDuplicateUrl;

    /**
     * Bottled gas products list returned by the server.
     */
    public final static Query gasBottledProducts;

    /**
     * Bottled gas distributors list returned by the server.
     */
    public final static Query gasBottledDistributors;

    /**
     * Coordinates for an address (Google Geocoding API).
     */
    public final static Query findCoordinatesFromAddress;

    /**
     * Bottled gas purchase order (private path).
     */
    public final static Query sendBottleGasPurchaseOrder;

    /**
     * Bottled gas purchase order (public path).
     */
    public final static Query sendBottleGasPurchaseOrderPub;

    /**
     * Contact request to a distributor.
     */
    public final static Query requestDistributorContact;

    /**
     * Historic bottled gas orders.
     */
    public final static Query requestHistoricOrders;

    /**
     * Registration configuration data returned by the server.
     */
    public final static Query registrationConfigData;

    /**
     * Data returned by the server when confirming the registration.
     */
    public final static Query register;

    /**
     * Continuous authentication issuer.
     */
    public final static Query continuousAuthenticationIssuer;

    /**
     * Card nomination data returned by the server.
     */
    public static Query cardNomination;

    /**
     * Carrefour card vinculation data returned by the server.
     */
    public static Query carrefourCardVinculation;

    /**
     * PTV card request.
     */
    public static Query requestPtvCard;

    /**
     * Base URL of the mobile service layer.
     */
    public static Query mobileServiceLayer;

    static {
        // Every block in this initializer has the same shape: a new raw HashMap gets one path per
        // ServerTarget value (mockBrand, defaultBrand, testBrand), then the map and a key string
        // starting with '/' go into a new Query. A target missing from a map would make
        // HashMap.get return null for it; each block here fills all three.
        HashMap masterDataPaths = new HashMap<>();
        // For mockBrand the path points into the /cms/ tree, usually at a .json file, while
        // defaultBrand and testBrand share one server path. Most blocks below follow that split,
        // and the ones that do not are commented where they appear.
        masterDataPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev6/get_master_data.json");
        masterDataPaths.put(ServerTarget.defaultBrand, "/widgets/fuelco-app/bff/pub/master-data");
        masterDataPaths.put(ServerTarget.testBrand, "/widgets/fuelco-app/bff/pub/master-data");
        // In every Query built in this block the second argument is false and the last two are
        // null. Endpoints therefore differ only in their path map and their key string.
        masterData = new Query(masterDataPaths, false, "/get_master_data", null, null);

        HashMap businessMasterDataPaths = new HashMap<>();
        businessMasterDataPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/get_business_master_data.json");
        // defaultBrand and testBrand share one path here, under a different /widgets subtree from
        // masterData's. The key string also differs, so the two master data calls are independent
        // Query objects.
        businessMasterDataPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/pub/masterdata");
        businessMasterDataPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/pub/masterdata");
        businessMasterData = new Query(businessMasterDataPaths, false, "/get_business_master_data", null, null);

        HashMap poiTypesPaths = new HashMap<>();
        poiTypesPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev1/get_types.json");
        // The point-of-interest blocks from here through poisInRoute give defaultBrand and
        // testBrand short paths under /pro instead of the /widgets tree most other endpoints use.
        poiTypesPaths.put(ServerTarget.defaultBrand, "/pro/poi-types");
        poiTypesPaths.put(ServerTarget.testBrand, "/pro/poi-types");
        poiTypes = new Query(poiTypesPaths, false, "/get_poi_types", null, null);

        HashMap poiFeaturesPaths = new HashMap<>();
        poiFeaturesPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/get_features.json");
        poiFeaturesPaths.put(ServerTarget.defaultBrand, "/pro/features");
        poiFeaturesPaths.put(ServerTarget.testBrand, "/pro/features");
        poiFeatures = new Query(poiFeaturesPaths, false, "/get_poi_features", null, null);

        HashMap poisInProximityPaths = new HashMap<>();
        poisInProximityPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev4/get_pois_in_proximity.json");
        // This server path is shared with poisInRoute below, so the path alone does not tell the
        // two searches apart.
        poisInProximityPaths.put(ServerTarget.defaultBrand, "/pro/pois/query");
        poisInProximityPaths.put(ServerTarget.testBrand, "/pro/pois/query");
        poisInProximity = new Query(poisInProximityPaths, false, "/get_pois_in_proximity", null, null);

        HashMap poisInListPaths = new HashMap<>();
        poisInListPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev1/get_pois_in_list.json");
        poisInListPaths.put(ServerTarget.defaultBrand, "/pro/pois");
        poisInListPaths.put(ServerTarget.testBrand, "/pro/pois");
        poisInList = new Query(poisInListPaths, false, "/get_pois_in_list", null, null);

        HashMap poisInRoutePaths = new HashMap<>();
        poisInRoutePaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev3/get_pois_in_route.json");
        // This is the same server path as poisInProximity for defaultBrand and testBrand. The two
        // Query objects differ only in their mockBrand file and key string, so anything that
        // separates a route search from a proximity search is not held in this table.
        poisInRoutePaths.put(ServerTarget.defaultBrand, "/pro/pois/query");
        poisInRoutePaths.put(ServerTarget.testBrand, "/pro/pois/query");
        poisInRoute = new Query(poisInRoutePaths, false, "/get_pois_in_route", null, null);

        HashMap promotionsPaths = new HashMap<>();
        promotionsPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev2/get_promotions.json");
        promotionsPaths.put(ServerTarget.defaultBrand, "/widgets/fuelco-app/bff/pub/getpromotion");
        promotionsPaths.put(ServerTarget.testBrand, "/widgets/fuelco-app/bff/pub/getpromotion");
        promotions = new Query(promotionsPaths, false, "/get_promotions", null, null);

        HashMap userPromotionsPaths = new HashMap<>();
        // The mockBrand path ends in a query string holding a braced placeholder, while
        // defaultBrand and testBrand reuse the exact path of promotions with no placeholder. The
        // strings are stored as written, and nothing in this class substitutes the token.
        userPromotionsPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev2/get_user_promotions.json?customerId={PAGER}");
        userPromotionsPaths.put(ServerTarget.defaultBrand, "/widgets/fuelco-app/bff/pub/getpromotion");
        userPromotionsPaths.put(ServerTarget.testBrand, "/widgets/fuelco-app/bff/pub/getpromotion");
        userPromotions = new Query(userPromotionsPaths, false, "/get_user_promotions", null, null);

        HashMap googleRoutePaths = new HashMap<>();
        // All three targets, mockBrand included, map to the same relative path, so this call has
        // no /cms/ file. The host is not part of the string.
        googleRoutePaths.put(ServerTarget.mockBrand, "/maps/api/directions/json");
        googleRoutePaths.put(ServerTarget.defaultBrand, "/maps/api/directions/json");
        googleRoutePaths.put(ServerTarget.testBrand, "/maps/api/directions/json");
        googleRoute = new Query(googleRoutePaths, false, "/google_route", null, null);

        HashMap loginPaths = new HashMap<>();
        // The mockBrand entry is a .php path rather than a .json file. defaultBrand and testBrand
        // use the same profile path as userData below, so on those targets login and userData
        // differ only by key string.
        loginPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/user_data.php");
        loginPaths.put(ServerTarget.defaultBrand, "/widgets/fuelco-app/bff/priv/profile");
        loginPaths.put(ServerTarget.testBrand, "/widgets/fuelco-app/bff/priv/profile");
        login = new Query(loginPaths, false, "/login", null, null);

        HashMap userDataPaths = new HashMap<>();
        userDataPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/user_data.json");
        userDataPaths.put(ServerTarget.defaultBrand, "/widgets/fuelco-app/bff/priv/profile");
        userDataPaths.put(ServerTarget.testBrand, "/widgets/fuelco-app/bff/priv/profile");
        userData = new Query(userDataPaths, false, "/user_data", null, null);

        HashMap changeUserDataPaths = new HashMap<>();
        changeUserDataPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/login.json");
        changeUserDataPaths.put(ServerTarget.defaultBrand, "/widgets/autoregistro/pub/bff/register/modify");
        changeUserDataPaths.put(ServerTarget.testBrand, "/widgets/autoregistro/pub/bff/register/modify");
        changeUserData = new Query(changeUserDataPaths, false, "/change_user_data", null, null);

        HashMap changeUserBasicDataPaths = new HashMap<>();
        changeUserBasicDataPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/change_user_data.json");
        // This shares its /widgets subtree with changeUserData and differs only in the last
        // segment, so a change to that subtree has to be made in both blocks.
        changeUserBasicDataPaths.put(ServerTarget.defaultBrand, "/widgets/autoregistro/pub/bff/register/modifyUser");
        changeUserBasicDataPaths.put(ServerTarget.testBrand, "/widgets/autoregistro/pub/bff/register/modifyUser");
        changeUserBasicData = new Query(changeUserBasicDataPaths, false, "/change_user_basic_data", null, null);

        HashMap consumptionsPaths = new HashMap<>();
        consumptionsPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/fuel_consumption1.json");
        // Both server paths end in a braced placeholder that is stored literally. The mockBrand
        // path has none, so whatever value is put in for the placeholder cannot change which file
        // is named.
        consumptionsPaths.put(ServerTarget.defaultBrand, "/widgets/miresumen/bff/getConsumptions/{TYPE}");
        consumptionsPaths.put(ServerTarget.testBrand, "/widgets/miresumen/bff/getConsumptions/{TYPE}");
        consumptions = new Query(consumptionsPaths, false, "/get_consumptions", null, null);

        HashMap cardExpensesPaths = new HashMap<>();
        cardExpensesPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/card_consumption.json");
        // The three consumption-related endpoints, this one included, share one /widgets subtree
        // on defaultBrand and testBrand and differ only in the last segment.
        cardExpensesPaths.put(ServerTarget.defaultBrand, "/widgets/miresumen/bff/getConsumptionPoints");
        cardExpensesPaths.put(ServerTarget.testBrand, "/widgets/miresumen/bff/getConsumptionPoints");
        cardExpenses = new Query(cardExpensesPaths, false, "/get_card_expenses", null, null);

        HashMap starressaCardExpensesPaths = new HashMap<>();
        starressaCardExpensesPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/card_starressa_consumption.json");
        starressaCardExpensesPaths.put(ServerTarget.defaultBrand, "/widgets/miresumen/bff/getConsumptionCards");
        starressaCardExpensesPaths.put(ServerTarget.testBrand, "/widgets/miresumen/bff/getConsumptionCards");
        starressaCardExpenses = new Query(starressaCardExpensesPaths, false, "/get_starressa_card_expenses", null, null);

        HashMap fidelityCardsPaths = new HashMap<>();
        fidelityCardsPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/cards.json");
        // This /widgets subtree is reused by many endpoints below. Most of them sit under its
        // /priv branch, while consentInfo, registrationConfigData and register sit under /pub.
        fidelityCardsPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/client");
        fidelityCardsPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/client");
        fidelityCards = new Query(fidelityCardsPaths, false, "/get_fidelity_cards", null, null);

        HashMap starresaCardsPaths = new HashMap<>();
        starresaCardsPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/starresa_cards.json");
        starresaCardsPaths.put(ServerTarget.defaultBrand, "/widgets/starressa/bff/priv/getCards");
        starresaCardsPaths.put(ServerTarget.testBrand, "/widgets/starressa/bff/priv/getCards");
        starresaCards = new Query(starresaCardsPaths, false, "/get_starresa_cards", null, null);

        HashMap collectiveDataPaths = new HashMap<>();
        collectiveDataPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/get_collective_data.json");
        collectiveDataPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/getCollective");
        collectiveDataPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/getCollective");
        collectiveData = new Query(collectiveDataPaths, false, "/get_collective_data", null, null);

        HashMap fidelityCardQrPaths = new HashMap<>();
        fidelityCardQrPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev1/fidelity_card_qr.php");
        // The defaultBrand/testBrand path here and the one in the next block are under different
        // /widgets subtrees. Both mockBrand entries are .php paths rather than .json files.
        fidelityCardQrPaths.put(ServerTarget.defaultBrand, "/widgets/fuelco-app/bff/priv/ptvzcodezcard");
        fidelityCardQrPaths.put(ServerTarget.testBrand, "/widgets/fuelco-app/bff/priv/ptvzcodezcard");
        fidelityCardQr = new Query(fidelityCardQrPaths, false, "/get_fidelity_card_qr", null, null);

        HashMap starresaCardQrPaths = new HashMap<>();
        starresaCardQrPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev1/starresa_card_qr.php");
        starresaCardQrPaths.put(ServerTarget.defaultBrand, "/widgets/starressa/bff/priv/getzcodezcard");
        starresaCardQrPaths.put(ServerTarget.testBrand, "/widgets/starressa/bff/priv/getzcodezcard");
        starresaCardQr = new Query(starresaCardQrPaths, false, "/get_starresa_card_qr", null, null);

        HashMap blockCardPaths = new HashMap<>();
        blockCardPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/block_card.json");
        blockCardPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/bloqueotarjeta");
        blockCardPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/bloqueotarjeta");
        // The block, associate, points transfer and transaction endpoints from here on all use
        // /priv paths in the same /widgets subtree as fidelityCards.
        blockCard = new Query(blockCardPaths, false, "/block_card", null, null);

        HashMap associateCardPaths = new HashMap<>();
        associateCardPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/associate_card.json");
        associateCardPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/asociatarjcolar");
        associateCardPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/asociatarjcolar");
        associateCard = new Query(associateCardPaths, false, "/associate_card", null, null);

        HashMap pointsTransferPaths = new HashMap<>();
        pointsTransferPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/points_transfer.json");
        pointsTransferPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/traspasopuntos");
        pointsTransferPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/traspasopuntos");
        pointsTransfer = new Query(pointsTransferPaths, false, "/points_transfer", null, null);

        HashMap transactionsPaths = new HashMap<>();
        transactionsPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/transactions.json");
        transactionsPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/obttransacciones");
        transactionsPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/obttransacciones");
        transactions = new Query(transactionsPaths, false, "/transactions", null, null);

        HashMap carrefourTransactionsPaths = new HashMap<>();
        // This names the same mockBrand file as transactions, so on that target both transaction
        // endpoints read one file. defaultBrand and testBrand use a separate path.
        carrefourTransactionsPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/transactions.json");
        carrefourTransactionsPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/obttransaccionescrf");
        carrefourTransactionsPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/obttransaccionescrf");
        carrefourTransactions = new Query(carrefourTransactionsPaths, false, "/carrefour_transactions", null, null);

        HashMap changeUsualServiceStationPaths = new HashMap<>();
        changeUsualServiceStationPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/change_usual_service_station.json");
        changeUsualServiceStationPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/cambioeesshab");
        changeUsualServiceStationPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/cambioeesshab");
        changeUsualServiceStation = new Query(changeUsualServiceStationPaths, false, "/change_usual_service_station", null, null);

        HashMap ptvServiceStationsPaths = new HashMap<>();
        ptvServiceStationsPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/ptv_service_stations_info.json");
        ptvServiceStationsPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/eess");
        ptvServiceStationsPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/eess");
        ptvServiceStations = new Query(ptvServiceStationsPaths, false, "/get_ptv_service_stations", null, null);

        HashMap consentInfoPaths = new HashMap<>();
        consentInfoPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/consent_info.json");
        // Consent information is read from a /pub path, while the two acceptance endpoints that
        // follow use /priv paths.
        consentInfoPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/pub/getConsentOba");
        consentInfoPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/pub/getConsentOba");
        consentInfo = new Query(consentInfoPaths, false, "/get_consent_info", null, null);

        HashMap consentAceptationObaPaths = new HashMap<>();
        // This file is also the mockBrand entry of consentAceptationSif below, so on that target
        // both acceptances name one file.
        consentAceptationObaPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/consent_accepted_successfully.json");
        consentAceptationObaPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/acceptConsentOba");
        consentAceptationObaPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/acceptConsentOba");
        consentAceptationOba = new Query(consentAceptationObaPaths, false, "/consent_aceptation_oba", null, null);

        HashMap consentAceptationSifPaths = new HashMap<>();
        consentAceptationSifPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/consent_accepted_successfully.json");
        consentAceptationSifPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/acceptConsentSif");
        consentAceptationSifPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/acceptConsentSif");
        consentAceptationSif = new Query(consentAceptationSifPaths, false, "/consent_aceptation_sif", null, null);

        HashMap businessesPaths = new HashMap<>();
        businessesPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/businesses.json");
        // The three bill-related endpoints share one /widgets subtree and path prefix on
        // defaultBrand and testBrand, and differ only in the trailing digit of the last segment.
        businessesPaths.put(ServerTarget.defaultBrand, "/widgets/misfacturas/bff/esb/invokerInfo1");
        businessesPaths.put(ServerTarget.testBrand, "/widgets/misfacturas/bff/esb/invokerInfo1");
        businesses = new Query(businessesPaths, false, "/get_businesses", null, null);

        HashMap billsPaths = new HashMap<>();
        billsPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/bills.json");
        billsPaths.put(ServerTarget.defaultBrand, "/widgets/misfacturas/bff/esb/invokerInfo3");
        billsPaths.put(ServerTarget.testBrand, "/widgets/misfacturas/bff/esb/invokerInfo3");
        bills = new Query(billsPaths, false, "/get_bills", null, null);

        HashMap duplicateBillsPaths = new HashMap<>();
        duplicateBillsPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/get_bills_duplicate_file.json");
        duplicateBillsPaths.put(ServerTarget.defaultBrand, "/widgets/misfacturas/bff/esb/invokerInfo4");
        duplicateBillsPaths.put(ServerTarget.testBrand, "/widgets/misfacturas/bff/esb/invokerInfo4");
        duplicateBills = new Query(duplicateBillsPaths, false, "/get_duplicate", null, null);

        HashMap fixedDuplicateUrlPaths = new HashMap<>();
        // All three targets, mockBrand included, share this path, and it has no /cms/ file. Unlike
        // duplicateBills, it sits in the /bff/invoices branch of the bill subtree rather than
        // under /bff/esb.
        fixedDuplicateUrlPaths.put(ServerTarget.mockBrand, "/widgets/misfacturas/bff/invoices");
        fixedDuplicateUrlPaths.put(ServerTarget.defaultBrand, "/widgets/misfacturas/bff/invoices");
        fixedDuplicateUrlPaths.put(ServerTarget.testBrand, "/widgets/misfacturas/bff/invoices");
        fixedDuplicateUrl = new Query(fixedDuplicateUrlPaths, false, "/get_fixed_duplicate_url", null, null);

        HashMap gasBottledProductsPaths = new HashMap<>();
        gasBottledProductsPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/tipos_productos_gas_envasado.json");
        gasBottledProductsPaths.put(ServerTarget.defaultBrand, "/widgets/fuelco-app/bff/pub/gasbottleproduct");
        gasBottledProductsPaths.put(ServerTarget.testBrand, "/widgets/fuelco-app/bff/pub/gasbottleproduct");
        gasBottledProducts = new Query(gasBottledProductsPaths, false, "/get_gas_bottled_products", null, null);

        HashMap gasBottledDistributorsPaths = new HashMap<>();
        gasBottledDistributorsPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/distribuidores.json");
        gasBottledDistributorsPaths.put(ServerTarget.defaultBrand, "/widgets/fuelco-app/bff/pub/gasbottledistributor");
        gasBottledDistributorsPaths.put(ServerTarget.testBrand, "/widgets/fuelco-app/bff/pub/gasbottledistributor");
        gasBottledDistributors = new Query(gasBottledDistributorsPaths, false, "/get_gas_bottled_distributors", null, null);

        HashMap findCoordinatesFromAddressPaths = new HashMap<>();
        // Like googleRoute, every target maps to one relative path, so mockBrand has no /cms/ file
        // here either.
        findCoordinatesFromAddressPaths.put(ServerTarget.mockBrand, "/maps/api/geocode/json");
        findCoordinatesFromAddressPaths.put(ServerTarget.defaultBrand, "/maps/api/geocode/json");
        findCoordinatesFromAddressPaths.put(ServerTarget.testBrand, "/maps/api/geocode/json");
        findCoordinatesFromAddress = new Query(findCoordinatesFromAddressPaths, false, "/find_coordinates_from_address", null, null);

        HashMap sendBottleGasPurchaseOrderPaths = new HashMap<>();
        // This mockBrand file is shared with the public-path variant below. On defaultBrand and
        // testBrand the two differ only in the /priv versus /pub segment, matching the private and
        // public split named in their field docs.
        sendBottleGasPurchaseOrderPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/solicitud_gas_envasado.json");
        sendBottleGasPurchaseOrderPaths.put(ServerTarget.defaultBrand, "/widgets/fuelco-app/bff/priv/gasbottlerequest");
        sendBottleGasPurchaseOrderPaths.put(ServerTarget.testBrand, "/widgets/fuelco-app/bff/priv/gasbottlerequest");
        sendBottleGasPurchaseOrder = new Query(sendBottleGasPurchaseOrderPaths, false, "/send_bottle_gas_purchase_order", null, null);

        HashMap sendBottleGasPurchaseOrderPubPaths = new HashMap<>();
        sendBottleGasPurchaseOrderPubPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/solicitud_gas_envasado.json");
        sendBottleGasPurchaseOrderPubPaths.put(ServerTarget.defaultBrand, "/widgets/fuelco-app/bff/pub/gasbottlerequest");
        sendBottleGasPurchaseOrderPubPaths.put(ServerTarget.testBrand, "/widgets/fuelco-app/bff/pub/gasbottlerequest");
        sendBottleGasPurchaseOrderPub = new Query(sendBottleGasPurchaseOrderPubPaths, false, "/send_bottle_gas_purchase_order", null, null);

        HashMap requestDistributorContactPaths = new HashMap<>();
        requestDistributorContactPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/contacto_comercial.json");
        // Unlike the other bottled gas calls, this path lives in a separate /widgets subtree,
        // where the /pub segment comes before /bff rather than after it.
        requestDistributorContactPaths.put(ServerTarget.defaultBrand, "/widgets/miscasos/pub/bff/nuevoCaso");
        requestDistributorContactPaths.put(ServerTarget.testBrand, "/widgets/miscasos/pub/bff/nuevoCaso");
        requestDistributorContact = new Query(requestDistributorContactPaths, false, "/request_distributor_contact", null, null);

        HashMap requestHistoricOrdersPaths = new HashMap<>();
        requestHistoricOrdersPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/historico.json");
        // The historic orders path sits in the same /priv branch as sendBottleGasPurchaseOrder,
        // with a get prefix on its last segment.
        requestHistoricOrdersPaths.put(ServerTarget.defaultBrand, "/widgets/fuelco-app/bff/priv/getgasbottlerequest");
        requestHistoricOrdersPaths.put(ServerTarget.testBrand, "/widgets/fuelco-app/bff/priv/getgasbottlerequest");
        requestHistoricOrders = new Query(requestHistoricOrdersPaths, false, "/request_historic_orders", null, null);

        HashMap registrationConfigDataPaths = new HashMap<>();
        registrationConfigDataPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/registration_config_data.json");
        // The braced placeholder at the end of both server paths is kept as written. The mockBrand
        // path has none, so on that target the value substituted for it cannot change which file
        // is named.
        registrationConfigDataPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/pub/form/config/{FORMID}");
        registrationConfigDataPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/pub/form/config/{FORMID}");
        registrationConfigData = new Query(registrationConfigDataPaths, false, "/get_registration_config_data", null, null);

        HashMap registerPaths = new HashMap<>();
        registerPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/registration.json");
        registerPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/pub/form/hazteCliente");
        registerPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/pub/form/hazteCliente");
        register = new Query(registerPaths, false, "/register", null, null);

        HashMap continuousAuthenticationIssuerPaths = new HashMap<>();
        // Here the targets do not follow the usual split: mockBrand and defaultBrand share one
        // issuer path, testBrand has a different final segment, and no /cms/ file is used.
        continuousAuthenticationIssuerPaths.put(ServerTarget.mockBrand, "/affwebservices/CASSO/oidc/oidcclientpreprod");
        continuousAuthenticationIssuerPaths.put(ServerTarget.defaultBrand, "/affwebservices/CASSO/oidc/oidcclientpreprod");
        continuousAuthenticationIssuerPaths.put(ServerTarget.testBrand, "/affwebservices/CASSO/oidc/oidcclientprod");
        continuousAuthenticationIssuer = new Query(continuousAuthenticationIssuerPaths, false, "/continuous_authentication_issuer", null, null);

        // Revoke paths are built but not registered as an endpoint.
        HashMap revokePaths = new HashMap<>();
        // Each revoke path is the issuer path above for the same target with /revoke appended, so
        // a change to an issuer path has to be mirrored here. Like the issuer, it has no /cms/
        // file.
        revokePaths.put(ServerTarget.mockBrand, "/affwebservices/CASSO/oidc/oidcclientpreprod/revoke");
        revokePaths.put(ServerTarget.defaultBrand, "/affwebservices/CASSO/oidc/oidcclientpreprod/revoke");
        revokePaths.put(ServerTarget.testBrand, "/affwebservices/CASSO/oidc/oidcclientprod/revoke");

        // This field and the three after it are assigned here but declared without final, so other
        // code may reassign them after class load. Aliases copied from them below keep the object
        // present at initialization.
        HashMap cardNominationPaths = new HashMap<>();
        cardNominationPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/card_nomination.json");
        cardNominationPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/asociatarjetaar");
        cardNominationPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/asociatarjetaar");
        cardNomination = new Query(cardNominationPaths, false, "/card_nomination", null, null);

        HashMap carrefourCardVinculationPaths = new HashMap<>();
        carrefourCardVinculationPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/carrefour_card_vinculation.json");
        carrefourCardVinculationPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/enrollmentCarrefour");
        carrefourCardVinculationPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/enrollmentCarrefour");
        carrefourCardVinculation = new Query(carrefourCardVinculationPaths, false, "/carrefour_card_vinculation", null, null);

        HashMap requestPtvCardPaths = new HashMap<>();
        requestPtvCardPaths.put(ServerTarget.mockBrand, "/cms/fuelco/fuelco/rev0/request_ptv_card.json");
        requestPtvCardPaths.put(ServerTarget.defaultBrand, "/widgets/ptv/bff/priv/solicitudtarjetaptvar");
        requestPtvCardPaths.put(ServerTarget.testBrand, "/widgets/ptv/bff/priv/solicitudtarjetaptvar");
        requestPtvCard = new Query(requestPtvCardPaths, false, "/request_ptv_card", null, null);

        HashMap mobileServiceLayerPaths = new HashMap<>();
        // Unlike every other map in this block, the values are absolute base addresses with scheme
        // and host rather than paths starting with '/'. mockBrand and defaultBrand share one
        // address and testBrand has another.
        mobileServiceLayerPaths.put(ServerTarget.mockBrand, "https://api-dev.example/dev");
        mobileServiceLayerPaths.put(ServerTarget.defaultBrand, "https://api-dev.example/dev");
        mobileServiceLayerPaths.put(ServerTarget.testBrand, "https://api-prod.example/pro");
        // The key string still starts with '/' like the others, even though the mapped values are
        // not paths.
        mobileServiceLayer = new Query(mobileServiceLayerPaths, false, "/mobile_service_layer", null, null);
    }

    /**
     * Names the use cases call the endpoints above by. Each is the same Query as the endpoint it
     * names, read once the static block above has run.
     */
    public static final Query userProfile = userData;
    /**
     * Each alias reads its source field after the static block has assigned it, because Java runs
     * static initializers in textual order. Moving an alias above the static block would be
     * rejected by the compiler for the final sources and would silently read null for the
     * non-final ones.
     */
    public static final Query PROMOTIONS = promotions;
    /**
     * CARDS_LIST and fidelityCards name the same Query, so code using either sees the same paths.
     */
    public static final Query CARDS_LIST = fidelityCards;
    public static final Query CARD_EXPENSES = cardExpenses;
    public static final Query businessMasterDataPath = businessMasterData;
    public static final Query registrationConfig = registrationConfigData;
    /**
     * Because cardNomination is not final, a later reassignment of it would not reach this alias,
     * which keeps the Query created in the static block.
     */
    public static final Query card_nomination = cardNomination;
    /**
     * As with card_nomination, this is a copy of the reference to requestPtvCard taken once at
     * class initialization.
     */
    public static final Query request_ptv_card = requestPtvCard;

    /**
     * This returns the poisInProximity field itself rather than a copy, so callers of this method
     * and readers of the field share one Query.
     */
    public static Query getPoisInProximity() {
        return poisInProximity;
    }

    /**
     * This class holds no fields or methods; the only instance made here is the one stored in
     * companion.
     */
    public static final class Companion {
        /**
         * The marker argument is not read, so the null passed at class initialization has no
         * effect.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
