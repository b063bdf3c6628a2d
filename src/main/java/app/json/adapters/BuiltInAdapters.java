/*
 * Builds, once at class load, a fixed set of Gson type adapters and the factories that bind them
 * to JDK types, all kept in public static final fields of an abstract holder. Each adapter is a
 * k_2 made with its own integer argument. Most factories come from the two helpers at the bottom,
 * which always pass 0 as the last argument: a SingleTypeFactory for one class, or a
 * PairedTypeFactory for a primitive and its boxed type. The InetAddress, Calendar and JsonElement
 * factories are built directly with 1 instead. Five adapters are also exposed bare, and two
 * IndexedFactory values are built from plain integers.
 */
package app.json.adapters;

import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.k_2;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class BuiltInAdapters {

    /**
     * These two field initializers run before the static block, in textual order. Gson's
     * nullSafe() wraps the adapter so a null value is written as JSON null, and a JSON null reads
     * back as null without reaching the inner adapter.
     */
    public static final SingleTypeFactory classAdapter = newFactory(Class.class, new k_2(11).nullSafe());
    public static final SingleTypeFactory bitSetAdapter = newFactory(BitSet.class, new k_2(21).nullSafe());
    /**
     * Exposed as a bare adapter with no factory and no nullSafe() wrapper.
     */
    public static final k_2 dateAdapter;
    public static final PairedTypeFactory booleanAdapter;
    public static final PairedTypeFactory byteAdapter;
    public static final PairedTypeFactory shortAdapter;
    public static final PairedTypeFactory intAdapter;
    public static final SingleTypeFactory atomicIntegerAdapter;
    public static final SingleTypeFactory atomicBooleanAdapter;
    public static final SingleTypeFactory atomicIntegerArrayAdapter;
    /**
     * Kept bare like dateAdapter, with no factory built around it.
     */
    public static final k_2 bigDecimalAdapter;
    public static final SingleTypeFactory numberAdapter;
    public static final PairedTypeFactory characterAdapter;
    /**
     * This field and stringBufferAdapter hold k_2(8) and k_2(9), while stringBuilderFactory and
     * stringBufferFactory get their own k_2(10) and k_2(12), so the fields and the factories share
     * no adapter objects.
     */
    public static final k_2 stringBuilderAdapter;
    public static final k_2 stringBufferAdapter;
    public static final SingleTypeFactory stringFactory;
    public static final SingleTypeFactory stringBuilderFactory;
    public static final SingleTypeFactory stringBufferFactory;
    public static final SingleTypeFactory urlFactory;
    public static final SingleTypeFactory uriFactory;
    public static final SingleTypeFactory inetAddressFactory;
    public static final SingleTypeFactory uuidFactory;
    public static final SingleTypeFactory currencyFactory;
    public static final IndexedFactory auxiliaryFactory;
    public static final PairedTypeFactory calendarFactory;
    public static final SingleTypeFactory localeFactory;
    /**
     * The same object is passed to jsonElementTypeFactory below, so this field and that factory
     * share one adapter.
     */
    public static final k_2 jsonElementAdapter;
    public static final SingleTypeFactory jsonElementTypeFactory;
    public static final IndexedFactory trailingFactory;

    static {
        // Locals like this one can be reached only through the factory built from them; no field
        // keeps them.
        k_2 booleanTypeAdapter = new k_2(22);
        dateAdapter = new k_2(23);
        // Holds a factory, not an adapter: the same k_2 serves both boolean and Boolean.
        booleanAdapter = newPrimitiveFactory(boolean.class, Boolean.class, booleanTypeAdapter);
        k_2 byteTypeAdapter = new k_2(24);
        byteAdapter = newPrimitiveFactory(byte.class, Byte.class, byteTypeAdapter);
        k_2 shortTypeAdapter = new k_2(25);
        shortAdapter = newPrimitiveFactory(short.class, Short.class, shortTypeAdapter);
        k_2 intTypeAdapter = new k_2(26);
        intAdapter = newPrimitiveFactory(int.class, Integer.class, intTypeAdapter);
        // The only adapters wrapped in nullSafe() are the three atomic ones, plus Class, BitSet
        // and Currency; the number, string, URL, URI, UUID and Locale adapters are registered as
        // built.
        atomicIntegerAdapter = newFactory(AtomicInteger.class, new k_2(27).nullSafe());
        atomicBooleanAdapter = newFactory(AtomicBoolean.class, new k_2(28).nullSafe());
        atomicIntegerArrayAdapter = newFactory(AtomicIntegerArray.class, new k_2(1).nullSafe());
        bigDecimalAdapter = new k_2(2);
        numberAdapter = newFactory(Number.class, new k_2(5));
        k_2 charTypeAdapter = new k_2(6);
        characterAdapter = newPrimitiveFactory(char.class, Character.class, charTypeAdapter);
        k_2 stringTypeAdapter = new k_2(7);
        stringBuilderAdapter = new k_2(8);
        stringBufferAdapter = new k_2(9);
        stringFactory = newFactory(String.class, stringTypeAdapter);
        stringBuilderFactory = newFactory(StringBuilder.class, new k_2(10));
        stringBufferFactory = newFactory(StringBuffer.class, new k_2(12));
        urlFactory = newFactory(URL.class, new k_2(13));
        uriFactory = newFactory(URI.class, new k_2(14));
        Class<InetAddress> inetAddressClass = InetAddress.class;
        k_2 inetAddressTypeAdapter = new k_2(15);
        // Built directly rather than through newFactory so that the last argument is 1, where
        // newFactory always passes 0.
        inetAddressFactory = new SingleTypeFactory(inetAddressClass, inetAddressTypeAdapter, 1);
        uuidFactory = newFactory(UUID.class, new k_2(16));
        currencyFactory = newFactory(Currency.class, new k_2(17).nullSafe());
        auxiliaryFactory = new IndexedFactory(5);
        Class<Calendar> calendarClass = Calendar.class;
        Class<GregorianCalendar> gregorianCalendarClass = GregorianCalendar.class;
        k_2 calendarTypeAdapter = new k_2(18);
        // Registers one adapter for both Calendar and GregorianCalendar, with 1 as the last
        // argument where newPrimitiveFactory would pass 0.
        calendarFactory = new PairedTypeFactory(calendarClass, gregorianCalendarClass, calendarTypeAdapter, 1);
        localeFactory = newFactory(Locale.class, new k_2(19));
        jsonElementAdapter = new k_2(20);
        jsonElementTypeFactory = new SingleTypeFactory(JsonElement.class, jsonElementAdapter, 1);
        trailingFactory = new IndexedFactory(6);
    }

    /**
     * Binds one class to an adapter, always with 0 as the last SingleTypeFactory argument.
     */
    public static SingleTypeFactory newFactory(Class type, TypeAdapter adapter) {
        return new SingleTypeFactory(type, adapter, 0);
    }

    /**
     * Binds a primitive class and its boxed class to the same adapter, always with 0 as the last
     * argument.
     */
    public static PairedTypeFactory newPrimitiveFactory(Class primitiveType, Class boxedType, TypeAdapter adapter) {
        return new PairedTypeFactory(primitiveType, boxedType, adapter, 0);
    }
}
