package core;

import android.view.View;

/** A view binding: it hands out the root view of the layout it was bound to. */
public interface RootViewProvider {
    View getRoot();
}
