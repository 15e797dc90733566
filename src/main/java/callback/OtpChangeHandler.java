package callback;

import br.com.dalderia.presentation.ui.custom.view.OtpView;

/** The OTP-change callback of the data-binding classes, handed to the binding with its source id. */
public final class OtpChangeHandler implements OtpView.OnOtpChangeListener {
  final Listener mListener;
  final int mSourceId;

  public OtpChangeHandler(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onOtpChanged(String otp) {
    mListener._internalCallbackOnOtpChanged(mSourceId, otp);
  }

  public interface Listener {
    void _internalCallbackOnOtpChanged(int sourceId, String otp);
  }
}
