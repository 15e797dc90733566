package callback;

import android.view.View;

/**
 * The click callback of the data-binding classes: a click on the view is handed to the binding's
 * Listener with the source id the binding gave this callback.
 */
public final class ClickHandler implements View.OnClickListener {
  final Listener mListener;
  final int mSourceId;

  public ClickHandler(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  /** Bindings implement one of the three forms; each hands on to the next. */
  public interface Listener {
    default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      onClick(sourceId, callbackArg_0);
    }

    default void onClick(int sourceId, View callbackArg_0) {
      handleClick(sourceId, callbackArg_0);
    }

    default void handleClick(int sourceId, View callbackArg_0) {
      _internalCallbackOnClick(sourceId, callbackArg_0);
    }
  }
}
