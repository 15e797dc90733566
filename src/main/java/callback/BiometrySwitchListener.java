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

  public interface OnCheckedListener {
    void onSwitchChanged(int sourceId, boolean isChecked);
  }
}
