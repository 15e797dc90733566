/*
 * Declares a polygon handle: outline points, holes, fill color and fill descriptor, stroke color,
 * width, joint type and pattern, z-index, visibility, clickability, the geodesic flag, removal and
 * comparison with another polygon. None of its methods declares RemoteException, so
 * implementations cannot throw it as a checked exception.
 */
package maps.model.delegate;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface PolygonDelegate
    extends IInterface
{

    public abstract void setGeodesic(boolean flag);

    public abstract void setStrokeColor(int i);

    /**
     * getHoles and setHoles use a raw List, unlike setPoints, so the compiler checks no element
     * type for holes.
     */
    public abstract List getHoles();

    public abstract void setStrokeWidth(float f);

    public abstract float getStrokeWidth();

    public abstract void setPoints(List<LatLng> list);

    public abstract void setFillColor(int i);

    public abstract void setHoles(List list);

    public abstract int hashCodeRemote();

    public abstract IObjectWrapper getFillDescriptor();

    public abstract void setZIndex(float f);

    public abstract float getZIndex();

    /**
     * The fill descriptor is exchanged as an IObjectWrapper handle, the same type
     * getFillDescriptor returns.
     */
    public abstract void setFillDescriptor(IObjectWrapper cameraupdatedelegate);

    public abstract boolean isClickable();

    public abstract void setClickable(boolean flag);

    public abstract String getId();

    public abstract boolean isSamePolygon(PolygonDelegate polygondelegate);

    public abstract int getFillColor();

    public abstract boolean isVisible();

    public abstract int getStrokeColor();

    public abstract int getStrokeJointType();

    public abstract void setStrokeJointType(int i);

    public abstract void setStrokePattern(List<PatternItem> list);

    public abstract void remove();

    public abstract void setVisible(boolean flag);

    public abstract List<LatLng> getPoints();

    public abstract boolean isGeodesic();

    public abstract List<PatternItem> getStrokePattern();
}
