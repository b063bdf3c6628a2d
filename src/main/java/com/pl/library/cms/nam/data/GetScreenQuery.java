/*
 * Defines a GraphQL query that fetches one screen by id and identifier, with the screen's
 * properties and its widgets and their properties, and maps the JSON response into immutable value
 * classes. GetScreenQuery holds the two variables, supplies the query text and a fixed operation
 * id, and hands parsing to Apollo's response parser, which calls Data.Mapper. Data.Mapper drives
 * Screen.Mapper, which drives Property.Mapper and Widget.Mapper, and Widget.Mapper drives
 * Property1.Mapper. Each value class also has a marshaller that writes its fields back by index
 * into its own $responseFields array, so the reads, the writes and that array must stay aligned. A
 * query is built either through the constructor or through Builder, and composeRequestBody
 * serialises it together with its Variables.
 */
package com.pl.library.cms.nam.data;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import com.pl.library.cms.nam.data.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable GraphQL operation whose only per-instance state is its Variables; the query text,
 * operation id and operation name are shared constants.
 */
public final class GetScreenQuery implements Query {
    /**
     * Returned unchanged by operationId(). It is a literal and is not computed from QUERY_DOCUMENT
     * at runtime, so editing the query text leaves this value as it is.
     */
    public static final String OPERATION_ID = "1dd11b6386d016e547ff6b8167610876d22199e728503a8502e0e8abc98522f3";

    /**
     * The trailing replaceAll turns each whitespace character, plus any spaces that follow it,
     * into one space, so the multi-line text becomes a single line: "{\n  screen(" becomes "{
     * screen(". The fields requested here are the ones the nested $responseFields arrays describe,
     * so adding a field means changing both.
     */
    public static final String QUERY_DOCUMENT = ("query getScreen($id: ID!, $identifier: ID!) {\n"
            + "  screen(id: $id, identifier: $identifier) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    identifier\n"
            + "    properties {\n"
            + "      __typename\n"
            + "      label\n"
            + "      name\n"
            + "      type\n"
            + "      value\n"
            + "    }\n"
            + "    widgets {\n"
            + "      __typename\n"
            + "      id\n"
            + "      identifier\n"
            + "      version\n"
            + "      title\n"
            + "      properties {\n"
            + "        __typename\n"
            + "        label\n"
            + "        name\n"
            + "        type\n"
            + "        value\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}")
            .replaceAll("\\s *", " ");

    /**
     * Fixed name reported by name(); it matches the name given to the operation inside
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getScreen";
        }
    };

    /**
     * Built once in the constructor and never reassigned, so every request composed from this
     * instance carries the same two values.
     */
    private final GetScreenQuery.Variables variables;

    /**
     * Nulls are rejected here because Variables performs no checks of its own; direct construction
     * and Builder.build both pass through this point.
     */
    public GetScreenQuery(@NotNull String id, @NotNull String identifier) {
        if (id == null) throw new NullPointerException("id == null");
        if (identifier == null) throw new NullPointerException("identifier == null");
        variables = new GetScreenQuery.Variables(id, identifier);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public GetScreenQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper responseFieldMapper() {
        // A fresh mapper is returned on each call; it is the entry point of the chain that maps
        // the "data" object into Data, then Screen, then its lists.
        return new GetScreenQuery.Data.Mapper();
    }

    /**
     * The typed overload returns the same instance unchanged; the Operation.Data overload below
     * narrows to it.
     */
    public Data wrapData(GetScreenQuery.Data data) {
        return data;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The cast throws ClassCastException for any Operation.Data that is not a GetScreenQuery.Data.
        return wrapData((Data) data);
    }

    /**
     * Convenience overload that parses with the default scalar adapters.
     */
    @NotNull public Response parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @NotNull public Response parse(@NotNull BufferedSource source,
                              @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Both arguments are checked up front so that a null fails with a named message rather
        // than somewhere inside the parser.
        if (source == null) {
            throw new NullPointerException("source == null");
        }
        if (scalarTypeAdapters == null) {
            throw new NullPointerException("scalarTypeAdapters == null");
        }
        // Apollo's parser reads the JSON body, closes the source and maps "data" through
        // responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull public Response parse(@NotNull ByteString byteString,
                              @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into a new okio Buffer, which is a BufferedSource, and delegates to the
        // source-based overload.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull public Response parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The two flags and the adapters are passed through unchanged; the adapters are used to encode
     * the custom ID variables written by Variables.marshaller.
     */
    @NotNull public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                                  @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @NotNull public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults to no automatic persisted query and to sending the full query document.
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    @NotNull public ByteString composeRequestBody() {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT);
    }


    /**
     * Builder collects id and identifier separately and validates them only in build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Root of a parsed response: holds the single screen field, which is null when the response
     * carries no screen.
     */
    public static class Data implements Operation.Data {
        /**
         * A single entry, addressed as index 0 by both the marshaller and the Mapper.
         */
        static final ResponseField[] $responseFields;

        static {
            // Each argument is described by a map of kind "Variable" and a variableName, marking
            // it as a reference to the operation variable of that name rather than a literal
            // value. The LinkedHashMap keeps id before identifier.
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            Map<String, Object> idArgument = new LinkedHashMap<>(2);
            idArgument.put("kind", "Variable");
            idArgument.put("variableName", "id");
            arguments.put("id", Collections.unmodifiableMap(idArgument));
            Map<String, Object> identifierArgument = new LinkedHashMap<>(2);
            identifierArgument.put("kind", "Variable");
            identifierArgument.put("variableName", "identifier");
            arguments.put("identifier", Collections.unmodifiableMap(identifierArgument));
            // The screen field is declared nullable and carries no conditions, matching the
            // @Nullable screen field below.
            $responseFields = new ResponseField[] {
                    new ResponseField(ResponseField.Type.OBJECT, "screen", "screen", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
            };
        }

        final @Nullable Screen screen;

        /**
         * Lazily built toString text; built on the first call and reused afterwards.
         */
        private transient volatile String $toString;

        /**
         * Memoized hash, meaningful only once $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;

        /**
         * Set after $hashCode is stored, so any call that sees true also sees the stored value,
         * because both fields are volatile.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable Screen screen) {
            this.screen = screen;
        }

        public @Nullable Screen screen() {
            return this.screen;
        }

        /**
         * Writes this object back in the response shape, using the same field descriptor the
         * Mapper reads from.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = $responseFields[0];
                    // A null screen yields a null marshaller, which the writer receives as is.
                    ResponseFieldMarshaller screenMarshaller = screen != null ? screen.marshaller() : null;
                    ResponseWriter realWriter = writer;
                    // A null screen still writes an entry under the field name, with a null value,
                    // rather than leaving the key out; otherwise the nested object is written into
                    // its own writer and stored as a map.
                    realWriter.writeObject(field, screenMarshaller);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and kept; each field is final, so the text is built once
            // from the values given to the constructor.
            if ($toString == null) {
                $toString = "Data{"
                        + "screen=" + screen
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-aware comparison: two Data objects with null screens are equal.
                return ((this.screen == null) ? (that.screen == null) : this.screen.equals(that.screen));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with a null screen, h = 1 * 1000003 = 1000003, then XOR 0 leaves 1000003,
            // which is stored and returned on every later call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (screen == null) ? 0 : screen.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Created once per Data.Mapper and reused for every screen that mapper reads.
             */
            final Screen.Mapper screenFieldMapper = new Screen.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject hands the nested reader to the anonymous ObjectReader, which
                // delegates to Screen.Mapper; the result is cast back to Screen.
                final Screen screen = (Screen) reader.readObject($responseFields[0], new ResponseReader.ObjectReader() {
                    @Override
                    public Screen read(ResponseReader reader) {
                        return screenFieldMapper.map(reader);
                    }
                });
                return new Data(screen);
            }
        }
    }

    /**
     * The screen object: __typename and id are required, while identifier and the two lists may be
     * null.
     */
    public static class Screen {
        /**
         * The marshaller and Mapper address these entries by position, 0 to 4, and cast index 1 to
         * ResponseField.CustomTypeField. Reordering or inserting entries without updating both breaks reads and writes,
         * and can throw ClassCastException at index 1.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("identifier", "identifier", null, true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.LIST, "properties", "properties", Collections.emptyMap(), true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.LIST, "widgets", "widgets", Collections.emptyMap(), true, Collections.emptyList())
        };

        final @NotNull String __typename;

        /**
         * Held as a String because the Mapper casts the value read for CustomType.ID to String.
         */
        final @NotNull String id;

        final @Nullable String identifier;

        /**
         * Each element is mapped by Property.Mapper and written back through Property's
         * marshaller.
         */
        final @Nullable List<Property> properties;

        /**
         * Each element is mapped by Widget.Mapper and written back through Widget's marshaller.
         */
        final @Nullable List<Widget> widgets;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or id with a NullPointerException; identifier and both lists
         * may be null and are stored as given.
         */
        public Screen(@NotNull String __typename, @NotNull String id, @Nullable String identifier,
                      @Nullable List<Property> properties, @Nullable List<Widget> widgets) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            this.identifier = identifier;
            this.properties = properties;
            this.widgets = widgets;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String id() {
            return this.id;
        }

        public @Nullable String identifier() {
            return this.identifier;
        }

        public @Nullable List<Property> properties() {
            return this.properties;
        }

        public @Nullable List<Widget> widgets() {
            return this.widgets;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseWriter realWriter = writer;
                    // Writes happen in the array order 0 to 4, each call using the descriptor at
                    // the same index the Mapper reads from.
                    realWriter.writeString($responseFields[0], __typename);
                    ResponseField.CustomTypeField idField = (ResponseField.CustomTypeField) $responseFields[1];
                    // custom scalars are encoded by the adapter registered for their type
                    // id is never null once the constructor has returned, so the null branch here
                    // never runs.
                    realWriter.writeCustom(idField, id);
                    realWriter.writeString($responseFields[2], identifier);
                    // The ListWriter lets each element write itself through its own marshaller, so
                    // nested objects follow Property's own field order.
                    realWriter.writeList($responseFields[3], properties, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw items list is the properties list passed to writeList just
                            // above, which is why the cast to List<Property> holds.
                            for (Property item : (List<Property>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    realWriter.writeList($responseFields[4], widgets, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // As with properties, each Widget writes itself, including its nested
                            // Property1 list.
                            for (Widget item : (List<Widget>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once from final fields and reused on later calls.
                $toString = "Screen{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "identifier=" + identifier + ", "
                        + "properties=" + properties + ", "
                        + "widgets=" + widgets
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Screen) {
                Screen that = (Screen) o;
                // __typename and id are compared directly because the constructor guarantees they
                // are non-null; the remaining fields use null-aware comparison.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.identifier == null) ? (that.identifier == null) : this.identifier.equals(that.identifier))
                        && ((this.properties == null) ? (that.properties == null) : this.properties.equals(that.properties))
                        && ((this.widgets == null) ? (that.widgets == null) : this.widgets.equals(that.widgets));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies the running value by 1000003 and XORs in the next field's hash,
            // with null fields contributing 0. Products overflow and wrap as int arithmetic does.
            // Example: if every nullable field is null, the last three steps only multiply, so the
            // result depends on __typename and id alone.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (identifier == null) ? 0 : identifier.hashCode();
                h *= 1000003;
                h ^= (properties == null) ? 0 : properties.hashCode();
                h *= 1000003;
                h ^= (widgets == null) ? 0 : widgets.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Created once per Screen.Mapper and reused for every property element it reads.
             */
            final Property.Mapper propertyFieldMapper = new Property.Mapper();

            /**
             * Created once per Screen.Mapper and reused for every widget element it reads.
             */
            final Widget.Mapper widgetFieldMapper = new Widget.Mapper();

            @Override
            public Screen map(ResponseReader reader) {
                // Fields are read by the same indices the marshaller writes, 0 to 4.
                final String __typename = reader.readString($responseFields[0]);
                // readCustomType decodes the value with the adapter registered for CustomType.ID;
                // the result is cast to String, so an adapter returning another type would throw
                // ClassCastException here.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String identifier = reader.readString($responseFields[2]);
                // Each list item is read as an object and handed to Property.Mapper, so a Screen's
                // properties become a List<Property>.
                final List<Property> properties = reader.readList($responseFields[3], new ResponseReader.ListReader() {
                    @Override
                    public Property read(ResponseReader.ListItemReader listItemReader) {
                        return (Property) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Property read(ResponseReader reader) {
                                return propertyFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final List<Widget> widgets = reader.readList($responseFields[4], new ResponseReader.ListReader() {
                    @Override
                    public Widget read(ResponseReader.ListItemReader listItemReader) {
                        return (Widget) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Widget read(ResponseReader reader) {
                                return widgetFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // If the reader yields a null __typename or id, this constructor throws
                // NullPointerException rather than building a partial Screen.
                return new Screen(__typename, id, identifier, properties, widgets);
            }
        }
    }

    /**
     * A name/value entry attached directly to the screen; only __typename is required.
     */
    public static class Property {
        /**
         * All five entries are plain strings, addressed by index 0 to 4 in the marshaller and the
         * Mapper; only __typename is marked non-nullable.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("label", "label", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList()),
                ResponseField.forString("value", "value", null, true, Collections.emptyList())
        };

        final @NotNull String __typename;

        final @Nullable String label;

        final @Nullable String name;

        final @Nullable String type;

        final @Nullable String value;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects only a null __typename; the other four strings may be null.
         */
        public Property(@NotNull String __typename, @Nullable String label, @Nullable String name,
                        @Nullable String type, @Nullable String value) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.label = label;
            this.name = name;
            this.type = type;
            this.value = value;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable String label() {
            return this.label;
        }

        public @Nullable String name() {
            return this.name;
        }

        public @Nullable String type() {
            return this.type;
        }

        public @Nullable String value() {
            return this.value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseWriter realWriter = writer;
                    // Writes in array order, each string under the descriptor at the matching
                    // index.
                    realWriter.writeString($responseFields[0], __typename);
                    realWriter.writeString($responseFields[1], label);
                    realWriter.writeString($responseFields[2], name);
                    realWriter.writeString($responseFields[3], type);
                    realWriter.writeString($responseFields[4], value);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once from final fields and reused.
                $toString = "Property{"
                        + "__typename=" + __typename + ", "
                        + "label=" + label + ", "
                        + "name=" + name + ", "
                        + "type=" + type + ", "
                        + "value=" + value
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Property) {
                Property that = (Property) o;
                // The instanceof check means a Property is never equal to a Property1, even when
                // all five values match.
                return this.__typename.equals(that.__typename)
                        && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-then-XOR scheme as Screen, over five fields; for example, with label,
            // name, type and value all null, the result is the __typename hash XORed into 1000003,
            // then multiplied by 1000003 four times.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (label == null) ? 0 : label.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless: reads the five strings in array order and builds one Property.
         */
        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public Property map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String label = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String type = reader.readString($responseFields[3]);
                final String value = reader.readString($responseFields[4]);
                // A null __typename from the reader makes this constructor throw
                // NullPointerException.
                return new Property(__typename, label, name, type, value);
            }
        }
    }

    /**
     * A widget on the screen: __typename and id are required; identifier, version, title and
     * properties may be null.
     */
    public static class Widget {
        /**
         * Positions 0 to 5 are used by index in the marshaller and Mapper, and index 1 is cast to
         * ResponseField.CustomTypeField. Index 3 carries the Integer version and index 5 carries the nested list, so
         * these slots must stay aligned with the reads and writes below.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("identifier", "identifier", null, true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.INT, "version", "version", Collections.emptyMap(), true, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList()),
                new ResponseField(ResponseField.Type.LIST, "properties", "properties", Collections.emptyMap(), true, Collections.emptyList())
        };

        final @NotNull String __typename;

        final @NotNull String id;

        final @Nullable String identifier;

        /**
         * Boxed so that an absent version stays null instead of becoming 0.
         */
        final @Nullable Integer version;

        final @Nullable String title;

        /**
         * Uses Property1, not Property, so widget properties and screen properties are distinct
         * types.
         */
        final @Nullable List<Property1> properties;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or id with a NullPointerException; the other four values may
         * be null and are stored as given.
         */
        public Widget(@NotNull String __typename, @NotNull String id, @Nullable String identifier,
                      @Nullable Integer version, @Nullable String title, @Nullable List<Property1> properties) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            this.identifier = identifier;
            this.version = version;
            this.title = title;
            this.properties = properties;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String id() {
            return this.id;
        }

        public @Nullable String identifier() {
            return this.identifier;
        }

        public @Nullable Integer version() {
            return this.version;
        }

        public @Nullable String title() {
            return this.title;
        }

        public @Nullable List<Property1> properties() {
            return this.properties;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseWriter realWriter = writer;
                    // Writes follow array order 0 to 5, mirroring the reads in Widget.Mapper.
                    realWriter.writeString($responseFields[0], __typename);
                    ResponseField.CustomTypeField idField = (ResponseField.CustomTypeField) $responseFields[1];
                    // custom scalars are encoded by the adapter registered for their type
                    realWriter.writeCustom(idField, id);
                    realWriter.writeString($responseFields[2], identifier);
                    // version is written as an int field and may be null.
                    realWriter.writeInt($responseFields[3], version);
                    realWriter.writeString($responseFields[4], title);
                    // Each Property1 writes itself through its own marshaller.
                    realWriter.writeList($responseFields[5], properties, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw items list is the properties list passed to writeList just
                            // above, which is why the cast to List<Property1> holds.
                            for (Property1 item : (List<Property1>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once from final fields and reused.
                $toString = "Widget{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "identifier=" + identifier + ", "
                        + "version=" + version + ", "
                        + "title=" + title + ", "
                        + "properties=" + properties
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Widget) {
                Widget that = (Widget) o;
                // __typename and id are compared directly because they are never null; version is
                // compared with Integer.equals, so the values matter, not the object identity.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.identifier == null) ? (that.identifier == null) : this.identifier.equals(that.identifier))
                        && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.properties == null) ? (that.properties == null) : this.properties.equals(that.properties));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as Screen over six fields; Integer.hashCode is the value itself, so a
            // version of 3 XORs in 3 at its step.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= (identifier == null) ? 0 : identifier.hashCode();
                h *= 1000003;
                h ^= (version == null) ? 0 : version.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (properties == null) ? 0 : properties.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Created once per Widget.Mapper and reused for every widget property it reads.
             */
            final Property1.Mapper property1FieldMapper = new Property1.Mapper();

            @Override
            public Widget map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Decoded with the CustomType.ID adapter and cast to String, as in Screen.Mapper.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String identifier = reader.readString($responseFields[2]);
                // readInt returns a boxed Integer, which is null when the response gives no
                // version.
                final Integer version = reader.readInt($responseFields[3]);
                final String title = reader.readString($responseFields[4]);
                // Each list item is read as an object and mapped by Property1.Mapper.
                final List<Property1> properties = reader.readList($responseFields[5], new ResponseReader.ListReader() {
                    @Override
                    public Property1 read(ResponseReader.ListItemReader listItemReader) {
                        return (Property1) listItemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public Property1 read(ResponseReader reader) {
                                return property1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A null __typename or id from the reader makes this constructor throw
                // NullPointerException.
                return new Widget(__typename, id, identifier, version, title, properties);
            }
        }
    }

    /**
     * Same five string fields as Property, used for properties nested inside a widget; being a
     * separate class, it never equals a Property.
     */
    public static class Property1 {
        /**
         * Addressed by index 0 to 4; the layout matches Property's array.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("label", "label", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.emptyList()),
                ResponseField.forString("value", "value", null, true, Collections.emptyList())
        };

        final @NotNull String __typename;

        final @Nullable String label;

        final @Nullable String name;

        final @Nullable String type;

        final @Nullable String value;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects only a null __typename.
         */
        public Property1(@NotNull String __typename, @Nullable String label, @Nullable String name,
                         @Nullable String type, @Nullable String value) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.label = label;
            this.name = name;
            this.type = type;
            this.value = value;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable String label() {
            return this.label;
        }

        public @Nullable String name() {
            return this.name;
        }

        public @Nullable String type() {
            return this.type;
        }

        public @Nullable String value() {
            return this.value;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseWriter realWriter = writer;
                    // Writes in array order, mirroring Property1.Mapper.
                    realWriter.writeString($responseFields[0], __typename);
                    realWriter.writeString($responseFields[1], label);
                    realWriter.writeString($responseFields[2], name);
                    realWriter.writeString($responseFields[3], type);
                    realWriter.writeString($responseFields[4], value);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once from final fields and reused.
                $toString = "Property1{"
                        + "__typename=" + __typename + ", "
                        + "label=" + label + ", "
                        + "name=" + name + ", "
                        + "type=" + type + ", "
                        + "value=" + value
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Property1) {
                Property1 that = (Property1) o;
                // Requires another Property1; null-aware comparison for the four optional strings.
                return this.__typename.equals(that.__typename)
                        && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
                        && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                        && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
                        && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-then-XOR scheme as Property, over the same five fields.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (label == null) ? 0 : label.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                h *= 1000003;
                h ^= (value == null) ? 0 : value.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless: reads the five strings in array order and builds one Property1.
         */
        public static final class Mapper implements ResponseFieldMapper {
            @Override
            public Property1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String label = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String type = reader.readString($responseFields[3]);
                final String value = reader.readString($responseFields[4]);
                return new Property1(__typename, label, name, type, value);
            }
        }
    }

    /**
     * Mutable and not reused internally; both fields stay null until set.
     */
    public static final class Builder {
        private @NotNull String id;

        private @NotNull String identifier;

        Builder() {
        }

        /**
         * Stores the value without checking it and returns this for chaining.
         */
        public GetScreenQuery.Builder id(@NotNull String id) {
            this.id = id;
            return this;
        }

        /**
         * Stores the value without checking it and returns this for chaining.
         */
        public GetScreenQuery.Builder identifier(@NotNull String identifier) {
            this.identifier = identifier;
            return this;
        }

        /**
         * Fails if either value was never set or was set to null, before any query is constructed;
         * the constructor then repeats its own null checks.
         */
        public GetScreenQuery build() {
            Utils.checkNotNull(id, "id == null");
            Utils.checkNotNull(identifier, "identifier == null");
            return new GetScreenQuery(id, identifier);
        }
    }

    /**
     * Carries the two ID variables both as fields and as an ordered map for Apollo.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull String id;

        private final @NotNull String identifier;

        /**
         * Filled in the constructor with id first and identifier second; the LinkedHashMap keeps
         * that order for anyone iterating valueMap.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Performs no null checks; GetScreenQuery's constructor does them before building this
         * object.
         */
        public Variables(@NotNull String id, @NotNull String identifier) {
            this.id = id;
            this.identifier = identifier;
            this.valueMap.put("id", id);
            this.valueMap.put("identifier", identifier);
        }

        public @NotNull String id() {
            return id;
        }

        public @NotNull String identifier() {
            return identifier;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view: callers cannot change the entries, and the view reads from
            // the inner map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes both variables as CustomType.ID values, id first, so they are encoded by the
            // adapter registered for that type rather than as plain strings.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("id", CustomType.ID, id);
                    writer.writeCustom("identifier", CustomType.ID, identifier);
                }
            };
        }
    }
}
