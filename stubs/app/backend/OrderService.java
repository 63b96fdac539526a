// Part of the backend stand-in (see BackendStandIn): the fuel and energy order paths of the
// corporate backend (corpHosts): bottled-gas products of a market, the distributors that serve a
// postal code, placing a bottled-gas order (signed in or not), the order history of a customer,
// and the commercial-contact cases that ask a distributor to call the customer back.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class OrderService implements Service {

    private final Store store;
    /** Orders placed without signing in; they are found again by document number and phone. */
    final List<JsonObject> guestOrders = Collections.synchronizedList(new ArrayList<>());
    /** Commercial-contact cases, newest last. */
    public final List<JsonObject> cases = Collections.synchronizedList(new ArrayList<>());

    OrderService(Store store) {
        this.store = store;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        switch (call.path) {
            case "/widgets/fuelco-app/bff/pub/gasbottleproduct":
                products(call);
                return true;
            case "/widgets/fuelco-app/bff/pub/gasbottledistributor":
                distributors(call);
                return true;
            case "/widgets/fuelco-app/bff/priv/gasbottlerequest":
                order(call, store.requireCaller(call));
                return true;
            case "/widgets/fuelco-app/bff/pub/gasbottlerequest":
                order(call, store.callerOf(call));
                return true;
            case "/widgets/fuelco-app/bff/priv/getgasbottlerequest":
                history(call);
                return true;
            case "/widgets/miscasos/pub/bff/nuevoCaso":
                newCase(call);
                return true;
            default:
                return false;
        }
    }

    private JsonArray productList(String market) {
        JsonArray products = store.seedObject("bottledGasProducts").getAsJsonArray(market);
        return products == null ? new JsonArray() : products;
    }

    private void products(Call call) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("responseCode", "0");
        data.add("productList", productList(Store.market(call.param("market"))).deepCopy());
        call.json(200, Store.envelope(data));
    }

    /**
     * The market's distributors that serve a postal code: the ones that list it, else the ones
     * within the bottled-gas radius of master data around the postal code's place.
     */
    List<JsonObject> distributorsFor(String market, String postalCode) {
        List<JsonObject> listed = new ArrayList<>();
        for (JsonElement element : store.seedArray("distributors")) {
            JsonObject distributor = element.getAsJsonObject();
            if (!market.equals(Store.str(distributor, "market"))) {
                continue;
            }
            for (JsonElement code : distributor.getAsJsonArray("postalCodes")) {
                if (code.getAsString().equalsIgnoreCase(postalCode)) {
                    listed.add(distributor);
                    break;
                }
            }
        }
        if (!listed.isEmpty() || postalCode == null) {
            return listed;
        }
        JsonObject place = MapsService.placeByPostcode(store, postalCode);
        if (place == null) {
            return listed;
        }
        double radius = Double.parseDouble(AccountService.localized(
                store.seedObject("masterData").getAsJsonObject("cnf_rad_distrib_envasado"), Store.language(market)));
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement element : store.seedArray("distributors")) {
            JsonObject distributor = element.getAsJsonObject();
            if (market.equals(Store.str(distributor, "market"))
                    && Store.distance(place.get("lat").getAsDouble(), place.get("lng").getAsDouble(),
                    distributor.get("lat").getAsDouble(), distributor.get("lng").getAsDouble()) <= radius) {
                near.add(distributor);
            }
        }
        return near;
    }

    private static JsonObject wireDistributor(JsonObject distributor) {
        JsonObject wire = new JsonObject();
        for (String field : new String[]{"postalCode", "distributor", "phone", "flagHomeDelivery", "sellingPoint1", "sellingPoint2", "sellingPoint3"}) {
            wire.addProperty(field, Store.str(distributor, field));
        }
        return wire;
    }

    private void distributors(Call call) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonObject distributor : distributorsFor(Store.market(call.param("market")), call.param("postalCode"))) {
            if (distributor.getAsJsonArray("kinds").contains(new com.google.gson.JsonPrimitive("bottled"))) {
                list.add(wireDistributor(distributor));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("responseCode", "0");
        data.add("distributorList", list);
        call.json(200, Store.envelope(data));
    }

    private static JsonObject result(String code, String description, String requestCode) {
        JsonObject data = new JsonObject();
        data.addProperty("responseCode", code);
        data.addProperty("responseDescription", description);
        if (requestCode != null) {
            data.addProperty("requestCode", requestCode);
        }
        return Store.envelope(data);
    }

    /**
     * Takes an order when the product is sold in the market, the number of bottles is positive and
     * a distributor delivers to the postal code; stores it with the customer, or as a guest order.
     */
    private void order(Call call, JsonObject user) throws IOException {
        JsonObject request = call.json();
        String market = Store.market(Store.str(request, "market"));
        String productCode = Store.str(request, "productCode");
        JsonObject product = null;
        for (JsonElement element : productList(market)) {
            if (element.getAsJsonObject().get("code").getAsString().equals(productCode)) {
                product = element.getAsJsonObject();
            }
        }
        int bottles;
        try {
            bottles = Integer.parseInt(String.valueOf(Store.str(request, "bottleNumber")).trim());
        } catch (NumberFormatException e) {
            bottles = 0;
        }
        if (product == null) {
            call.json(200, result("2", "Unknown product " + productCode, null));
            return;
        }
        if (bottles <= 0) {
            call.json(200, result("3", "The number of bottles must be positive", null));
            return;
        }
        boolean delivered = false;
        for (JsonObject distributor : distributorsFor(market, Store.str(request, "postalCode"))) {
            delivered |= "S".equals(Store.str(distributor, "flagHomeDelivery"));
        }
        if (!delivered) {
            call.json(200, result("4", "No distributor delivers to postal code " + Store.str(request, "postalCode"), null));
            return;
        }
        String requestCode = "GB-" + String.format("%07d", store.nextNumber());
        JsonObject order = new JsonObject();
        order.addProperty("requestCode", requestCode);
        order.addProperty("productCode", productCode);
        order.addProperty("productName", Store.str(product, "description"));
        order.addProperty("bottleNumber", bottles);
        for (String field : new String[]{"postalCode", "name", "lastName1", "lastName2", "phone", "email", "documentType",
                "documentNumber", "town", "roadType", "roadName", "block", "portal", "stairway", "floor", "letter",
                "flagBottle", "policyNumber"}) {
            order.addProperty(field, Store.str(request, field));
        }
        if (request.has("number") && !request.get("number").isJsonNull()) {
            order.addProperty("number", request.get("number").getAsInt());
        }
        order.addProperty("requestDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        if (user == null) {
            user = store.userByDocument(Store.str(request, "documentNumber"));
        }
        if (user != null) {
            synchronized (user) {
                Store.array(user, "orders").add(order);
            }
        } else {
            guestOrders.add(order);
        }
        call.json(200, result("0", "Order received", requestCode));
    }

    /** The orders placed with this document number and phone, optionally of one code, product or postal code. */
    private void history(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        String document = Store.str(request, "documentNumber");
        String phone = Store.str(request, "phone");
        List<JsonObject> candidates = new ArrayList<>();
        synchronized (user) {
            for (JsonElement element : Store.array(user, "orders")) {
                candidates.add(element.getAsJsonObject());
            }
        }
        synchronized (guestOrders) {
            candidates.addAll(guestOrders);
        }
        JsonArray list = new JsonArray();
        for (JsonObject order : candidates) {
            if (document != null && !document.isEmpty() && !document.equalsIgnoreCase(Store.str(order, "documentNumber"))
                    || phone != null && !phone.isEmpty() && !phone.equals(Store.str(order, "phone"))
                    || !matches(request, order, "requestCode") || !matches(request, order, "productCode")
                    || !matches(request, order, "postalCode")) {
                continue;
            }
            list.add(order.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("responseCode", "0");
        data.addProperty("responseDescription", "OK");
        data.add("requestList", list);
        call.json(200, Store.envelope(data));
    }

    private static boolean matches(JsonObject request, JsonObject order, String field) {
        String wanted = Store.str(request, field);
        return wanted == null || wanted.isEmpty() || wanted.equals(Store.str(order, field));
    }

    private void newCase(Call call) throws IOException {
        JsonObject request = call.json();
        JsonObject client = request.getAsJsonObject("InformacionCliente");
        JsonObject response = new JsonObject();
        if (client == null || (Store.str(client, "telefono") == null && Store.str(client, "email") == null)) {
            response.addProperty("status", "KO");
            call.json(400, response);
            return;
        }
        JsonObject stored = request.deepCopy();
        stored.addProperty("caseId", "CS-" + store.nextNumber());
        cases.add(stored);
        response.addProperty("status", "OK");
        call.json(200, response);
    }
}
