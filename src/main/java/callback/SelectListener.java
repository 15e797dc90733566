package callback;

import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView;

/**
 * The option-select callback of the data-binding classes: a picked option's index is handed to the
 * binding's SelectCallback with the source id the binding gave this callback.
 */
public final class SelectListener implements CustomSelectOptionView.OptionSelectedListener {
  final SelectCallback mListener;
  final int mSourceId;

  public SelectListener(SelectCallback listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onOptionSelected(int index) {
    mListener._internalCallbackOnOptionSelected(mSourceId, index);
  }

  /** Bindings implement one of the two forms; each hands on to the other. */
  public interface SelectCallback {
    default void _internalCallbackOnOptionSelected(int sourceId, int position) {
      handleSelect(sourceId, position);
    }

    default void handleSelect(int sourceId, int position) {
      _internalCallbackOnOptionSelected(sourceId, position);
    }
  }
}
