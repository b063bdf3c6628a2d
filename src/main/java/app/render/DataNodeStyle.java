/*
 * Node operation that, when applied, reads object parameter 0 from the node state and passes it to
 * the painter's setData, and reports that parameter under the name "data".
 */
package app.render;

import androidx.compose.runtime.Applier;

import nodes.Paint2;

import androidx.compose.ui.graphics.painter.Painter;

import repository.PageRepository;

public final class DataNodeStyle extends NodeOp {

    /**
     * Shared instance built with nodeId 0 and flags 1.
     */
    public static final DataNodeStyle DEFAULT_DATA = new DataNodeStyle(0, 1);

    public DataNodeStyle(int nodeId, int flags) {
        super(nodeId, flags);
    }

    @Override
    public void apply(NodeState state, Applier applier, Painter painter, Paint2 paintable) {
        Object dataObj = state.getParameter(0);
        painter.setData(dataObj);
    }

    @Override
    public String objectParameterName(int index) {
        if (PageRepository.matchesIndex(index, 0)) {
            return "data";
        }
        return super.objectParameterName(index);
    }
}
