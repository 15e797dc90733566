/*
 * Concrete binding for a confirm dialog with an icon, a title, a message and a submit button,
 * driven by one DialogViewModel. The title and message are observable fields of the model,
 * registered as local fields 1 and 0. A change to either marks only its own bit, and
 * executeBindings re-reads just that text. Three click listeners are created once with ids 3, 1
 * and 2 and attached on a full rebind. onClick switches on those ids and calls the matching model
 * event when a model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;
import br.com.dalderia.R;
import ui.dialogs.DialogViewModel;

public class ViewDefaultConfirmDialogBinding extends ButtonTitleBinding implements ClickHandler.Listener {

  /**
   * The two guidelines take slots 5 and 6 of the seven-slot bindings array.
   */
  public static final SparseIntArray idMap = new SparseIntArray();
  static {
    idMap.put(R.id.guideline_left, 5);
    idMap.put(R.id.guideline_right, 6);
  }
  // views
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView iconView;
  // listeners
  public final View.OnClickListener actionThreeListener;
  public final View.OnClickListener actionOneListener;
  public final View.OnClickListener actionTwoListener;

  public ViewDefaultConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, idMap));
  }
  private ViewDefaultConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 covers the message and title observables. Slots 4, 5, 6, 2 and 3
    // fill the inherited button, guidelines, title and subtitle. Slots 0 and 1 become the root and
    // icon kept here.
    super(bindingComponent, root, 2
      , (AppCompatButton) bindings[4]
      , (Guideline) bindings[5]
      , (Guideline) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[3]
      );
    this.submitButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (AppCompatImageView) bindings[1];
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // The listeners are built once and reused. onClick reads mModel at tap time, so a model set
    // later is still used without re-attaching anything.
    actionThreeListener = new ClickHandler(this, 3);
    actionOneListener = new ClickHandler(this, 1);
    actionTwoListener = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit, and the only bit that attaches the click listeners.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 195 is accepted; every other id returns false.
    if (195 == variableId) {
      setModel((DialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(DialogViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // 0x4 is in both mask 0xd and mask 0xe, so a new model re-reads and re-registers both the
        // title and the message.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the message and id 1 the title, matching the updateRegistration calls in
    // executeBindings. Only fieldId 0 marks a bit.
    switch (localFieldId) {
        case 0 :
            return onChangeModelMessage((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeModelTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelMessage(ObservableField<String> ModelMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelTitleGet = null;
    String modelMessageGet = null;
    DialogViewModel model = mModel;
    ObservableField<String> modelMessage = null;
    ObservableField<String> modelTitle = null;

    // 0xf covers all four flags, so this outer test only skips the work when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd combines the message bit 0x1, the model bit 0x4 and the full-rebind bit 0x8; 0xe
        // uses the title bit 0x2 in place of 0x1. For example, when only the title field fires,
        // the flags are 0x2. The 0xe branch runs and the message is neither re-read nor re-set.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((model) != (null)) {
                modelMessage = model.message;
            }
            // With a null model this registers null, which clears the previous observer, and the
            // message text stays null.
            updateRegistration(0, modelMessage);

            if ((modelMessage) != (null)) {
                modelMessageGet = modelMessage.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if ((model) != (null)) {
                modelTitle = model.title;
            }
            updateRegistration(1, modelTitle);

            if ((modelTitle) != (null)) {
                modelTitleGet = modelTitle.get();
            }
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The button is attached with id 3, the root with id 1 and the icon with id 2. These are
        // the ids onClick switches on.
        BindingAdapters.setOnClick(this.submitButton, this.actionThreeListener);
        BindingAdapters.setOnClick(this.rootLayout, this.actionOneListener);
        BindingAdapters.setOnClick(this.iconView, this.actionTwoListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // A null model or an empty field passes null to the title view.
        TextViewBindingAdapter.setText(this.titleView, modelTitleGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, modelMessageGet);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // The model is read when the tap happens; if it is null, the tap does nothing.
    DialogViewModel model = mModel;
    boolean modelJavaLangObjectNull = false;

    switch(sourceId) {
      // Id 3 is the submit button, id 1 the root layout and id 2 the icon; each calls a different
      // model event.
      case 3: {
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.emitDismiss();
        }
        break;
      }
      case 1: {
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.emitIfShown();
        }
        break;
      }
      case 2: {
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
          model.emitClose();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.message
      flag 1 (0x2L): model.title
      flag 2 (0x4L): model
      flag 3 (0x8L): null
    flag mapping end*/
}
