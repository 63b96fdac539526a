/*
 * Holds the thirteen values used to prefill the bottled gas order form: eleven nullable strings
 * and two booleans. equals compares every field and treats two nulls as equal. hashCode combines
 * the same fields with multiplier 31, so equal instances hash alike. toString lists each field by
 * name.
 */
package app.melvolin.ui;

import kotlin.jvm.internal.Intrinsics;

public final class UiOrderResume {

  /**
   * Bottle count as text; the form observer puts "1" here when no count is known.
   */
  public final String numberOfBottles;
  public final String localityName;
  /**
   * For an order in progress, filled from roadType.getId().
   */
  public final String roadTypeId;
  public final String roadName;
  public final String roadNumber;
  public final String block;
  public final String portal;
  public final String stairway;
  public final String floor;
  public final String letter;
  public final String policyNumber;
  public final boolean alreadyHaveBottles;
  public final boolean acceptPrivacyPolicy;

  public UiOrderResume(String numberOfBottles, String localityName, String roadTypeId,
      String roadName, String roadNumber, String block, String portal,
      String stairway, String floor, String letter, String policyNumber,
      boolean alreadyHaveBottles, boolean acceptPrivacyPolicy) {
    this.numberOfBottles = numberOfBottles;
    this.localityName = localityName;
    this.roadTypeId = roadTypeId;
    this.roadName = roadName;
    this.roadNumber = roadNumber;
    this.block = block;
    this.portal = portal;
    this.stairway = stairway;
    this.floor = floor;
    this.letter = letter;
    this.policyNumber = policyNumber;
    this.alreadyHaveBottles = alreadyHaveBottles;
    this.acceptPrivacyPolicy = acceptPrivacyPolicy;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check returns true at once; null and objects of other types fail the instanceof
    // test and return false.
    if (this != other) {
      if (other instanceof UiOrderResume) {
        UiOrderResume uiOrderResume = (UiOrderResume) other;
        // Intrinsics.areEqual returns true for two nulls and otherwise calls equals, so a null
        // field matches only another null.
        if (Intrinsics.areEqual(numberOfBottles, uiOrderResume.numberOfBottles) && Intrinsics.areEqual(localityName, uiOrderResume.localityName)
            && Intrinsics.areEqual(roadTypeId, uiOrderResume.roadTypeId)
            && Intrinsics.areEqual(roadName, uiOrderResume.roadName) && Intrinsics.areEqual(roadNumber, uiOrderResume.roadNumber)
            && Intrinsics.areEqual(block, uiOrderResume.block) && Intrinsics.areEqual(portal, uiOrderResume.portal) && Intrinsics.areEqual(stairway, uiOrderResume.stairway) && Intrinsics.areEqual(floor, uiOrderResume.floor)
            && Intrinsics.areEqual(letter, uiOrderResume.letter) && Intrinsics.areEqual(policyNumber, uiOrderResume.policyNumber)
            && (alreadyHaveBottles == uiOrderResume.alreadyHaveBottles) && (acceptPrivacyPolicy == uiOrderResume.acceptPrivacyPolicy)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each string adds 0 when null. The running sum is multiplied by 31 before the next field is
    // added, and int overflow simply wraps.
    Object obj = numberOfBottles;
    int i = 0;
    int hashCode = (((((((((((((((((((((obj != null ? obj.hashCode() : 0) * 31) + (localityName != null ? localityName.hashCode() : 0)) * 31) + (roadTypeId != null ? roadTypeId.hashCode() : 0))* 31) + (roadName != null ? roadName.hashCode() : 0))* 31) + (roadNumber != null ? roadNumber.hashCode() : 0))* 31) + (block != null ? block.hashCode() : 0))* 31) + (portal != null ? portal.hashCode() : 0)) * 31) + (stairway != null ? stairway.hashCode() : 0)) * 31) + (floor != null ? floor.hashCode() : 0)) * 31) + (letter != null ? letter.hashCode() : 0)) * 31) + (policyNumber != null ? policyNumber.hashCode() : 0)) * 31;
    int i2 = 1;
    // Booleans add 1 for true and 0 for false. For example, with all strings null,
    // alreadyHaveBottles true and acceptPrivacyPolicy false, the hash is (0 + 1) * 31 + 0 = 31;
    // with both booleans true it is 32.
    int i3 = alreadyHaveBottles ? 1 : 0;
    if (i3 != 0) {
      i3 = 1;
    }
    int i4 = (hashCode + i3) * 31;
    int i5 = acceptPrivacyPolicy ? 1 : 0;
    // i2 starts at 1 and is reset to 0 only when acceptPrivacyPolicy is false.
    if (i5 == 0) {
      i2 = i5;
    }
    return i4 + i2;
  }

  @Override
  public String toString() {
    // Output has the form UiOrderResume(numberOfBottles=..., ..., acceptPrivacyPolicy=...), and
    // null strings print as "null".
    StringBuilder sb= new StringBuilder();
    sb.append(
        "UiOrderResume(numberOfBottles=");sb.append(numberOfBottles);
    sb.append(", localityName=");sb.append(localityName);
    sb.append(", roadTypeId=");sb.append(roadTypeId);sb.append(", roadName=");sb.append(roadName);sb.append(", roadNumber=");sb.append(roadNumber);sb.append(", block=");sb.append(block);sb.append(", portal=");sb.append(portal);sb.append(", stairway=");sb.append(stairway);
    sb.append(", floor=");sb.append(floor);sb.append(", letter=");sb.append(letter);sb.append(", policyNumber=");sb.append(policyNumber);sb.append(", alreadyHaveBottles=");sb.append(alreadyHaveBottles);sb.append(", acceptPrivacyPolicy=");
    sb.append(acceptPrivacyPolicy);sb.append(')');
    return sb.toString();
  }
}
