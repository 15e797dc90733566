/*
 * Abstract binding for a titled location list. It holds the title label and the RecyclerView and
 * declares no bindable variables.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LocationListBinding extends ViewDataBinding {
   public final RecyclerView locationList;
   public final AppCompatTextView title;

   /**
    * The list comes before the title in argument order.
    */
   public LocationListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView locationList, AppCompatTextView title) {
      super(_bindingComponent, _root, _localFieldCount);
      this.locationList = locationList;
      this.title = title;
   }
}
