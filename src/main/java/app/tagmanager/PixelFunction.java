/*
 * Script-callable function whose behaviour depends on type. Type 0 forwards a named request with a
 * map of plain values to a RequestSender target and returns its wrapped result. Every other type
 * builds a URL from the arguments and sends it as a pixel through the target, returning NONE.
 * Arguments are validated with Assert before anything is sent, and the target must be of the class
 * the type expects or the cast fails.
 */
package app.tagmanager;

import android.net.Uri;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import common.Assert;
import convert.ViewFinder;
import script.Context2;

public final class PixelFunction extends AbstractInvocable {

    public final int type;
    public final Object target;

    public PixelFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final TypeValue execute(Context2 context2, TypeValue... typeValueArr) {
        String queryParameter;
        TypeValue uniqueIdValue;
        Values none = Values.NONE;
        int i = type;
        Object obj = target;
        boolean z = true;
        switch (i) {
            // Type 0: passes a named request and its parameters to the RequestSender.
            case 0:
                int length = typeValueArr.length;
                Assert.checkArgument(length > 0);
                Assert.checkArgument(typeValueArr[0] instanceof StringValue);
                String name = ((StringValue) typeValueArr[0]).value;
                HashMap hashMap = new HashMap();
                // The second argument is optional; when missing or NONE the request goes out with
                // an empty map.
                if (length >= 2 && typeValueArr[1] != none) {
                    Assert.checkArgument(typeValueArr[1] instanceof UndefinedValue);
                    for (Map.Entry entry : ((UndefinedValue) typeValueArr[1]).properties.entrySet()) {
                        // Each property must be a plain value, neither a reference nor one
                        // ViewFinder.isSpecial flags, and is unwrapped before being put in the
                        // map.
                        Assert.checkState(!(entry.getValue() instanceof ReferenceValue));
                        Assert.checkState(!ViewFinder.isSpecial((TypeValue) entry.getValue()));
                        hashMap.put((String) entry.getKey(), ((TypeValue) entry.getValue()).unwrap());
                    }
                }
                return ViewFinder.wrap(((RequestSender) obj).send(name, hashMap));
            // Other types: sends a pixel to a URL with optional query parameters and an optional unique id.
            default:
                int length2 = typeValueArr.length;
                Assert.checkArgument(length2 > 0);
                // The URL argument must not be a Values instance such as NONE.
                Assert.checkArgument(!(typeValueArr[0] instanceof Values));
                // Missing trailing arguments default to NONE; params, when given, must be a
                // ListValue.
                TypeValue paramsValue = length2 > 1 ? typeValueArr[1] : none;
                Assert.checkArgument(paramsValue == none || paramsValue instanceof ListValue);
                uniqueIdValue = length2 > 2 ? typeValueArr[2] : none;
                // A supplied unique id must not be a Values instance; z turns false only in that
                // case, so the check then fails.
                if (uniqueIdValue != none) {
                    if (uniqueIdValue instanceof Values) {
                        z = false;
                    }
                    Assert.checkArgument(z);
                }
                Uri.Builder buildUpon = Uri.parse(ViewFinder.asString(typeValueArr[0])).buildUpon();
                if (paramsValue != none) {
                    // Each list item must be an UndefinedValue, and every property becomes one
                    // query parameter whose value is evaluated in context2 and turned into a
                    // string; two items with one property each add two parameters, in list order.
                    Iterator it = ((ListValue) paramsValue).items.iterator();
                    while (it.hasNext()) {
                        TypeValue item = (TypeValue) it.next();
                        Assert.checkArgument(item instanceof UndefinedValue);
                        for (Map.Entry entry2 : ((UndefinedValue) item).properties.entrySet()) {
                            buildUpon.appendQueryParameter(((String) entry2.getKey()).toString(), ViewFinder.asString(ViewFinder.evaluate(context2, (TypeValue) entry2.getValue())));
                        }
                    }
                }
                queryParameter = buildUpon.build().toString();
                // Without a unique id only the URL is sent; otherwise the id string goes as the
                // third argument. Both paths log the final URL.
                if (uniqueIdValue == none) {
                    ((PixelSender) (PixelSenderHolder) obj).sendPixel(queryParameter, null, null, null, null);
                    Logger2.debug("SendPixel: url = ".concat(String.valueOf(queryParameter)));
                } else {
                    String uniqueId = ViewFinder.asString(uniqueIdValue);
                    ((PixelSender) (PixelSenderHolder) obj).sendPixel(queryParameter, null, uniqueId, null, null);
                    Logger2.debug("SendPixel: url = " + queryParameter + ", uniqueId = " + uniqueId);
                }
                // The pixel path returns NONE whatever the send does.
                return none;
        }
    }

}
