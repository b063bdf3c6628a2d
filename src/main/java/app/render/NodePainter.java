/*
 * Passes each draw call, with its applier, painter and paintable unchanged, to one NodeRenderer
 * that is created together with this object.
 */
package app.render;

import androidx.compose.runtime.Applier;

import nodes.Paint2;

import androidx.compose.ui.graphics.painter.Painter;

public final class NodePainter {

    public final NodeRenderer delegate = new NodeRenderer();

    public void draw(Applier applier, Painter painter, Paint2 paintable) {
        delegate.render(applier, painter, paintable);
    }
}
