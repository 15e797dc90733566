/*
 * Concrete binding for the contact item layout. It maps three view slots from the inflated tree,
 * records changes to the text variable as bits in mDirtyFlags, and on executeBindings copies the
 * text into the label. Setters and invalidateAll set bits and request a rebind; executeBindings
 * reads and clears the mask under the same lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;

public class ContactItemBindingImpl extends ContactItemBinding {
   /**
    * Views found by id rather than by binding tag; the arrow icon lands in slot 2 of the bindings
    * array.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 marks a new text and bit 2 a full rebind; any nonzero value means a rebind is pending.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.iv_arrow, 2);
   }

   public ContactItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Three slots: 0 the container, 1 the label, 2 the arrow icon.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private ContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[1]);
      // All bits are set until invalidateAll, a few lines below, replaces the value with 2.
      this.mDirtyFlags = -1L;
      this.container.setTag((Object)null);
      this.label.setTag((Object)null);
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
      // Mask 3 covers both the text bit and the full-rebind bit, so the label is set on the first
      // pass even while text is still null.
      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.label, text);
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
         // Assigned rather than OR-ed, which drops earlier bits; the mask 3 test in
         // executeBindings still fires on 2.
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

      // 177 is the property id used for text; setVariable matches the same id.
      this.notifyPropertyChanged(177);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      // Any id other than 177 returns false, telling the caller the variable does not belong to
      // this layout.
      if (177 == variableId) {
         this.setText((String)variable);
      } else {
         handled = false;
      }

      return handled;
   }
}
