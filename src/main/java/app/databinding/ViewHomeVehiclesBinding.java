/*
 * Concrete binding for a vehicles card with a progress bar and two labels, bound to three plain
 * variables: an enabled Boolean, a title and a subtitle. Each setter sets its own dirty bit.
 * executeBindings shows the progress bar while enabled is true and makes the first label invisible
 * at the same time. It writes the subtitle, or "-" when none is set, into that first label, and
 * the title into the second. No observable fields are registered, so onFieldChange always returns
 * false.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;

public class ViewHomeVehiclesBinding extends ProgressTextBinding {

  public ViewHomeVehiclesBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots are mapped: root layout 0, first label 1, progress bar 2 and second label 3.
    // There are no includes and no id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ViewHomeVehiclesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ProgressBar) bindings[2]
      , (TextView) bindings[1]
      , (TextView) bindings[3]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit; masks 0x9, 0xc and 0xa all contain it.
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
    // Ids 83, 191 and 129 map to enabled, title and subtitle. A wrongly typed value throws
    // ClassCastException at the cast.
    if (83 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (191 == variableId) {
      setTitle((String) variable);
    }
    else if (129 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnabled(Boolean Enabled) {
    this.mEnabled = Enabled;
    synchronized(this) {
        // 0x1 appears only in mask 0x9, so toggling enabled changes visibility but not the texts.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
        // 0x2 appears only in mask 0xa, which refreshes the second label alone.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(191);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
        // 0x4 appears only in mask 0xc, which rewrites the first label's text but not its
        // visibility.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(129);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and resetting under the lock keeps bits that are set during the pass for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String stringValueOfSubtitle = null;
    int firstLabelVISIBLEINVISIBLE = 0;
    Boolean enabled = mEnabled;
    boolean enabledBoolean = false;
    String title = mTitle;
    String subtitle = mSubtitle;
    boolean subtitleNull = false;

    if ((dirtyFlags & 0x9L) != 0) {
        // safeUnbox turns a null Boolean into false. An unset enabled therefore hides the progress
        // bar and shows the label.
        enabledBoolean = ViewDataBinding.safeUnbox(enabled);
        if ((dirtyFlags & 0x9L) != 0) {
            if(enabledBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // The label and the progress bar are opposites. When enabled is true the label is
        // INVISIBLE, which keeps its space so the layout does not shift.
        if(enabledBoolean) {
                firstLabelVISIBLEINVISIBLE = View.INVISIBLE;
        }
        else {
                firstLabelVISIBLEINVISIBLE = View.VISIBLE;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // true when a subtitle is set
        subtitleNull = (subtitle) != (null);
        if ((dirtyFlags & 0xcL) != 0) {
            if(subtitleNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // a missing subtitle is shown as "-"
        if(subtitleNull) {
                stringValueOfSubtitle = subtitle;
        }
        else {
                stringValueOfSubtitle = "-";
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The first label's visibility and its text are set in separate mask blocks. A subtitle
        // change therefore leaves visibility alone, and an enabled change leaves the text alone.
        BindingAdapters.setVisible(this.progressBar, enabledBoolean);
        this.firstLabel.setVisibility(firstLabelVISIBLEINVISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.firstLabel, stringValueOfSubtitle);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // Unlike the subtitle, a null title gets no "-" placeholder; it is passed to the label as
        // is.
        TextViewBindingAdapter.setText(this.secondLabel, title);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): enabled
      flag 1 (0x2L): title
      flag 2 (0x4L): subtitle
      flag 3 (0x8L): null
    flag mapping end*/
}
