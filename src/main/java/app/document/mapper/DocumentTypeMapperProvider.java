/*
 * Hands out a new DocumentTypeMapperFactory on every get call, while one shared provider instance
 * sits in the nested Holder class.
 */
package app.document.mapper;

public final class DocumentTypeMapperProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final DocumentTypeMapperProvider PROVIDER = new DocumentTypeMapperProvider();
    }

    @Override
    public Object get() {
        return new DocumentTypeMapperFactory();
    }
}
