/*
 * Abstract binding that exposes a single ViewPager2 and declares no bindable variables or setters.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding extends ViewDataBinding {
   public final ViewPager2 pager;

   public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.pager = pager;
   }
}
