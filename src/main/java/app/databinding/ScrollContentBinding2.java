/*
 * Abstract data-binding base for a scrolling screen with header buttons, a user photo, name and
 * phone texts and a progress bar. Of the seventeen views passed to the constructor, only the back
 * button and the scroll view are stored as fields; the others are reachable only through the root
 * view. It holds a LoadState value and a UserDataReviewViewModel as bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freight.ocr.SyriRioRegisterViewModel;
import app.userdata.review.UserDataReviewViewModel;

public abstract class ScrollContentBinding2 extends ViewDataBinding {
  public final AppCompatButton backButton;

  public final NestedScrollView scrollView;

  @Bindable
  public SyriRioRegisterViewModel.LoadState mListState;

  @Bindable
  public UserDataReviewViewModel mViewModel;

  public ScrollContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton backButton, Guideline guideline, Guideline guideline2,
      AppCompatImageView helpButton, AppCompatImageView logoutButton,
      AppCompatImageView userPhoto, NestedScrollView scrollView, ProgressBar progressBar,
      AppCompatTextView label, AppCompatTextView cellphoneEditText, AppCompatTextView notice,
      AppCompatTextView nameEditText, AppCompatTextView nameTitle,
      AppCompatTextView phoneTitle, AppCompatTextView textView, AppCompatTextView title,
      AppCompatTextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.scrollView = scrollView;
  }

    /**
     * Returns the field as it stands. mListState has no accessor here and is read through its
     * public field.
     */
    public UserDataReviewViewModel getViewModel() {
        return mViewModel;
    }
}
