/*
 * Abstract data-binding holder for one statement row. It keeps the description, date, title and
 * value texts and a bindable Statement that subclasses set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.digitalaccount.Statement;

public abstract class StatementItemBinding extends ViewDataBinding {
  public final AppCompatTextView description;

  public final AppCompatTextView date;

  public final AppCompatTextView title;

  public final AppCompatTextView value;

  @Bindable
  public Statement mStatement;

  /**
   * The text views arrive in the order description, date, title, value, and a subclass passes its
   * mapped slots in that same order.
   */
  public StatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatTextView date, AppCompatTextView title,
      AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.date = date;
    this.title = title;
    this.value = value;
  }

  public abstract void setStatement(Statement statement);
}
