/*
 * Node operation that ignores the state, applier and paintable, and only calls finish on the
 * painter when it is applied.
 */
package app.render;

import androidx.compose.runtime.Applier;

import nodes.Paint2;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyNodeStyle extends NodeOp {

    /**
     * Shared instance with nodeId 0, flags 0.
     */
    public static final EmptyNodeStyle DEFAULT = new EmptyNodeStyle(0, 0);

    public EmptyNodeStyle(int nodeId, int flags) {
        super(nodeId, flags);
    }

    @Override
    public void apply(NodeState state, Applier applier, Painter painter, Paint2 paintable) {
        painter.finish();
    }
}
