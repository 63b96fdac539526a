/*
 * Value object bundling the country, username, language, optional date of birth and change payload
 * for a user data change, with field-by-field equality and hashing. The constructor rejects null
 * for every argument except dateOfBirth, so only that field may be null.
 */
package app.domain.usecases.authentication;

import com.welnevo.app.domain.entities.authentication.ChangeUserData;
import com.welnevo.app.domain.entities.authentication.Country;

import kotlin.jvm.internal.Intrinsics;

final public class ChangeUserDataParams {

    public final Country country;
    public final String username;
    public final String language;
    /**
     * The only field the constructor does not null-check; equals and hashCode accept null here,
     * and a null date hashes to 0.
     */
    public final String dateOfBirth;
    public final ChangeUserData data;

    public ChangeUserDataParams(Country country, String username, String language, String dateOfBirth, ChangeUserData data) {
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(data, "data");

        this.country = country;
        this.username = username;
        this.language = language;
        this.dateOfBirth = dateOfBirth;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChangeUserDataParams) {
                ChangeUserDataParams other = (ChangeUserDataParams)o;
                // Equal only when all five fields match by the null-safe Intrinsics.areEqual, so
                // two instances that both have a null date of birth and the same other fields are
                // equal.
                if (Intrinsics.areEqual(this.country, other.country) && Intrinsics.areEqual(this.username, other.username) && Intrinsics.areEqual(this.language, other.language) && Intrinsics.areEqual(this.dateOfBirth, other.dateOfBirth) && Intrinsics.areEqual(this.data, other.data)) {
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
        Country country = this.country;
        // Folds the five hashes as h = h*31 + next, with null as 0 and int overflow wrapping. If
        // every present field hashes to 1 and the date is null, the steps give 31, 992, 30783,
        // 954273 and then 954274.
        int result = (country != null ? country.hashCode() : 0) * 31;
        String text = this.username;
        int hash = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.language;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        text = this.dateOfBirth;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        ChangeUserData data = this.data;
        return hash + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Log text uses the labels ChangeUserDataInputParams and dateOfBirthday, so searches in
        // logs must use those words.
        StringBuilder builder = new StringBuilder("ChangeUserDataInputParams(country=");
        builder.append(this.country);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", dateOfBirthday=");
        builder.append(this.dateOfBirth);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(")");
        return builder.toString();
    }

}
