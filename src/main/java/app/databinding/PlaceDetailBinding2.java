/*
 * Binds a place row showing a title, the place's name, a distance line and an open/closed badge,
 * from a String title and a Place. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings then takes the bits under the lock and updates only the views whose
 * inputs changed. A null title falls back to the place's address, and the open flag chooses the
 * badge text, its color and its background together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.mechanical.Place;

public class PlaceDetailBinding2 extends PlaceBinding {

  /**
   * These views have ids but no binding expressions. The values 5 to 7 are their indices in the
   * bindings array built by mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_icon_gps, 5);
    sViewsWithIds.put(R.id.guideline_left, 6);
    sViewsWithIds.put(R.id.guideline_right, 7);
  }

  /**
   * Bit 0x1 is title, 0x2 is place and 0x4 is a full invalidate. Higher bits up to 0x400 are set
   * only inside executeBindings. Starting at -1 keeps a rebind pending until the first pass.
   */
  public long mDirtyFlags = -1L;

  public PlaceDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private PlaceDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clearing the tags removes the layout tags that mapBindings used to locate these views.
    this.detailView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Assigning 0x4 replaces any pending bits, and no update is lost because 0x4 is in both masks
    // that executeBindings checks (0x7 and 0x6).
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
    // 6 is the title id and 120 the place id. The setters pass the same numbers to
    // notifyPropertyChanged.
    if (6 == variableId) {
      setTitle((String) variable);
    }
    else if (120 == variableId) {
      setPlace((Place) variable);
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
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(6);
      super.requestRebind();
  }
  @Override
  public void setPlace(@Nullable Place Place) {
      this.mPlace = Place;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(120);
      super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setter called during this pass starts a
    // fresh rebind instead of its bit being cleared unseen.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    Place place = mPlace;
    String subtitleViewAndroidStringDistanceToYouDistanceToYou = null;
    boolean placeIsOpen = false;
    java.lang.String placeGetName = null;
    boolean titleNull = (title) == (null);
    java.lang.String placeGetAddress = null;
    int valueViewAndroidColorGreenGreen = 0;
    java.lang.String placeGetDistanceTo = null;
    android.graphics.drawable.Drawable AppCompatResourcesDetailViewContextDrBgRoundedGreenStatusBgRoundedOrangeStatus = null;
    java.lang.String detailViewAndroidStringClosedOpen = null;

    // Mask 0x7 covers title, place and invalidate, because the shown title depends on both
    // variables. Bit 0x40 records a null title so that the address is read only in that case.
    if ((dirtyFlags & 0x7L) != 0) {



                if (titleNull) {
                    dirtyFlags |= 0x40L;
        }
                else {
                    dirtyFlags |= 0x20L;
        }
    }


    // Mask 0x6 means the place changed or everything was invalidated. A title-only change skips
    // this whole block.
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null place, name and distance stay null and isOpen stays false. The row then
        // shows the closed text in red on the orange background, and the distance string is still
        // formatted, with a null argument.
        if (place != null) {
            // read place.name
            placeGetName = place.getName();
            // read place.isOpen
            placeIsOpen = place.isOpen();
            // read place.getDistanceTo()
            placeGetDistanceTo = place.getDistanceTo();
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(placeIsOpen) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }

        // read @string/distance_to_you
        subtitleViewAndroidStringDistanceToYouDistanceToYou = subtitleView.getResources().getString(R.string.distance_to_you, placeGetDistanceTo);
        // read place.isOpen ? @string/open : @string/closed
        detailViewAndroidStringClosedOpen = placeIsOpen ? detailView.getResources().getString(R.string.open) : detailView.getResources().getString(R.string.closed);
        // read place.isOpen ? @color/green : @color/red
        valueViewAndroidColorGreenGreen = placeIsOpen ? ViewDataBinding.getColorFromResource(detailView, R.color.green) : ViewDataBinding.getColorFromResource(detailView, R.color.red);
        // read AppCompatResources.getDrawable(detailView.getContext(), place.isOpen ? R.drawable.bg_rounded_green_status : R.drawable.bg_rounded_orange_status)
        AppCompatResourcesDetailViewContextDrBgRoundedGreenStatusBgRoundedOrangeStatus = AppCompatResources.getDrawable(detailView.getContext(), placeIsOpen ? R.drawable.bg_rounded_green_status : R.drawable.bg_rounded_orange_status);
    }

        // The address is read only when the title is null (bit 0x40), which is the only case where
        // it is shown.
        if ((dirtyFlags & 0x40L) != 0) {
            if (place != null) {
                // read place.address
                placeGetAddress = place.getAddress();
            }
    }
        // read title
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: for a null title and an address of Main St 10, the title view shows Main St
            // 10; for the title Home it shows Home, whatever the place.
            title = titleNull ? placeGetAddress : title;
    }


    // Example: setTitle(null) alone gives flags 0x1. The title view is updated from the address,
    // while the 0x6 block and the four place views are left untouched.
    if ((dirtyFlags & 0x7L) != 0) {
        // api target 1

            TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // api target 1

            TextViewBindingAdapter.setText(this.subtitleView, subtitleViewAndroidStringDistanceToYouDistanceToYou);
            TextViewBindingAdapter.setText(this.valueView, placeGetName);
            ViewBindingAdapter.setBackground(this.detailView, AppCompatResourcesDetailViewContextDrBgRoundedGreenStatusBgRoundedOrangeStatus);
            TextViewBindingAdapter.setText(this.detailView, detailViewAndroidStringClosedOpen);
            // The color is resolved against detailView and applied as its text color: green when
            // the place is open and red when it is closed.
            this.detailView.setTextColor(valueViewAndroidColorGreenGreen);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and there is nothing to react to.
    return false;
  }
}
