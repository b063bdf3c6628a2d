package app.flow2;

import com.drametor.spl.R;

import app.checks.ObjectHelpers;
import app.compose.Composer;
import app.compose.ComposerImpl;
import app.support.SharedHelpers;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Resolves text in this order: literal text first, then the resource id (formatted when args
 * exist), else the empty-string resource.
 */
public final class StringResPlaceholder implements TextSource {
    public final Integer resId;
    public final String text;
    public final List args;

    public StringResPlaceholder(String str, Integer num, List list) {
        // args must be non-null; pass an empty list when there are no format arguments.
        ObjectHelpers.checkParameterNotNull("args", list);
        this.text = str;
        this.resId = num;
        this.args = list;
    }

    public final String resolveText(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        String str;
        // Each branch has its own fixed group key so the composer can tell the branches apart.
        // Every startGroup is paired with an endGroup(false).
        composerImpl.startGroup(-243420784);
        String str2 = this.text;
        if (str2 != null) {
            composerImpl.startGroup(-1184971123);
            str = str2;
            composerImpl.endGroup(false);
        } else {
            Integer num = this.resId;
            if (num != null) {
                composerImpl.startGroup(-1184971061);
                List list = this.args;
                // With no args the resource is read plain, so no formatting is applied to it.
                if (list.isEmpty()) {
                    composerImpl.startGroup(-1184971019);
                    str = SharedHelpers.getStringFromComposition(num.intValue(), composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(-1184970943);
                    int intValue = num.intValue();
                    // args become an array for the varargs formatter, keeping their order.
                    Object[] objArr = ((Collection) list).toArray(new Object[0]);
                    int length = objArr.length;
                    str = SharedHelpers.getStringFormatted(intValue, Arrays.copyOf(objArr, length), composerImpl);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-1184970838);
                // With neither text nor id the result is the empty resource, never null.
                str = SharedHelpers.getStringFromComposition(R.string.empty, composerImpl);
                composerImpl.endGroup(false);
            }
        }
        composerImpl.endGroup(false);
        return str;
    }
}
