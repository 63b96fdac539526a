/*
 * Holds one points movement row: an int id plus date, concept and points, all already formatted as
 * strings. CardMovementAdapter2 puts the three strings straight into a row's text views.
 */
package app.cards.model;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.text.MessageBuilder;

public final class UiTransaction {
    public final int id;
    @NotNull
    public final String date;
    @NotNull
    public final String concept;
    @NotNull
    public final String points;

    public UiTransaction(int id, @NotNull String date, @NotNull String concept, @NotNull String points) {
        // Null strings are rejected here with an exception, so the adapter can pass these fields
        // to setText without null checks.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(concept, "concept");
        Intrinsics.checkNotNullParameter(points, "points");
        this.id = id;
        this.date = date;
        this.concept = concept;
        this.points = points;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UiTransaction) {
                UiTransaction other = (UiTransaction) o;
                // The instanceof test limits equality to this class, so another model holding the
                // same four values never equals it, even when the hashes match.
                if (this.id == other.id && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.concept, other.concept) && Intrinsics.areEqual(this.points, other.points)) {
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
        int result = this.id * 31;
        String text = this.date;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.concept;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.points;
        // For id 0, date "a", concept "b" and points "c", the hash is 97*31 = 3007, then
        // (3007+98)*31 = 96255, then 96255 + 99 = 96354.
        result = result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return MessageBuilder.start("UiTransaction(id=").append(this.id).append(", date=").append(this.date).append(", concept=").append(this.concept).append(", points=").append(this.points).append(")").toString();
    }
}
