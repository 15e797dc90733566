package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import ae.RemoteProxy;
import yd.CameraUpdateDelegate;

/**
 * Codes 1 to 30 must match the remote marker. Setters send with transact and read nothing back.
 * Getters use transactForResult and recycle the reply after one read.
 */
public final class MarkerProxy extends RemoteProxy
    implements MarkerDelegate
{

    public MarkerProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    public boolean isDraggable()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(21, obtainParcel());
        // Booleans travel as ints. Any nonzero value reads as true, and setters write 1 or 0.
        boolean flag = parcel.readInt() != 0;
        parcel.recycle();
        return flag;
    }

    public void setRotation(float f)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeFloat(f);
        // Rotation is set with code 22 and read with code 26.
        transact(22, parcel);
    }

    public float getRotation()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(26, obtainParcel());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    public void setInfoWindowAnchor(float f, float f1)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        // Both floats go in the order given, and the remote side reads them in that same order.
        parcel.writeFloat(f);
        parcel.writeFloat(f1);
        transact(19, parcel);
    }

    public void setIcon(CameraUpdateDelegate cameraupdatedelegate)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        // The icon goes as an interface binder, so the remote side receives a handle, not image
        // data.
        ParcelUtils.writeInterface(parcel, cameraupdatedelegate);
        transact(18, parcel);
    }

    public boolean isInfoWindowShown()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(10, obtainParcel());
        boolean flag = parcel.readInt() != 0;
        parcel.recycle();
        return flag;
    }

    public void hideInfoWindow()
        throws RemoteException
    {
        // hideInfoWindow uses code 12 and showInfoWindow uses code 11; neither sends arguments.
        transact(12, obtainParcel());
    }

    public void showInfoWindow()
        throws RemoteException
    {
        transact(11, obtainParcel());
    }

    public void setAlpha(float f)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeFloat(f);
        transact(25, parcel);
    }

    public String getSnippet()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(8, obtainParcel());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    public int hashCodeRemote()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(17, obtainParcel());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }

    public void setSnippet(String s)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(s);
        transact(7, parcel);
    }

    public CameraUpdateDelegate getIcon()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(30, obtainParcel());
        // getIcon uses code 30 and wraps the strong binder it reads. setIcon uses 18 and
        // setDefaultIcon uses 29.
        CameraUpdateDelegate cameraupdatedelegate = CameraUpdateDelegate.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public void setZIndex(float f)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeFloat(f);
        transact(27, parcel);
    }

    public float getZIndex()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(28, obtainParcel());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    public boolean isFlat()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(13, obtainParcel());
        boolean flag = parcel.readInt() != 0;
        parcel.recycle();
        return flag;
    }

    public void setDefaultIcon(CameraUpdateDelegate cameraupdatedelegate)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, cameraupdatedelegate);
        transact(29, parcel);
    }

    public boolean isSameMarker(MarkerDelegate markerdelegate)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        // The other marker is sent as its binder, so the comparison runs on the remote side.
        ParcelUtils.writeInterface(parcel, markerdelegate);
        Parcel reply = transactForResult(16, parcel);
        boolean flag = reply.readInt() != 0;
        reply.recycle();
        return flag;
    }

    public String getId()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(2, obtainParcel());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    public LatLng getPosition()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(4, obtainParcel());
        // The position is read through ParcelUtils with LatLng.CREATOR, mirroring how setPosition
        // (code 3) writes it.
        LatLng latlng = ParcelUtils.readParcelable(parcel, LatLng.CREATOR);
        parcel.recycle();
        return latlng;
    }

    public String getTitle()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(6, obtainParcel());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    public boolean isVisible()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(15, obtainParcel());
        boolean flag = parcel.readInt() != 0;
        parcel.recycle();
        return flag;
    }

    public void setDraggable(boolean flag)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        // Writes 1 for true and 0 for false, matching the int that isDraggable (code 21) reads.
        parcel.writeInt(flag ? 1 : 0);
        transact(9, parcel);
    }

    public void setFlat(boolean flag)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeInt(flag ? 1 : 0);
        transact(20, parcel);
    }

    public void setTitle(String s)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(s);
        transact(5, parcel);
    }

    public float getAlpha()
        throws RemoteException
    {
        android.os.Parcel parcel = transactForResult(23, obtainParcel());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    public void setAnchor(float f, float f1)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeFloat(f);
        parcel.writeFloat(f1);
        transact(24, parcel);
    }

    public void remove()
        throws RemoteException
    {
        // remove uses code 1 and sends nothing.
        transact(1, obtainParcel());
    }

    public void setVisible(boolean flag)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeInt(flag ? 1 : 0);
        transact(14, parcel);
    }

    public void setPosition(LatLng latlng)
        throws RemoteException
    {
        // The position goes through ParcelUtils, so getPosition can read it back with
        // LatLng.CREATOR.
        android.os.Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, latlng);
        transact(3, parcel);
    }
}
