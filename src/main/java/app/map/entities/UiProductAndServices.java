/*
 * Groups a station's product list and service list into one value, compared and hashed by list
 * contents.
 */
package app.map.entities;

import java.util.List;

import util.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UiProductAndServices {
    public final List<UiProduct> products;
    public final List<UiService> services;

    /**
     * Both lists are required non-null and are kept as passed, so later changes through the
     * caller's references alter this object's equality and hash.
     */
    public UiProductAndServices(List<UiProduct> products, List<UiService> services) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(services, "services");
        this.products = products;
        this.services = services;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiProductAndServices) {
                UiProductAndServices uiProductAndServices = (UiProductAndServices) obj;
                if (Intrinsics.areEqual(this.products, uiProductAndServices.products) && Intrinsics.areEqual(this.services, uiProductAndServices.services)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Example: with two empty lists, each list hash is 1 under the List contract, so the result is
     * 1*31 + 1 = 32.
     */
    @Override
    public int hashCode() {
        List<UiProduct> products = this.products;
        int i = 0;
        int result = (products != null ? products.hashCode() : 0) * 31;
        List<UiService> services = this.services;
        if (services != null) {
            i = services.hashCode();
        }
        return result + i;
    }

    @Override
    public String toString() {
        // The helper call appends the service list and the closing parenthesis and returns the
        // finished string.
        StringBuilder sb = StringBuilderHelper.newBuilder("UiProductAndServices(products=");
        sb.append(this.products);
        sb.append(", services=");
        return StringBuilderHelper.appendObjectAndBuild(sb, this.services, ")");
    }
}
