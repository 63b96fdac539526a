/*
 * Builds a GET Request for localized content from a base URL plus three URL-encoded query
 * parameters: language, restriction list and start date. A single header carries the app name and
 * version joined by '|'. It follows the same construction as GetBillsRequest but sends no user id
 * header.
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

public final class GetLocalizedRequest extends CoordinateDateFormatter {
    public final String appName;
    public final String appVersion;
    public final String dateFrom;
    public final String language;
    public final String restrictionList;
    public final String url;

    public GetLocalizedRequest(String str, String str2, String str3, String str4, String str5, String str6) {
        super();
        // Only url, appName and appVersion are null-checked. Language, restrictionList and
        // dateFrom may be null and are still passed to encodeUrlParam.
        MessageBuilder.checkNotNullParams(str, "url", str5, "appName", str6, "appVersion");
        this.url = str;
        this.language = str2;
        this.restrictionList = str3;
        this.dateFrom = str4;
        this.appName = str5;
        this.appVersion = str6;
    }

    public final Request buildRequest() {
        Method method = Method.GET;
        // Query order is idioma, lista_restricciones, then dateFrom. With a url of "base", the
        // string starts "base?idioma=" followed by the encoded language.
        StringBuilder outline35 = MessageBuilder.concatBuilder(this.url, "?idioma=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.language));
        outline35.append("&lista_restricciones=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.restrictionList));
        outline35.append("&dateFrom=");
        outline35.append(CampaignMediaUtilsKt.encodeUrlParam(this.dateFrom));
        String sb = outline35.toString();
        HashMap hashMap = new HashMap();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(this.appName);
        sb2.append('|');
        sb2.append(this.appVersion);
        String sb3 = sb2.toString();
        if (sb3 == null) {
            throw new IllegalArgumentException("value == null");
        }
        // The header map is new, so X-Welnevo-App ends with exactly one value.
        List list = (List) hashMap.get("X-Welnevo-App");
        if (list == null) {
            list = new ArrayList();
        }
        list.add(sb3);
        hashMap.put("X-Welnevo-App", list);
        Request build = new Request(sb, "", null, hashMap, method, false, null);
        Intrinsics.checkNotNullExpressionValue(build, "requestBuilder.build()");
        return build;
    }

}
