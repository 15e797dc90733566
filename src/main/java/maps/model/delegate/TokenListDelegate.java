/*
 * Declares a handle exposing a list of IBinder tokens, a count, a limit and an enabled flag, plus
 * comparison with another list through isSameGroup and hashCodeRemote.
 */
package maps.model.delegate;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public interface TokenListDelegate
    extends IInterface
{

    public abstract List<IBinder> getTokens();

    public abstract int getCount();

    public abstract boolean isSameGroup(TokenListDelegate tokenConfigList);

    public abstract int hashCodeRemote();

    public abstract int getLimit();

    public abstract boolean isEnabled();
}
