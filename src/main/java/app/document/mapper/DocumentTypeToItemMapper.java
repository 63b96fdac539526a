/*
 * Converts a DocumentType entity into a DocumentTypeItem. It matches the entity's numeric id
 * against the known DocumentTypeId values and turns a missing name into an empty string, so the
 * item's non-null checks always pass.
 */
package app.document.mapper;

import app.document.model.DocumentTypeItem;
import app.mapper2.Mapper;

import com.welnevo.app.domain.entities.DocumentType;
import com.welnevo.app.domain.entities.DocumentTypeId;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentTypeToItemMapper extends Mapper<DocumentType, DocumentTypeItem> {

    @Override public DocumentTypeItem map(DocumentType documentType) {
        Intrinsics.checkParameterIsNotNull(documentType, "from");
        Integer documentTypeId = documentType.getId();
        // Nif_Nie is the fallback: a null id, or one that matches neither Passport nor
        // Nif_Nie_Portugal, ends as Nif_Nie, so unknown types are never rejected.
        DocumentTypeId id = DocumentTypeId.Nif_Nie;

        // Ids are compared by value through intValue. For example, an entity whose id equals
        // Passport.getId() fails the first test, matches the second and becomes Passport.
        if (documentTypeId == null || documentTypeId.intValue() != id.getId()) {
            int passportTypeId = DocumentTypeId.Passport.getId();
            if (documentTypeId != null && documentTypeId.intValue() == passportTypeId) {
                id = DocumentTypeId.Passport;

            } else {
                int nifNiePortugalTypeId = DocumentTypeId.Nif_Nie_Portugal.getId();
                if (documentTypeId != null && documentTypeId.intValue() == nifNiePortugalTypeId) {
                    id = DocumentTypeId.Nif_Nie_Portugal;

                }
            }
        }
        String name = documentType.getName();
        // DocumentTypeItem's constructor rejects a null name, so null is replaced before
        // construction.
        if (name == null) {
            name = "";
        }
        return new DocumentTypeItem(id, name);
    }
}
