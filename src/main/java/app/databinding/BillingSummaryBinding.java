/*
 * Drives a dialog's title, its message and two action buttons from a DialogViewModel whose four
 * texts are ObservableFields. Setting the model marks bit 0x10. executeBindings then reads each
 * field, registers it in a local slot (0 message, 1 primary text, 2 title, 3 secondary text) and
 * writes its text. Later set() calls on a field come back through onFieldChange, mark that slot's
 * bit and refresh only its view. A button appears only when its text is non-null, and clicks reach
 * the model through two ClickHandler listeners as dismiss or retry.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import callback.ClickHandler;
import ui.dialogs.DialogViewModel;

public class BillingSummaryBinding extends DialogActionsBinding implements ClickHandler.Listener {
  /**
   * Views with no expression are found by id: the indicator goes to slot 5 and the two guidelines
   * to slots 6 and 7 of the eight-slot array.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits 0x1 to 0x8 follow the four observed fields, 0x10 the model and 0x20 a full refresh. The
   * initial all-ones value is replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public final View.OnClickListener primaryClickListener;

  public final View.OnClickListener secondaryClickListener;

  static {
    sViewsWithIds.put(R.id.view_indicator, 5);
    sViewsWithIds.put(R.id.guideline_left, 6);
    sViewsWithIds.put(R.id.guideline_right, 7);
  }

  public BillingSummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private BillingSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (AppCompatButton) bindings[4]
        , (AppCompatButton) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (Guideline) bindings[6]
        , (Guideline) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[5]
        );
    this.secondaryButton.setTag(null);
    this.primaryButton.setTag(null);
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    setRootTag(root);
    // Each listener is created once per binding, and the ids 1 and 2 come back as sourceId in
    // onClick to tell the two buttons apart.
    primaryClickListener = new ClickHandler(this, 1);
    secondaryClickListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 makes every mask in executeBindings match, including the one that attaches the
        // click listeners.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the model's id is accepted, and any other id returns false with nothing changed.
    if (195 == variableId) {
      setActionState((DialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionState(DialogViewModel ActionState) {
    this.mActionState = ActionState;
    // 0x10 is part of every text mask, so the next pass re-reads and re-registers all four fields
    // of the new model.
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration, and slots
    // outside 0 to 3 are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeActionStateMessage((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeActionStatePrimaryText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeActionStateTitle((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeActionStateSecondaryText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActionStateMessage(ObservableField<String> ActionStateMessage, int fieldId) {
    // fieldId 0 is the whole-value change that an ObservableField reports on set(). Returning true
    // tells the base class that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionStatePrimaryText(ObservableField<String> ActionStatePrimaryText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionStateTitle(ObservableField<String> ActionStateTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionStateSecondaryText(ObservableField<String> ActionStateSecondaryText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DialogViewModel actionState = mActionState;
    String actionStateTitleGet;
    String actionStateSecondaryTextGet;
    String actionStateMessageGet;
    String actionStatePrimaryTextGet;
    boolean hasSecondaryText;
    boolean hasPrimaryText;

    // 0x3f covers every bit. If none is set, all texts stay null and both flags stay false, and
    // every write below is skipped too.
    if ((dirtyFlags & 0x3fL) != 0L) {
        if ((dirtyFlags & 0x31L) != 0L) {
            // With a null model, both the field and its text are null, and slot 0 is registered
            // against null instead of a field.
            ObservableField<String> actionStateMessage = actionState != null ? actionState.message : null;
            updateRegistration(0, actionStateMessage);
            actionStateMessageGet = actionStateMessage != null ? actionStateMessage.get() : null;
        } else {
            actionStateMessageGet = null;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            ObservableField<String> actionStatePrimaryText = actionState != null ? actionState.primaryText : null;
            updateRegistration(1, actionStatePrimaryText);
            actionStatePrimaryTextGet = actionStatePrimaryText != null ? actionStatePrimaryText.get() : null;
            // The primary button is shown only when its text is non-null, and an empty string
            // still counts as text.
            hasPrimaryText = actionStatePrimaryTextGet != null;
        } else {
            actionStatePrimaryTextGet = null;
            hasPrimaryText = false;
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            ObservableField<String> actionStateTitle = actionState != null ? actionState.title : null;
            updateRegistration(2, actionStateTitle);
            actionStateTitleGet = actionStateTitle != null ? actionStateTitle.get() : null;
        } else {
            actionStateTitleGet = null;
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            ObservableField<String> actionStateSecondaryText = actionState != null ? actionState.secondaryText : null;
            updateRegistration(3, actionStateSecondaryText);
            actionStateSecondaryTextGet = actionStateSecondaryText != null ? actionStateSecondaryText.get() : null;
            hasSecondaryText = actionStateSecondaryTextGet != null;
        } else {
            hasSecondaryText = false;
            actionStateSecondaryTextGet = null;
        }
    } else {
        hasPrimaryText = false;
        actionStatePrimaryTextGet = null;
        actionStateTitleGet = null;
        hasSecondaryText = false;
        actionStateSecondaryTextGet = null;
        actionStateMessageGet = null;
    }
    if ((dirtyFlags & 0x38L) != 0L) {
        TextViewBindingAdapter.setText(this.secondaryButton, actionStateSecondaryTextGet);
        BindingAdapters.showWithScaleAnimation(this.secondaryButton, hasSecondaryText);
    }
    // The listeners are final, so they are attached only on a full refresh and not on every model
    // change.
    if ((dirtyFlags & 0x20L) != 0L) {
        BindingAdapters.setClickListener(this.secondaryButton, secondaryClickListener);
        BindingAdapters.setClickListener(this.primaryButton, primaryClickListener);
    }
    // For example, primaryText.set(...) on the model sets bit 0x2 through slot 1. This is the only
    // text write that runs, because among the write masks only 0x32 contains 0x2.
    if ((dirtyFlags & 0x32L) != 0L) {
        TextViewBindingAdapter.setText(this.primaryButton, actionStatePrimaryTextGet);
        BindingAdapters.showWithScaleAnimation(this.primaryButton, hasPrimaryText);
    }
    if ((dirtyFlags & 0x34L) != 0L) {
        TextViewBindingAdapter.setText(this.titleView, actionStateTitleGet);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
        TextViewBindingAdapter.setText(this.messageView, actionStateMessageGet);
    }
  }

  // sourceId 1 is the primary button (primary action), 2 the secondary one (secondary action)
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // A sourceId other than 1 or 2 does nothing, and so does a click while no model is set.
    if (sourceId != 1) {
        if (sourceId == 2) {
            DialogViewModel actionState = mActionState;
            if (actionState != null) {
                actionState.emitRetry();
            }
        }
    } else {
        DialogViewModel actionState = mActionState;
        if (actionState != null) {
            actionState.emitDismiss();
        }
    }
  }
}
