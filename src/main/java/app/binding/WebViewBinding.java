/*
 * Abstract binding base for a terms screen: a WebView with a progress bar, an included checkbox
 * header binding and a button. It holds a TermsPresentation state and a TermsViewModel as bindable
 * variables set through subclass setters.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import app.databinding.CheckBoxBinding;

import app.terms.TermsViewModel;

public abstract class WebViewBinding extends ViewDataBinding {
  public final ProgressButton button;
  
  /**
   * Included child binding; it has its own pending bindings, separate from this binding's.
   */
  public final CheckBoxBinding header;
  
  public final ProgressBar progressBar;
  
  public final WebView webView;
  
  @Bindable
  public TermsViewModel.TermsPresentation mStateModel;
  
  @Bindable
  public TermsViewModel mViewModel;
  
  public WebViewBinding(Object bindingComponent, View root, int localFieldCount, ProgressButton button, CheckBoxBinding header, ProgressBar progressBar, WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.header = header;
    this.progressBar = progressBar;
    this.webView = webView;
  }
  
  public abstract void setStateModel(TermsViewModel.TermsPresentation stateModel);
  
  public abstract void setViewModel(TermsViewModel viewModel);

  public TermsViewModel.TermsPresentation getStateModel() { return mStateModel; }

  public TermsViewModel getViewModel() { return mViewModel; }
}
