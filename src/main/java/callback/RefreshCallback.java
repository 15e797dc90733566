package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh callback of the data-binding classes: a refresh is handed to the binding's
 * Listener with the source id the binding gave this callback.
 */
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
  final Listener mListener;
  final int mSourceId;

  public RefreshCallback(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onRefresh() {
    mListener.onRefresh(mSourceId);
  }

  public interface Listener {
    void onRefresh(int sourceId);
  }
}
