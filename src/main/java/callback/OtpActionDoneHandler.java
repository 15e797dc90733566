package callback;

import br.com.dalderia.presentation.ui.custom.view.OtpView;

/** The OTP keyboard-done callback of the data-binding classes, handed to the binding with its source id. */
public final class OtpActionDoneHandler implements OtpView.OnOtpActionDoneListener {
  final Listener mListener;
  final int mSourceId;

  public OtpActionDoneHandler(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onActionDone(String text) {
    mListener._internalCallbackOnActionDone(mSourceId, text);
  }

  public interface Listener {
    void _internalCallbackOnActionDone(int sourceId, String text);
  }
}
