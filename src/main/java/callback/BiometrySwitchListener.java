package callback;

import app.ui.binding3.SwitchListener;

/**
 * The switch callback of the data-binding classes: a change of the switch is handed to the
 * binding's OnCheckedListener with the source id the binding gave this callback.
 */
public final class BiometrySwitchListener implements SwitchListener {
  final OnCheckedListener mListener;
  final int mSourceId;

  public BiometrySwitchListener(OnCheckedListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onSwitchListener(boolean value) {
    mListener.onSwitchChanged(mSourceId, value);
  }

  /** Bindings implement one of the two forms; each hands on to the other. */
  public interface OnCheckedListener {
    default void onSwitchChanged(int sourceId, boolean isChecked) {
      _internalCallbackOnSwitchChanged(sourceId, isChecked);
    }

    default void _internalCallbackOnSwitchChanged(int sourceId, boolean isChecked) {
      onSwitchChanged(sourceId, isChecked);
    }
  }

  public interface Listener extends OnCheckedListener {
  }
}
