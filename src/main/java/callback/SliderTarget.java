package callback;

/**
 * The slider-change callback of the data-binding classes: a new slider value is handed to the
 * binding's Listener with the source id the binding gave this callback.
 */
public final class SliderTarget {
  public final Listener listener;
  final int mSourceId;

  public SliderTarget(Listener listener, int sourceId) {
    this.listener = listener;
    mSourceId = sourceId;
  }

  public interface Listener {
    void onSliderChanged(int sourceId, int value);
  }
}
