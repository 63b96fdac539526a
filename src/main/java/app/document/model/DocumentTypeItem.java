/*
 * Holds one display entry that pairs a DocumentTypeId with its name. Items are compared and hashed
 * on both fields, so equal pairs act as one key in sets and maps. Printing an item gives only its
 * name.
 */
package app.document.model;

import com.welnevo.app.domain.entities.DocumentTypeId;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentTypeItem {
    public final DocumentTypeId documentType;
    public final String name;

    /**
     * Both arguments are checked for null here, so the public final fields are non-null for every
     * constructed item.
     */
    public DocumentTypeItem(DocumentTypeId documentTypeId, String str) {
        Intrinsics.checkParameterIsNotNull(documentTypeId, "id");
        Intrinsics.checkParameterIsNotNull(str, "name");
        this.documentType = documentTypeId;
        this.name = str;
    }

    @Override
    public String toString() {
        // Only the name is returned, so two items with different types but the same name print
        // alike.
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof app.document.model.DocumentTypeItem) {
                DocumentTypeItem list = (DocumentTypeItem) obj;
                if (Intrinsics.areEqual(this.documentType, list.documentType) &&
                        Intrinsics.areEqual(this.name, list.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DocumentTypeId documentTypeId = this.documentType;
        int i = 0;
        if (documentTypeId != null) {
            i = documentTypeId.hashCode();
        }
        // The hash is 31 times the type's hash plus the name's hash. Equal items give equal
        // values, as equals requires; for example, an empty name hashes to 0 and leaves 31 times
        // the type's hash.
        int i2 = i * 31;
        String str = this.name;
        int i3 = 0;
        if (str != null) {
            i3 = str.hashCode();
        }
        return i2 + i3;
    }
}
