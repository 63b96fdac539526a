/*
 * Holds the display values for one product row of the expenses list: an icon bitmap, a name, a
 * quantity text, an optional badge color and a year quantity text. All five fields are final and
 * may be null. equals, hashCode and toString each cover all five fields in declaration order.
 */
package app.expenses.model;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class UiProductExpenses {

    public final Bitmap icon;
    public final String name;
    public final String quantity;
    /**
     * Being boxed, it can be null, and equals and hashCode treat null as a value of its own.
     */
    public final Integer badgeColor;
    public final String yearQuantity;

    public UiProductExpenses(Bitmap icon, String name, String quantity, Integer badgeColor, String yearQuantity) {
        this.icon = icon;
        this.name = name;
        this.quantity = quantity;
        this.badgeColor = badgeColor;
        this.yearQuantity = yearQuantity;
    }

    /**
     * Leaves every field null. Two such instances are equal and both hash to 0.
     */
    public UiProductExpenses() {
        this(null, null, null, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a
        // UiProductExpenses that matches on all five fields, where two nulls count as equal and
        // the icon is compared through its own equals.
        if (this != obj) {
            if (obj instanceof UiProductExpenses) {
                UiProductExpenses uiProductExpenses = (UiProductExpenses) obj;
                if (Intrinsics.areEqual(this.icon, uiProductExpenses.icon) && Intrinsics.areEqual(this.name, uiProductExpenses.name) && Intrinsics.areEqual(this.quantity, uiProductExpenses.quantity) && Intrinsics.areEqual(this.badgeColor, uiProductExpenses.badgeColor) && Intrinsics.areEqual(this.yearQuantity, uiProductExpenses.yearQuantity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Bitmap icon = this.icon;
        int yearQuantityHash = 0;
        // Folds the fields in order, multiplying by 31 after each one and using 0 for null. With
        // only the name "a" (hash 97) set: 0*31=0, then (0+97)*31=3007, 3007*31=93217,
        // 93217*31=2889727, plus 0 for yearQuantity. The int arithmetic wraps on overflow.
        int afterIcon = (icon != null ? icon.hashCode() : 0) * 31;
        String name = this.name;
        int afterName = (afterIcon + (name != null ? name.hashCode() : 0)) * 31;
        String quantity = this.quantity;
        int afterQuantity = (afterName + (quantity != null ? quantity.hashCode() : 0)) * 31;
        Integer badgeColor = this.badgeColor;
        int afterBadgeColor = (afterQuantity + (badgeColor != null ? badgeColor.hashCode() : 0)) * 31;
        String yearQuantity = this.yearQuantity;
        if (yearQuantity != null) {
            yearQuantityHash = yearQuantity.hashCode();
        }
        return afterBadgeColor + yearQuantityHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UiProductExpenses(icon=");
        sb.append(this.icon);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", badgeColor=");
        sb.append(this.badgeColor);
        sb.append(", yearQuantity=");
        return sb.append(this.yearQuantity).append(")").toString();
    }

    public Bitmap getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public Integer getBadgeColor() {
        return badgeColor;
    }
}
