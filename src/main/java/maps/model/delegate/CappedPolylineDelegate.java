/*
 * Declares a polyline handle with start and end caps, stroke pattern, texture image, joint type,
 * width, color, points, z-index, visibility, clickability and a geodesic flag. None of its methods
 * declares RemoteException, so implementations cannot throw that checked exception from them. As
 * an IInterface, any implementation must also supply asBinder.
 */
package maps.model.delegate;

import android.os.IInterface;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CappedPolylineDelegate
    extends IInterface
{

    public abstract void setGeodesic(boolean flag);

    public abstract float getWidth();

    public abstract void setPoints(List<LatLng> list);

    public abstract void setJointType(int i);

    public abstract List<PatternItem> getPattern();

    public abstract void setWidth(float f);

    public abstract void setColor(int i);

    public abstract Cap getStartCap();

    public abstract int getColor();

    public abstract int hashCodeRemote();

    /**
     * getImage returns an IObjectWrapper handle, the same type setTexture takes.
     */
    public abstract IObjectWrapper getImage();

    public abstract Cap getEndCap();

    public abstract void setZIndex(float f);

    public abstract float getZIndex();

    public abstract void setTexture(IObjectWrapper cameraupdatedelegate);

    public abstract boolean isClickable();

    /**
     * Caps are exchanged as Cap objects, with setStartCap and setEndCap each having a matching
     * getter.
     */
    public abstract void setStartCap(Cap cap);

    public abstract void setClickable(boolean flag);

    public abstract int getJointType();

    public abstract String getId();

    public abstract boolean isVisible();

    public abstract boolean isSamePolyline(CappedPolylineDelegate cappedpolyline);

    public abstract void remove();

    public abstract void setVisible(boolean flag);

    public abstract List<LatLng> getPoints();

    public abstract void setPattern(List<PatternItem> list);

    public abstract boolean isGeodesic();

    public abstract void setEndCap(Cap cap);
}
