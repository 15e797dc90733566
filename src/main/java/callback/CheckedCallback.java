package callback;

import android.widget.CompoundButton;

/**
 * The checked-change callback of the data-binding classes: a change of the button is handed to
 * the binding's Listener with the source id the binding gave this callback.
 */
public final class CheckedCallback implements CompoundButton.OnCheckedChangeListener {
  final Listener mListener;
  final int mSourceId;

  public CheckedCallback(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    mListener._internalCallbackOnCheckedChanged(mSourceId, buttonView, isChecked);
  }

  public interface Listener {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked);
  }
}
