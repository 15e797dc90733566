/*
 * Declares an indoor level handle: names, active level index, comparison with another level and
 * activation, each able to throw RemoteException because IndoorLevelProxy forwards them over
 * Binder.
 */
package maps.model.delegate;

import android.os.IInterface;
import android.os.RemoteException;

public interface IndoorLevelDelegate
    extends IInterface
{

    public abstract int getActiveLevelIndex()
        throws RemoteException;

    public abstract String getShortName()
        throws RemoteException;

    public abstract String getName()
        throws RemoteException;

    public abstract boolean isSameLevel(IndoorLevelDelegate indoorlevel)
        throws RemoteException;

    public abstract void activate()
        throws RemoteException;
}
