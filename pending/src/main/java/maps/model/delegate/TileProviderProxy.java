package maps.model.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

import ae.RemoteProxy;

public final class TileProviderProxy extends RemoteProxy implements TileProviderDelegate {
    public TileProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }

    @Override
    public final com.google.android.gms.maps.model.Tile getTile(int x, int y, int z) throws RemoteException {
        // Write order x, y, z must match the order the stub reads them.
        Parcel parcel = obtainParcel();
        parcel.writeInt(x);
        parcel.writeInt(y);
        parcel.writeInt(z);
        // The reply parcel replaces the request reference and is recycled here, after the tile has
        // been read.
        parcel = transactForResult(1, parcel);
        com.google.android.gms.maps.model.Tile tile = ParcelUtils.readParcelable(parcel, Tile.CREATOR);
        parcel.recycle();
        return tile;
    }
}
