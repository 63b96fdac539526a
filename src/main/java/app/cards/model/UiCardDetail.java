/*
 * Holds one card's detail view: its identity and display strings, points, status, expiry, a linked
 * station with a showStation flag, a list of movement strings and permission flags. The
 * constructor checks only id for null and stores every argument as given. points, status, name,
 * station, canAssociateCollective and canTransferPoints can be reassigned later. equals and
 * hashCode cover all fifteen fields in the same order, so any reassignment changes both results.
 */
package app.cards.model;

import com.welnevo.app.domain.entities.cards.AssociatedStation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.text.MessageBuilder;

public final class UiCardDetail {
  public final String id;
  public final String description;
  public final String imgUrl;
  public final String cardNumber;
  public Double points;
  public String status;
  public final String expired;
  public String name;
  public AssociatedStation station;
  public final boolean showStation;
  /**
   * The reference is final but the ArrayList itself can still change, so adding or removing
   * entries also changes the results of equals and hashCode.
   */
  public final ArrayList<String> movements;
  public final boolean canBlock;
  public boolean canAssociateCollective;
  public boolean canTransferPoints;
  public final boolean isCarrefour;

  // name and movements start out as the supplied arguments
  public UiCardDetail(@NotNull String id, String description, String imgUrl, String cardNumber, Double points, String status, String expired, String name, AssociatedStation station, boolean showStation, ArrayList<String> movements, boolean canBlock, boolean canAssociateCollective, boolean canTransferPoints, boolean isCarrefour) {
    // Throws before any field is assigned when id is null, so no half-built detail escapes; every
    // other reference argument may be null.
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.description = description;
    this.imgUrl = imgUrl;
    this.cardNumber = cardNumber;
    this.points = points;
    this.status = status;
    this.expired = expired;
    // The name argument is stored as given.
    this.name = name;
    this.station = station;
    this.showStation = showStation;
    // movements is final, so the supplied list is the one the detail keeps.
    this.movements = movements;
    this.canBlock = canBlock;
    this.canAssociateCollective = canAssociateCollective;
    this.canTransferPoints = canTransferPoints;
    this.isCarrefour = isCarrefour;
  }

  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof UiCardDetail) {
        UiCardDetail other = (UiCardDetail) o;
        // movements is compared with List.equals, element by element in order, so the same strings
        // in a different order make two details unequal.
        if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.imgUrl, other.imgUrl) && Intrinsics.areEqual(this.cardNumber, other.cardNumber) && Intrinsics.areEqual(this.points, other.points) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.expired, other.expired) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.station, other.station) && this.showStation == other.showStation && Intrinsics.areEqual(this.movements, other.movements) && this.canBlock == other.canBlock && this.canAssociateCollective == other.canAssociateCollective && this.canTransferPoints == other.canTransferPoints && this.isCarrefour == other.isCarrefour) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public int hashCode() {
    String text = this.id;
    int movementsHash = 0;
    // This uses the same fold as the other models: add a field's hash, or 0 for null, then
    // multiply by 31, wrapping on overflow.
    int result = (text != null ? text.hashCode() : 0) * 31;
    text = this.description;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.imgUrl;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.cardNumber;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    Double pointsValue = this.points;
    result = (result + (pointsValue != null ? pointsValue.hashCode() : 0)) * 31;
    text = this.status;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.expired;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    text = this.name;
    result = (result + (text != null ? text.hashCode() : 0)) * 31;
    AssociatedStation stationValue = this.station;
    result = (result + (stationValue != null ? stationValue.hashCode() : 0)) * 31;
    boolean flag = this.showStation;
    result = (result + (flag != false ? 1 : 0)) * 31;
    ArrayList movementsList = this.movements;
    if (movementsList != null) {
      // ArrayList.hashCode combines the element hashes in order, so reordering the same strings
      // usually gives a different value.
      movementsHash = movementsList.hashCode();
    }

    // When movements is null, this step adds 0.
    result = (result + movementsHash) * 31;
    // Booleans add 1 or 0, and each is followed by the remaining multiplications. Flipping
    // isCarrefour alone moves the hash by 1, canTransferPoints by 31, canAssociateCollective by
    // 961 and canBlock by 29791.
    flag = this.canBlock;
    result = (result + (flag != false ? 1 : 0)) * 31;
    flag = this.canAssociateCollective;
    result = (result + (flag != false ? 1 : 0)) * 31;
    flag = this.canTransferPoints;
    result = (result + (flag != false ? 1 : 0)) * 31;
    flag = this.isCarrefour;
    return result + (flag != false ? 1 : 0);
  }

  public String toString() {
    // movements is printed through the list's own string form, so every entry appears inline.
    return MessageBuilder.start("UiCardDetail(id=").append(this.id).append(", description=").append(this.description).append(", imgUrl=").append(this.imgUrl).append(", cardNumber=").append(this.cardNumber).append(", points=").append(this.points).append(", status=").append(this.status).append(", expired=").append(this.expired).append(", name=").append(this.name).append(", station=").append(this.station).append(", showStation=").append(this.showStation).append(", movements=").append(this.movements).append(", canBlock=").append(this.canBlock).append(", canAssociateCollective=").append(this.canAssociateCollective).append(", canTransferPoints=").append(this.canTransferPoints).append(", isCarrefour=").append(this.isCarrefour).append(")").toString();
  }
}
