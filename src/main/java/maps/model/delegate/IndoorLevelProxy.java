/*
 * Client side of the indoor-level interface. Getters send an empty request under their code and
 * read one int or string from the reply, and isSameLevel also writes the other delegate into the
 * request. activate sends code 3 through zzb and reads no reply. The other codes are getName 1,
 * getShortName 2, isSameLevel 4 and getActiveLevelIndex 5.
 */
package maps.model.delegate;

import com.google.android.gms.internal.maps.zzc;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;

public final class IndoorLevelProxy extends zza
    implements IndoorLevelDelegate
{

    public IndoorLevelProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.maps.model.internal.IIndoorLevelDelegate");
    }

    public int getActiveLevelIndex()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(5, zza());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }

    public String getShortName()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(2, zza());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    public String getName()
        throws RemoteException
    {
        android.os.Parcel parcel = zza(1, zza());
        String s = parcel.readString();
        parcel.recycle();
        return s;
    }

    public boolean isSameLevel(IndoorLevelDelegate indoorleveldelegate)
        throws RemoteException
    {
        android.os.Parcel parcel = zza();
        zzc.zza(parcel, indoorleveldelegate);
        Parcel reply = zza(4, parcel);
        // The boolean comes back as an int, and any nonzero value means true.
        boolean flag = reply.readInt() != 0;
        reply.recycle();
        return flag;
    }

    public void activate()
        throws RemoteException
    {
        zzb(3, zza());
    }
}
