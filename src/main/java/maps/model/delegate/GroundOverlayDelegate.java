/*
 * Declares a ground overlay handle: image, position, bounds, bearing, width and height,
 * transparency, z-index, visibility and clickability accessors, plus removal and comparison with
 * another overlay. Its methods declare no RemoteException, so implementations cannot throw it as a
 * checked exception. As an IInterface, any implementation must also supply asBinder.
 */
package maps.model.delegate;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface GroundOverlayDelegate
    extends IInterface
{

    public abstract float getBearing();

    public abstract float getWidth();

    /**
     * Takes two floats, alongside the single-float setHeight; getWidth and getHeight are the float
     * getters.
     */
    public abstract void setDimensions(float f, float f1);

    public abstract float getTransparency();

    public abstract void setBearing(float f);

    public abstract int hashCodeRemote();

    public abstract boolean isSameOverlay(GroundOverlayDelegate groundoverlay);

    public abstract IObjectWrapper getImage();

    public abstract void setZIndex(float f);

    public abstract float getZIndex();

    /**
     * setImage and setImageDescriptor both take a IObjectWrapper handle, and getImage
     * returns one.
     */
    public abstract void setImage(IObjectWrapper cameraupdatedelegate);

    /**
     * Bounds travel as a LatLngBounds and the position as a single LatLng, each with its own
     * getter.
     */
    public abstract void setBounds(LatLngBounds latlngbounds);

    public abstract boolean isClickable();

    public abstract void setClickable(boolean flag);

    public abstract LatLngBounds getBounds();

    public abstract String getId();

    public abstract LatLng getPosition();

    public abstract boolean isVisible();

    public abstract void setImageDescriptor(IObjectWrapper cameraupdatedelegate);

    public abstract void setTransparency(float f);

    public abstract void remove();

    public abstract void setHeight(float f);

    public abstract float getHeight();

    public abstract void setVisible(boolean flag);

    public abstract void setPosition(LatLng latlng);
}
