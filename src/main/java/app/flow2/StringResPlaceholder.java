/*
 * Describes text that Compose resolves during composition: either a literal string, or a string
 * resource id with optional format arguments. resolve takes the first source that is present, in
 * that order, and reads resources through SharedHelpers with the current Composer. Each branch
 * runs in its own replace group inside an outer group for the whole call, so the composition keeps
 * separate slots for each path when the source changes between recompositions.
 */
package app.flow2;

import com.drametor.spl.R;

import app.checks.ObjectHelpers;
import androidx.compose.runtime.Composer;
import app.support.SharedHelpers;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class StringResPlaceholder implements TextSource {
    public final Integer resId;
    public final String text;
    public final List args;

    public StringResPlaceholder(String str, Integer num, List list) {
        // args must be non-null. An empty list means the resource is read without formatting.
        ObjectHelpers.checkParameterNotNull("args", list);
        this.text = str;
        this.resId = num;
        this.args = list;
    }

    public final String resolve(Composer composer) {
        Composer composerImpl = (Composer) composer;
        String str;
        composerImpl.startReplaceGroup(-243420784);
        String str2 = this.text;
        // A non-null text is used even when resId is also set.
        if (str2 != null) {
            composerImpl.startReplaceGroup(-1184971123);
            str = str2;
            composerImpl.endReplaceGroup();
        } else {
            Integer num = this.resId;
            if (num != null) {
                composerImpl.startReplaceGroup(-1184971061);
                List list = this.args;
                if (list.isEmpty()) {
                    composerImpl.startReplaceGroup(-1184971019);
                    str = SharedHelpers.getStringFromComposition(num.intValue(), composerImpl);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1184970943);
                    int intValue = num.intValue();
                    Object[] objArr = ((Collection) list).toArray(new Object[0]);
                    int length = objArr.length;
                    str = SharedHelpers.getStringFormatted(intValue, Arrays.copyOf(objArr, length), composerImpl);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                // With neither text nor resId set, the result is the string resource
                // R.string.empty.
                composerImpl.startReplaceGroup(-1184970838);
                str = SharedHelpers.getStringFromComposition(R.string.empty, composerImpl);
                composerImpl.endReplaceGroup();
            }
        }
        composerImpl.endReplaceGroup();
        return str;
    }
}
