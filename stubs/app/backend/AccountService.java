// Part of the backend stand-in (see BackendStandIn): the start and account paths of the corporate
// backend (corpHosts/betaHosts) and the version check of the mobile service layer: master data,
// business master data (provinces, towns, document and road types, card blocking reasons), the
// signed-in user's profile, consents, registration form and sign-up, and changes of the user's data.
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class AccountService implements Service {

    private final Store store;
    /** When master data last changed, for If-Modified-Since (whole seconds, as HTTP dates carry). */
    private volatile long masterDataModifiedAt;

    AccountService(Store store) {
        this.store = store;
        this.masterDataModifiedAt = store.startedAt / 1000 * 1000;
    }

    @Override
    public boolean handle(Call call) throws IOException {
        String path = call.path;
        if (call.method.equals("POST") && path.endsWith("/app-config")) {
            versionCheck(call);
        } else if (path.equals("/widgets/fuelco-app/bff/pub/master-data")) {
            masterData(call);
        } else if (path.equals("/widgets/ptv/bff/pub/masterdata")) {
            businessMasterData(call);
        } else if (path.equals("/widgets/fuelco-app/bff/priv/profile")) {
            call.json(200, Store.envelope(Store.profile(store.requireCaller(call))));
        } else if (path.equals("/widgets/ptv/bff/pub/getConsentOba")) {
            consentInfo(call);
        } else if (path.equals("/widgets/ptv/bff/priv/acceptConsentOba")) {
            acceptConsent(call, "OBA");
        } else if (path.equals("/widgets/ptv/bff/priv/acceptConsentSif")) {
            acceptConsent(call, "SIF");
        } else if (path.startsWith("/widgets/ptv/bff/pub/form/config/")) {
            registrationForm(call, Call.decode(path.substring("/widgets/ptv/bff/pub/form/config/".length())));
        } else if (path.equals("/widgets/ptv/bff/pub/form/hazteCliente") && call.method.equals("POST")) {
            register(call);
        } else if (path.equals("/widgets/autoregistro/pub/bff/register/modifyUser") && call.method.equals("POST")) {
            changeBasicData(call);
        } else if (path.equals("/widgets/autoregistro/pub/bff/register/modify") && call.method.equals("POST")) {
            changeData(call);
        } else {
            return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- version check

    /**
     * Compares the version the app sends with the rule of the seed: discontinued (3), a blocked
     * version (2), below the minimum (1), below the latest (0); otherwise no rule applies (-1).
     */
    private void versionCheck(Call call) throws IOException {
        String apiKey = call.header("x-api-key");
        if (apiKey == null || apiKey.isEmpty()) {
            call.json(403, Call.error(403, "Missing x-api-key"));
            return;
        }
        JsonObject request = call.json();
        String version = Store.str(request, "version");
        JsonObject rule = store.seedObject("version");
        int ruleId;
        if (rule.get("discontinued").getAsBoolean()) {
            ruleId = 3;
        } else if (version == null) {
            ruleId = -1;
        } else if (contains(rule.getAsJsonArray("blockedVersions"), version)) {
            ruleId = 2;
        } else if (compareVersions(version, Store.str(rule, "minimumVersion")) < 0) {
            ruleId = 1;
        } else if (compareVersions(version, Store.str(rule, "latestVersion")) < 0) {
            ruleId = 0;
        } else {
            ruleId = -1;
        }
        JsonObject messages = rule.getAsJsonObject("messages");
        JsonObject languageMessages = messages.getAsJsonObject(Store.language(Store.str(request, "lang")));
        if (languageMessages == null) {
            languageMessages = messages.getAsJsonObject("en");
        }
        JsonObject checkVersion = new JsonObject();
        checkVersion.addProperty("ruleId", ruleId);
        checkVersion.addProperty("message", ruleId < 0 ? "" : Store.str(languageMessages, String.valueOf(ruleId)));
        if (ruleId >= 0 && ruleId <= 1) {
            checkVersion.addProperty("storeUrl", Store.str(rule, "storeUrl"));
        }
        JsonObject appControl = new JsonObject();
        appControl.addProperty("views", "");
        JsonObject response = new JsonObject();
        response.add("CheckVersion", checkVersion);
        response.add("AppControl", appControl);
        call.json(200, response);
    }

    /** Sets the version rule that later checks apply (for tests and the start command). */
    public void setVersionRule(String minimumVersion, String latestVersion, boolean discontinued) {
        JsonObject rule = store.seedObject("version");
        rule.addProperty("minimumVersion", minimumVersion);
        rule.addProperty("latestVersion", latestVersion);
        rule.addProperty("discontinued", discontinued);
    }

    /** Blocks a version: later checks of it answer the blocked rule (for tests). */
    public void blockVersion(String version) {
        store.seedObject("version").getAsJsonArray("blockedVersions").add(version);
    }

    static int compareVersions(String left, String right) {
        if (right == null) {
            return 0;
        }
        String[] a = left.split("[^0-9]+");
        String[] b = right.split("[^0-9]+");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- master data

    private void masterData(Call call) throws IOException {
        String since = call.header("If-Modified-Since");
        if (since != null) {
            try {
                long sinceMillis = httpDate().parse(since).getTime();
                if (sinceMillis >= masterDataModifiedAt) {
                    call.send(304, null, new byte[0]);
                    return;
                }
            } catch (java.text.ParseException ignored) {
                // an unreadable date asks for everything
            }
        }
        JsonObject content = new JsonObject();
        content.add("getMasterDataMap", "3".equals(call.param("area")) ? remoteSettings() : store.seedObject("masterData").deepCopy());
        call.setHeader("Last-Modified", httpDate().format(new Date(masterDataModifiedAt)));
        call.json(200, Store.envelope(content));
    }

    /** The names of the remote settings that area 3 ("recursosEsp") carries, one JSON text per language. */
    private static final String[] REMOTE_SETTINGS = {"cnf_flag_promo_envasado", "cnf_version_cookies", "cnf_flag_informacion", "text_informacion", "web_informacion"};

    /**
     * Area 3 of master data: the entry "recursosEsp", for each language a JSON object of the remote
     * settings' current values.
     */
    private JsonObject remoteSettings() {
        JsonObject masterData = store.seedObject("masterData");
        JsonObject byLanguage = new JsonObject();
        for (String language : new String[]{"es", "pt", "en"}) {
            JsonObject settings = new JsonObject();
            for (String name : REMOTE_SETTINGS) {
                JsonObject entry = masterData.getAsJsonObject(name);
                String value = entry == null ? null : Store.str(entry, language);
                settings.addProperty(name, value == null ? "" : value);
            }
            byLanguage.addProperty(language, settings.toString());
        }
        JsonObject area = new JsonObject();
        area.add("recursosEsp", byLanguage);
        return area;
    }

    /** Changes one master-data value; the next download sees it and If-Modified-Since no longer matches. */
    public void setMasterDataValue(String key, String language, String value) {
        JsonObject masterData = store.seedObject("masterData");
        JsonObject entry = masterData.getAsJsonObject(key);
        if (entry == null) {
            entry = new JsonObject();
            masterData.add(key, entry);
        }
        entry.addProperty(language, value);
        masterDataModifiedAt = Math.max(System.currentTimeMillis() / 1000 * 1000, masterDataModifiedAt + 1000);
    }

    private static SimpleDateFormat httpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }

    /**
     * The fields the query asks for ("fields=province,town ..."), for the country of the body;
     * towns only of the body's province when it names one.
     */
    private void businessMasterData(Call call) throws IOException {
        JsonObject request = call.json();
        String country = Store.str(request, "country_code");
        JsonObject byCountry = store.seedObject("businessMasterData");
        JsonObject data = byCountry.getAsJsonObject(country == null ? "ESP" : country.toUpperCase(Locale.ROOT));
        if (data == null) {
            call.json(404, Call.error(404, "Unknown country " + country));
            return;
        }
        String fields = call.param("fields");
        String province = Store.str(request, "province_code");
        JsonObject result = new JsonObject();
        for (String field : (fields == null ? String.join(",", data.keySet()) : fields).split(",")) {
            JsonElement values = data.get(field.trim());
            if (values == null) {
                continue;
            }
            if (field.trim().equals("town") && province != null) {
                JsonArray towns = new JsonArray();
                for (JsonElement town : values.getAsJsonArray()) {
                    if (province.equals(Store.str(town.getAsJsonObject(), "province_code"))) {
                        towns.add(town);
                    }
                }
                values = towns;
            }
            result.add(field.trim(), values.deepCopy());
        }
        call.json(200, Store.envelope(result));
    }

    // ---------------------------------------------------------------- consents

    private JsonObject consentText(String idConsent, String language) {
        JsonObject consent = store.seedObject("consents").getAsJsonObject(idConsent);
        if (consent == null) {
            return null;
        }
        String lang = Store.language(language);
        JsonObject info = new JsonObject();
        info.addProperty("idConsent", idConsent);
        info.addProperty("title", localized(consent.getAsJsonObject("title"), lang));
        info.addProperty("text", localized(consent.getAsJsonObject("text"), lang));
        info.addProperty("version", consent.get("version").getAsInt());
        info.addProperty("revocable", consent.get("revocable").getAsBoolean());
        return info;
    }

    static String localized(JsonObject texts, String language) {
        String text = Store.str(texts, language);
        return text != null ? text : Store.str(texts, "es");
    }

    /** Whether the user accepted the current version of a consent. */
    private boolean accepted(JsonObject user, String idConsent) {
        if (user == null) {
            return false;
        }
        JsonObject consents = user.getAsJsonObject("consents");
        JsonObject consent = store.seedObject("consents").getAsJsonObject(idConsent);
        return consents != null && consent != null && consents.has(idConsent)
                && consents.get(idConsent).getAsInt() >= consent.get("version").getAsInt();
    }

    private void consentInfo(Call call) throws IOException {
        String idConsent = call.param("idConsent") == null ? "OBA" : call.param("idConsent");
        JsonObject info = consentText(idConsent, call.param("language"));
        if (info == null) {
            call.json(404, Call.error(404, "Unknown consent " + idConsent));
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("responseCode", 0);
        data.addProperty("responseDescription", "OK");
        data.addProperty("obaActivated", accepted(store.callerOf(call), idConsent));
        data.add("consent", info);
        call.json(200, Store.envelope(data));
    }

    /** Records the user's answer to a consent (OBA: privacy policy; SIF: a collective's legal terms). */
    private void acceptConsent(Call call, String idConsent) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        String requested = Store.str(request, "idConsent") != null ? Store.str(request, "idConsent")
                : Store.str(request, "type") != null ? Store.str(request, "type") : idConsent;
        JsonObject consent = store.seedObject("consents").getAsJsonObject(requested);
        if (consent == null) {
            consent = store.seedObject("consents").getAsJsonObject(idConsent);
            requested = idConsent;
        }
        boolean accept = !request.has("accepted") || request.get("accepted").getAsBoolean();
        int version = request.has("version") && !request.get("version").isJsonNull()
                ? request.get("version").getAsInt() : consent.get("version").getAsInt();
        JsonObject consents = user.getAsJsonObject("consents");
        if (consents == null) {
            consents = new JsonObject();
            user.add("consents", consents);
        }
        synchronized (user) {
            if (accept) {
                consents.addProperty(requested, version);
            } else {
                consents.remove(requested);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("responseCode", 0);
        data.addProperty("responseDescription", accept ? "Consent accepted" : "Consent revoked");
        data.addProperty("obaActivated", accepted(user, requested));
        data.add("consent", consentText(requested, Store.str(request, "lang")));
        call.json(200, Store.envelope(data));
    }

    // ---------------------------------------------------------------- registration

    private void registrationForm(Call call, String formId) throws IOException {
        JsonObject form = store.seedObject("registrationForms").getAsJsonObject(formId);
        if (form == null) {
            call.json(404, Call.error(404, "Unknown form " + formId));
            return;
        }
        JsonObject data = form.deepCopy();
        String language = Store.language(Store.str(form, "country"));
        data.remove("country");
        data.addProperty("responseCodeval", 0);
        data.addProperty("responseDescription", "OK");
        data.add("politicaPrivacidad", consentText("OBA", language));
        data.add("baseLegalSif", consentText("SIF", language));
        call.json(200, Store.envelope(data));
    }

    /**
     * Sign-up in two calls, as the registration screens make them: the first (checkClientExistence
     * false) checks the data and answers 1 to go on; the second (checkClientExistence true) opens
     * the account and answers 2. Refusals: 3 document, 4 e-mail, 5 phone, 11 already a customer.
     */
    private void register(Call call) throws IOException {
        JsonObject request = call.json();
        String email = Store.str(request, "email");
        String documentNumber = Store.str(request, "documentNumber");
        String password = Store.str(request, "pwd");
        String market = Store.market(Store.str(request, "countryRequest"));
        int documentType = request.has("documentType") && !request.get("documentType").isJsonNull() ? request.get("documentType").getAsInt() : 1;
        JsonObject data = new JsonObject();
        int code;
        String description;
        synchronized (store) {
            if (!validDocument(documentType, documentNumber)) {
                code = 3;
                description = "The document number is not valid";
            } else if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                code = 4;
                description = "The e-mail address is not valid";
            } else if (!String.valueOf(Store.str(request, "mobile")).replaceAll("[\\s+]", "").matches("\\d{9,12}")) {
                code = 5;
                description = "The phone number is not valid";
            } else if (store.findUser(email) != null || store.userByDocument(documentNumber) != null) {
                code = 11;
                description = "The customer is already registered";
            } else if (!Boolean.TRUE.equals(request.has("checkClientExistence") && !request.get("checkClientExistence").isJsonNull()
                    && request.get("checkClientExistence").getAsBoolean())) {
                code = 1;
                description = "The data is valid";
            } else if (password == null || password.length() < 6) {
                code = -1;
                description = "The password must have at least 6 characters";
            } else {
                store.addUser(newUser(request, email, documentNumber, password, market));
                code = 2;
                description = "Customer registered";
            }
        }
        data.addProperty("responseCode", code);
        data.addProperty("responseDescription", description);
        call.json(code == 2 ? 201 : 200, Store.envelope(data));
    }

    /** Spanish NIF/NIE (control letter), Portuguese NIF (mod 11 check digit); passports any. */
    static boolean validDocument(int documentType, String document) {
        if (document == null || document.trim().isEmpty()) {
            return false;
        }
        String value = document.trim().toUpperCase(Locale.ROOT);
        String letters = "TRWAGMYFPDXBNJZSQVHLCKE";
        if (value.matches("[XYZ]\\d{7}[A-Z]")) {
            value = "XYZ".indexOf(value.charAt(0)) + value.substring(1);
        }
        if (value.matches("\\d{8}[A-Z]")) {
            return letters.charAt(Integer.parseInt(value.substring(0, 8)) % 23) == value.charAt(8);
        }
        if (value.matches("\\d{9}")) {
            int sum = 0;
            for (int i = 0; i < 8; i++) {
                sum += (value.charAt(i) - '0') * (9 - i);
            }
            int check = 11 - sum % 11;
            return (check >= 10 ? 0 : check) == value.charAt(8) - '0';
        }
        return documentType == 6 && value.matches("[A-Z0-9]{5,12}");
    }

    private JsonObject newUser(JsonObject request, String email, String documentNumber, String password, String market) {
        JsonObject profile = new JsonObject();
        profile.addProperty("idSubjectOba", "OBA-" + store.nextNumber());
        profile.addProperty("uid", email);
        profile.addProperty("fechaNacimiento", Store.str(request, "birthdate"));
        profile.addProperty("welnevoUserNombre", Store.str(request, "name"));
        profile.addProperty("cepsaUserApellido1", Store.str(request, "lastName1"));
        profile.addProperty("cepsaUserApellido2", "");
        profile.addProperty("welnevoUserEmail", email);
        profile.addProperty("welnevoUserNif", documentNumber);
        profile.addProperty("mobilePhone", Store.str(request, "mobile"));
        profile.addProperty("viewType", "FULL");
        profile.addProperty("ptvFlag", true);
        profile.addProperty("pager", "P" + store.nextNumber());
        profile.add("welnevoWebProperty", new JsonArray());
        profile.add("address", new JsonArray());
        JsonArray permissions = new JsonArray();
        for (String permission : new String[]{"TUS_TARJETAS_PTV", "TUS_CONSUMOS_PTV", "TUS_DATOS_DIRECCION"}) {
            JsonObject entry = new JsonObject();
            entry.addProperty("name", permission);
            permissions.add(entry);
        }
        profile.add("permissions", permissions);
        JsonObject user = new JsonObject();
        user.addProperty("password", password);
        user.add("profile", profile);
        JsonObject consents = new JsonObject();
        JsonObject formConfig = request.getAsJsonObject("formConfig");
        JsonObject policy = formConfig == null ? null : formConfig.getAsJsonObject("politicaPrivacidad");
        if (policy != null && policy.has("version") && !policy.get("version").isJsonNull()) {
            consents.addProperty(Store.str(policy, "idConsent") == null ? "OBA" : Store.str(policy, "idConsent"), policy.get("version").getAsInt());
        }
        user.add("consents", consents);
        user.addProperty("market", market);
        user.addProperty("commercialShipping", "S".equals(Store.str(request, "commercialShipping")));
        for (String list : new String[]{"cards", "starresaContracts", "carrefourTransactions", "businesses", "bills", "purchases", "orders"}) {
            user.add(list, new JsonArray());
        }
        // A new customer of a form with a card gets a virtual loyalty card of the form's BIN.
        String bin = formConfig == null ? null : Store.str(formConfig, "idBin");
        if ("S".equals(formConfig == null ? null : Store.str(formConfig, "indTarjeta")) && bin != null) {
            CardService.addCard(store, user, bin, CardService.newCardNumber(store, bin), "S");
        }
        return user;
    }

    private void changeBasicData(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        JsonObject profile = Store.profile(user);
        String email = Store.str(request, "email");
        JsonObject data = new JsonObject();
        if (email != null && !email.equalsIgnoreCase(Store.str(profile, "welnevoUserEmail"))) {
            JsonObject other = store.findUser(email);
            if (other != null && other != user) {
                data.addProperty("codest", "12");
                data.addProperty("desc", "The e-mail belongs to another customer");
                call.json(200, Store.envelope(data));
                return;
            }
        }
        synchronized (user) {
            copy(request, "name", profile, "welnevoUserNombre");
            copy(request, "lastName", profile, "cepsaUserApellido1");
            copy(request, "last_name_2", profile, "cepsaUserApellido2");
            copy(request, "email", profile, "welnevoUserEmail");
            copy(request, "mobile", profile, "mobilePhone");
        }
        data.addProperty("codest", "11");
        data.addProperty("desc", "User data changed");
        call.json(200, Store.envelope(data));
    }

    private void changeData(Call call) throws IOException {
        JsonObject user = store.requireCaller(call);
        JsonObject request = call.json();
        JsonObject profile = Store.profile(user);
        synchronized (user) {
            JsonObject basic = request.getAsJsonObject("basic_profile");
            if (basic != null) {
                copy(basic, "name", profile, "welnevoUserNombre");
                copy(basic, "last_name", profile, "cepsaUserApellido1");
                copy(basic, "last_name_2", profile, "cepsaUserApellido2");
                copy(basic, "email", profile, "welnevoUserEmail");
                copy(basic, "mobile", profile, "mobilePhone");
                copy(basic, "dob", profile, "fechaNacimiento");
            }
            JsonObject address = request.getAsJsonObject("address");
            if (address != null) {
                // The request writes the address in snake case; the profile reads it in camel case.
                JsonObject stored = new JsonObject();
                copy(address, "postal_code", stored, "postalCode");
                copy(address, "country", stored, "country");
                copy(address, "province", stored, "province");
                copy(address, "town", stored, "town");
                copy(address, "road_type", stored, "roadType");
                copy(address, "road_name", stored, "roadName");
                for (String field : new String[]{"number", "block", "portal", "stairway", "floor", "letter"}) {
                    copy(address, field, stored, field);
                }
                JsonArray addresses = new JsonArray();
                addresses.add(stored);
                profile.add("address", addresses);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("codest", "11");
        data.addProperty("desc", "User data changed");
        call.json(200, Store.envelope(data));
    }

    private static void copy(JsonObject from, String fromName, JsonObject to, String toName) {
        JsonElement value = from.get(fromName);
        if (value != null && !value.isJsonNull()) {
            to.add(toName, value.deepCopy());
        }
    }
}
