package callback;

import br.com.dalderia.presentation.ui.custom.view.MaterialSpinner;

/**
 * The spinner-selection callback of the data-binding classes, the counterpart of ClickHandler: a
 * pick on the spinner is handed to the binding's listener with the source id the binding gave it.
 */
public final class ValidatedClickHandler implements MaterialSpinner.SpinnerSelectionListener {
  final OnClickListener mListener;
  final int mSourceId;

  public ValidatedClickHandler(OnClickListener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onItemSelected(int position, String item) {
    mListener.onItemSelected(mSourceId, position, item);
  }

  /** Bindings implement one of the two forms; each hands on to the other. */
  public interface OnClickListener {
    default void onItemSelected(int sourceId, int position, String text) {
      onSpinnerSelected(sourceId, position, text);
    }

    default void onSpinnerSelected(int sourceId, int position, String text) {
      onItemSelected(sourceId, position, text);
    }
  }
}
