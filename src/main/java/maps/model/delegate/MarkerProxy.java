/*
 * Client side of the marker interface. Getters send the empty request from zza() through zza(code,
 * parcel), read one value from the returned reply and recycle it. Setters and commands write their
 * arguments and pass the request to zzb without reading any reply. Booleans are written as 1 or 0
 * ints and read back as nonzero means true. Each method has its own code from 1 (remove) to 30
 * (getIcon), and every code must match the receiver for this descriptor; swapping two codes would
 * silently call the wrong remote method.
 */
package maps.model.delegate;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class MarkerProxy extends zza
    implements MarkerDelegate
{

    public MarkerProxy(IBinder ibinder)
    {
        // This descriptor must equal the one MarkerStub attaches so that enforceInterface on the
        // receiving side accepts the call.
        super(ibinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    public boolean isDraggable()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(21, zza());
        // Any nonzero int counts as true, so a receiver writing 1 or another nonzero value both
        // give true.
        boolean flag = parcel.readInt() != 0;
        parcel.recycle();
        return flag;
    }

    public void setRotation(float f)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeFloat(f);
        // No reply is read for a setter, so nothing is recycled here.
        zzb(22, parcel);
    }

    public float getRotation()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(26, zza());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    public void setInfoWindowAnchor(float f, float f1)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeFloat(f);
        // The order is f then f1, and the receiver must read them in that order; swapping them
        // would exchange the two anchor coordinates.
        parcel.writeFloat(f1);
        zzb(19, parcel);
    }

    public void setIcon(IObjectWrapper cameraupdatedelegate)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        // The icon handle is written through zzc.zza, the same path setDefaultIcon uses, but under
        // code 18 instead of 29.
        zzc.zza(parcel, cameraupdatedelegate);
        zzb(18, parcel);
    }

    public boolean isInfoWindowShown()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(10, zza());
        boolean flag = parcel.readInt() != 0;
        parcel.recycle();
        return flag;
    }

    public void hideInfoWindow()
        throws RemoteException
    {
        // The empty request under code 12 is the whole call, with no arguments and no reply read;
        // showInfoWindow uses 11.
        zzb(12, zza());
    }

    public void showInfoWindow()
        throws RemoteException
    {
        zzb(11, zza());
    }

    public void setAlpha(float f)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeFloat(f);
        zzb(25, parcel);
    }

    public String getSnippet()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(8, zza());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    public int hashCodeRemote()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(17, zza());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }

    public void setSnippet(String s)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeString(s);
        zzb(7, parcel);
    }

    public IObjectWrapper getIcon()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(30, zza());
        // The icon comes back as a strong binder wrapped by IObjectWrapper.Stub.asInterface,
        // matching the type setIcon sends.
        IObjectWrapper cameraupdatedelegate = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public void setZIndex(float f)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeFloat(f);
        zzb(27, parcel);
    }

    public float getZIndex()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(28, zza());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    public boolean isFlat()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(13, zza());
        boolean flag = parcel.readInt() != 0;
        parcel.recycle();
        return flag;
    }

    public void setDefaultIcon(IObjectWrapper cameraupdatedelegate)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        zzc.zza(parcel, cameraupdatedelegate);
        // Code 29 keeps the default icon apart from setIcon's code 18 even though both write the
        // same kind of handle.
        zzb(29, parcel);
    }

    public boolean isSameMarker(MarkerDelegate markerdelegate)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        // The other marker is written into the request, and the reply gets its own variable so it
        // can be recycled after reading the int.
        zzc.zza(parcel, markerdelegate);
        Parcel reply = zza(16, parcel);
        boolean flag = reply.readInt() != 0;
        reply.recycle();
        return flag;
    }

    public String getId()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(2, zza());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    public LatLng getPosition()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(4, zza());
        // The LatLng is read from the reply with LatLng.CREATOR through zzc.zza, the counterpart
        // of how setPosition writes it under code 3.
        LatLng latlng = zzc.zza(parcel, LatLng.CREATOR);
        parcel.recycle();
        return latlng;
    }

    public String getTitle()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(6, zza());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    public boolean isVisible()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(15, zza());
        boolean flag = parcel.readInt() != 0;
        parcel.recycle();
        return flag;
    }

    public void setDraggable(boolean flag)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        // For example, true becomes 1 here, and isDraggable under code 21 reads it back as
        // nonzero.
        parcel.writeInt(flag ? 1 : 0);
        zzb(9, parcel);
    }

    public void setFlat(boolean flag)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeInt(flag ? 1 : 0);
        zzb(20, parcel);
    }

    public void setTitle(String s)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeString(s);
        zzb(5, parcel);
    }

    public float getAlpha()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(23, zza());
        float f = parcel.readFloat();
        parcel.recycle();
        return f;
    }

    public void setAnchor(float f, float f1)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeFloat(f);
        parcel.writeFloat(f1);
        // Same order rule as setInfoWindowAnchor: f is written first, then f1, under code 24.
        zzb(24, parcel);
    }

    public void remove()
        throws RemoteException
    {
        // remove sends only the empty request under code 1 and reads nothing back.
        zzb(1, zza());
    }

    public void setVisible(boolean flag)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeInt(flag ? 1 : 0);
        zzb(14, parcel);
    }

    public void setPosition(LatLng latlng)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        // The position is written through zzc.zza; getPosition reads it back with LatLng.CREATOR
        // under code 4.
        zzc.zza(parcel, latlng);
        zzb(3, parcel);
    }
}
