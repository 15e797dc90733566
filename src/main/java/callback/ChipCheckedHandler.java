package callback;

import br.com.dalderia.presentation.ui.custom.view.CustomChipGroup;

/**
 * The chip callback of the data-binding classes: a chip tap is handed to the binding's Listener
 * with the source id the binding gave this callback.
 */
public final class ChipCheckedHandler implements CustomChipGroup.ItemClickListener {
  final Listener mListener;
  final int mSourceId;

  public ChipCheckedHandler(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onChipClicked(int position, String text, boolean isChecked) {
    mListener.onChipClicked(mSourceId, position, text, isChecked);
  }

  /** Bindings that react to a chip tap override this; the chip's own checked state needs nothing. */
  public interface Listener {
    default void onChipClicked(int sourceId, int position, String text, boolean isChecked) {
    }
  }
}
