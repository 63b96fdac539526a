/*
 * Defines the sdkIxvoRioSet GraphQL mutation for the Apollo client: it carries a non-null list of
 * CustomAttributeInput as the $datas variable, turns it into a request body and parses the
 * response into Data. Parsing runs from Data.DataMapper through IxvoRioListReader and
 * IxvoRioReader to one shared IxvoRioMapper per DataMapper. That mapper picks a typed variant by
 * trying four fragment type conditions in turn, falling back to AsIxvoRio. The variant classes
 * reject null strings, cache hashCode and toString, and write their fields back in the same FIELDS
 * index order the mappers read them, so reading and writing share one layout.
 */
package app.graphql;

import app.events.CustomAttributeInput;
import app.events.CustomAttributeInputWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class SdkIxvoRioSetMutation implements Mutation<SdkIxvoRioSetMutation.Data, SdkIxvoRioSetMutation.Data, SdkIxvoRioSetMutation.Variables> {
    /**
     * Minified once at class load; the query asks for __typename plus key and one typed value for
     * each of the four concrete types, and those type names must match the type conditions in
     * IxvoRioMapper.FIELDS.
     */
    public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("mutation sdkIxvoRioSet($datas: [IxvoRioInput!]!) {\n  sdkIxvoRioSet(data: $datas) {\n    __typename\n    ... on IxvoRioInt {\n      key\n      intValue\n    }\n    ... on IxvoRioString {\n      key\n      stringValue\n    }\n    ... on IxvoRioFloat {\n      key\n      floatValue\n    }\n    ... on IxvoRioBoolean {\n      key\n      booleanValue\n    }\n  }\n}");
    public static final String OPERATION_ID = "2efe7b7815a222b493e557ebfb9fb912c8fc34f7bc1c9a889435eedaa48dc9f0";
    /**
     * One shared anonymous instance is returned by name(); its name matches the operation name
     * inside OPERATION_DEFINITION.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "sdkIxvoRioSet";
        }
    };
    /**
     * Built once in the constructor from the already null-checked datas list and never reassigned.
     */
    public final Variables variables;

    /**
     * Fallback variant for any __typename that none of the four fragments in
     * IxvoRioMapper matched; it keeps only the type name.
     */
    public static class AsIxvoRio implements IxvoRio2 {
        /**
         * Holds only the __typename descriptor, so this variant can be read from any object
         * whatever other fields it carries.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String __typename;
        /**
         * The hash cache and its flag are transient, so serialization skips them, and volatile, so
         * a value cached by one thread is visible to others.
         */
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;

        public static final class AsIxvoRioMapper implements ResponseFieldMapper<AsIxvoRio> {
            @Override
            public AsIxvoRio map(ResponseReader reader) {
                // Reads just the type name, so any object no fragment matched becomes an AsIxvoRio
                // holding only that name.
                return new AsIxvoRio(reader.readString(AsIxvoRio.FIELDS[0]));
            }
        }

        public AsIxvoRio(String __typename) {
            // Utils.checkNotNull throws NullPointerException with the given message when the value
            // is null, so __typename is never null after construction.
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the single field under the same descriptor the mapper reads, so a
                    // written object reads back equal.
                    writer.writeString(AsIxvoRio.FIELDS[0], AsIxvoRio.this.__typename);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsIxvoRio) {
                AsIxvoRio that = (AsIxvoRio) o;
                // __typename cannot be null here because the constructor rejects null, so this
                // call cannot throw.
                return this.__typename.equals(that.__typename);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // hashCode is stored before the flag is set; since both are volatile, a thread
                // that sees the flag true also sees the stored value, and a race only recomputes
                // the same number. Example: a type name hashing to 1 gives 1000003 ^ 1 = 1000002.
                this.hashCode = 1000003 ^ this.__typename.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.toString == null) {
                // All fields are final, so the string cached on the first call never goes stale.
                this.toString = "AsIxvoRio{__typename=" + this.__typename + "}";
            }
            return this.toString;
        }
    }

    /**
     * Variant produced when __typename satisfies the IxvoRioInt fragment; it holds a non-null type
     * name and key and a primitive int value.
     */
    public static class AsIxvoRioInt implements IxvoRio2 {
        /**
         * Index order is 0 __typename, 1 key, 2 intValue; the mapper and marshaller address fields
         * only by index, so the two must stay aligned with this array.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("key", "key", null, false, Collections.emptyList()), new ResponseField(ResponseField.Type.INT, "intValue", "intValue", Collections.emptyMap(), false, Collections.emptyList())};
        public final int intValue;
        public final String key;
        public final String __typename;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;

        public static final class AsIxvoRioIntMapper implements ResponseFieldMapper<AsIxvoRioInt> {
            @Override
            public AsIxvoRioInt map(ResponseReader reader) {
                // The descriptor marks intValue as non-nullable, and the Integer from readInt is
                // unboxed here, so a null value in the response throws NullPointerException.
                return new AsIxvoRioInt(reader.readString(AsIxvoRioInt.FIELDS[0]), reader.readString(AsIxvoRioInt.FIELDS[1]), reader.readInt(AsIxvoRioInt.FIELDS[2]).intValue());
            }
        }

        public AsIxvoRioInt(String __typename, String key, int intValue) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.key = (String) Utils.checkNotNull(key, "key == null");
            // The primitive int cannot be null, so unlike the strings it needs no check.
            this.intValue = intValue;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsIxvoRioInt.FIELDS[0], AsIxvoRioInt.this.__typename);
                    writer.writeString(AsIxvoRioInt.FIELDS[1], AsIxvoRioInt.this.key);
                    // Boxed only because writeInt takes an Integer.
                    writer.writeInt(AsIxvoRioInt.FIELDS[2], Integer.valueOf(AsIxvoRioInt.this.intValue));
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsIxvoRioInt) {
                AsIxvoRioInt that = (AsIxvoRioInt) o;
                // Strings are compared by content, and the int with == since it is primitive.
                return this.__typename.equals(that.__typename) && this.key.equals(that.key) && this.intValue == that.intValue;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Each step multiplies by 1000003 in int arithmetic that wraps on overflow, so
                // field order changes the result; two objects that differ only by swapping key and
                // type name normally get different hashes.
                this.hashCode = ((((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.key.hashCode()) * 1000003) ^ this.intValue;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.toString == null) {
                this.toString = "AsIxvoRioInt{__typename=" + this.__typename + ", key=" + this.key + ", intValue=" + this.intValue + "}";
            }
            return this.toString;
        }
    }

    /**
     * Variant for the IxvoRioString fragment; unlike the other typed variants, all three of its
     * values are strings and all three are null-checked.
     */
    public static class AsIxvoRioString implements IxvoRio2 {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("key", "key", null, false, Collections.emptyList()), ResponseField.forString("stringValue", "stringValue", null, false, Collections.emptyList())};
        public final String __typename;
        public final String key;
        public final String stringValue;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;

        public static final class AsIxvoRioStringMapper implements ResponseFieldMapper<AsIxvoRioString> {
            @Override
            public AsIxvoRioString map(ResponseReader reader) {
                // Fields are read in FIELDS index order: type name, key, then stringValue.
                return new AsIxvoRioString(reader.readString(AsIxvoRioString.FIELDS[0]), reader.readString(AsIxvoRioString.FIELDS[1]), reader.readString(AsIxvoRioString.FIELDS[2]));
            }
        }

        public AsIxvoRioString(String __typename, String key, String stringValue) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.key = (String) Utils.checkNotNull(key, "key == null");
            // stringValue is an object, so a null from the response fails here with
            // NullPointerException rather than later in equals or hashCode.
            this.stringValue = (String) Utils.checkNotNull(stringValue, "stringValue == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsIxvoRioString.FIELDS[0], AsIxvoRioString.this.__typename);
                    writer.writeString(AsIxvoRioString.FIELDS[1], AsIxvoRioString.this.key);
                    writer.writeString(AsIxvoRioString.FIELDS[2], AsIxvoRioString.this.stringValue);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsIxvoRioString) {
                AsIxvoRioString that = (AsIxvoRioString) o;
                return this.__typename.equals(that.__typename) && this.key.equals(that.key) && this.stringValue.equals(that.stringValue);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.key.hashCode()) * 1000003) ^ this.stringValue.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.toString == null) {
                this.toString = "AsIxvoRioString{__typename=" + this.__typename + ", key=" + this.key + ", stringValue=" + this.stringValue + "}";
            }
            return this.toString;
        }
    }

    /**
     * Variant for the IxvoRioFloat fragment; its value is declared with the DOUBLE field type and
     * kept as a primitive double.
     */
    public static class AsIxvoRioFloat implements IxvoRio2 {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("key", "key", null, false, Collections.emptyList()), new ResponseField(ResponseField.Type.DOUBLE, "floatValue", "floatValue", Collections.emptyMap(), false, Collections.emptyList())};
        public final double floatValue;
        public final String key;
        public final String __typename;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;

        public static final class AsIxvoRioFloatMapper implements ResponseFieldMapper<AsIxvoRioFloat> {
            @Override
            public AsIxvoRioFloat map(ResponseReader reader) {
                // readDouble returns a Double that is unboxed here, so a null floatValue throws
                // NullPointerException.
                return new AsIxvoRioFloat(reader.readString(AsIxvoRioFloat.FIELDS[0]), reader.readString(AsIxvoRioFloat.FIELDS[1]), reader.readDouble(AsIxvoRioFloat.FIELDS[2]).doubleValue());
            }
        }

        public AsIxvoRioFloat(String __typename, String key, double floatValue) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.key = (String) Utils.checkNotNull(key, "key == null");
            this.floatValue = floatValue;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsIxvoRioFloat.FIELDS[0], AsIxvoRioFloat.this.__typename);
                    writer.writeString(AsIxvoRioFloat.FIELDS[1], AsIxvoRioFloat.this.key);
                    writer.writeDouble(AsIxvoRioFloat.FIELDS[2], Double.valueOf(AsIxvoRioFloat.this.floatValue));
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsIxvoRioFloat) {
                AsIxvoRioFloat that = (AsIxvoRioFloat) o;
                // Comparing bit patterns matches Double.equals: two NaN values count as equal,
                // while 0.0 and -0.0 differ, which keeps equals in line with the hash below.
                return this.__typename.equals(that.__typename) && this.key.equals(that.key) && Double.doubleToLongBits(this.floatValue) == Double.doubleToLongBits(that.floatValue);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Double.hashCode is derived from the same bit pattern used in equals, so equal
                // objects always get equal hashes.
                this.hashCode = ((((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.key.hashCode()) * 1000003) ^ Double.valueOf(this.floatValue).hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.toString == null) {
                this.toString = "AsIxvoRioFloat{__typename=" + this.__typename + ", key=" + this.key + ", floatValue=" + this.floatValue + "}";
            }
            return this.toString;
        }
    }

    /**
     * Variant for the IxvoRioBoolean fragment, holding a non-null type name and key and a
     * primitive boolean.
     */
    public static class AsIxvoRioBoolean implements IxvoRio2 {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("key", "key", null, false, Collections.emptyList()), ResponseField.forBoolean("booleanValue", "booleanValue", null, false, Collections.emptyList())};
        public final boolean booleanValue;
        public final String key;
        public final String __typename;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;

        public static final class AsIxvoRioBooleanMapper implements ResponseFieldMapper<AsIxvoRioBoolean> {
            @Override
            public AsIxvoRioBoolean map(ResponseReader reader) {
                // The Boolean from readBoolean is unboxed, so a null booleanValue throws
                // NullPointerException here.
                return new AsIxvoRioBoolean(reader.readString(AsIxvoRioBoolean.FIELDS[0]), reader.readString(AsIxvoRioBoolean.FIELDS[1]), reader.readBoolean(AsIxvoRioBoolean.FIELDS[2]).booleanValue());
            }
        }

        public AsIxvoRioBoolean(String __typename, String key, boolean booleanValue) {
            this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            this.key = (String) Utils.checkNotNull(key, "key == null");
            this.booleanValue = booleanValue;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AsIxvoRioBoolean.FIELDS[0], AsIxvoRioBoolean.this.__typename);
                    writer.writeString(AsIxvoRioBoolean.FIELDS[1], AsIxvoRioBoolean.this.key);
                    writer.writeBoolean(AsIxvoRioBoolean.FIELDS[2], Boolean.valueOf(AsIxvoRioBoolean.this.booleanValue));
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsIxvoRioBoolean) {
                AsIxvoRioBoolean that = (AsIxvoRioBoolean) o;
                return this.__typename.equals(that.__typename) && this.key.equals(that.key) && this.booleanValue == that.booleanValue;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Boolean.hashCode yields 1231 for true and 1237 for false, so the last step XORs
                // in one of those two numbers.
                this.hashCode = ((((1000003 ^ this.__typename.hashCode()) * 1000003) ^ this.key.hashCode()) * 1000003) ^ Boolean.valueOf(this.booleanValue).hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.toString == null) {
                this.toString = "AsIxvoRioBoolean{__typename=" + this.__typename + ", key=" + this.key + ", booleanValue=" + this.booleanValue + "}";
            }
            return this.toString;
        }
    }

    /**
     * Common type for the five variants; marshaller() lets Data write any list item without
     * knowing its concrete class.
     */
    public interface IxvoRio2 {
        ResponseFieldMarshaller marshaller();

        public static final class IxvoRioMapper implements ResponseFieldMapper<IxvoRio2> {
            /**
             * All four descriptors are named __typename and differ only in their single type
             * condition; readFragment returns null when the object's __typename does not satisfy
             * that condition.
             */
            public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"IxvoRioInt"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"IxvoRioString"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"IxvoRioFloat"}))), ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"IxvoRioBoolean"})))};
            /**
             * The sub-mappers keep no state, so one instance of each is created per IxvoRioMapper
             * and reused for every list item.
             */
            public final AsIxvoRioInt.AsIxvoRioIntMapper intMapper = new AsIxvoRioInt.AsIxvoRioIntMapper();
            public final AsIxvoRioString.AsIxvoRioStringMapper stringMapper = new AsIxvoRioString.AsIxvoRioStringMapper();
            public final AsIxvoRioFloat.AsIxvoRioFloatMapper floatMapper = new AsIxvoRioFloat.AsIxvoRioFloatMapper();
            public final AsIxvoRioBoolean.AsIxvoRioBooleanMapper booleanMapper = new AsIxvoRioBoolean.AsIxvoRioBooleanMapper();
            public final AsIxvoRio.AsIxvoRioMapper typenameMapper = new AsIxvoRio.AsIxvoRioMapper();

            @Override
            public IxvoRio2 map(ResponseReader reader) {
                // Fragments are tried in the order Int, String, Float, Boolean, and the first
                // non-null result is returned. Example: for __typename IxvoRioFloat, the Int and
                // String attempts return null and the third attempt yields an AsIxvoRioFloat.
                AsIxvoRioInt asIxvoRioInt = (AsIxvoRioInt) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<AsIxvoRioInt>() {
                    @Override
                    public AsIxvoRioInt read(ResponseReader reader2) {
                        return IxvoRioMapper.this.intMapper.map(reader2);
                    }
                });
                if (asIxvoRioInt != null) {
                    return asIxvoRioInt;
                }
                AsIxvoRioString asIxvoRioString = (AsIxvoRioString) reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<AsIxvoRioString>() {
                    @Override
                    public AsIxvoRioString read(ResponseReader reader2) {
                        return IxvoRioMapper.this.stringMapper.map(reader2);
                    }
                });
                if (asIxvoRioString != null) {
                    return asIxvoRioString;
                }
                AsIxvoRioFloat asIxvoRioFloat = (AsIxvoRioFloat) reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<AsIxvoRioFloat>() {
                    @Override
                    public AsIxvoRioFloat read(ResponseReader reader2) {
                        return IxvoRioMapper.this.floatMapper.map(reader2);
                    }
                });
                if (asIxvoRioFloat != null) {
                    return asIxvoRioFloat;
                }
                AsIxvoRioBoolean asIxvoRioBoolean = (AsIxvoRioBoolean) reader.readFragment(FIELDS[3], new ResponseReader.ObjectReader<AsIxvoRioBoolean>() {
                    @Override
                    public AsIxvoRioBoolean read(ResponseReader reader2) {
                        return IxvoRioMapper.this.booleanMapper.map(reader2);
                    }
                });
                if (asIxvoRioBoolean != null) {
                    return asIxvoRioBoolean;
                }
                // Reached only when none of the four conditions matched, such as a type the query
                // does not name; the same reader is reused, so only __typename is read.
                return IxvoRioMapper.this.typenameMapper.map(reader);
            }
        }
    }

    /**
     * Root of the response: one field holding the sdkIxvoRioSet list.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        /**
         * May be null because the list field is declared nullable; equals, hashCode and toString
         * all handle that case.
         */
        public final List<IxvoRio2> sdkIxvoRioSet;
        public transient volatile String toString;

        static {
            // the "data" argument is bound to the $datas variable
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // The two-entry map of kind and variableName marks the argument as a variable
            // reference instead of a literal; its name equals the datas key that Variables puts
            // into valueMap.
            Map<String, Object> variable = new LinkedHashMap<>(2);
            variable.put("kind", "Variable");
            variable.put("variableName", "datas");
            // Both maps are wrapped unmodifiable, so the static descriptor shared by every Data
            // cannot be altered after class load.
            arguments.put("data", Collections.unmodifiableMap(variable));
            // The fourth argument marks the list as nullable, which is why Data accepts a null
            // list.
            FIELDS = new ResponseField[]{ResponseField.forList("sdkIxvoRioSet", "sdkIxvoRioSet", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper, and responseFieldMapper() builds a new DataMapper on
             * each call, so each parse gets its own mapper chain.
             */
            public final IxvoRio2.IxvoRioMapper ixvoRioMapper = new IxvoRio2.IxvoRioMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The list reader keeps this mapper, so every item reuses the one
                // ixvoRioMapper instead of building a mapper per element.
                return new Data(reader.readList(Data.FIELDS[0], new IxvoRioListReader(this)));
            }
        }

        public Data(List<IxvoRio2> sdkIxvoRioSet) {
            // Stored as passed with no null check, matching the nullable response field.
            this.sdkIxvoRioSet = sdkIxvoRioSet;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList(Data.FIELDS[0], Data.this.sdkIxvoRioSet, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each item writes itself through its own variant's marshaller, so the
                            // typed values and the fallback type name are all written back as
                            // read.
                            for (IxvoRio2 item : (List<IxvoRio2>) list) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // A null list equals only another null list; otherwise List.equals compares the
                // items in order.
                return this.sdkIxvoRioSet == null ? that.sdkIxvoRioSet == null : this.sdkIxvoRioSet.equals(that.sdkIxvoRioSet);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // A null list contributes 0, so its hash is 1000003 ^ 0 = 1000003.
                this.hashCode = 1000003 ^ (this.sdkIxvoRioSet == null ? 0 : this.sdkIxvoRioSet.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.toString == null) {
                this.toString = "Data{sdkIxvoRioSet=" + this.sdkIxvoRioSet + "}";
            }
            return this.toString;
        }
    }

    /**
     * Holds the $datas value both as a typed list for the request marshaller and in a
     * name-to-value map for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so it is skipped by serialization, and insertion-ordered, so variables keep a
         * stable order.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final List<CustomAttributeInput> datas;

        public Variables(List<CustomAttributeInput> datas) {
            this.datas = datas;
            // The key must equal the $datas name in OPERATION_DEFINITION and in the argument map
            // built for Data.FIELDS.
            this.valueMap.put("datas", datas);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the stored variable cannot be changed through
            // valueMap().
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // datas is not null-checked here; the mutation constructor checks it before
                    // Variables is created, and iterating a null list would throw
                    // NullPointerException.
                    writer.writeList("datas", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (CustomAttributeInput $item : Variables.this.datas) {
                                // A null element is written as a null object; each non-null input
                                // is serialized by wrapping it in CustomAttributeInputWriter.
                                listItemWriter.writeObject($item != null ? new CustomAttributeInputWriter($item) : null);
                            }
                        }
                    });
                }
            };
        }
    }

    /**
     * Fluent builder: datas may be set any number of times, and only the last value reaches
     * build().
     */
    public static final class Builder {
        public List<CustomAttributeInput> datas;

        public Builder datas(List<CustomAttributeInput> datas) {
            this.datas = datas;
            return this;
        }

        public SdkIxvoRioSetMutation build() {
            // Throws NullPointerException with this message if datas was never set; the
            // constructor repeats the same check.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(datas, "datas == null");
            return new SdkIxvoRioSetMutation(datas);
        }
    }

    public SdkIxvoRioSetMutation(List<CustomAttributeInput> datas) {
        // Rejects a null list up front so the Variables marshaller can iterate datas without its
        // own check.
        Utils.checkNotNull(datas, "datas == null");
        this.variables = new Variables(datas);
    }

    @Override
    public String queryDocument() {
        return OPERATION_DEFINITION;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper on each call means parses share no mapper instances.
        return new Data.DataMapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Data serves as both the raw and the wrapped type, so it is returned unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public ByteString composeRequestBody(boolean fingerprintEnabled, boolean onResultCache, ScalarTypeAdapters hubApolloServerConfig) {
        return OperationRequestBodyComposer.compose(this, fingerprintEnabled, onResultCache, hubApolloServerConfig);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Fixes the first flag to false and the second to true, keeping the caller's scalar
        // adapters.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // Same flags as the overload above, with ScalarTypeAdapters.DEFAULT as the adapters.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Every parse overload ends here; SimpleOperationResponseParser reads the response through
        // this operation's responseFieldMapper.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Copies the bytes into a new okio Buffer so they can be read as a BufferedSource by the
        // parse method above.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source) throws java.io.IOException {
        return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString) throws java.io.IOException {
        return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }
}
