/*
 * Concrete binding for a queue-position card: a CardView with a progress bar, two text views and
 * three included layouts. Five variables arrive through setVariable or the typed setters; each
 * sets its own dirty bit and requests a rebind. executeBindings snapshots and clears the bits,
 * then updates only the views whose masks match. The QueueState decides which single child is
 * visible. The model supplies an observable timer text that becomes the current layout's subtitle.
 * The included bindings are invalidated, given the lifecycle owner and executed along with this
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.QueuePosition;
import queueposition.QueuePositionViewModel;

public class ViewCardQueuePositionBinding extends QueuePositionCardBinding {

  /**
   * Describes the three layouts included inside the root at index 0 and the slots 4, 5 and 6 they
   * fill, so mapBindings can build their child bindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[]{"view_card_item_turn", "view_card_item_empty", "view_card_item_current"},new int[]{4, 5, 6},new int[]{R.layout.view_card_item_turn, R.layout.view_card_item_empty, R.layout.view_card_item_current});
  }

  public ViewCardQueuePositionBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots are mapped: the card, progress bar and two text views in 0–3, and the three
    // includes in 4–6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
  }
  private ViewCardQueuePositionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 4 local fields, matching onFieldChange ids 0–3. Slot 6, the "current" layout,
    // becomes firstInclude, slot 5 becomes secondInclude, and slot 4 becomes thirdInclude.
    super(bindingComponent, root, 4
      , (CardView) bindings[0]
      , (ProgressBar) bindings[1]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      , (QueuePositionBinding6) bindings[6]
      , (GuidelineBindingBase) bindings[5]
      , (ThirdIncludedBinding) bindings[4]
      );
    this.cardView.setTag(null);
    this.progressBar.setTag(null);
    this.valueView.setTag(null);
    this.labelView.setTag(null);
    // Links each include to this binding so they are rebound as part of this binding's pass.
    setContainedBinding(this.firstInclude);
    setContainedBinding(this.secondInclude);
    setContainedBinding(this.thirdInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is the full-rebind bit. Every mask tested in executeBindings contains it, so an
        // invalidate recomputes every view.
        mDirtyFlags = 0x200L;
    }
    // The includes keep their own dirty flags, so they must be invalidated separately or they
    // would keep stale values.
    thirdInclude.invalidateAll();
    secondInclude.invalidateAll();
    firstInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The card counts as pending while any include still has work, even if its own flags are zero.
    if (thirdInclude.hasPendingBindings()) {
      return true;
    }
    if (secondInclude.hasPendingBindings()) {
      return true;
    }
    if (firstInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids dispatch as follows: 133 queue state, 132 model, 131 queue position, 99 primary click
    // and 104 secondary click. Any other id returns false to report that the variable was not
    // consumed. A value of the wrong type for its id throws ClassCastException at the cast.
    if (133 == variableId) {
      setModelListener((QueuePositionViewModel.QueueState) variable);
    }
    else if (132 == variableId) {
      setModel((QueuePositionViewModel) variable);
    }
    else if (131 == variableId) {
      setQueuePosition((QueuePosition) variable);
    }
    else if (99 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (104 == variableId) {
      setSecondaryClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModelListener(QueuePositionViewModel.QueueState ModelListener) {
    // Each setter stores the value, ORs its bit under the lock, notifies its property id and
    // requests a rebind. Here 0x10 is matched only by mask 0x210, so only visibility and the
    // card's enabled state are recomputed.
    this.mModelListener = ModelListener;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }
  @Override
  public void setModel(QueuePositionViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // 0x20 is matched only by mask 0x222. A new model therefore re-reads and re-registers the
        // timer text, while visibility stays as it was.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }
  @Override
  public void setQueuePosition(QueuePosition QueuePosition) {
    this.mQueuePosition = QueuePosition;
    synchronized(this) {
        // 0x40 is matched only by mask 0x240, which forwards the position to the current layout.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }
  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
        // 0x80 is matched by mask 0x280, which re-attaches the card's click listener.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }
  @Override
  public void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
    this.mSecondaryClickListener = SecondaryClickListener;
    synchronized(this) {
        // 0x100 is matched by mask 0x300, which passes the listener on to the current layout.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // All three includes receive the same owner as this binding, so their observations follow the
    // same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    thirdInclude.setLifecycleOwner(lifecycleOwner);
    secondInclude.setLifecycleOwner(lifecycleOwner);
    firstInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 1 is the timer text registered in executeBindings; ids 0, 2 and 3 are the includes.
    // An unknown id returns false and leaves the flags unchanged.
    switch (localFieldId) {
        case 0 :
            return onChangeThirdInclude((ThirdIncludedBinding) object, fieldId);
        case 1 :
            return onChangeMode((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeSecondInclude((GuidelineBindingBase) object, fieldId);
        case 3 :
            return onChangeX1Container((QueuePositionBinding6) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change of the whole object, marks a bit. The include bits 0x1, 0x4 and 0x8
   * appear in no mask of executeBindings. They only make hasPendingBindings report work, and the
   * includes rebind themselves at the end of the pass.
   */
  private boolean onChangeThirdInclude(ThirdIncludedBinding ThirdInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMode(ObservableField<String> Mode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x2 falls in mask 0x222, so a timer update re-reads the text and refreshes the
          // subtitle without touching visibility.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondInclude(GuidelineBindingBase SecondInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeX1Container(QueuePositionBinding6 X1Container, int fieldId) {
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
    // Flags are copied and reset under the lock. Bits that setters OR in during the pass therefore
    // survive for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Variables are read into locals once, so all views in this pass see one consistent set of
    // values.
    QueuePositionViewModel.QueueState modelListener = mModelListener;
    QueuePositionViewModel model = mModel;
    QueuePosition queuePosition = mQueuePosition;
    View.OnClickListener clickListener = mClickListener;
    View.OnClickListener secondaryClickListener = mSecondaryClickListener;
    ObservableField<String> modelTimerText = null;
    boolean modelListenerIsNext = false;
    boolean modelListenerIsEmpty = false;
    boolean modelListenerIsLoading = false;
    String modelTimerTextGet = null;
    boolean modelListenerIsError = false;
    boolean modelListenerIsTurn = false;
    boolean modelListenerIsCurrent = false;
    boolean modelListenerIsNotLoading = false;

    // 0x210 means either the state changed or a full rebind is due. For example, LOADING makes
    // isLoading true and every other check false, so the card is disabled and only the progress
    // bar shows. A null state leaves only isNotLoading true, so the card stays enabled with every
    // child hidden.
    if ((dirtyFlags & 0x210L) != 0) {
        modelListenerIsNext = (modelListener) == (QueuePositionViewModel.QueueState.NEXT);
        modelListenerIsEmpty = (modelListener) == (QueuePositionViewModel.QueueState.EMPTY);
        modelListenerIsLoading = (modelListener) == (QueuePositionViewModel.QueueState.LOADING);
        modelListenerIsError = (modelListener) == (QueuePositionViewModel.QueueState.ERROR);
        modelListenerIsTurn = (modelListener) == (QueuePositionViewModel.QueueState.TURN);
        modelListenerIsCurrent = (modelListener) == (QueuePositionViewModel.QueueState.CURRENT);
        modelListenerIsNotLoading = !(modelListenerIsLoading);
    }
    if ((dirtyFlags & 0x222L) != 0) {
        if ((model) != (null)) {
            // A null model leaves the field null. updateRegistration then drops any earlier
            // observer on local id 1, so a replaced model's timer no longer triggers rebinds.
            modelTimerText = model.getTimerText();
        }
        updateRegistration(1, modelTimerText);

        // With no timer field, the subtitle pushed below becomes null.
        if ((modelTimerText) != (null)) {
            modelTimerTextGet = modelTimerText.get();
        }
    }

    if ((dirtyFlags & 0x210L) != 0) {
        // The six visibility flags come from distinct equality checks against one state, so at
        // most one of the six children is shown at a time.
        this.cardView.setEnabled(modelListenerIsNotLoading);
        BindingAdapters.setVisible(this.progressBar, modelListenerIsLoading);
        BindingAdapters.setVisible(this.valueView, modelListenerIsError);
        BindingAdapters.setVisible(this.labelView, modelListenerIsNext);
        BindingAdapters.setVisible(this.firstInclude.getRoot(), modelListenerIsCurrent);
        BindingAdapters.setVisible(this.secondInclude.getRoot(), modelListenerIsEmpty);
        BindingAdapters.setVisible(this.thirdInclude.getRoot(), modelListenerIsTurn);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        BindingAdapters.setOnClick(this.cardView, clickListener);
    }
    if ((dirtyFlags & 0x300L) != 0) {
        // The secondary listener does not go to the card. It is handed to the current layout's own
        // setter.
        this.firstInclude.setClickListener(secondaryClickListener);
    }
    if ((dirtyFlags & 0x240L) != 0) {
        this.firstInclude.setQueuePosition(queuePosition);
    }
    if ((dirtyFlags & 0x222L) != 0) {
        this.firstInclude.setSubtitle(modelTimerTextGet);
    }
    // The includes are executed last, so values just pushed into the current layout through its
    // setters are applied in this same pass.
    executeBindingsOn(thirdInclude);
    executeBindingsOn(secondInclude);
    executeBindingsOn(firstInclude);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): thirdInclude
      flag 1 (0x2L): model.timerText
      flag 2 (0x4L): secondInclude
      flag 3 (0x8L): firstInclude
      flag 4 (0x10L): modelListener
      flag 5 (0x20L): model
      flag 6 (0x40L): queuePosition
      flag 7 (0x80L): clickListener
      flag 8 (0x100L): secondaryClickListener
      flag 9 (0x200L): null
    flag mapping end*/
}
