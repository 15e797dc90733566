/*
 * Abstract binding for a terminal selection screen: a RecyclerView in a scroll view, a header
 * text, and an included footer held as an ImageTextBinding. Two bindable fields hold a QuotasParam
 * and a SelectTerminalTrader. A third setter, setFilter, takes a QuotasViewModel that has no field
 * or getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quotas.QuotasViewModel;

import br.com.dalderia.domain.model.SelectTerminalTrader;
import br.com.dalderia.domain.model.quota.QuotasParam;

public abstract class TerminalSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageTextBinding footer;

  @Bindable
  public QuotasParam mQuotasParam;

  @Bindable
  public SelectTerminalTrader mSelectedTrader;

  /**
   * viewLineDashedArrowRight is accepted but not kept.
   */
  public TerminalSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, NestedScrollView scrollView, TextView textAvailable,
      View viewLineDashedArrowRight, ImageTextBinding viewMsgTerminal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.scrollView = scrollView;
    // Names change on assignment: textAvailable becomes header and viewMsgTerminal becomes
    // footer. Search for both names when tracing a view.
    this.header = textAvailable;
    this.footer = viewMsgTerminal;
  }

  public abstract void setQuotasParam(@Nullable QuotasParam quotasParam);

  public abstract void setSelectedTrader(@Nullable SelectTerminalTrader selectedTrader);

  /**
   * The name setFilter does not follow its parameter type, QuotasViewModel. Search for both names
   * when tracing this value.
   */
  public abstract void setFilter(@Nullable QuotasViewModel quotasViewModel);
}
