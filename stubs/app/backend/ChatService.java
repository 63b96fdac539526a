// Part of the backend stand-in (see BackendStandIn): the chat service's GraphQL endpoint (the
// operations in app/graphql, sent by Apollo as {"operationName", "variables", "query"}) and the
// upload URLs its attachments go to. Visitors get a token (a JWT with their "vuid") in exchange
// for the app's own JWT (claims appId/extId; its signature uses one of the app's hidden keys and is
// not checked); messages are stored per visitor and returned. The agent (seed "chat.agent") answers
// each text from its words, and agents answer through reply(); an agent's message goes to the
// visitor's enabled push token as a Firebase data message, kept in pushes (Firebase is not stood in for).
package app.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatService implements Service {

    private final Store store;
    /** Visitors by vuid. */
    final Map<String, Visitor> visitors = new ConcurrentHashMap<>();
    /** The Firebase data messages sent to visitors' push tokens, oldest first: {"to": token, "data": {...}}. */
    public final List<JsonObject> pushes = Collections.synchronizedList(new ArrayList<>());
    /** Uploaded files by id: content type and bytes. */
    private final Map<String, Object[]> uploads = new ConcurrentHashMap<>();

    ChatService(Store store) {
        this.store = store;
    }

    static final class Visitor {
        final String vuid;
        final String appId;
        String externalId;
        boolean consent;
        String pushToken;
        boolean pushEnabled;
        final List<JsonObject> messages = new ArrayList<>();
        final Map<String, JsonObject> customData = new ConcurrentHashMap<>();
        final List<JsonObject> events = new ArrayList<>();

        Visitor(String vuid, String appId) {
            this.vuid = vuid;
            this.appId = appId;
        }
    }

    @Override
    public boolean handle(Call call) throws IOException {
        if (call.path.equals("/graphql") && call.method.equals("POST")) {
            graphql(call);
            return true;
        }
        if (call.path.startsWith("/uploads/")) {
            upload(call, call.path.substring("/uploads/".length()));
            return true;
        }
        if (call.path.startsWith("/chat/agent/") && call.path.endsWith("/messages") && call.method.equals("POST")) {
            String vuid = call.path.substring("/chat/agent/".length(), call.path.length() - "/messages".length());
            JsonObject message = reply(vuid, Store.str(call.json(), "content"));
            if (message == null) {
                call.json(404, Call.error(404, "Unknown visitor"));
            } else {
                call.json(200, message);
            }
            return true;
        }
        return false;
    }

    /** An agent's answer in a visitor's conversation; null when there is no such visitor. */
    public JsonObject reply(String vuid, String content) {
        Visitor visitor = visitors.get(vuid);
        if (visitor == null || content == null) {
            return null;
        }
        JsonObject message = message(Store.str(store.seedObject("chat").getAsJsonObject("agent"), "id"), content, now(), new JsonArray());
        synchronized (visitor) {
            visitor.messages.add(message);
        }
        if (visitor.pushToken != null && !visitor.pushToken.isEmpty() && visitor.pushEnabled) {
            JsonObject data = new JsonObject();
            data.addProperty("route", "quavitro-conversation-sdk/message");
            data.addProperty("messageId", message.get("id").getAsString());
            data.addProperty("content", content);
            data.addProperty("authorId", message.getAsJsonObject("author").get("id").getAsString());
            JsonObject push = new JsonObject();
            push.addProperty("to", visitor.pushToken);
            push.add("data", data);
            pushes.add(push);
        }
        return message;
    }

    /** The agent's answer to a visitor's text: the first seeded answer one of whose words it holds. */
    private void answer(Visitor visitor, String text) {
        JsonObject agent = store.seedObject("chat").getAsJsonObject("agent");
        String lower = text.toLowerCase(Locale.ROOT);
        for (JsonElement element : agent.getAsJsonArray("answers")) {
            for (JsonElement word : element.getAsJsonObject().getAsJsonArray("words")) {
                if (lower.contains(word.getAsString())) {
                    reply(visitor.vuid, Store.str(element.getAsJsonObject(), "answer"));
                    return;
                }
            }
        }
        reply(visitor.vuid, Store.str(agent, "otherwise"));
    }

    /** Copies of a visitor's messages, oldest first; empty for an unknown visitor. */
    public List<JsonObject> messages(String vuid) {
        return copies(vuid, visitor -> visitor.messages);
    }

    /** Copies of the events a visitor's app reported (sdkEventTrack inputs), oldest first; empty for an unknown visitor. */
    public List<JsonObject> events(String vuid) {
        return copies(vuid, visitor -> visitor.events);
    }

    /** Copies of one of a visitor's lists, oldest first; empty for an unknown visitor. */
    private List<JsonObject> copies(String vuid, java.util.function.Function<Visitor, List<JsonObject>> list) {
        Visitor visitor = visitors.get(vuid);
        List<JsonObject> copies = new ArrayList<>();
        if (visitor != null) {
            synchronized (visitor) {
                for (JsonObject item : list.apply(visitor)) {
                    copies.add(item.deepCopy());
                }
            }
        }
        return copies;
    }

    /** The vuids of the visitors, in no order. */
    public List<String> visitorIds() {
        return new ArrayList<>(visitors.keySet());
    }

    /** The claims of a JWT's payload (base64url), or null when it is not one. */
    private static JsonObject claims(String jwt) {
        if (jwt == null) {
            return null;
        }
        String[] parts = jwt.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            JsonElement payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            return payload.isJsonObject() ? payload.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String bearer(Call call) {
        String authorization = call.header("Authorization");
        return authorization != null && authorization.regionMatches(true, 0, "Bearer ", 0, 7) ? authorization.substring(7).trim() : null;
    }

    /** A visitor token: a JWT signed by this server, whose payload carries the vuid. */
    private String visitorToken(Visitor visitor) {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "HS256");
        header.addProperty("typ", "JWT");
        JsonObject payload = new JsonObject();
        payload.addProperty("vuid", visitor.vuid);
        payload.addProperty("appId", visitor.appId);
        payload.addProperty("iat", System.currentTimeMillis() / 1000);
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String unsigned = encoder.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + store.sign(unsigned);
    }

    /** The visitor of a visitor token whose signature holds; null otherwise. */
    private Visitor visitorOf(String token) {
        if (token == null || token.lastIndexOf('.') < 0) {
            return null;
        }
        int lastDot = token.lastIndexOf('.');
        if (!store.sign(token.substring(0, lastDot)).equals(token.substring(lastDot + 1))) {
            return null;
        }
        JsonObject claims = claims(token);
        return claims == null ? null : visitors.get(Store.str(claims, "vuid"));
    }

    private void graphql(Call call) throws IOException {
        JsonObject request = call.json();
        String operation = Store.str(request, "operationName");
        String query = Store.str(request, "query");
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        if (operation == null && query != null) {
            operation = query.replaceFirst("^\\s*(query|mutation)\\s+([A-Za-z0-9_]+).*$", "$2").trim();
        }
        JsonObject data = new JsonObject();
        if ("SdkVisitorTokenRequest".equals(operation)) {
            JsonObject claims = claims(bearer(call));
            JsonObject applications = store.seedObject("chat").getAsJsonObject("applications");
            String appId = Store.str(claims, "appId");
            if (claims == null || appId == null || !applications.has(appId)) {
                errors(call, "UNAUTHENTICATED", "The application JWT is missing or names an unknown application");
                return;
            }
            String externalId = Store.str(claims, "extId");
            Visitor visitor = null;
            if (externalId != null) {
                for (Visitor candidate : visitors.values()) {
                    if (externalId.equals(candidate.externalId) && appId.equals(candidate.appId)) {
                        visitor = candidate;
                    }
                }
            } else if (variables.has("vuid") && !variables.get("vuid").isJsonNull()) {
                Visitor known = visitors.get(variables.get("vuid").getAsString());
                visitor = known != null && known.externalId == null && appId.equals(known.appId) ? known : null;
            }
            if (visitor == null) {
                visitor = new Visitor(UUID.randomUUID().toString(), appId);
                visitor.externalId = externalId;
                visitors.put(visitor.vuid, visitor);
            }
            JsonObject token = typed("SDKVisitorToken");
            token.addProperty("visitorToken", visitorToken(visitor));
            data.add("sdkVisitorTokenRequest", token);
            answer(call, data);
            return;
        }
        Visitor visitor = visitorOf(bearer(call));
        if (visitor == null) {
            errors(call, "UNAUTHENTICATED", "Missing or invalid visitor token");
            return;
        }
        // The stub picks its answer by the operation name alone and ignores the fields that the
        // query selects, unlike a GraphQL server, which runs the query text and returns only the
        // selected fields.
        switch (operation == null ? "" : operation) {
            case "sdkMobileApplication": {
                JsonObject application = store.seedObject("chat").getAsJsonObject("applications").getAsJsonObject(visitor.appId);
                JsonObject result = typed("SDKMobileApplication");
                result.addProperty("isEnabled", application != null && application.get("enabled").getAsBoolean());
                data.add("sdkMobileApplication", result);
                break;
            }
            case "sdkConsent": {
                JsonObject result = typed("SDKVisitorConsent");
                result.addProperty("consent", visitor.consent);
                data.add("sdkVisitorConsent", result);
                break;
            }
            case "sdkConsentSet": {
                visitor.consent = variables.get("consent").getAsBoolean();
                JsonObject result = typed("SDKVisitorConsent");
                result.addProperty("consent", visitor.consent);
                data.add("sdkVisitorConsentSet", result);
                break;
            }
            case "sdkMessages": {
                JsonArray list = new JsonArray();
                synchronized (visitor) {
                    for (JsonObject message : visitor.messages) {
                        list.add(message.deepCopy());
                    }
                }
                data.add("messages", list);
                break;
            }
            case "sdkMessageSend": {
                if (!visitor.consent) {
                    errors(call, "FORBIDDEN", "The visitor has not given consent");
                    return;
                }
                JsonArray attachments = new JsonArray();
                if (variables.has("attachments") && variables.get("attachments").isJsonArray()) {
                    for (JsonElement element : variables.getAsJsonArray("attachments")) {
                        JsonObject input = element.getAsJsonObject();
                        for (String kind : new String[]{"image", "file"}) {
                            if (input.has(kind) && input.get(kind).isJsonObject()) {
                                JsonObject attachment = input.getAsJsonObject(kind).deepCopy();
                                attachment.addProperty("__typename", kind.equals("image") ? "Image" : "File");
                                attachments.add(attachment);
                            }
                        }
                    }
                }
                String createdAt = variables.has("createdAt") ? variables.get("createdAt").getAsString() : now();
                JsonObject message = message(visitor.vuid, Store.str(variables, "content"), createdAt, attachments);
                synchronized (visitor) {
                    visitor.messages.add(message);
                }
                data.add("sdkVisitorMessageSend", message.deepCopy());
                String content = Store.str(variables, "content");
                if (content != null && !content.trim().isEmpty()) {
                    answer(visitor, content);
                }
                break;
            }
            case "sdkUploadUrls": {
                String id = store.randomId();
                uploads.put(id, new Object[]{Store.str(variables, "contentType"), null});
                JsonObject urls = typed("SDKUploadUrls");
                urls.addProperty("writeUrl", store.baseUrl + "/uploads/" + id + "?signature=" + store.sign("write:" + id));
                urls.addProperty("readUrl", store.baseUrl + "/uploads/" + id);
                data.add("sdkUploadUrls", urls);
                break;
            }
            case "sdkEventTrack": {
                JsonObject event = variables.getAsJsonObject("input");
                String eventId = UUID.randomUUID().toString();
                synchronized (visitor) {
                    visitor.events.add(event == null ? new JsonObject() : event);
                }
                JsonObject result = typed("SDKEvent");
                result.addProperty("eventId", eventId);
                data.add("sdkEventTrack", result);
                break;
            }
            case "sdkTransactionConcludedRegister": {
                JsonObject input = variables.getAsJsonObject("input");
                synchronized (visitor) {
                    visitor.events.add(input);
                }
                JsonObject result = typed("SDKTransaction");
                result.addProperty("externalTransactionId", Store.str(input, "externalTransactionId"));
                data.add("sdkTransactionConcludedRegister", result);
                break;
            }
            case "sdkIxvoRioSet": {
                JsonArray result = new JsonArray();
                for (JsonElement element : variables.getAsJsonArray("datas")) {
                    JsonObject input = element.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    String[][] kinds = {{"intValue", "IxvoRioInt"}, {"stringValue", "IxvoRioString"}, {"floatValue", "IxvoRioFloat"}, {"booleanValue", "IxvoRioBoolean"}};
                    for (String[] kind : kinds) {
                        if (input.has(kind[0]) && !input.get(kind[0]).isJsonNull()) {
                            item.addProperty("__typename", kind[1]);
                            item.addProperty("key", Store.str(input, "key"));
                            item.add(kind[0], input.get(kind[0]));
                        }
                    }
                    visitor.customData.put(Store.str(input, "key"), item);
                    result.add(item);
                }
                data.add("sdkIxvoRioSet", result);
                break;
            }
            case "SdkMobilePushTokenRegister":
            case "SdkMobilePushTokenEnable":
            case "SdkMobilePushTokenDisable": {
                visitor.pushToken = Store.str(variables, "pushToken");
                visitor.pushEnabled = !operation.equals("SdkMobilePushTokenDisable");
                JsonObject result = typed("SDKMobilePushToken");
                result.addProperty("appId", visitor.appId);
                result.addProperty("externalId", visitor.externalId);
                result.addProperty("pushToken", visitor.pushToken);
                data.add(Character.toLowerCase(operation.charAt(0)) + operation.substring(1), result);
                break;
            }
            default:
                errors(call, "BAD_REQUEST", "Unknown operation " + operation);
                return;
        }
        answer(call, data);
    }

    private JsonObject message(String authorId, String content, String createdAt, JsonArray attachments) {
        JsonObject author = typed("SDKAuthor");
        author.addProperty("id", authorId);
        JsonObject message = typed("SDKMessage");
        message.add("author", author);
        message.addProperty("id", UUID.randomUUID().toString());
        message.addProperty("createdAt", createdAt);
        message.addProperty("content", content);
        message.add("attachments", attachments);
        return message;
    }

    private static JsonObject typed(String typename) {
        JsonObject object = new JsonObject();
        object.addProperty("__typename", typename);
        return object;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static void answer(Call call, JsonObject data) throws IOException {
        JsonObject response = new JsonObject();
        response.add("data", data);
        call.json(200, response);
    }

    private static void errors(Call call, String code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject extensions = new JsonObject();
        extensions.addProperty("code", code);
        error.add("extensions", extensions);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject response = new JsonObject();
        response.add("data", JsonNull.INSTANCE);
        response.add("errors", errors);
        call.json(200, response);
    }

    /** PUT to a write URL (signature checked) stores the file; GET of the read URL returns it. */
    private void upload(Call call, String id) throws IOException {
        Object[] upload = uploads.get(id);
        if (upload == null) {
            call.json(404, Call.error(404, "Unknown upload"));
            return;
        }
        if (call.method.equals("PUT")) {
            if (!store.sign("write:" + id).equals(call.param("signature"))) {
                call.json(403, Call.error(403, "Bad signature"));
                return;
            }
            String contentType = call.header("Content-Type");
            uploads.put(id, new Object[]{contentType != null ? contentType : upload[0], call.body()});
            call.send(200, null, new byte[0]);
        } else if (upload[1] == null) {
            call.json(404, Call.error(404, "Nothing uploaded yet"));
        } else {
            call.send(200, (String) upload[0], (byte[]) upload[1]);
        }
    }
}
