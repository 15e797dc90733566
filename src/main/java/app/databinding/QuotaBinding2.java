/*
 * Base binding for a scrolling quota screen built from four included layouts: header, toolbar,
 * body and footer, each kept as a nested binding. It holds a view state, quota parameters, a
 * trader and a QuotasViewModel as bindable values, set through abstract setters that a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.Trader;
import br.com.dalderia.domain.model.quota.QuotasParam;
import app.quota.QuotaViewModel.ViewState;
import app.quotas.QuotasViewModel;

public abstract class QuotaBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The nested bindings own the views of their included layouts, so those views are reached
   * through header, toolbar, body and footer.
   */
  @NonNull
  public final ActionButtonBinding header;

  @NonNull
  public final ButtonCardBinding toolbar;

  @NonNull
  public final RecyclerListBinding2 footer;

  @NonNull
  public final ImageTextBinding body;

  @Bindable
  public ViewState mViewState;

  @Bindable
  public QuotasParam mQuotasParam;

  @Bindable
  public Trader mTrader;

  @Bindable
  public QuotasViewModel mQuotaSummary;

  /**
   * The spacer view is taken without being stored. The included bindings follow in the order
   * header, toolbar, footer, body.
   */
  public QuotaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, NestedScrollView scrollView, View spacerView,
      ActionButtonBinding header, ButtonCardBinding toolbar,
      RecyclerListBinding2 footer, ImageTextBinding body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.header = header;
    this.toolbar = toolbar;
    this.footer = footer;
    this.body = body;
  }

  public abstract void setViewState(@Nullable ViewState viewState);

  public abstract void setQuotasParam(@Nullable QuotasParam quotasParam);

  public abstract void setTrader(@Nullable Trader trader);

  public abstract void setQuotaSummary(@Nullable QuotasViewModel quotaSummary);
}
