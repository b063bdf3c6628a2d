/*
 * Runs the interpreter's built-in operations. A NativeFunction keeps one integer opcode, and call
 * passes the argument array to the static handler for that code: flow control, property storage,
 * arithmetic or strings. Handlers check the shape of their arguments with Assert.check before they
 * use them. Some handlers use the Context2 to resolve values or to read and write variables.
 * Control-flow handlers report break and return as Marker values, and return Marker.NOT_GIVEN when
 * execution just carries on.
 */
package app.tagmanager;

import eval.ViewFinder;
import runtime.Context2;
import hashing.HashCombiner;
import app.blaze.ArgCheck;
import validation.Assert;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 *  Built-in operations of the script interpreter, selected by opcode.
 */

public final class NativeFunction extends AbstractInvocable
{
    /**
     * Chooses the handler in call and is fixed when the object is built.
     */
    public final int opcode;

    public NativeFunction(final int opcode)
    {
        this.opcode = opcode;
    }

    @Override
    public final PixieValue call(final Context2 context, final PixieValue... args)
    {
        // Opcodes 0 to 28 map to named handlers. Any other value, such as 29 or -1, reaches the
        // default branch and runs String_ToLowerCase.
        switch (this.opcode)
        {
            // General Flow Control
            case 0:
                return Flow_Identity(args);
            case 1:
                return Flow_TypeOf(args);
            case 2:
                return Flow_Apply(context, args);
            case 3:
                return Storage_Assign(context, args);
            case 4:
                return Flow_Block(context, args);

            // List Control
            case 5:
                return Flow_CreateList(context, args);

            // Data Structures manipulation
            case 6:
                return Flow_CreateObject(context, args);
            case 7:
                return Flow_Sequence(args);
            case 8:
                return Flow_Loop(context, args);
            case 9:
                return Storage_Property(args);
            case 10:
                return Flow_Conditional(context, args);
            case 11:
                return Flow_CreateMarker(args);
            case 12:
                return Storage_WriteProp(args);
            case 13:
                return Flow_Switch(context, args);

            // Arithmetic
            case 14:
                return Arithmetic_Add(args);
            case 15:
                return Arithmetic_Div(args);
            case 16:
                return Arithmetic_Modulo(args);
            case 17:
                return Arithmetic_Multiply(args);
            case 18:
                return Arithmetic_Subtract(args);

            // String
            case 19: 
                return String_Charge(args);
            case 20: 
                return String_Append(args);
            case 21: 
                return String_IndexOf(args);
            case 22: 
                return String_LastIndexOf(args);
            case 23: 
                return String_Match(args);
            case 24: 
                return String_Replace(context, args);
            case 25: 
                return String_Search(args);
            case 26: 
                return String_Slice(args);
            case 27: 
                return String_Split(args);
            case 28: 
                return String_Substring(context, args);

            default:
                return String_ToLowerCase(args);
        }
    }

    /**
     * Takes one ListValue of statements and resolves them in order. Plain values and markers that
     * are not break, return or terminal are discarded.
     */
    private static PixieValue Flow_Block(final Context2 context, final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 1);
        Assert.check(arguments[0] instanceof ListValue);

        // Resolve each statement in turn and stop at the first marker that breaks or ends control flow.
        final Iterator<PixieValue> iter = ((ListValue)arguments[0]).items.iterator();

        while (iter.hasNext())
        {
            final PixieValue value = ViewFinder.resolve(context, iter.next());

            // Special logic for Marker values..
            if (value instanceof Marker && (value == Marker.BREAK || value == Marker.RETURN || ((Marker)value).terminal))                
                return value;
        }

        // Reached when the list is empty or no statement produced a stopping marker.
        return Marker.NOT_GIVEN;
    }

    /**
     * arguments[0] is the condition, arguments[1] is the then-list, and the optional arguments[2]
     * is the else-list.
     */
    private static PixieValue Flow_Conditional(final Context2 context, final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 2 || arguments.length == 3);
        Assert.check(arguments[1] instanceof ListValue);
        if (arguments.length == 3) Assert.check(arguments[2] instanceof ListValue);

        // The empty list is kept when the condition is false and there is no else-list, so
        // evaluateAll has nothing to run.
        ArrayList<PixieValue> code = new ArrayList<>();

        // The condition is converted with ViewFinder.toBoolean. It is not resolved through the
        // context first.
        if (ViewFinder.toBoolean(arguments[0])) code = ((ListValue)arguments[1]).items;
        else if (arguments.length > 2) code = ((ListValue)arguments[2]).items;

        final Marker ret = ViewFinder.evaluateAll(context, code);

        // Only internal markers are passed on to the caller.
        return ViewFinder.isInternal(ret) ? ret : Marker.NOT_GIVEN;
    }

    /**
     * args are a variable name, an iterable subject and a body list. The variable must already
     * exist in the context, because the loop only assigns to it.
     */
    private static PixieValue Flow_Loop(final Context2 context, final PixieValue[] args)
    {
        Assert.check(args.length == 3);
        Assert.check(args[0] instanceof StringValue);

        final String varName = ((StringValue)args[0]).value;
        Assert.check(context.hasVariable(varName));
        final PixieValue subject = args[1];
        Assert.notNull(subject);
        final PixieValue block = args[2];
        Assert.check(block instanceof ListValue);

        final ArrayList<PixieValue> code = ((ListValue)block).items;
        final Iterator<PixieValue> iter = subject.getIterator();

        while (iter.hasNext())
        {
            // Each item is stored in the variable before the body runs, so after the loop the
            // variable keeps the last item it was given.
            context.setVariable(iter.next(), varName);
            final Marker m = ViewFinder.evaluateAll(context, code);

            // BREAK is tested first, so it stops only this loop and never reaches the caller.
            // Other terminal markers are passed up. Non-terminal markers let the loop go on.
            if (m == Marker.BREAK) break;
            else if (m.terminal) return m;
        }

        return Marker.NOT_GIVEN;
    }

    /**
     * args are the subject, a list of case values and a list of case bodies. The bodies may hold
     * one more entry than the values, and that extra entry is the default.
     */
    private static PixieValue Flow_Switch(final Context2 context, final PixieValue[] args)
    {
        Assert.check(args.length == 3);
        Assert.check(args[1] instanceof ListValue);
        Assert.check(args[2] instanceof ListValue);

        final PixieValue subject = args[0];
        final ArrayList<PixieValue> values = ((ListValue)args[1]).items, cases = ((ListValue)args[2]).items;
        // Allows exactly one extra body. Fewer bodies than values would make cases.get(i) fail
        // once a later value matches.
        Assert.check(cases.size() <= values.size() + 1);

        // Once a case has matched, the following cases run as well (fall-through).
        boolean doAll = false;
        
        int i;
        for (i = 0; i < values.size(); i++)
        {
            // Case values are resolved lazily and compared with strictEquals. Once doAll is set,
            // later values are no longer resolved. Example: subject 2, values [1,2,3] and bodies
            // [a,b,c,d]: value 2 matches and runs b, then c runs through fall-through, then the
            // default d runs too.
            if (doAll || ViewFinder.strictEquals(subject, ViewFinder.resolve(context, values.get(i))))
            {
                final PixieValue ret = ViewFinder.resolve(context, cases.get(i));
                
                if (ret instanceof Marker)
                {
                    // RETURN and terminal markers leave the switch with that marker. BREAK is
                    // absorbed, which also skips the default body.
                    if (ret == Marker.RETURN || ((Marker)ret).terminal) return ret;
                    else if (ret == Marker.BREAK) return Marker.NOT_GIVEN;
                }
                doAll = true;
            }
        }

        // An extra trailing case is the default branch.
        if (values.size() < cases.size())
        {
            // The default body runs when nothing matched, and also after a fall-through that never
            // hit a break.
            final PixieValue ret = ViewFinder.resolve(context, cases.get(cases.size() - 1));

            // A BREAK from the default body is not passed on, so the switch yields NOT_GIVEN.
            if (ret instanceof Marker && (ret == Marker.RETURN || ((Marker)ret).terminal))
                return ret;
        }

        return Marker.NOT_GIVEN;
    }

    /**
     * args are the receiver, a method name and a ListValue of arguments. The receiver's own
     * property map is searched first and native methods second.
     */
    private static PixieValue Flow_Apply(final Context2 context, final PixieValue[] args)
    {
        Assert.check(args.length == 3);
        Assert.check(args[1] instanceof StringValue);
        Assert.check(args[2] instanceof ListValue);

        final PixieValue subject = args[0];
        final String methodName = ((StringValue)args[1]).value;
        final ArrayList<PixieValue> methodArgs = ((ListValue)args[2]).items;

        final Map<String, PixieValue> dict = subject.properties;

        // The test is on the key, not on its value. A property with that name that is not a
        // LambdaValue throws, even if a native method of the same name exists.
        if (dict != null && dict.containsKey(methodName))
        {
            final PixieValue property = subject.getProperty(methodName);

            if (!(property instanceof LambdaValue))
                throw new IllegalArgumentException(HashCombiner.join("Apply TypeError: ", methodName, " is not a function"));
        
            final LambdaValue callee = ((LambdaValue)property);
            // A script function gets only the listed arguments, with no receiver added.
            return callee.invocable.evaluate(context, (PixieValue[])methodArgs.toArray(new PixieValue[methodArgs.size()]));
        }
        else if (subject.hasMethod(methodName))
        {
            final Invocable callee = subject.getNativeMethod(methodName);
            // The receiver goes in as the first argument of the native method. methodArgs is the
            // items list held by args[2], so the insertion is made in that ListValue itself.
            methodArgs.add(0, subject);

            return callee.evaluate(context, (PixieValue[])methodArgs.toArray(new PixieValue[methodArgs.size()]));
        }
        else throw new IllegalArgumentException(HashCombiner.join("Apply TypeError: object has no ", methodName, " property"));
    }

    /**
     * Returns its single argument unchanged.
     */
    private static PixieValue Flow_Identity(final PixieValue[] args)
    {
        Assert.check(args.length == 1);
        return args[0];
    }

    /**
     * @return the type name of the argument as a StringValue.
     */
    private static PixieValue Flow_TypeOf(final PixieValue[] arguments)
    {
        // Reference values and internal markers must be resolved or filtered out before this is
        // called.
        Assert.check(arguments.length == 1);
        Assert.check(!(arguments[0] instanceof ReferenceValue));
        Assert.check(!ViewFinder.isInternal(arguments[0]));

        // Anything not matched below reports "object", including ObjectValue and ListValue.
        String tString = "object";

        // NOT_GIVEN is tested before the instanceof checks, so it reports "undefined" and not
        // "object".
        if (arguments[0] == Marker.NOT_GIVEN) tString = "undefined";
        else if (arguments[0] instanceof BooleanValue) tString = "boolean";
        else if (arguments[0] instanceof DoubleValue) tString = "number";
        else if (arguments[0] instanceof StringValue) tString = "string";
        else if (arguments[0] instanceof LambdaValue) tString = "function";

        return new StringValue(tString);
    }

    /**
     * Copies the arguments into a new ListValue in order. The context is not used.
     */
    private static PixieValue Flow_CreateList(final Context2 context, final PixieValue[] values)
    {
        final ArrayList<PixieValue> ret = new ArrayList<>();

        for (int i = 0; i < values.length; i++)
        {
            final PixieValue value = values[i];

            // Only the NOT_GIVEN and NO_MATCH markers may be stored in a list. Any other marker
            // fails the assertion.
            Assert.check((!(value instanceof Marker)) || value == Marker.NOT_GIVEN || value == Marker.NO_MATCH);

            ret.add(value);
        }

        return new ListValue(ret);
    }
    
    /**
     * Builds an object from alternating key and value arguments.
     * @return an associative [ObjectValue].
     */
    private static PixieValue Flow_CreateObject(final Context2 context, final PixieValue[] arguments)
    {
        // Keys are turned into strings with toStr, so a numeric key and its string form name the
        // same entry.
        final HashMap<String, PixieValue> dict = new HashMap<>();

        // The bound length - 1 drops an unpaired trailing key. With three arguments only i = 0
        // runs, and the third argument is ignored.
        for (int i = 0; i < arguments.length - 1; i+=2)
        {
            final String key = ViewFinder.toStr(arguments[i]);
            final PixieValue object = arguments[i + 1];

            if (object instanceof Marker && object != Marker.NO_MATCH && object != Marker.NOT_GIVEN)
                throw new IllegalStateException("Illegal InternalType found in CreateObject.");

            // A repeated key is overwritten, so the later value wins.
            dict.put(key, object);
        }

        return new ObjectValue(dict);
    }

    // Returns the last of its arguments.
    private static PixieValue Flow_Sequence(final PixieValue[] arguments)
    {
        // An empty argument list fails the assertion.
        final int length = arguments.length;
        Assert.check(length > 0);

        return arguments[length - 1];
    }

    // Wraps the optional argument in a new Marker.
    private static PixieValue Flow_CreateMarker(final PixieValue[] arguments)
    {
        // With no arguments the new marker wraps NOT_GIVEN. Two or more arguments fail the
        // assertion.
        final int length = arguments.length;
        Assert.check(length <= 1);

        return new Marker(length > 0 ? arguments[0] : Marker.NOT_GIVEN);
    }

    /**
     * arguments are a variable name and a new value. It returns the value, so an assignment can be
     * used as an expression.
     */
    private static PixieValue Storage_Assign(final Context2 context, final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 2);
        Assert.check(arguments[0] instanceof StringValue);

        final String arg0 = ((StringValue)arguments[0]).value;

        // Assignment never creates a variable. An unknown name throws.
        if (!context.hasVariable(arg0))
            throw new IllegalStateException("Attempting to assign to undefined variable " + arg0);

        // setVariable takes the value first and the name second, the same order Flow_Loop uses.
        context.setVariable(arguments[1], arg0);

        return arguments[1];
    }

    /**
     * Reads a property. Lists and strings get special handling for "length" and for integer
     * indices, and other subjects go to getProperty.
     */
    private static PixieValue Storage_Property(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 2);

        // Strings may be read from even though other nullish subjects may not.
        Assert.check(arguments[0] instanceof StringValue || !ViewFinder.isNullish(arguments[0]));

        final PixieValue subject = arguments[0];
        final PixieValue argPtr = arguments[1];

        Assert.check(!ViewFinder.isInternal(subject));
        Assert.check(!ViewFinder.isInternal(argPtr));

        // The property is always looked up by its string form, so the index checks below compare
        // against this text.
        final String property = ViewFinder.toStr(argPtr);

        if (subject instanceof ListValue)
        {
            final ListValue list = (ListValue)subject;
            
            if ("length".equals(property))
                return new DoubleValue((double)list.items.size());

            final double index = ViewFinder.toNumber(argPtr);

            // Only canonical integer text counts as an index. "1" passes, but "01" or "1.0" fail
            // because Integer.toString(1) is "1". If toNumber gives NaN, the comparison with floor
            // is false and the branch is skipped.
            if (index == Math.floor(index) && property.equals(Integer.toString((int)index)))
            {
                final PixieValue value = list.getItem((int)index);
    
                // An item equal to NOT_GIVEN is not returned here, so the lookup falls through to
                // getProperty.
                if (value != Marker.NOT_GIVEN) return value;
            }
        }
        else if (subject instanceof StringValue)
        {
            final StringValue str = (StringValue)subject;

            if ("length".equals(property)) return new DoubleValue((double)str.value.length());

            final double index = ViewFinder.toNumber(argPtr);

            if (index == Math.floor(index) && property.equals(Integer.toString((int)index)))
            {
                final int position = (int)index;

                // A canonical negative index such as "-1" passes the text check but gives
                // NOT_GIVEN here. A string never uses it to count from the end.
                if (position < 0 || position >= str.value.length()) return Marker.NOT_GIVEN;
                
                // Example: "abc" with property "1" gives "b".
                return new StringValue(String.valueOf(str.value.charAt(position)));
            }

            // Strings never reach getProperty, so any other property name on a string gives
            // NOT_GIVEN.
            return Marker.NOT_GIVEN;
        }

        return subject.getProperty(property);
    }

    /**
     * Writes a property. Every path returns the value that was passed in, whether or not anything
     * was stored.
     */
    private static PixieValue Storage_WriteProp(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 3);

        final PixieValue subject = arguments[0];
        final PixieValue property = arguments[1];

        final PixieValue writeValue = arguments[2];

        Assert.check(subject != Marker.NO_MATCH);
        Assert.check(subject != Marker.NOT_GIVEN);

        Assert.check(!ViewFinder.isInternal(subject));
        Assert.check(!ViewFinder.isInternal(property));
        Assert.check(!ViewFinder.isInternal(writeValue));

        // A nullish subject takes no write, but the value is still returned.
        if (ViewFinder.isNullish(subject)) return writeValue;

        final String key = ViewFinder.toStr(property);

        if (subject instanceof ObjectValue)
        {
            final ObjectValue value = (ObjectValue)subject;
            
            // A sealed object ignores the write without raising an error.
            if (!value.sealed) value.setProperty(writeValue, key);
        }
        else if (subject instanceof ListValue)
        {
            final ListValue list = (ListValue)subject;

            if ("length".equals(key))
            {
                final double newLength = ViewFinder.toNumber(writeValue);

                // The new length must be a finite whole number. Fractional or infinite values fail
                // the assertion.
                Assert.check(!Double.isInfinite(newLength) && newLength == Math.floor(newLength));

                list.setLength((int)newLength);

                return writeValue;
            }

            final double index = ViewFinder.toNumber(property);

            // The index must be finite, non-negative and written in canonical integer form. NaN
            // fails the >= 0 test, and the key is then stored as a named property.
            if (!Double.isInfinite(index) && index >= 0 && key.equals(Integer.toString((int)index)))
            {
                if (index < 0) throw new IndexOutOfBoundsException();

                // Writing past the end grows the list first. Example: a two-item list written at
                // "5" becomes length 6, and then index 5 is set.
                if (index >= list.items.size()) list.setLength((int)(index + 1));

                list.items.set((int)index, writeValue);

                return writeValue;
            }

            // Keys that are not indices are stored as named properties on the list.
            subject.setProperty(writeValue, key);
        }
        else subject.setProperty(writeValue, key);

        return writeValue;
    }

    /**
     * Adds two values. If either operand is a string once objects, lists and functions are
     * converted, the result is a concatenation; otherwise it is a numeric sum.
     */
    private static PixieValue Arithmetic_Add(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 2);

        // Only the NOT_GIVEN and NO_MATCH markers may be added. Any other marker throws.
        if ((arguments[0] instanceof Marker && arguments[0] != Marker.NOT_GIVEN && arguments[0] != Marker.NO_MATCH)
            || (arguments[1] instanceof Marker && arguments[1] != Marker.NOT_GIVEN && arguments[1] != Marker.NO_MATCH))
            throw new IllegalArgumentException("Illegal InternalType passed to Add.");

        // Objects, lists and functions take part in addition as their string form.
        PixieValue arg0 = arguments[0], arg1 = arguments[1];

        if (arg0 instanceof ObjectValue || arg0 instanceof ListValue || arg0 instanceof LambdaValue)
            arg0 = new StringValue(ViewFinder.toStr(arg0));

        if (arg1 instanceof ObjectValue || arg1 instanceof ListValue || arg1 instanceof LambdaValue)
            arg1 = new StringValue(ViewFinder.toStr(arg1));

        // One string operand is enough for concatenation. Example: 1 + "2" gives "12", not 3.
        if ((arg0 instanceof StringValue) || (arg1 instanceof StringValue))
        {
            final String lhs = ViewFinder.toStr(arg0);
            final String rhs = ViewFinder.toStr(arg1);

            return new StringValue(lhs + rhs);
        }
        else return new DoubleValue(ViewFinder.sumNumbers(arg0, arg1));
    }

    /**
     * Divides two numbers. NaN, infinity and zero cases are handled before ordinary division is
     * attempted.
     */
    private static PixieValue Arithmetic_Div(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 2);

        final double dividend = ViewFinder.toNumber(arguments[0]);
        final double divisor  = ViewFinder.toNumber(arguments[1]);

        // NaN in either operand, or infinity divided by infinity, gives NaN.
        if (Double.isNaN(dividend) || Double.isNaN(divisor)
            || (Double.isInfinite(dividend) && Double.isInfinite(divisor)))
            return new DoubleValue(Double.NaN);

        // Signs come from Double.compare, which orders -0.0 below 0.0, so a negative zero counts
        // as negative.
        final boolean
            negDividend = (Double.compare(dividend, 0) < 0),
            negDivisor = (Double.compare(divisor,  0) < 0),
            negResult = (negDividend != negDivisor);

        // When exactly one operand is infinite, an infinite dividend gives a signed infinity and
        // an infinite divisor gives 0.0.
        if (Double.isInfinite(dividend) != Double.isInfinite(divisor))
            return new DoubleValue(Double.isInfinite(dividend) ? (negResult ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY) : 0.0);

        // A zero dividend gives NaN for 0/0 and positive 0.0 otherwise, whatever the signs.
        if (dividend == 0d) return divisor == 0d ? new DoubleValue(Double.NaN) : new DoubleValue(0.0);
        // A finite non-zero number divided by zero gives a signed infinity. Example: 1 / -0.0
        // makes negDivisor true, so the result is negative infinity.
        if (!Double.isInfinite(dividend) && dividend != 0d && divisor == 0d)
            return new DoubleValue(negResult ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);

        return new DoubleValue(dividend / divisor);
    }

    /**
     * Takes the remainder of two numbers. Infinite and zero cases are settled before Java's %
     * operator is used.
     */
    private static PixieValue Arithmetic_Modulo(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 2);

        final double dividend = ViewFinder.toNumber(arguments[0]);
        final double divisor  = ViewFinder.toNumber(arguments[1]);

        // An infinite dividend or a zero divisor gives NaN, just as NaN input does.
        if (Double.isNaN(dividend) || Double.isNaN(divisor)
            || Double.isInfinite(dividend) || divisor == 0)
            return new DoubleValue(Double.NaN);

        // A finite number modulo infinity gives the dividend unchanged.
        if (!Double.isInfinite(dividend) && Double.isInfinite(divisor))
            return new DoubleValue(dividend);

        // A zero dividend is returned as it is, so -0.0 keeps its sign.
        if (dividend == 0.0 && divisor != 0.0 && !Double.isInfinite(divisor))
            return new DoubleValue(dividend);

        // Java's % takes the sign of the dividend. Example: -7 % 3 gives -1.
        return new DoubleValue(dividend % divisor);
    }

    /**
     * Multiplies two numbers after converting both with toNumber.
     */
    private static PixieValue Arithmetic_Multiply(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 2);

        final double lhs   = ViewFinder.toNumber(arguments[0]);
        final double rhs   = ViewFinder.toNumber(arguments[1]);

        if (Double.isNaN(lhs) || Double.isNaN(rhs))
            return new DoubleValue(Double.NaN);

        // Infinity times zero gives NaN. This also covers -0.0, since -0.0 == 0 is true.
        if ((Double.isInfinite(lhs) && rhs == 0) || (lhs == 0 && Double.isInfinite(rhs)))
            return new DoubleValue(Double.NaN);

        if (Double.isInfinite(lhs) || Double.isInfinite(rhs))
        {
            final boolean negLhs = (Double.compare(lhs, 0) < 0);
            final boolean negRhs = (Double.compare(rhs, 0) < 0);

            // Zero cannot reach this line, so the sign comes from the two non-zero operands.
            return new DoubleValue(negLhs != negRhs ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY);
        }

        return new DoubleValue(lhs * rhs);
    }

    private static PixieValue Arithmetic_Subtract(final PixieValue[] arguments)
    {
        // Unlike Add, the right operand is always converted with toNumber and negated, so there is
        // no concatenation path.
        Assert.check(arguments.length == 2);
            
        // Subtraction is addition of the negated right operand.
        return new DoubleValue(ViewFinder.sumNumbers(arguments[0], new DoubleValue(-ViewFinder.toNumber(arguments[1]))));
    }

    /**
     * Joins strings. The first argument must be a string, and each later one is converted with
     * toStr and appended in order.
     */
    private static PixieValue String_Append(final PixieValue[] arguments)
    {
        Assert.check(arguments.length > 0);
        Assert.check(arguments[0] instanceof StringValue);

        final StringBuilder sb = new StringBuilder(((StringValue)arguments[0]).value);

        for (int i = 1; i < arguments.length; i++)
            sb.append(ViewFinder.toStr(arguments[i]));

        return new StringValue(sb.toString());
    }

    /**
     * Returns the character at an index as a one-character string. The index defaults to 0.
     */
    private static PixieValue String_Charge(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 1 || arguments.length == 2);
        Assert.check(arguments[0] instanceof StringValue);

        final String subject = ((StringValue)arguments[0]).value;

        int index = 0;

        // The (int) cast saturates very large values to the int limits. Those limits then fall
        // outside the string, giving an empty string.
        if (arguments.length == 2) index = (int)ViewFinder.toInteger(arguments[1]);

        // An index out of range gives an empty string instead of an error.
        return 0 <= index && index < subject.length()
            ? new StringValue(String.valueOf(subject.charAt(index)))
            : new StringValue("");
    }

    private static PixieValue String_ToLowerCase(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 1);
        Assert.check(arguments[0] instanceof StringValue);

        final String subject = ((StringValue)arguments[0]).value;

        // String.toLowerCase with no argument uses the JVM's default locale.
        return new StringValue(subject.toLowerCase());
    }
    
    /**
     * Finds the first occurrence of a substring from a start position. It returns -1 when the
     * substring is missing.
     */
    private static PixieValue String_IndexOf(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 2 || arguments.length == 3);
        Assert.check(arguments[0] instanceof StringValue);

        final String subject = ((StringValue)arguments[0]).value;
        final String query   = ViewFinder.toStr(arguments[1]);

        // Double Value like ECMAScript.
        final double initialIndex = arguments.length < 3 ? 0.0 : ViewFinder.toInteger(arguments[2]);
        // The start is clamped to the range from 0 to the length. Example: "abcabc" with "c" and
        // start 3 gives 5, and a start of -4 acts as 0.
        final int start = (int)Math.min(Math.max(initialIndex, 0), subject.length());

        return new DoubleValue((double)subject.indexOf(query, start));
    }

    /**
     * Searches backwards for a substring. A missing position, or one that converts to NaN, means
     * the end of the string.
     */
    private static PixieValue String_LastIndexOf(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 2 || arguments.length == 3);
        Assert.check(arguments[0] instanceof StringValue);

        final String subject = ((StringValue)arguments[0]).value;
        final String query   = ViewFinder.toStr(arguments[1]);

        // Double Value like ECMAScript.
        double initialIndex = Double.POSITIVE_INFINITY;
        
        if (arguments.length == 3 && !Double.isNaN(ViewFinder.toNumber(arguments[2])))
            initialIndex = ViewFinder.toInteger(arguments[2]);
        
        // Math.min turns the default infinity into the string length. Example: "abcabc" with "b"
        // gives 4.
        final int start = (int)Math.min(Math.max(initialIndex, 0), subject.length());

        return new DoubleValue((double)subject.lastIndexOf(query, start));
    }

    /**
     * Uses Java regular expressions, not ECMAScript ones. Pattern.compile throws on invalid
     * syntax.
     */
    private static PixieValue String_Match(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 1 || arguments.length == 2);
        Assert.check(arguments[0] instanceof StringValue);

        final String subject   = ((StringValue)arguments[0]).value;
        final String reference = arguments.length >= 2 ? ViewFinder.toStr(arguments[1]) : "";

        // With no pattern argument the empty pattern matches at position 0, so the result is a
        // list holding "".
        final Pattern pattern = Pattern.compile(reference);
        final Matcher matcher = pattern.matcher(subject);

        if (matcher.find())
        {
            final ArrayList<PixieValue> matches = new ArrayList<>();
            matches.add(new StringValue(matcher.group()));
    
            // The list holds only the whole first match. Capture groups and later matches are not
            // included.
            return new ListValue(matches);
        }
        else return Marker.NO_MATCH;
    }

    /**
     * Replaces text. The search is plain text through indexOf, not a regular expression.
     */
    private static PixieValue String_Replace(final Context2 context, final PixieValue[] arguments)
    {
        Assert.check(arguments.length > 0 && arguments.length <= 3);
        Assert.check(arguments[0] instanceof StringValue);
        
        final String subject = ((StringValue)arguments[0]).value;
        
        // With only a subject there is nothing to search for, so the string comes back unchanged.
        if (arguments.length == 1) return new StringValue(subject);

        final String searchFor = ViewFinder.toStr(arguments[1]);
        final PixieValue subValue = arguments.length >= 3 ? arguments[2] : Marker.NOT_GIVEN;
        
        // Only the first occurrence of searchFor is replaced.
        final int index = subject.indexOf(searchFor);

        if (index == -1) return new StringValue(subject);

        final String replace;

        if (subValue instanceof LambdaValue)
        {
            // A function replacement is called with the matched text, its index as a number and
            // the whole subject.
            final PixieValue[] overrides = new PixieValue[] {
                new StringValue(searchFor),
                new DoubleValue((double)index),
                new StringValue(subject)
            };

            final Invocable method = ((LambdaValue)subValue).invocable;
            final PixieValue value = method.evaluate(context, overrides);

            replace = ViewFinder.toStr(value);
        }
        else replace = ViewFinder.toStr(subValue);

        final String firstHalf = subject.substring(0, index);
        // Example: "a-b-c" with "-" and "+" gives "a" and "b-c" around the replacement, so the
        // result is "a+b-c".
        final String remainder = subject.substring(index + searchFor.length());

        return new StringValue(ArgCheck.splice(firstHalf, replace, remainder));
    }

    /**
     * Returns the start of the first regex match, or -1 when there is none. An empty or missing
     * pattern gives 0.
     */
    private static PixieValue String_Search(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 1 || arguments.length == 2);
        Assert.check(arguments[0] instanceof StringValue);

        final String subject   = ((StringValue)arguments[0]).value;
        final String reference = arguments.length >= 2 ? ViewFinder.toStr(arguments[1]) : "";

        final Pattern pattern = Pattern.compile(reference);
        final Matcher matcher = pattern.matcher(subject);

        return matcher.find() ? new DoubleValue((double)matcher.start()) : new DoubleValue(-1.0);
    }

    /**
     * Slices a string like ECMAScript slice. The end defaults to the length, and NOT_GIVEN also
     * means the length.
     */
    private static PixieValue String_Slice(final PixieValue[] arguments)
    {
        Assert.check(arguments.length > 0 && arguments.length <= 3);
        Assert.check(arguments[0] instanceof StringValue);

        final String subject = ((StringValue)arguments[0]).value;

        final double arg1 = arguments.length < 2 ? 0 : ViewFinder.toInteger(arguments[1]);

        double arg2 = subject.length();
        
        if (arguments.length == 3 && arguments[2] != Marker.NOT_GIVEN)
            arg2 = ViewFinder.toInteger(arguments[2]);

        // Negative positions count from the end of the string.
        final int real1 = (int)(arg1 < 0 ? Math.max(subject.length() + arg1, 0) : Math.min(arg1, subject.length()));

        // Adding max(0, end - start) to real1 keeps the end from falling before the start.
        // Example: "hello" with (3, 1) gives real1 3 and real2 3, so the result is empty.
        final int real2 = Math.max(0, (int)(arg2 < 0 ? Math.max(subject.length() + arg2, 0) : Math.min(arg2, subject.length())) - real1) + real1;

        // Example: "hello" with -3 gives real1 = 5 - 3 = 2 and real2 = 5, so the result is "llo".
        return new StringValue(subject.substring(real1, real2));
    }

    private static PixieValue String_Split(final PixieValue[] arguments)
    {
        Assert.check(arguments.length == 1 || arguments.length == 2);
        Assert.check(arguments[0] instanceof StringValue);

        final ArrayList<PixieValue> elements = new ArrayList<>();

        // .split("") should not return an Array starting with an empty String.
        if (arguments.length == 1)
        {
            // With no delimiter the result is a one-item list holding the original argument
            // itself.
            elements.add(arguments[0]);
        }
        else
        {
            final String subject = ((StringValue)arguments[0]).value;
            final String delimiter = ViewFinder.toStr(arguments[1]);
            final boolean queryEmpty = delimiter.isEmpty();
            // The delimiter is a Java regex, so "." matches any character. A limit of -1 keeps
            // trailing empty strings: "a,b," with "," gives ["a","b",""].
            final String[] split = subject.split(delimiter, queryEmpty ? 0 : -1);
            int arrayOffset = 0;

            // Used only with an empty delimiter, to drop a leading empty element if String.split
            // produces one.
            if (queryEmpty && split.length > 0 && split[0].isEmpty())
                arrayOffset = 1;

            for (int i = 0 + arrayOffset; i < split.length; i++)
                elements.add(new StringValue(split[i]));
        }

        return new ListValue(elements);
    }

    // Different from substr because of javascript compatability.
    private static PixieValue String_Substring(final Context2 context, final PixieValue[] arguments)
    {
        Assert.check(arguments.length > 0 && arguments.length <= 3);
        Assert.check(arguments[0] instanceof StringValue);

        final String subject = ((StringValue)arguments[0]).value;
        
        // The start argument is converted without being resolved first.
        final int arg1 = (int)ViewFinder.toInteger(arguments.length < 2 ? Marker.NOT_GIVEN : arguments[1]);
        int arg2 = subject.length();
        
        if (arguments.length == 3 && arguments[2] != Marker.NOT_GIVEN)
        {
            // Only the end argument is resolved through the context before it is converted.
            final PixieValue invalue = ViewFinder.resolve(context, arguments[2]);
            arg2 = (int)ViewFinder.toInteger(invalue);
        }
        
        // Both bounds are clamped to the string and may be given in either order.
        final int real1 = Math.min(Math.max(arg1, 0), subject.length());
        final int real2 = Math.min(Math.max(arg2, 0), subject.length());
        // Swapped bounds are reordered. Example: "hello" with (4, 1) gives substring(1, 4), which
        // is "ell".
        final String sub = subject.substring(Math.min(real1, real2), Math.max(real1, real2));
        
        return new StringValue(sub);
    }
}
