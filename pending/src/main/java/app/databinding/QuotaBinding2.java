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

/**
 * Abstract binding for a quota screen. It is built from four nested bindings of included layouts
 * plus an icon and a scroll view. It binds a view state, quota params, a trader and a summary
 * model.
 */
public abstract class QuotaBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ActionButtonBinding headerBinding;

  @NonNull
  public final ButtonCardBinding toolbar;

  @NonNull
  public final RecyclerListBinding2 footerBinding;

  @NonNull
  public final ImageTextBinding bodyBinding;

  @Bindable
  public ViewState mQuotaItem;

  @Bindable
  public QuotasParam mQuotasParam;

  @Bindable
  public Trader mTrader;

  @Bindable
  public QuotasViewModel mQuotaSummary;

  /**
   * spacerView is taken but not stored.
   */
  public QuotaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, NestedScrollView scrollView, View spacerView,
      ActionButtonBinding headerBinding, ButtonCardBinding toolbar,
      RecyclerListBinding2 footerBinding, ImageTextBinding bodyBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.headerBinding = headerBinding;
    this.toolbar = toolbar;
    this.footerBinding = footerBinding;
    this.bodyBinding = bodyBinding;
  }

  public abstract void setQuotaItem(@Nullable ViewState quotaItem);

  public abstract void setQuotasParam(@Nullable QuotasParam quotasParam);

  public abstract void setTrader(@Nullable Trader trader);

  public abstract void setQuotaSummary(@Nullable QuotasViewModel quotaSummary);
}
