package app.distributor.params.v2;

import com.welnevo.app.domain.entities.fuel_order.HistoricOrdersRequestParams;

import app.poi.usecases.CoordinateDateFormatter;
import app.body.ByteArrayBody;
import app.media.MediaType;
import app.util3.EncodingUtils;
import net.rentarex.Request;
import x1.n.c.h;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Builds a JSON POST request that sends the historic order params to url, tagged with an app name
 * and version header.
 */
public final class HistoricOrdersRequest extends CoordinateDateFormatter {
    public final String url;
    public final String appName;
    public final String appVersion;
    public final HistoricOrdersRequestParams params;

    public
    HistoricOrdersRequest(String url, String appName, String appVersion, HistoricOrdersRequestParams params) {
        super();
        h.e(url, "url");
        h.e(appName, "appName");
        h.e(appVersion, "appVersion");
        h.e(params, "params");
        this.url = url;
        this.appName = appName;
        this.appVersion = appVersion;
        this.params = params;
    }

    /**
     * Serializes params to JSON, wraps the result in an a2.b.b, and sends its text as a UTF-8
     * body.
     */
    public final Request buildRequest() {
        // Serializer with the default configuration
        v.h.c.b0.o exclusion = v.h.c.b0.o.j;
        v.h.c.w longPolicy = v.h.c.w.DEFAULT;
        v.h.c.d namingPolicy = v.h.c.d.IDENTITY;
        HashMap creators = new HashMap<>();
        List<v.h.c.z> factories = new ArrayList<>();
        ArrayList<v.h.c.z> hierarchyFactories = new ArrayList<>();
        // Both factory lists start empty, so combinedFactories ends up empty. The reversals only
        // change anything once factories are added.
        ArrayList<v.h.c.z> combinedFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        combinedFactories.addAll(factories);
        Collections.reverse(combinedFactories);
        ArrayList<v.h.c.z> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        combinedFactories.addAll(reversedHierarchyFactories);
        String json = new v.h.c.k(exclusion, namingPolicy, creators, false, false, false, true, false, false, false,
                longPolicy, null, 2, 2, factories, hierarchyFactories, combinedFactories)
                .i(this.params, HistoricOrdersRequestParams.class);
        a2.b.b emptyJson = new a2.b.b();
        // A null json string falls back to a no-argument a2.b.b. The body is always that object's
        // toString.
        a2.b.b jsonContent = json != null ? new a2.b.b(json) : emptyJson;

        Charset charset = Charset.forName("UTF-8");
        String content = jsonContent.toString();
        String url = this.url;
        HashMap headers = new HashMap<>();
        // The header value is appName and appVersion joined by a pipe, for example "shop|beta".
        String appHeader = this.appName + "|" + this.appVersion;
        if (appHeader == null) {
            throw new IllegalArgumentException("value == null");
        }
        // The header map is new on each call, so the list is always created here and holds exactly
        // one value.
        List values = (List) headers.get("X-Welnevo-App");
        if (values == null) {
            values = new ArrayList<>();
        }
        values.add(appHeader);
        headers.put("X-Welnevo-App", values);
        Request.Method method = Request.Method.POST;
        byte[] bytes = EncodingUtils.toBytes(content, charset);
        // The media type carries the same charset that was used to encode the bytes.
        MediaType mediaType = new MediaType("application/json", null, charset, null);
        ByteArrayBody body = new ByteArrayBody(bytes, mediaType, null);
        Request request = new Request(url, "", body, headers, method, false, null);
        h.d(request, "requestBuilder.build()");
        return request;
    }
}
