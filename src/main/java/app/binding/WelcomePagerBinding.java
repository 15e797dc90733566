/*
 * Abstract binding for a welcome pager screen with continue and deny buttons, a page indicator and
 * a ViewPager2. It holds a bindable Presentation ui state and a WalkthroughViewModel, both read
 * through getters, and subclasses implement the setters.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.com.dalderia.presentation.ui.custom.view.TapViewPager2;
import br.com.dalderia.presentation.ui.custom.view.ViewPagerIndicator;
import walkthrough.account.WalkthroughViewModel;

public abstract class WelcomePagerBinding extends ViewDataBinding {
  public final AppCompatButton continueButton;

  public final AppCompatButton deny;

  public final ViewPagerIndicator indicator;

  public final ViewPager2 pager;

  @Bindable
  public WalkthroughViewModel.Presentation mUiState;

  /**
   * The implementation reads this only when the deny button is clicked.
   */
  @Bindable
  public WalkthroughViewModel mViewModel;

  public WelcomePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton continueButton, AppCompatButton deny, ViewPagerIndicator indicator,
      ViewPager2 pager, TapViewPager2 tapPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.deny = deny;
    this.indicator = indicator;
    this.pager = pager;
  }

  public abstract void setUiState(WalkthroughViewModel.Presentation uiState);

  public abstract void setViewModel(WalkthroughViewModel viewModel);

  public WalkthroughViewModel.Presentation getUiState() { return mUiState; }

  public WalkthroughViewModel getViewModel() { return mViewModel; }
}
