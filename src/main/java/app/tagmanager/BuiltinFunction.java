/*
 * Implements built-in list methods and comparison and unary operators, with the opcode fixed at
 * construction selecting which one apply runs. Opcodes 0 to 18 take a ListValue as args[0] and
 * either build a new ListValue or change that list in place. Callbacks are run through a
 * LambdaValue's Evaluator with the element, its index as a DoubleValue and the list. Opcodes 19 to
 * 28 compare, negate or convert their arguments through ViewFinder helpers. Arguments are checked
 * with Assert before any work. Callback and search operations skip indices for which
 * ListValue.hasElement is false.
 */
package app.tagmanager;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import h2.ScriptComparator;
import mc.Assert;
import n8.Context2;
import uq.ViewFinder;

public final class BuiltinFunction extends AbstractInvocable {
    /**
     * Selects the operation apply performs: 0 to 28 have their own cases, and any other value
     * falls to the default case.
     */
    public final int opcode;

    public BuiltinFunction(int opcode) {
        this.opcode = opcode;
    }

    /**
     * Dispatches on opcode. The shared undefined value is returned by operations that yield no
     * value and stands in for arguments that were left out.
     */
    @Override
    public final TypeValue apply(Context2 context, TypeValue... args) {
        TypeValue undefined = Values.UNDEFINED;
        switch (opcode) {
            case 0: {
                // concat: copies the list and appends the elements of further lists or the values themselves
                Assert.check(args.length > 0);
                Assert.check(args[0] instanceof ListValue);
                ListValue list = (ListValue) args[0];
                // Copies into a fresh ArrayList so the receiver list is left unchanged and the
                // result is a new ListValue.
                ArrayList<TypeValue> concatenated = new ArrayList<>();
                for (TypeValue element : list.elements) {
                    concatenated.add(element);
                }
                for (int i = 1; i < args.length; i++) {
                    // List arguments are flattened one level, and anything else is appended as a
                    // single element, so concat([a], [b, c], d) gives [a, b, c, d].
                    TypeValue arg = args[i];
                    if (arg instanceof ListValue) {
                        for (TypeValue element : ((ListValue) arg).elements) {
                            concatenated.add(element);
                        }
                    } else {
                        concatenated.add(arg);
                    }
                }
                return new ListValue(concatenated);
            }
            case 1: {
                // every
                Assert.check(args.length == 2);
                Assert.check(args[0] instanceof ListValue);
                Assert.check(args[1] instanceof LambdaValue);
                ListValue list = (ListValue) args[0];
                LambdaValue callback = (LambdaValue) args[1];
                ArrayList<TypeValue> elements = list.elements;
                // The size is taken once, so elements the callback appends are not visited. The
                // second bound in the loop stops early if the callback shrinks the list, which
                // keeps elements.get(i) within range.
                int size = elements.size();
                // Starts true, so an empty list, or one with only holes, yields true. The loop
                // stops at the first callback result that ViewFinder.toBoolean treats as false.
                boolean allMatch = true;
                for (int i = 0; allMatch && i < size && i < list.elements.size(); i++) {
                    if (list.hasElement(i)) {
                        Evaluator evaluator = callback.evaluator;
                        TypeValue[] callbackArgs = new TypeValue[3];
                        callbackArgs[0] = elements.get(i);
                        callbackArgs[1] = new DoubleValue((double) i);
                        callbackArgs[2] = list;
                        // The callback receives (element, index, list), the same three arguments
                        // passed by filter, forEach, map and some.
                        allMatch = ViewFinder.toBoolean(evaluator.evaluate(context, callbackArgs));
                    }
                }
                return new BooleanValue(allMatch);
            }
            case 2: {
                // filter
                Assert.check(args.length == 2);
                Assert.check(args[0] instanceof ListValue);
                Assert.check(args[1] instanceof LambdaValue);
                ListValue list = (ListValue) args[0];
                LambdaValue callback = (LambdaValue) args[1];
                ArrayList<TypeValue> elements = list.elements;
                int size = elements.size();
                ArrayList<TypeValue> filtered = new ArrayList<>();
                for (int i = 0; i < size && i < list.elements.size(); i++) {
                    if (list.hasElement(i)) {
                        Evaluator evaluator = callback.evaluator;
                        TypeValue[] callbackArgs = new TypeValue[3];
                        callbackArgs[0] = elements.get(i);
                        callbackArgs[1] = new DoubleValue((double) i);
                        callbackArgs[2] = list;
                        if (ViewFinder.toBoolean(evaluator.evaluate(context, callbackArgs))) {
                            // Keeps the original element, not the callback result, when the
                            // callback returns a value that converts to true.
                            filtered.add(elements.get(i));
                        }
                    }
                }
                return new ListValue(filtered);
            }
            case 3: {
                // forEach
                Assert.check(args.length == 2);
                Assert.check(args[0] instanceof ListValue);
                Assert.check(args[1] instanceof LambdaValue);
                ListValue list = (ListValue) args[0];
                LambdaValue callback = (LambdaValue) args[1];
                ArrayList<TypeValue> elements = list.elements;
                int size = elements.size();
                // Runs the callback only for its side effects and always returns undefined.
                for (int i = 0; i < size && i < list.elements.size(); i++) {
                    if (list.hasElement(i)) {
                        Evaluator evaluator = callback.evaluator;
                        TypeValue[] callbackArgs = new TypeValue[3];
                        callbackArgs[0] = elements.get(i);
                        callbackArgs[1] = new DoubleValue((double) i);
                        callbackArgs[2] = list;
                        evaluator.evaluate(context, callbackArgs);
                    }
                }
                return undefined;
            }
            case 4: {
                // indexOf
                int length = args.length;
                Assert.check(length > 0 && length <= 3);
                Assert.check(args[0] instanceof ListValue);
                ListValue list = (ListValue) args[0];
                // A missing search element searches for undefined, and a missing fromIndex starts
                // the search at 0.
                TypeValue searchElement = length < 2 ? undefined : args[1];
                TypeValue fromIndexArg;
                if (length < 3) {
                    fromIndexArg = undefined;
                } else {
                    fromIndexArg = args[2];
                }
                ArrayList<TypeValue> elements = list.elements;
                int size = elements.size();
                int i;
                if (fromIndexArg != undefined) {
                    i = (int) ViewFinder.toInteger(fromIndexArg);
                    if (i < 0) {
                        // A negative fromIndex counts back from the end and is clamped at 0. With
                        // size 5, -2 starts at index 3 and -9 starts at 0. A fromIndex of size or
                        // more skips the loop, giving -1.
                        i = Math.max(size - Math.abs(i), 0);
                    }
                } else {
                    i = 0;
                }
                int foundIndex = -1;
                for (; i < size; i++) {
                    // Matching uses ViewFinder.strictEquals, and the first match wins. The result
                    // is a DoubleValue, -1 when nothing matches.
                    if (list.hasElement(i) && ViewFinder.strictEquals(searchElement, elements.get(i))) {
                        foundIndex = i;
                        break;
                    }
                }
                return new DoubleValue((double) foundIndex);
            }
            case 5: {
                // join, "," by default
                int length = args.length;
                Assert.check(length == 1 || length == 2);
                Assert.check(args[0] instanceof ListValue);
                ArrayList<TypeValue> elements = ((ListValue) args[0]).elements;
                TypeValue separatorArg;
                if (length < 2) {
                    separatorArg = undefined;
                } else {
                    separatorArg = args[1];
                }
                // Only an omitted separator defaults to a comma. Any separator that was passed,
                // whatever its type, goes through ViewFinder.toStr.
                String separator = separatorArg == undefined ? "," : ViewFinder.toStr(separatorArg);
                ArrayList<String> strings = new ArrayList<>();
                for (TypeValue element : elements) {
                    // Null and undefined elements become empty strings, so a three-element list
                    // with a null in the middle gives two adjacent separators. hasElement is not
                    // consulted here.
                    if (element != Values.NULL && element != undefined) {
                        strings.add(ViewFinder.toStr(element));
                        continue;
                    }
                    strings.add("");
                }
                return new StringValue(TextUtils.join(separator, strings));
            }
            case 6: {
                // lastIndexOf
                int length = args.length;
                Assert.check(length > 0 && length <= 3);
                Assert.check(args[0] instanceof ListValue);
                ListValue list = (ListValue) args[0];
                TypeValue searchElement = undefined;
                if (length >= 2) {
                    searchElement = args[1];
                }
                ArrayList<TypeValue> elements = list.elements;
                int size = elements.size();
                // With no fromIndex, the search starts at the last index and moves toward 0.
                int i = size - 1;
                if (length == 3) {
                    int fromIndex = (int) ViewFinder.toInteger(args[2]);
                    if (fromIndex < 0) {
                        // A negative fromIndex counts back from the end without clamping. With
                        // size 5, -2 starts at 3, and -7 gives -2, so the loop never runs and the
                        // result is -1. A positive fromIndex is capped at size - 1, so 10 starts
                        // at 4.
                        i = size - Math.abs(fromIndex);
                    } else {
                        i = Math.min(fromIndex, i);
                    }
                }
                int foundIndex = -1;
                for (; i >= 0; i--) {
                    if (list.hasElement(i) && ViewFinder.strictEquals(searchElement, elements.get(i))) {
                        foundIndex = i;
                        break;
                    }
                }
                return new DoubleValue((double) foundIndex);
            }
            case 7: {
                // map; holes stay null
                Assert.check(args.length == 2);
                Assert.check(args[0] instanceof ListValue);
                Assert.check(args[1] instanceof LambdaValue);
                ListValue list = (ListValue) args[0];
                LambdaValue callback = (LambdaValue) args[1];
                ArrayList<TypeValue> elements = list.elements;
                int size = elements.size();
                // The result keeps one slot per index, so it has the same length as the list, or
                // fewer if the callback shrinks the list.
                ArrayList<TypeValue> mappedList = new ArrayList<>();
                for (int i = 0; i < size && i < list.elements.size(); i++) {
                    TypeValue value;
                    if (list.hasElement(i)) {
                        Evaluator evaluator = callback.evaluator;
                        TypeValue[] callbackArgs = new TypeValue[3];
                        callbackArgs[0] = elements.get(i);
                        callbackArgs[1] = new DoubleValue((double) i);
                        callbackArgs[2] = list;
                        value = evaluator.evaluate(context, callbackArgs);
                        // A callback result that ViewFinder reports as undefined fails this state
                        // check.
                        Assert.checkState(!ViewFinder.isUndefined(value));
                    } else {
                        // Holes are written as Java null rather than the undefined value.
                        value = null;
                    }
                    mappedList.add(value);
                }
                return new ListValue(mappedList);
            }
            case 8: {
                // pop
                Assert.check(args.length == 1);
                Assert.check(args[0] instanceof ListValue);
                ArrayList<TypeValue> elements = ((ListValue) args[0]).elements;
                // Removes and returns the last element, or returns undefined for an empty list.
                return !elements.isEmpty() ? elements.remove(elements.size() - 1) : undefined;
            }
            case 9: {
                // push
                int length = args.length;
                Assert.check(length > 0);
                Assert.check(args[0] instanceof ListValue);
                ListValue list = (ListValue) args[0];
                int size = list.elements.size();
                // Presizes the list to its final length, the old size plus the values pushed, so
                // that set() at each following index has a slot. The inner setSize covers a list
                // that is still too short.
                list.setSize(length + size - 1);
                for (int i = 1; i < args.length; i++) {
                    TypeValue value = args[i];
                    if (size < 0) {
                        throw new IndexOutOfBoundsException();
                    }
                    ArrayList<TypeValue> elements = list.elements;
                    if (size >= elements.size()) {
                        list.setSize(size + 1);
                    }
                    elements.set(size, value);
                    // Ends as the new length. Pushing two values onto a two-element list sets
                    // args.length 3, calls setSize(4), writes indices 2 and 3, and returns 4.
                    size++;
                }
                return new DoubleValue((double) size);
            }
            case 10: {
                // reduce
                int length = args.length;
                Assert.check(length == 2 || length == 3);
                Assert.check(args[0] instanceof ListValue);
                Assert.check(args[1] instanceof LambdaValue);
                ListValue list = (ListValue) args[0];
                LambdaValue callback = (LambdaValue) args[1];
                ArrayList<TypeValue> elements = list.elements;
                int size = elements.size();
                TypeValue accumulator;
                int i;
                // Without an initial value the list must be non-empty. The accumulator is first
                // read from index 0 and is then replaced by the first present element.
                if (length != 3) {
                    Assert.checkState(size > 0);
                    accumulator = list.getElement(0);
                    // the first present element is the initial value
                    int first = 0;
                    while (first < size && !list.hasElement(first)) {
                        first++;
                    }
                    if (first < size) {
                        accumulator = list.getElement(first);
                        // The fold continues after the seed element. For [a, b, c] it starts with
                        // a and calls the callback for indices 1 and 2.
                        i = first + 1;
                    } else {
                        i = 1;
                    }
                    // If every index is a hole, first equals size and this state check fails.
                    Assert.checkState(first < size);
                } else {
                    accumulator = args[2];
                    // With an initial value, every present index from 0 is folded in.
                    i = 0;
                }
                for (; i < size && i < list.elements.size(); i++) {
                    if (list.hasElement(i)) {
                        Evaluator evaluator = callback.evaluator;
                        // The reduce callbacks receive four arguments, (accumulator, element,
                        // index, list), and each result becomes the next accumulator.
                        TypeValue[] callbackArgs = new TypeValue[4];
                        callbackArgs[0] = accumulator;
                        callbackArgs[1] = elements.get(i);
                        callbackArgs[2] = new DoubleValue((double) i);
                        callbackArgs[3] = list;
                        accumulator = evaluator.evaluate(context, callbackArgs);
                    }
                }
                return accumulator;
            }
            case 11: {
                // reduceRight
                int length = args.length;
                Assert.check(length == 2 || length == 3);
                Assert.check(args[0] instanceof ListValue);
                Assert.check(args[1] instanceof LambdaValue);
                ListValue list = (ListValue) args[0];
                LambdaValue callback = (LambdaValue) args[1];
                ArrayList<TypeValue> elements = list.elements;
                int size = elements.size();
                // With an initial value, the walk starts at size - 1. Otherwise it is moved to
                // just before the last present element.
                int i = size - 1;
                TypeValue accumulator;
                if (length != 3) {
                    Assert.checkState(size > 0);
                    accumulator = list.getElement(i);
                    // the last present element is the initial value
                    int last = i;
                    while (last >= 0 && !list.hasElement(last)) {
                        last--;
                    }
                    if (last >= 0) {
                        accumulator = list.getElement(last);
                    }
                    // If every index is a hole, last ends at -1 and this state check fails.
                    Assert.checkState(last >= 0);
                    i = last - 1;
                } else {
                    accumulator = args[2];
                }
                // Walks down to index 0. For [a, b, c] without an initial value, it starts with c
                // and calls the callback for indices 1 and then 0.
                for (; i >= 0; i--) {
                    if (list.hasElement(i)) {
                        Evaluator evaluator = callback.evaluator;
                        TypeValue[] callbackArgs = new TypeValue[4];
                        callbackArgs[0] = accumulator;
                        callbackArgs[1] = elements.get(i);
                        callbackArgs[2] = new DoubleValue((double) i);
                        callbackArgs[3] = list;
                        accumulator = evaluator.evaluate(context, callbackArgs);
                    }
                }
                return accumulator;
            }
            case 12:
                // reverse in place
                Assert.check(args.length == 1);
                Assert.check(args[0] instanceof ListValue);
                Collections.reverse(((ListValue) args[0]).elements);
                // Returns the same receiver object, now reversed.
                return args[0];
            case 13: {
                // shift
                Assert.check(args.length == 1);
                Assert.check(args[0] instanceof ListValue);
                ArrayList<TypeValue> elements = ((ListValue) args[0]).elements;
                // Removes and returns the first element, moving the rest down one index, or
                // returns undefined for an empty list.
                return !elements.isEmpty() ? elements.remove(0) : undefined;
            }
            case 14: {
                // slice
                int length = args.length;
                Assert.check(length == 2 || length == 3);
                Assert.check(args[0] instanceof ListValue);
                ListValue list = (ListValue) args[0];
                int startArg = (int) ViewFinder.toInteger(args[1]);
                int start;
                if (startArg < 0) {
                    // A negative start counts from the end and is clamped at 0. A positive start
                    // is capped at the size. The end is resolved the same way and defaults to the
                    // size.
                    start = Math.max(list.elements.size() + startArg, 0);
                } else {
                    start = Math.min(startArg, list.elements.size());
                }
                int end = list.elements.size();
                ArrayList<TypeValue> elements = list.elements;
                if (length == 3) {
                    int endArg = (int) ViewFinder.toInteger(args[2]);
                    end = endArg < 0 ? Math.max(elements.size() + endArg, 0) : Math.min(endArg, elements.size());
                }
                // Raising end to at least start keeps subList from rejecting a reversed range.
                // With size 5, slice(-3, 4) gives indices 2 and 3, and slice(3, 1) gives an empty
                // list.
                int clampedEnd = Math.max(start, end);
                List<TypeValue> slice = elements.subList(start, clampedEnd);
                // subList is only a view of the source, so it is copied into a new list that does
                // not change when the source does.
                return new ListValue(new ArrayList<>(slice));
            }
            case 15: {
                // some
                Assert.check(args.length == 2);
                Assert.check(args[0] instanceof ListValue);
                Assert.check(args[1] instanceof LambdaValue);
                ListValue list = (ListValue) args[0];
                LambdaValue callback = (LambdaValue) args[1];
                ArrayList<TypeValue> elements = list.elements;
                int size = elements.size();
                boolean anyMatch = false;
                for (int i = 0; !anyMatch && i < size && i < list.elements.size(); i++) {
                    if (list.hasElement(i)) {
                        Evaluator evaluator = callback.evaluator;
                        TypeValue[] callbackArgs = new TypeValue[3];
                        callbackArgs[0] = elements.get(i);
                        callbackArgs[1] = new DoubleValue((double) i);
                        callbackArgs[2] = list;
                        anyMatch = ViewFinder.toBoolean(evaluator.evaluate(context, callbackArgs));
                    }
                }
                return new BooleanValue(anyMatch);
            }
            case 16: {
                // sort in place, with an optional comparator
                int length = args.length;
                Assert.check(length == 1 || length == 2);
                Assert.check(args[0] instanceof ListValue);
                ListValue list = (ListValue) args[0];
                LambdaValue comparator;
                if (length == 2) {
                    Assert.check(args[1] instanceof LambdaValue);
                    comparator = (LambdaValue) args[1];
                } else {
                    // When no comparator is passed, a LambdaValue over a new empty Environment is
                    // used. ScriptComparator then orders the elements with that lambda in the
                    // current context.
                    comparator = new LambdaValue(new Environment());
                }
                Collections.sort(list.elements, new ScriptComparator(comparator, context));
                // Sorts in place and returns the same receiver list.
                return args[0];
            }
            case 17: {
                // splice
                Assert.check(args.length >= 3);
                Assert.check(args[0] instanceof ListValue);
                ListValue list = (ListValue) args[0];
                int startArg = (int) ViewFinder.toInteger(args[1]);
                int start;
                if (startArg < 0) {
                    start = Math.max(list.elements.size() + startArg, 0);
                } else {
                    start = Math.min(startArg, list.elements.size());
                }
                // The delete count is clamped to the range from 0 to the elements remaining after
                // start. With size 5, splice(1, 10) removes indices 1 to 4, so end is 5.
                int end = Math.min(Math.max((int) ViewFinder.toInteger(args[2]), 0), list.elements.size() - start) + start;
                ArrayList<TypeValue> elements = list.elements;
                List<TypeValue> removedView = elements.subList(start, end);
                // The removed elements are copied before clearing, because clearing the subList
                // view empties that view as well.
                ArrayList<TypeValue> removed = new ArrayList<>(removedView);
                elements.subList(start, end).clear();
                ArrayList<TypeValue> inserted = new ArrayList<>();
                for (int i = 3; i < args.length; i++) {
                    inserted.add(args[i]);
                }
                // Arguments from index 3 on are inserted at start in their given order. The
                // returned list holds only the removed elements.
                elements.addAll(start, inserted);
                return new ListValue(removed);
            }
            case 18: {
                // unshift
                Assert.check(args.length > 0);
                Assert.check(args[0] instanceof ListValue);
                ListValue list = (ListValue) args[0];
                ArrayList<TypeValue> inserted = new ArrayList<>();
                for (int i = 1; i < args.length; i++) {
                    inserted.add(args[i]);
                }
                // Prepends all values at once, keeping their order: unshift on [c] with a and b
                // gives [a, b, c]. Returns the new length.
                list.elements.addAll(0, inserted);
                return new DoubleValue((double) list.elements.size());
            }
            case 19:
                Assert.check(args.length == 2);
                // True when ViewFinder.lessThan holds for args[0] against args[1].
                return new BooleanValue(ViewFinder.lessThan(args[0], args[1]));
            case 20:
                Assert.check(args.length == 2);
                // Loose equality, called with the arguments in reverse order.
                return new BooleanValue(ViewFinder.looseEquals(args[1], args[0]));
            case 21: {
                Assert.check(args.length == 2);
                TypeValue left = args[0];
                TypeValue right = args[1];
                // Undefined, list and lambda operands are converted to StringValue with toStr
                // before the comparison.
                if (left instanceof UndefinedValue || left instanceof ListValue || left instanceof LambdaValue) {
                    left = new StringValue(ViewFinder.toStr(left));
                }
                if (right instanceof UndefinedValue || right instanceof ListValue || right instanceof LambdaValue) {
                    right = new StringValue(ViewFinder.toStr(right));
                }
                // only two strings or two numbers can be compared
                boolean result = left instanceof StringValue && right instanceof StringValue
                        || !Double.isNaN(ViewFinder.toNumber(left)) && !Double.isNaN(ViewFinder.toNumber(right))
                        ? !ViewFinder.looseEquals(left, right) : false;
                // The result is the negation of looseEquals, and only when both operands are
                // strings or both convert to non-NaN numbers. In every other case it is false.
                return new BooleanValue(result);
            }
            case 22:
                Assert.check(args.length == 2);
                // Strict equality, with the arguments passed in reverse order. Opcode 23 is its
                // negation.
                return new BooleanValue(ViewFinder.strictEquals(args[1], args[0]));
            case 23:
                Assert.check(args.length == 2);
                return new BooleanValue(!ViewFinder.strictEquals(args[1], args[0]));
            case 24:
                Assert.check(args.length == 2);
                // Loose equality with the arguments in their given order.
                return new BooleanValue(ViewFinder.looseEquals(args[0], args[1]));
            case 25: {
                Assert.check(args.length == 2);
                TypeValue left = args[0];
                TypeValue right = args[1];
                if (left instanceof UndefinedValue || left instanceof ListValue || left instanceof LambdaValue) {
                    left = new StringValue(ViewFinder.toStr(left));
                }
                if (right instanceof UndefinedValue || right instanceof ListValue || right instanceof LambdaValue) {
                    right = new StringValue(ViewFinder.toStr(right));
                }
                // only two strings or two numbers can be compared
                boolean result = left instanceof StringValue && right instanceof StringValue
                        || !Double.isNaN(ViewFinder.toNumber(left)) && !Double.isNaN(ViewFinder.toNumber(right))
                        ? !ViewFinder.looseEquals(right, left) : false;
                // Uses the same conversions and comparability rule as opcode 21, but calls
                // looseEquals with the operands swapped.
                return new BooleanValue(result);
            }
            case 26:
                Assert.check(args.length == 1);
                // Numeric negation of the argument after ViewFinder.toNumber.
                return new DoubleValue(-ViewFinder.toNumber(args[0]));
            case 27:
                Assert.check(args.length == 1);
                // Logical not of the argument's ViewFinder.toBoolean value.
                return new BooleanValue(!ViewFinder.toBoolean(args[0]));
            case 28:
                Assert.check(args.length == 2);
                // True unless lessThan holds for args[1] against args[0], so it is the reverse of
                // opcode 19's test with the operands swapped.
                return new BooleanValue(!ViewFinder.lessThan(args[1], args[0]));
            default:
                Assert.check(args.length == 2);
                // Any opcode without its own case needs two arguments and returns the first one
                // unchanged.
                return args[0];
        }
    }
}
