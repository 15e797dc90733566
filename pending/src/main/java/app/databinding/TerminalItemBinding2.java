/*
 * Shows a terminal's description in a row, or a dash when no terminal is set, and puts a click
 * listener on the row's root view. setVariable stores either input by its id, raises that input's
 * dirty bit (0x1 terminal, 0x2 listener, 0x4 full refresh) and requests a rebind. executeBindings
 * then reads and clears the bits and updates only the parts those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import br.com.dalderia.domain.model.Terminal;

public class TerminalItemBinding2 extends TerminalItemBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    // The icon has no binding expression, so mapBindings finds it by this id and places it in slot
    // 2; the constructor passes that slot on as the image view.
    sViewsWithIds.put(R.id.iv_terminal_icon, 2);
  }

  public TerminalItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TerminalItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],
        (AppCompatImageView) bindings[2], (TextView) bindings[1]);
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The fields are set here inline rather than through typed setters; a value of the wrong type
    // fails the cast with a ClassCastException.
    if (168 == variableId) {
      this.mTerminal = (Terminal) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(168);
      super.requestRebind();
    } else if (111 == variableId) {
      this.mClickListener = (View.OnClickListener) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(111);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String terminalDescription = null;
    Terminal terminal = mTerminal;
    View.OnClickListener clickListener = mClickListener;
    boolean terminalNotNull = false;
    String descriptionOrDash = null;
    // 0x5 covers a terminal change or a full refresh.
    if ((dirtyFlags & 0x5L) != 0) {
      terminalNotNull = terminal != null;
      if ((dirtyFlags & 0x5L) != 0) {
        if (terminalNotNull) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    }
    // Bit 0x10 is raised just above only for a non-null terminal, so getDescription runs only when
    // there is a terminal to ask.
    if ((dirtyFlags & 0x10L) != 0) {
      if (terminal != null) {
        terminalDescription = terminal.getDescription();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Example: with no terminal the row shows "-"; a terminal whose description is null passes
      // null to the text adapter, not the dash.
      descriptionOrDash = terminalNotNull ? terminalDescription : "-";
    }
    // 0x6 covers a listener change or a full refresh.
    if ((dirtyFlags & 0x6L) != 0) {
      BindingAdapters.setClickListener(this.mboundView0, clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, descriptionOrDash);
    }
  }
}
