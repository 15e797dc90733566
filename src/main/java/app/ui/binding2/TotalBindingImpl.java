/*
 * Concrete binding for the total layout: the text variable is passed through a string resource and
 * the result is set on the title. Bit 1 marks a new text and bit 2 a full rebind; executeBindings
 * reads and clears both under the lock before formatting.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;

public class TotalBindingImpl extends TotalBinding {
   public long mDirtyFlags;

   public TotalBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Two slots, 0 the LinearLayout root and 1 the title; no views are found by id alone, so no
      // id map is passed.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
   }

   private TotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatTextView)bindings[1]);
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.title.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String text = this.text;
      String formatedText = null;
      // Mask 3 fires on a new text or a full rebind. On the first bind, text may still be null,
      // and getString then receives null as its format argument.
      if ((dirtyFlags & 3L) != 0L) {
         formatedText = this.title.getResources().getString(R.string.freight_total_list, text);
      }

      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.title, formatedText);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Set to 2 rather than OR-ed; the mask 3 test still triggers formatting.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setText(String text) {
      this.text = text;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 78 is the property id used for text, and setVariable accepts only that id.
      this.notifyPropertyChanged(78);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if (78 == variableId) {
         this.setText((String)variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
