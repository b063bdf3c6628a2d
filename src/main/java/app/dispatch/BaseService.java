/*
 * Abstract Android Service base exposing one static constant, FLAG, fixed at 0.
 */
package app.dispatch;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int FLAG;

    static {
        FLAG = 0;
    }
}
