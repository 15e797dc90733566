package callback;

import app.ui.util.SpinnerItemListener;

/**
 * The spinner callback of the data-binding classes: a picked item is handed to the binding's
 * Listener with the source id the binding gave this callback.
 */
public final class SpinnerListenerImpl implements SpinnerItemListener {
  final Listener mListener;
  final int mSourceId;

  public SpinnerListenerImpl(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onItemPicked(int position, String value) {
    mListener.onItemPicked(mSourceId, position, value);
  }

  /** Bindings implement one of the two forms; each hands on to the other. */
  public interface Listener {
    default void onItemPicked(int sourceId, int position, String value) {
      onSpinnerItemSelected(sourceId, position, value);
    }

    default void onSpinnerItemSelected(int sourceId, int position, String value) {
      onItemPicked(sourceId, position, value);
    }
  }
}
