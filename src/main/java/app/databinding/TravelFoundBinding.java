/*
 * Binds a row with an image button, a label and a value text, driven by three variables: title,
 * icon and subtitle. Each setter stores its value, sets its own dirty bit, notifies observers and
 * requests a rebind. executeBindings then updates only the views whose bit, or the full-invalidate
 * bit, is set. When the title is null, the label shows the home_travel_found string instead.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;

public class TravelFoundBinding extends ActionItemBinding2 {

  /**
   * Bit 0x1 is subtitle, 0x2 icon, 0x4 title and 0x8 full invalidate, while 0x10 and 0x20 are set
   * only inside executeBindings. Starting at -1 keeps hasPendingBindings true until the first
   * pass.
   */
  public long mDirtyFlags = -1L;

  public TravelFoundBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots and no include or id tables: the root sits at index 0 and the three
    // bound views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private TravelFoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.actionButton.setTag(null);
    this.labelView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 replaces any pending bits, and no update is lost because 0x8 is in every
        // mask checked later (0xc, 0xa and 0x9).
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids are 177 for subtitle, 64 for icon and 37 for title, and the setters pass the same
    // ids to notifyPropertyChanged. An unknown id returns false.
    if (177 == variableId) {
      setSubtitle((String) variable);
    }
    else if (64 == variableId) {
      setIcon((Drawable) variable);
    }
    else if (37 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
      this.mTitle = Title;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(37);
      super.requestRebind();
  }
  @Override
  public void setIcon(@Nullable Drawable Icon) {
      this.mIcon = Icon;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(64);
      super.requestRebind();
  }
  @Override
  public void setSubtitle(@Nullable String Subtitle) {
      this.mSubtitle = Subtitle;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(177);
      super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setter called mid-pass schedules its
    // own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String subtitle = mSubtitle;
    android.graphics.drawable.Drawable icon = mIcon;
    String title = mTitle;
    boolean titleNull = (title) == (null);
    java.lang.String labelViewAndroidStringHomeTravelFound = null;

    // Mask 0xc means the title changed or everything was invalidated. Bit 0x20 marks a null title
    // and 0x10 a non-null one.
    if ((dirtyFlags & 0xcL) != 0) {



                if (titleNull) {
                    dirtyFlags |= 0x20L;
        }
                else {
                    dirtyFlags |= 0x10L;
        }
    }


    if ((dirtyFlags & 0xcL) != 0) {


        // read @string/home_travel_found
        labelViewAndroidStringHomeTravelFound = labelView.getResources().getString(R.string.home_travel_found);
    }

        // read title
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: setTitle(null) gives flags 0x4, so the label shows the home_travel_found
            // text; setTitle("Trip") gives the same flags and shows Trip.
            title = titleNull ? labelViewAndroidStringHomeTravelFound : title;
    }


    // Mask 0xa means the icon changed or everything was invalidated. The drawable, including null,
    // is set on the action button.
    if ((dirtyFlags & 0xaL) != 0) {
        // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.actionButton, icon);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // api target 1

            TextViewBindingAdapter.setText(this.labelView, title);
    }
    // Mask 0x9 means the subtitle changed or everything was invalidated. The subtitle, including
    // null, is shown in valueView.
    if ((dirtyFlags & 0x9L) != 0) {
        // api target 1

            TextViewBindingAdapter.setText(this.valueView, subtitle);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is nothing to react to.
    return false;
  }
}
