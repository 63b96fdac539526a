// Part of the backend stand-in (see BackendStandIn): the loyalty-card paths of the corporate
// backend (corpHosts, /widgets/ptv, /widgets/starressa, /widgets/fuelco-app/.../ptvzcodezcard):
// the signed-in user's cards and fleet cards, till QR codes, transactions, blocking a card,
// transferring points, collectives, nominating a card, linking a Carrefour card, requesting a new
// card and the usual service station.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class CardService implements Service {

    /** How long a till QR code stays valid: the ten minutes the app counts it down for. */
    static final long QR_VALIDITY_MILLIS = 600_000L;

    private final Store store;

    CardService(Store store) {
        this.store = store;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        switch (call.path) {
            case "/widgets/ptv/bff/priv/client":
                fidelityCards(call);
                return true;
            case "/widgets/starressa/bff/priv/getCards":
                starresaCards(call);
                return true;
            case "/widgets/fuelco-app/bff/priv/ptvzcodezcard":
                qr(call, false);
                return true;
            case "/widgets/starressa/bff/priv/getzcodezcard":
                qr(call, true);
                return true;
            case "/widgets/ptv/bff/priv/obttransacciones":
                transactions(call);
                return true;
            case "/widgets/ptv/bff/priv/obttransaccionescrf":
                carrefourTransactions(call);
                return true;
            case "/widgets/ptv/bff/priv/bloqueotarjeta":
                block(call);
                return true;
            case "/widgets/ptv/bff/priv/traspasopuntos":
                transfer(call);
                return true;
            case "/widgets/ptv/bff/priv/asociatarjcolar":
                associateCollective(call);
                return true;
            case "/widgets/ptv/bff/priv/getCollective":
                collective(call);
                return true;
            case "/widgets/ptv/bff/priv/asociatarjetaar":
                nominate(call);
                return true;
            case "/widgets/ptv/bff/priv/enrollmentCarrefour":
                linkCarrefour(call);
                return true;
            case "/widgets/ptv/bff/priv/solicitudtarjetaptvar":
                requestCard(call);
                return true;
            case "/widgets/ptv/bff/priv/eess":
                stations(call);
                return true;
            case "/widgets/ptv/bff/priv/cambioeesshab":
                changeUsualStation(call);
                return true;
            default:
                return false;
        }
    }

    // ---------------------------------------------------------------- cards

    /** A card of the user as the app reads it (FidelityCard). */
    private JsonObject wireCard(JsonObject card) {
        String number = Store.str(card, "number");
        String bin = Store.str(card, "bin");
        JsonObject binInfo = store.seedObject("cardBins").getAsJsonObject(bin);
        JsonObject wire = new JsonObject();
        wire.addProperty("id", Store.str(card, "id"));
        wire.addProperty("id_card", Store.str(card, "id"));
        wire.addProperty("last_digits", number.substring(number.length() - 4));
        wire.addProperty("masked_number", number.substring(0, 4) + " **** **** " + number.substring(number.length() - 4));
        wire.addProperty("description", binInfo == null ? "" : Store.str(binInfo, "description"));
        wire.addProperty("description_all", binInfo == null ? "" : Store.str(binInfo, "description_all"));
        wire.addProperty("balance", card.get("balance").getAsDouble());
        wire.addProperty("url_img", store.baseUrl + "/img/card-" + bin + ".png");
        wire.addProperty("state", Store.str(card, "state"));
        wire.addProperty("bin", Long.parseLong(bin));
        wire.addProperty("expiration_date", Store.str(card, "expiration_date"));
        wire.addProperty("flagVirtual", Store.str(card, "flagVirtual"));
        wire.addProperty("flagCollective", Store.str(card, "flagCollective"));
        if (card.has("id_collective")) {
            wire.addProperty("id_collective", card.get("id_collective").getAsLong());
        }
        wire.addProperty("flagEshabitual", Store.str(card, "flagEshabitual"));
        JsonObject station = ptvStation(Store.str(card, "esHabitual"));
        if (station != null) {
            JsonObject usual = new JsonObject();
            usual.addProperty("nconc", Store.str(station, "esconcn"));
            usual.addProperty("nombre", Store.str(station, "name"));
            usual.addProperty("country", Store.str(station, "countryCode"));
            usual.addProperty("province", Store.str(station, "provinceName"));
            usual.addProperty("town", Store.str(station, "townName"));
            wire.add("esHabitual", usual);
        }
        wire.addProperty("canBlock", false);
        wire.addProperty("canTransfer", false);
        return wire;
    }

    private void fidelityCards(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonArray cards = new JsonArray();
        JsonArray wallet = new JsonArray();
        synchronized (user) {
            for (JsonElement element : Store.array(user, "cards")) {
                JsonObject card = element.getAsJsonObject();
                ("wallet".equals(Store.str(card, "kind")) ? wallet : cards).add(wireCard(card));
            }
        }
        String fields = call.param("fields");
        JsonObject data = new JsonObject();
        if (fields == null || fields.contains("cards")) {
            data.add("cards", cards);
        }
        if (fields == null || fields.contains("card_wallet")) {
            data.add("card_wallet", wallet);
        }
        data.add("card_related", new JsonArray());
        data.addProperty("indCepsapay", wallet.size() > 0);
        data.addProperty("indWelnevoEmployee", false);
        call.json(200, Store.envelope(data));
    }

    private void starresaCards(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject data = new JsonObject();
        data.addProperty("responseCode", 0);
        data.add("contracts", Store.array(user, "starresaContracts").deepCopy());
        call.json(200, Store.envelope(data));
    }

    /** The user's card with this id (hash) or number; a 404 ends the call when there is none. */
    private JsonObject ownedCard(JsonObject user, String cardId) {
        JsonObject card = findCard(user, cardId);
        if (card == null) {
            throw new Call.Failure(404, Call.error(404, "No such card: " + cardId));
        }
        return card;
    }

    private static JsonObject findCard(JsonObject user, String cardId) {
        if (cardId == null) {
            return null;
        }
        for (JsonElement element : Store.array(user, "cards")) {
            JsonObject card = element.getAsJsonObject();
            if (cardId.equals(Store.str(card, "id")) || cardId.equals(Store.str(card, "number"))) {
                return card;
            }
        }
        return null;
    }

    private JsonObject findStarresaCard(JsonObject user, String cardId) {
        for (JsonElement contract : Store.array(user, "starresaContracts")) {
            for (JsonElement element : Store.array(contract.getAsJsonObject(), "cards")) {
                if (element.getAsJsonObject().get("card").getAsString().equals(cardId)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * A one-time code for the till: card number, time and a signature of both, valid for
     * QR_VALIDITY_MILLIS; a blocked card gets none. The time goes out in milliseconds, which the
     * app's countdown compares with the clock.
     */
    private void qr(Call call, boolean starresa) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        String cardId = Store.str(request, starresa ? "card" : "hashCard");
        String number;
        if (starresa) {
            JsonObject card = findStarresaCard(user, cardId);
            if (card == null) {
                call.json(404, Call.error(404, "No such card: " + cardId));
                return;
            }
            number = Store.str(card, "card");
        } else {
            JsonObject card = ownedCard(user, cardId);
            if (!"ALTA".equals(Store.str(card, "state"))) {
                call.json(409, Call.error(409, "The card is not active"));
                return;
            }
            number = Store.str(card, "number");
        }
        long timestamp = System.currentTimeMillis();
        String payload = number + ":" + timestamp;
        JsonObject data = new JsonObject();
        data.addProperty("cardId", cardId);
        data.addProperty(starresa ? "zcodez" : "qr", payload + ":" + store.sign(payload).substring(0, 16));
        data.addProperty("qrtimestamp", timestamp);
        call.json(200, Store.envelope(data));
    }

    /** Whether a till code that qr() made is genuine and still valid. */
    boolean isValidQr(String code) {
        String[] parts = code.split(":");
        if (parts.length != 3) {
            return false;
        }
        String payload = parts[0] + ":" + parts[1];
        long age = System.currentTimeMillis() - Long.parseLong(parts[1]);
        return store.sign(payload).substring(0, 16).equals(parts[2]) && age >= 0 && age <= QR_VALIDITY_MILLIS;
    }

    /** The card's movements, newest first; all of them when all_txns is "S", else the last 20. */
    private void transactions(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        JsonObject card = ownedCard(user, Store.str(request, "hashtarjeta"));
        boolean all = "S".equalsIgnoreCase(Store.str(request, "all_txns")) || "true".equalsIgnoreCase(Store.str(request, "all_txns"));
        List<JsonObject> list = new ArrayList<>();
        synchronized (user) {
            for (JsonElement element : Store.array(card, "transactions")) {
                list.add(element.getAsJsonObject().deepCopy());
            }
        }
        list.sort((a, b) -> Store.str(b, "fec").compareTo(Store.str(a, "fec")));
        JsonArray trans = new JsonArray();
        for (int i = 0; i < list.size() && (all || i < 20); i++) {
            list.get(i).addProperty("id", i + 1);
            trans.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("codest", 0);
        data.addProperty("desc", "OK");
        data.add("trans", trans);
        call.json(200, Store.envelope(data));
    }

    /** The movements of the linked Carrefour card, newest first; all when all_txns is "S", else the last 20. */
    private void carrefourTransactions(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        JsonObject data = new JsonObject();
        if (Store.str(user, "carrefourCard") == null) {
            data.addProperty("codest", 1);
            data.addProperty("desc", "No Carrefour card is linked");
            call.json(200, Store.envelope(data));
            return;
        }
        boolean all = "S".equalsIgnoreCase(Store.str(request, "all_txns"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : Store.array(user, "carrefourTransactions")) {
            list.add(element.getAsJsonObject().deepCopy());
        }
        list.sort((a, b) -> String.valueOf(Store.str(b, "date")).compareTo(String.valueOf(Store.str(a, "date"))));
        JsonArray trans = new JsonArray();
        for (int i = 0; i < list.size() && (all || i < 20); i++) {
            list.get(i).addProperty("id", i + 1);
            trans.add(list.get(i));
        }
        data.addProperty("codest", 0);
        data.addProperty("desc", "OK");
        data.add("trans", trans);
        call.json(200, Store.envelope(data));
    }

    private static void answer(Call call, int code, String description) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("codest", code);
        data.addProperty("desc", description);
        call.json(200, Store.envelope(data));
    }

    private void block(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        JsonObject card = ownedCard(user, Store.str(request, "hashtarjeta"));
        int reason = request.has("idmotivo") && !request.get("idmotivo").isJsonNull() ? request.get("idmotivo").getAsInt() : 0;
        synchronized (user) {
            if (!"ALTA".equals(Store.str(card, "state"))) {
                answer(call, 2, "The card is already blocked");
                return;
            }
            card.addProperty("state", "BLOQUEADA");
            card.addProperty("blockReason", reason);
            addTransaction(card, "B", "Bloqueo de tarjeta", 0);
        }
        answer(call, 0, "Card blocked");
    }

    /** Moves the whole balance of one of the user's cards to another of them. */
    private void transfer(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        JsonObject origin = ownedCard(user, Store.str(request, "hashtarjetaori"));
        JsonObject destination = ownedCard(user, Store.str(request, "hashtarjetades"));
        synchronized (user) {
            if (origin == destination) {
                answer(call, 3, "Origin and destination are the same card");
                return;
            }
            if (!"ALTA".equals(Store.str(destination, "state"))) {
                answer(call, 4, "The destination card is not active");
                return;
            }
            double points = origin.get("balance").getAsDouble();
            if (points <= 0) {
                answer(call, 5, "The origin card has no points");
                return;
            }
            origin.addProperty("balance", 0.0);
            destination.addProperty("balance", destination.get("balance").getAsDouble() + points);
            addTransaction(origin, "T", "Traspaso de puntos enviado", (int) -points);
            addTransaction(destination, "T", "Traspaso de puntos recibido", (int) points);
        }
        answer(call, 0, "Points transferred");
    }

    private static void addTransaction(JsonObject card, String type, String concept, int points) {
        JsonObject transaction = new JsonObject();
        transaction.addProperty("tipo", type);
        // The app reads movement dates as yyyyMMddhhmmss.
        transaction.addProperty("fec", new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
        transaction.addProperty("conc", concept);
        transaction.addProperty("puntdes", points);
        Store.array(card, "transactions").add(transaction);
    }

    private JsonObject collectiveBy(String field, String value) {
        for (JsonElement element : store.seedArray("collectives")) {
            JsonObject collective = element.getAsJsonObject();
            if (value != null && value.equalsIgnoreCase(Store.str(collective, field))) {
                return collective;
            }
        }
        return null;
    }

    private void associateCollective(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        JsonObject card = ownedCard(user, Store.str(request, "hashtarjeta"));
        JsonObject collective = collectiveBy("code", Store.str(request, "codactivacion"));
        if (collective == null) {
            answer(call, 6, "Unknown activation code");
            return;
        }
        if (!"S".equals(Store.str(card, "flagCollective"))) {
            answer(call, 7, "This card cannot join a collective");
            return;
        }
        synchronized (user) {
            card.addProperty("id_collective", collective.get("id_collective").getAsLong());
        }
        answer(call, 0, "Card associated with " + Store.str(collective, "name"));
    }

    private void collective(Call call) throws IOException {
        store.requireCaller(call);
        JsonObject request = call.json();
        JsonObject collective = collectiveBy("id_collective", Store.str(request, "id_collective"));
        JsonObject data = new JsonObject();
        if (collective == null) {
            data.addProperty("responseCode", 1);
        } else {
            JsonObject wire = collective.deepCopy();
            wire.remove("code");
            data.addProperty("responseCode", 0);
            data.add("collective", wire);
        }
        call.json(200, Store.envelope(data));
    }

    /** Adds a physical card the customer holds to the account, when its number and CVV match an unassigned card. */
    private void nominate(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        String number = Store.str(request, "numTarjeta");
        String cvv = Store.str(request, "cvv");
        synchronized (store) {
            JsonArray unassigned = store.seedArray("unassignedCards");
            for (int i = 0; i < unassigned.size(); i++) {
                JsonObject candidate = unassigned.get(i).getAsJsonObject();
                if (Store.str(candidate, "number").equals(number)) {
                    if (cvv != null && !cvv.equals(Store.str(candidate, "cvv"))) {
                        answer(call, 8, "The CVV does not match the card");
                        return;
                    }
                    unassigned.remove(i);
                    synchronized (user) {
                        addCard(store, user, Store.str(candidate, "bin"), number, "N");
                    }
                    answer(call, 0, "Card added to your account");
                    return;
                }
            }
        }
        answer(call, 9, "Unknown card number");
    }

    private void linkCarrefour(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        String cardNumber = Store.str(request, "idcard");
        JsonObject data = new JsonObject();
        JsonObject carrefourCard = null;
        for (JsonElement element : store.seedArray("carrefourCards")) {
            if (Store.str(element.getAsJsonObject(), "number").equals(cardNumber)) {
                carrefourCard = element.getAsJsonObject();
            }
        }
        boolean known = carrefourCard != null;
        synchronized (store) {
            JsonObject linkedTo = null;
            for (JsonObject other : store.users.values()) {
                if (cardNumber != null && cardNumber.equals(Store.str(other, "carrefourCard"))) {
                    linkedTo = other;
                }
            }
            if (!known) {
                data.addProperty("responseCode", 1);
                data.addProperty("responseDescription", "Unknown Carrefour card");
            } else if (linkedTo != null && linkedTo != user) {
                data.addProperty("responseCode", 2);
                data.addProperty("responseDescription", "The card is linked to another customer");
            } else {
                user.addProperty("carrefourCard", cardNumber);
                // The card's movements so far are the customer's from now on.
                user.add("carrefourTransactions", carrefourCard.getAsJsonArray("transactions").deepCopy());
                data.addProperty("responseCode", 0);
                data.addProperty("responseDescription", "Carrefour card linked");
            }
        }
        call.json(200, Store.envelope(data));
    }

    /** A new card: a virtual one works at once, a plastic one waits to be mailed to the given address. */
    private void requestCard(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        boolean plastic = "S".equalsIgnoreCase(Store.str(request, "indplastico"));
        if (plastic && (Store.str(request, "codigopostal") == null || Store.str(request, "direccion") == null)) {
            answer(call, 10, "A plastic card needs a postal address");
            return;
        }
        String bin = Store.market(Store.str(request, "lang")).equals("PT") ? "700200" : "700100";
        synchronized (user) {
            JsonObject card = addCard(store, user, bin, newCardNumber(store, bin), plastic ? "N" : "S");
            if (plastic) {
                card.addProperty("state", "PENDIENTE");
                card.add("mailingAddress", request.deepCopy());
            }
        }
        answer(call, 0, plastic ? "The card will be mailed to your address" : "Your virtual card is ready");
    }

    static String newCardNumber(Store store, String bin) {
        return bin + String.format("%010d", store.nextNumber());
    }

    static JsonObject addCard(Store store, JsonObject user, String bin, String number, String virtual) {
        JsonObject card = new JsonObject();
        card.addProperty("id", "H-" + number);
        card.addProperty("number", number);
        card.addProperty("bin", Long.parseLong(bin));
        card.addProperty("balance", 0.0);
        card.addProperty("state", "ALTA");
        // Seconds since the epoch, as the app reads it: four years from now.
        card.addProperty("expiration_date", String.valueOf(System.currentTimeMillis() / 1000 + 4L * 365 * 86400));
        card.addProperty("flagVirtual", virtual);
        card.addProperty("flagCollective", "S");
        card.addProperty("flagEshabitual", "S");
        card.add("transactions", new JsonArray());
        Store.array(user, "cards").add(card);
        return card;
    }

    private JsonObject ptvStation(String number) {
        if (number == null) {
            return null;
        }
        for (JsonElement element : store.seedArray("ptvStations")) {
            if (number.equals(Store.str(element.getAsJsonObject(), "esconcn"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The loyalty programme's stations of a country, province and town (each optional; codes or names). */
    private void stations(Call call) throws IOException {
        store.requireCaller(call);
        String country = call.param("country");
        String province = call.param("province");
        String town = call.param("town");
        JsonArray list = new JsonArray();
        for (JsonElement element : store.seedArray("ptvStations")) {
            JsonObject station = element.getAsJsonObject();
            if (country != null && !country.isEmpty() && !Store.market(country).equals(Store.market(Store.str(station, "countryCode")))) {
                continue;
            }
            if (!matches(province, station, "provinceCode", "provinceName") || !matches(town, station, "townCode", "townName")) {
                continue;
            }
            JsonObject wire = station.deepCopy();
            wire.remove("poiId");
            list.add(wire);
        }
        JsonObject data = new JsonObject();
        data.addProperty("responseCode", 0);
        data.addProperty("responseDescription", "OK");
        data.add("eess", list);
        call.json(200, Store.envelope(data));
    }

    private static boolean matches(String wanted, JsonObject station, String codeField, String nameField) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        String folded = Store.fold(wanted);
        return folded.equals(Store.fold(Store.str(station, codeField))) || folded.equals(Store.fold(Store.str(station, nameField)));
    }

    private void changeUsualStation(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        JsonObject card = ownedCard(user, Store.str(request, "hashtarjeta"));
        String number = Store.str(request, "nconcesioneess");
        if (ptvStation(number) == null) {
            answer(call, 11, "Unknown service station");
            return;
        }
        if (!"S".equals(Store.str(card, "flagEshabitual"))) {
            answer(call, 12, "This card cannot have a usual station");
            return;
        }
        synchronized (user) {
            card.addProperty("esHabitual", number);
        }
        answer(call, 0, "Usual station changed");
    }
}
