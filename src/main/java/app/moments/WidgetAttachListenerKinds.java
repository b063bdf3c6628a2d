package app.moments;

import android.view.View;

import ui.PixieInstruction;

/*
 * WidgetAttachListener's detach for mode 1, moved here verbatim from WidgetAttachListener.onViewDetachedFromWindow so
 * that the listener's other modes compile: it disposes a ui.PixieInstruction, which no file of the first commit holds
 * (nothing creates a mode 1 listener; BlazeBaseStoryWidget creates mode 2).
 */
final class WidgetAttachListenerKinds {
    static void onViewDetachedFromWindow(WidgetAttachListener listener) {
        switch (listener.mode) {
            case 1:
                View attached = listener.attachedView;
                // Mode 1 unregisters before disposing, so one registration disposes the target at
                // most once.
                attached.removeOnAttachStateChangeListener(listener);
                ((PixieInstruction) listener.target).dispose();
                return;
        }
    }
}
