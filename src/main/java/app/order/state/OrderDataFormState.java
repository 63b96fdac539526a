/*
 * Holds the values of an order form as a mutable value object with public fields: a bottle count,
 * a street address split into locality, road type, name, number, block, portal, stairway, floor
 * and letter, a policy number, remarks and two yes/no flags. Equality, hashing and the text form
 * all cover every one of the fourteen fields, so two instances built separately with the same
 * entries compare equal and hash alike.
 */
package app.order.state;

import com.welnevo.app.domain.entities.RoadType;

import java.util.Objects;

/**
 * Final, so the instanceof test in equals can never match a subclass that adds fields of its own.
 */
public final class OrderDataFormState {
    /**
     * Compared and hashed as a plain int; nothing checks its range, so zero or negative counts are
     * stored as given.
     */
    public int numberOfBottles;
    public String locality;
    public RoadType roadType;
    public String roadName;
    public String roadNumber;
    public String block;
    public String portal;
    public String stairway;
    public String floor;
    public String letter;
    public String policyNumber;
    public String remarks;
    public boolean alreadyHaveBottles;
    public boolean acceptedPrivacyPolicy;

    /**
     * Copies each argument into its field without validation; any reference argument may be null,
     * and equals, hashCode and toString all tolerate nulls.
     */
    public OrderDataFormState(
        int numberOfBottles,
        String locality,
        RoadType roadType,
        String roadName,
        String roadNumber,
        String block,
        String portal,
        String stairway,
        String floor,
        String letter,
        String policyNumber,
        String remarks,
        boolean alreadyHaveBottles,
        boolean acceptedPrivacyPolicy
    ) {
        this.numberOfBottles = numberOfBottles;
        this.locality = locality;
        this.roadType = roadType;
        this.roadName = roadName;
        this.roadNumber = roadNumber;
        this.block = block;
        this.portal = portal;
        this.stairway = stairway;
        this.floor = floor;
        this.letter = letter;
        this.policyNumber = policyNumber;
        this.remarks = remarks;
        this.alreadyHaveBottles = alreadyHaveBottles;
        this.acceptedPrivacyPolicy = acceptedPrivacyPolicy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof OrderDataFormState)) {
            return false;
        }
        OrderDataFormState other = (OrderDataFormState) o;
        // Primitives compare with ==, references through Objects.equals, which counts two nulls as
        // equal.
        return numberOfBottles == other.numberOfBottles
            && Objects.equals(locality, other.locality)
            && Objects.equals(roadType, other.roadType)
            && Objects.equals(roadName, other.roadName)
            && Objects.equals(roadNumber, other.roadNumber)
            && Objects.equals(block, other.block)
            && Objects.equals(portal, other.portal)
            && Objects.equals(stairway, other.stairway)
            && Objects.equals(floor, other.floor)
            && Objects.equals(letter, other.letter)
            && Objects.equals(policyNumber, other.policyNumber)
            && Objects.equals(remarks, other.remarks)
            && alreadyHaveBottles == other.alreadyHaveBottles
            && acceptedPrivacyPolicy == other.acceptedPrivacyPolicy;
    }

    @Override
    public int hashCode() {
        // Seeds with the bottle count and folds in each field in declaration order as result * 31
        // + h, with null hashing to 0 and booleans to 1 or 0; int overflow simply wraps. Two
        // states differing only in alreadyHaveBottles differ by exactly 31, because that term is
        // multiplied by 31 once more before acceptedPrivacyPolicy is added.
        int result = numberOfBottles;
        result = result * 31 + Objects.hashCode(locality);
        result = result * 31 + Objects.hashCode(roadType);
        result = result * 31 + Objects.hashCode(roadName);
        result = result * 31 + Objects.hashCode(roadNumber);
        result = result * 31 + Objects.hashCode(block);
        result = result * 31 + Objects.hashCode(portal);
        result = result * 31 + Objects.hashCode(stairway);
        result = result * 31 + Objects.hashCode(floor);
        result = result * 31 + Objects.hashCode(letter);
        result = result * 31 + Objects.hashCode(policyNumber);
        result = result * 31 + Objects.hashCode(remarks);
        result = result * 31 + (alreadyHaveBottles ? 1 : 0);
        result = result * 31 + (acceptedPrivacyPolicy ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // StringBuilder.append prints null fields as the text null; the output names every field,
        // policy number and remarks included.
        return new StringBuilder("OrderDataFormState(numberOfBottles=").append(numberOfBottles)
            .append(", locality=").append(locality)
            .append(", roadType=").append(roadType)
            .append(", roadName=").append(roadName)
            .append(", roadNumber=").append(roadNumber)
            .append(", block=").append(block)
            .append(", portal=").append(portal)
            .append(", stairway=").append(stairway)
            .append(", floor=").append(floor)
            .append(", letter=").append(letter)
            .append(", policyNumber=").append(policyNumber)
            .append(", remarks=").append(remarks)
            .append(", alreadyHaveBottles=").append(alreadyHaveBottles)
            .append(", acceptedPrivacyPolicy=").append(acceptedPrivacyPolicy)
            .append(")")
            .toString();
    }
}
