/*
 * Concrete binding for a layout whose root is itself the ViewPager2. With no variables, its dirty
 * mask only records whether a first bind is still pending.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPagerBindingImpl extends ViewPagerBinding {
   public long mDirtyFlags;

   public ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
      // The mapped array has a single slot, the root, which is cast to ViewPager2 and passed
      // straight to the superclass. This is why there is no private constructor taking the array.
      super(bindingComponent, root, 0, (ViewPager2)mapBindings(bindingComponent, root, 1, null, null)[0]);
      this.mDirtyFlags = -1L;
      this.pager.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
         // Any nonzero value makes hasPendingBindings true until executeBindings resets the mask
         // to 0.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Claims every variable id and keeps no value, since the layout has none.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
