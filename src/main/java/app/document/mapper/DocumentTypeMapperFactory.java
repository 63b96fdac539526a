/*
 * Supplies the list mapper for document types; its per-item step is a new
 * DocumentTypeToItemMapper, created on each itemMapper call.
 */
package app.document.mapper;

import app.document.model.DocumentTypeItem;
import app.mapper2.ListMapper;
import app.mapper2.Mapper;

import com.welnevo.app.domain.entities.DocumentType;

public final class DocumentTypeMapperFactory extends ListMapper<DocumentType, DocumentTypeItem> {
    @Override
    public Mapper<DocumentType, DocumentTypeItem> itemMapper() {
        return new DocumentTypeToItemMapper();
    }
}
