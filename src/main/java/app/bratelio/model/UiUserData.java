/*
 * Holds the values of a user-data form: name, surnames, phone, mail, address parts and town as
 * strings, lists of provinces and road types with an int selection for each, and two flags.
 * Equality, hashing and toString cover all twenty fields, so two instances are equal only when
 * every field matches. The strings and the two ints can be reassigned; the lists and the flags are
 * final.
 */
package app.bratelio.model;

import com.welnevo.app.domain.entities.Province;
import com.welnevo.app.domain.entities.RoadType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.StringBuilderHelper;

public final class UiUserData {
    /**
     * The fourteen String fields are public and non-final, so callers can replace values after
     * construction, and the constructor's null checks do not cover such later writes.
     */
    public String name;
    public String lastName1;
    public String lastName2;
    public String phone;
    public String mail;
    public String roadName;
    public String number;
    public String block;
    public String portal;
    public String stairway;
    public String floor;
    public String letter;
    public String postalCode;
    public String town;
    /**
     * Final, but the constructor stores the list reference as given, so changes made through the
     * caller's reference show up here.
     */
    public final List<RoadType> roadTypes;
    /**
     * Like selectedRoadTypeIndex, this is not checked against its list's size; any int, including
     * a negative one, is accepted.
     */
    public int selectedProvinceIndex;
    public final List<Province> provinces;
    public int selectedRoadTypeIndex;
    /**
     * hasAddress and hasPhone are fixed at construction and take part in equals and hashCode.
     */
    public final boolean hasAddress;
    public final boolean hasPhone;

    /**
     * Parameter order differs from field order: provinces and selectedProvinceIndex come first,
     * then roadTypes and selectedRoadTypeIndex.
     */
    public UiUserData(String name, String lastName1, String lastName2, String phone, String mail, String roadName, String number, String block, String portal, String stairway, String floor, String letter, String postalCode, String town, List<Province> provinces, int selectedProvinceIndex, List<RoadType> roadTypes, int selectedRoadTypeIndex, boolean hasAddress, boolean hasPhone) {
        // Every String and both lists must be non-null or the matching check throws; the two ints
        // and two booleans need no check.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastName1, "lastName1");
        Intrinsics.checkNotNullParameter(lastName2, "lastName2");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(mail, "mail");
        Intrinsics.checkNotNullParameter(roadName, "roadName");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(portal, "portal");
        Intrinsics.checkNotNullParameter(stairway, "stairway");
        Intrinsics.checkNotNullParameter(floor, "floor");
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(town, "town");
        Intrinsics.checkNotNullParameter(provinces, "provinces");
        Intrinsics.checkNotNullParameter(roadTypes, "roadTypes");
        this.name = name;
        this.lastName1 = lastName1;
        this.lastName2 = lastName2;
        this.phone = phone;
        this.mail = mail;
        this.roadName = roadName;
        this.number = number;
        this.block = block;
        this.portal = portal;
        this.stairway = stairway;
        this.floor = floor;
        this.letter = letter;
        this.postalCode = postalCode;
        this.town = town;
        this.provinces = provinces;
        this.selectedProvinceIndex = selectedProvinceIndex;
        this.roadTypes = roadTypes;
        this.selectedRoadTypeIndex = selectedRoadTypeIndex;
        this.hasAddress = hasAddress;
        this.hasPhone = hasPhone;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; any object that is not a UiUserData, including
        // null, returns false.
        if (this != o) {
            if (o instanceof UiUserData) {
                UiUserData other = (UiUserData) o;
                // Intrinsics.areEqual is null-safe and otherwise calls equals, so the lists match
                // when they hold equal elements in the same order.
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.lastName1, other.lastName1) && Intrinsics.areEqual(this.lastName2, other.lastName2) && Intrinsics.areEqual(this.phone, other.phone) && Intrinsics.areEqual(this.mail, other.mail) && Intrinsics.areEqual(this.roadName, other.roadName) && Intrinsics.areEqual(this.number, other.number) && Intrinsics.areEqual(this.block, other.block) && Intrinsics.areEqual(this.portal, other.portal) && Intrinsics.areEqual(this.stairway, other.stairway) && Intrinsics.areEqual(this.floor, other.floor) && Intrinsics.areEqual(this.letter, other.letter) && Intrinsics.areEqual(this.postalCode, other.postalCode) && Intrinsics.areEqual(this.town, other.town) && Intrinsics.areEqual(this.provinces, other.provinces) && this.selectedProvinceIndex == other.selectedProvinceIndex && Intrinsics.areEqual(this.roadTypes, other.roadTypes) && this.selectedRoadTypeIndex == other.selectedRoadTypeIndex && this.hasAddress == other.hasAddress && this.hasPhone == other.hasPhone) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Every field feeds the hash, so an instance must not be changed while it is held as a key in
     * a hash-based collection.
     */
    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in constructor order: each step adds one field's hash and
        // multiplies by 31, wrapping on int overflow, and a null field counts as 0.
        String name = this.name;
        int roadTypesHash = 0;
        int result = (name != null ? name.hashCode() : 0) * 31;
        String lastName1 = this.lastName1;
        result = (result + (lastName1 != null ? lastName1.hashCode() : 0)) * 31;
        String lastName2 = this.lastName2;
        result = (result + (lastName2 != null ? lastName2.hashCode() : 0)) * 31;
        String phone = this.phone;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        String mail = this.mail;
        result = (result + (mail != null ? mail.hashCode() : 0)) * 31;
        String roadName = this.roadName;
        result = (result + (roadName != null ? roadName.hashCode() : 0)) * 31;
        String number = this.number;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        String block = this.block;
        result = (result + (block != null ? block.hashCode() : 0)) * 31;
        String portal = this.portal;
        result = (result + (portal != null ? portal.hashCode() : 0)) * 31;
        String stairway = this.stairway;
        result = (result + (stairway != null ? stairway.hashCode() : 0)) * 31;
        String floor = this.floor;
        result = (result + (floor != null ? floor.hashCode() : 0)) * 31;
        String letter = this.letter;
        result = (result + (letter != null ? letter.hashCode() : 0)) * 31;
        String postalCode = this.postalCode;
        result = (result + (postalCode != null ? postalCode.hashCode() : 0)) * 31;
        String town = this.town;
        result = (result + (town != null ? town.hashCode() : 0)) * 31;
        List<Province> provinces = this.provinces;
        // Ints are added directly; for example, a provinces hash of 0 with selectedProvinceIndex 2
        // turns a running value r into ((r + 0) * 31 + 2) * 31.
        result = (((result + (provinces != null ? provinces.hashCode() : 0)) * 31) + this.selectedProvinceIndex) * 31;
        List<RoadType> roadTypes = this.roadTypes;
        if (roadTypes != null) {
            roadTypesHash = roadTypes.hashCode();
        }
        result = (((result + roadTypesHash) * 31) + this.selectedRoadTypeIndex) * 31;
        // Booleans count as 1 or 0: with running value r, hasAddress true and hasPhone true give
        // (r + 1) * 31 + 1, so r = 0 yields 32.
        result = (result + (this.hasAddress ? 1 : 0)) * 31;
        return result + (this.hasPhone ? 1 : 0);
    }

    @Override
    public String toString() {
        // Output starts with "UiUserData(name=" and lists every field in constructor order as
        // name=value pairs, phone and mail included.
        StringBuilder builder = StringBuilderHelper.newBuilder("UiUserData(name=");
        builder.append(this.name);
        builder.append(", lastName1=");
        builder.append(this.lastName1);
        builder.append(", lastName2=");
        builder.append(this.lastName2);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", mail=");
        builder.append(this.mail);
        builder.append(", roadName=");
        builder.append(this.roadName);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", block=");
        builder.append(this.block);
        builder.append(", portal=");
        builder.append(this.portal);
        builder.append(", stairway=");
        builder.append(this.stairway);
        builder.append(", floor=");
        builder.append(this.floor);
        builder.append(", letter=");
        builder.append(this.letter);
        builder.append(", postalCode=");
        builder.append(this.postalCode);
        builder.append(", town=");
        builder.append(this.town);
        builder.append(", provinces=");
        builder.append(this.provinces);
        builder.append(", selectedProvinceIndex=");
        builder.append(this.selectedProvinceIndex);
        builder.append(", roadTypes=");
        builder.append(this.roadTypes);
        builder.append(", selectedRoadTypeIndex=");
        builder.append(this.selectedRoadTypeIndex);
        builder.append(", hasAddress=");
        builder.append(this.hasAddress);
        builder.append(", hasPhone=");
        // StringBuilderHelper.appendAndBuild adds the last flag and the closing parenthesis, and
        // its return value is the finished string.
        return StringBuilderHelper.appendAndBuild(builder, this.hasPhone, ")");
    }
}
