/*
 * Client side of the bitmap-descriptor factory Binder interface. Each method fills a request
 * parcel from zza() with its argument and passes it to zza(code, parcel) under a fixed transaction
 * code. It then reads a strong binder from the returned reply, wraps it as an IObjectWrapper and
 * recycles the reply, so the reply must not be used afterward. The codes are fromResource 1,
 * fromAsset 2, fromPath 3, defaultMarker 4, fromHue 5, fromBitmap 6 and fromFile 7. They must
 * match the receiving side for this descriptor.
 */
package maps.model.delegate;

import com.google.android.gms.internal.maps.zzc;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptorFactoryProxy extends zza
    implements BitmapDescriptorFactoryDelegate
{

    public BitmapDescriptorFactoryProxy(IBinder ibinder)
    {
        // This descriptor must equal the one BitmapDescriptorFactoryStub attaches, because
        // DelegateStub.onTransact enforces it for user transaction codes.
        super(ibinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    public IObjectWrapper fromHue(float f)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        // The float is the only thing written, so the receiver must read exactly one float before
        // answering code 5.
        parcel.writeFloat(f);
        parcel = zza(5, parcel);
        IObjectWrapper cameraupdatedelegate = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public IObjectWrapper fromFile(String s)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeString(s);
        parcel = zza(7, parcel);
        IObjectWrapper cameraupdatedelegate = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public IObjectWrapper defaultMarker()
        throws RemoteException
    {
        // defaultMarker takes no argument, so the empty request from zza() goes straight out under
        // code 4.
        android.os.Parcel parcel = zza(4, zza());
        IObjectWrapper cameraupdatedelegate = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public IObjectWrapper fromPath(String s)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeString(s);
        parcel = zza(3, parcel);
        IObjectWrapper cameraupdatedelegate = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public IObjectWrapper fromResource(int i)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeInt(i);
        parcel = zza(1, parcel);
        IObjectWrapper cameraupdatedelegate = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public IObjectWrapper fromAsset(String s)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        parcel.writeString(s);
        parcel = zza(2, parcel);
        IObjectWrapper cameraupdatedelegate = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return cameraupdatedelegate;
    }

    public IObjectWrapper fromBitmap(Bitmap bitmap)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        // The Bitmap goes into the request through zzc.zza rather than a Parcel primitive, and
        // code 6 then selects fromBitmap.
        zzc.zza(parcel, bitmap);
        Parcel reply = zza(6, parcel);
        IObjectWrapper cameraupdatedelegate = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return cameraupdatedelegate;
    }
}
