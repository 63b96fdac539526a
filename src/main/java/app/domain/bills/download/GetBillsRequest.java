/*
 * Holds the parameters of a bills query and turns them into a GET Request. The query string
 * carries ten URL-encoded parameters, and the headers carry the app name and version pair and the
 * user id. The constructor keeps the URL, business id, date range, restriction list, tax id and
 * app data, while the installation, invoice number, receiver, third-party type and contract fields
 * are fixed to null. Each call to buildRequest builds a fresh URL and header map from the stored
 * fields, so it can be called more than once.
 */
package app.domain.bills.download;

import app.poi.usecases.CoordinateDateFormatter;
import app.text.MessageBuilder;
import app.util.CampaignMediaUtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import net.rentarex.Request;
import net.rentarex.Request.Method;
import kotlin.jvm.internal.Intrinsics;

public final class GetBillsRequest extends CoordinateDateFormatter {
    public final String appName;
    public final String appVersion;
    public final String businessId;
    /**
     * Fixed to null at declaration, yet still appended to the query string through encodeUrlParam
     * like the other fields.
     */
    public final String installationId = null;
    public final String invoiceDateFrom;
    public final String invoiceDateTo;
    public final String invoiceNumber = null;
    public final String nif;
    public final String receiverId = null;
    public final String restrictionList;
    public final String thirdPartyType = null;
    public final String uid;
    public final String url;
    public final String contractId = null;

    /**
     * Arguments str5 to str9 are accepted but not stored. Only url, restrictionList, uid, appName
     * and appVersion are null-checked, so businessId, both dates and nif may be null.
     */
    public GetBillsRequest(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14) {
        super();
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(str10, "restrictionList");
        Intrinsics.checkNotNullParameter(str12, "uid");
        Intrinsics.checkNotNullParameter(str13, "appName");
        Intrinsics.checkNotNullParameter(str14, "appVersion");
        this.url = str;
        this.businessId = str2;
        this.invoiceDateFrom = str3;
        this.invoiceDateTo = str4;
        this.restrictionList = str10;
        this.nif = str11;
        this.uid = str12;
        this.appName = str13;
        this.appVersion = str14;
    }

    public final Request buildRequest() {
        Method method = Method.GET;
        // Parameter order is fixed: id_negocio comes right after '?' and every later parameter is
        // prefixed with '&'. Every value goes through encodeUrlParam. For example, a url of "base"
        // makes the string start "base?id_negocio=", followed by the encoded business id.
        StringBuilder outline35 = MessageBuilder.concatBuilder(this.url, "?id_negocio=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.businessId));
        outline35.append("&fec_fac_desde=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.invoiceDateFrom));
        outline35.append("&fec_fac_hasta=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.invoiceDateTo));
        outline35.append("&numero_factura=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.invoiceNumber));
        outline35.append("&id_contrato=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.contractId));
        outline35.append("&id_instalacion=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.installationId));
        outline35.append("&id_receptor=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.receiverId));
        outline35.append("&tipo_tercero=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.thirdPartyType));
        outline35.append("&lista_restricciones=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.restrictionList));
        outline35.append("&nif=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.nif));
        String sb = outline35.toString();
        HashMap hashMap = new HashMap();
        // The header value is appName and appVersion joined by '|'; for example, "Shop" and "2.1"
        // give "Shop|2.1".
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.appName);
        sb2.append('|');
        sb2.append(this.appVersion);
        String sb3 = sb2.toString();
        if (sb3 == null) {
            throw new IllegalArgumentException("value == null");
        }
        // The map keeps a list of values per header name, so a repeated name would add a value
        // rather than replace it. The map is new here, so each header ends with exactly one value.
        List list = (List) hashMap.get("X-Welnevo-App");
        if (list == null) {
            list = new ArrayList();
        }
        list.add(sb3);
        hashMap.put("X-Welnevo-App", list);
        String str = this.uid;
        if (str == null) {
            throw new IllegalArgumentException("value == null");
        }
        // The user id goes into a second header, built the same way.
        List list2 = (List) hashMap.get("SM_UNIVERSALID");
        if (list2 == null) {
            list2 = new ArrayList();
        }
        list2.add(str);
        hashMap.put("SM_UNIVERSALID", list2);
        // The finished URL and header map are passed with Method.GET, and each call returns a new
        // Request.
        Request build = new Request(sb, "", null, hashMap, method, false, null);
        Intrinsics.checkNotNullExpressionValue(build, "requestBuilder.build()");
        return build;
    }

}
