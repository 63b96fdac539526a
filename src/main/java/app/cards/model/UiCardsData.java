/*
 * Holds summary figures for the cards screen: a pay-user flag, nullable total points, a total
 * balance and a count of collective cards. Instances are compared and hashed over all four fields.
 */
package app.cards.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.MessageBuilder;

public final class UiCardsData {
    public final boolean isPayUser;
    public final Double totalPoints;
    public final double totalBalance;
    public final int collectiveCardCount;

    public UiCardsData(boolean isPayUser, Double totalPoints, double totalBalance, int collectiveCardCount) {
        this.isPayUser = isPayUser;
        this.totalPoints = totalPoints;
        this.totalBalance = totalBalance;
        this.collectiveCardCount = collectiveCardCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UiCardsData) {
                UiCardsData other = (UiCardsData) o;
                // totalBalance is a primitive, so it is compared with Double.compare, which treats
                // NaN as equal to NaN and 0.0 as different from -0.0. The boxed totalPoints gets
                // the same treatment through areEqual.
                if (this.isPayUser == other.isPayUser &&
                        Intrinsics.areEqual(this.totalPoints, other.totalPoints) &&
                        Double.compare(this.totalBalance, other.totalBalance) == 0 &&
                        this.collectiveCardCount == other.collectiveCardCount) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = (this.isPayUser ? 1 : 0) * 31;
        Double total = this.totalPoints;
        result = (result + (total != null ? total.hashCode() : 0)) * 31;
        // Example: isPayUser true, totalPoints null, totalBalance 0.0 and a count of 3 give 31,
        // then 961, then 961*31 + 3 = 29794.
        result = (result + Double.hashCode(this.totalBalance)) * 31 + this.collectiveCardCount;
        return result;
    }

    @Override
    public String toString() {
        return MessageBuilder.start("UiCardsData(isFuelcoPay=").append(this.isPayUser).append(", totalPoints=").append(this.totalPoints).append(", totalBalance=").append(this.totalBalance).append(", collectiveCardCount=").append(this.collectiveCardCount).append(")").toString();
    }
}
