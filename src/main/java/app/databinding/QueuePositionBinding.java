/*
 * Abstract base binding for a card showing a queue position. The card has a progress bar, a title
 * and subtitle, three info cards of one included layout type, a summary, a button panel and a
 * header, and each include is exposed as its own nested binding. Five bindable variables feed it:
 * the QueuePosition, a QueueViewModel, its QueueState, and two click listeners. All setters are
 * abstract and left to the concrete binding. The constructor only stores the views and nested
 * bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.QueuePosition;

import checkout.QueueViewModel;

public abstract class QueuePositionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * infoCard, secondInfoCard and thirdInfoCard share the ActionItemBinding2 type, so only the
   * field tells them apart.
   */
  @NonNull
  public final ActionItemBinding2 infoCard;

  @NonNull
  public final ImageTextPairBinding summary;

  @NonNull
  public final ActionItemBinding2 secondInfoCard;

  @NonNull
  public final QueuePositionBinding6 buttonPanel;

  @NonNull
  public final GuidelineBindingBase header;

  @NonNull
  public final ActionItemBinding2 thirdInfoCard;

  @Bindable
  public QueuePosition mQueuePosition;

  @Bindable
  public QueueViewModel mOption;

  @Bindable
  public View.OnClickListener mPrimaryClickListener;

  @Bindable
  public View.OnClickListener mSecondaryClickListener;

  @Bindable
  public QueueViewModel.QueueState mDetail;

  /**
   * Arguments are matched by position from cardView to thirdInfoCard. The three ActionItemBinding2
   * arguments share a type, so passing them in the wrong order still compiles but binds each card
   * to the wrong field.
   */
  public QueuePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      ActionItemBinding2 infoCard, ImageTextPairBinding summary, ActionItemBinding2 secondInfoCard,
      QueuePositionBinding6 buttonPanel, GuidelineBindingBase header,
      ActionItemBinding2 thirdInfoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoCard = infoCard;
    this.summary = summary;
    this.secondInfoCard = secondInfoCard;
    this.buttonPanel = buttonPanel;
    this.header = header;
    this.thirdInfoCard = thirdInfoCard;
  }

  public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

  public abstract void setQueuePosition(QueuePosition queuePosition);

  public abstract void setOption(QueueViewModel option);

  public abstract void setDetail(QueueViewModel.QueueState detail);
}
