/*
 * Immutable value holder bundling a user id, a favourite id and a new name, with equality, hashing
 * and text form built from all three fields.
 */
package app.poi.usecases;

import java.util.Objects;

public final class EditFavoritePoiUseCaseParams {
    public final String userId;
    public final String id;
    public final String newName;

    public EditFavoritePoiUseCaseParams(String userId, String id, String newName) {
        this.userId = userId;
        this.id = id;
        this.newName = newName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditFavoritePoiUseCaseParams)) {
            return false;
        }
        EditFavoritePoiUseCaseParams other = (EditFavoritePoiUseCaseParams) o;
        // Fields are compared with Objects.equals, so two nulls in the same field count as equal.
        return Objects.equals(userId, other.userId) && Objects.equals(id, other.id)
                && Objects.equals(newName, other.newName);
    }

    @Override
    public int hashCode() {
        // Hash is (h(userId) * 31 + h(id)) * 31 + h(newName), with a null field adding 0, so an
        // all-null instance hashes to 0.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        result = (result + (id != null ? id.hashCode() : 0)) * 31;
        return result + (newName != null ? newName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EditFavoritePoiUseCaseParams(userId=" + userId + ", id=" + id + ", newName=" + newName + ")";
    }
}
