package maps.model.delegate;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ae.RemoteProxy;
import yd.CameraUpdateDelegate;

/**
 * Each call writes its arguments, sends a fixed code and reads one strong binder back. The codes
 * must match the remote side: resource 1, asset 2, path 3, default marker 4, hue 5, bitmap 6, file
 * 7.
 */
public final class BitmapDescriptorFactoryProxy extends RemoteProxy
    implements BitmapDescriptorFactoryDelegate
{

    public BitmapDescriptorFactoryProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    public CameraUpdateDelegate fromHue(float f)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeFloat(f);
        parcel = transactForResult(5, parcel);
        // The reply holds only the handle binder, so the reply is recycled as soon as it is read.
        CameraUpdateDelegate cameraupdatedelegate = CameraUpdateDelegate.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public CameraUpdateDelegate fromFile(String s)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(s);
        parcel = transactForResult(7, parcel);
        CameraUpdateDelegate cameraupdatedelegate = CameraUpdateDelegate.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public CameraUpdateDelegate defaultMarker()
        throws RemoteException
    {
        // There are no arguments, so the empty parcel goes straight to code 4.
        android.os.Parcel parcel = transactForResult(4, obtainParcel());
        CameraUpdateDelegate cameraupdatedelegate = CameraUpdateDelegate.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public CameraUpdateDelegate fromPath(String s)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(s);
        parcel = transactForResult(3, parcel);
        CameraUpdateDelegate cameraupdatedelegate = CameraUpdateDelegate.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public CameraUpdateDelegate fromResource(int i)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        parcel = transactForResult(1, parcel);
        CameraUpdateDelegate cameraupdatedelegate = CameraUpdateDelegate.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public CameraUpdateDelegate fromAsset(String s)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        parcel.writeString(s);
        parcel = transactForResult(2, parcel);
        CameraUpdateDelegate cameraupdatedelegate = CameraUpdateDelegate.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public CameraUpdateDelegate fromBitmap(Bitmap bitmap)
        throws RemoteException
    {
        android.os.Parcel parcel = obtainParcel();
        // The bitmap is written through ParcelUtils, so the remote side must read it back the same
        // way.
        ParcelUtils.writeParcelable(parcel, bitmap);
        // The reply is a separate parcel from the request, and only the reply is recycled here.
        Parcel reply = transactForResult(6, parcel);
        CameraUpdateDelegate cameraupdatedelegate = CameraUpdateDelegate.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return cameraupdatedelegate;
    }
}
