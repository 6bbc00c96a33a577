package callback;

import android.view.View;

/**
 * A view click that the data-binding classes route to one handler with the id of the binding
 * expression that set it, so one handler serves all the clicks of a layout.
 */
public final class BindingClickListener implements View.OnClickListener {

    public final ClickHandler handler;
    public final int sourceId;

    public BindingClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
