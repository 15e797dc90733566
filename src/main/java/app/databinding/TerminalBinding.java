/*
 * Binds a terminal layout, a title text plus a nested SpinnerFieldBinding header, to three values:
 * a Terminal, a TerminalViewModel status and a list of tag strings, each with an abstract setter
 * and no getter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.TerminalViewModel;

import br.com.dalderia.domain.model.Terminal;

import java.util.List;

public abstract class TerminalBinding extends ViewDataBinding {
  public final TextView titleView;

  public final SpinnerFieldBinding headerView;

  @Bindable
  public Terminal mTerminal;

  @Bindable
  public TerminalViewModel mStatus;

  /**
   * A null list means no tags were ever set; an empty list is a separate value.
   */
  @Bindable
  public List<String> mTags;

  public TerminalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, SpinnerFieldBinding headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.headerView = headerView;
  }

  public abstract void setStatus(TerminalViewModel status);

  public abstract void setTerminal(Terminal terminal);

  public abstract void setTags(List<String> tags);
}
