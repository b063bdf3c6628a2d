/*
 * Runs a script-supplied instruction: the single string argument is parsed as a JSON array whose
 * first element becomes an instruction, bound to the source context and evaluated against the
 * caller's context.
 */
package app.tagmanager;

import org.json.JSONArray;
import org.json.JSONException;

import app.theme.parcel.ArrayUtils;
import common.Assert;
import script.Context2;

public final class CustomPixieFunction extends AbstractInvocable {

    public final int mode;
    public final Context2 source;

    public CustomPixieFunction(int val, Context2 context2) {
        this.mode = val;
        this.source = context2;
    }

    @Override
    public final TypeValue execute(Context2 context2, TypeValue... typeValueArr) {
        TypeValue none = Values.NONE;
        // The call must pass exactly one argument, and it must be a StringValue.
        Assert.checkArgument(typeValueArr.length == 1);
        boolean z = true;
        Assert.checkArgument(typeValueArr[0] instanceof StringValue);
        try {
            PixieInstruction instruction = ArrayUtils.parseInstruction(new JSONArray(((StringValue) typeValueArr[0]).value).getJSONArray(0));
            // The instruction keeps the context captured at construction, while evaluation uses
            // the one passed to execute.
            instruction.context = this.source;
            TypeValue exec = instruction.evaluate(context2);
            // Mode 0 runs the instruction only for its side effects.
            if (this.mode == 0) {
                z = false;
            }
            // Any non-zero mode returns the evaluation result; mode 0 returns NONE.
            TypeValue typeValue = z ? exec : none;
            return typeValue;
        } catch (JSONException e) {
            Logger2.error("Unable to convert Custom Pixie to instruction", e);
            return none;
        }
    }
}
