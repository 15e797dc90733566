package app.callback;

import br.com.dalderia.presentation.ui.custom.notification.NotificationDetailsView;

/**
 * The data-binding listener a binding hands to a NotificationDetailsView: it carries the binding
 * (its listener) so the view's action buttons can reach the binding's view model.
 */
public final class ItemActionHandler implements NotificationDetailsView.ActionListener {
    public final Listener mListener;
    final int mSourceId;

    public ItemActionHandler(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public interface Listener {
    }
}
