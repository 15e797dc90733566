/*
 * Receiving-side base for the bitmap-descriptor factory; it registers the same descriptor the
 * proxy sends, so DelegateStub accepts matching calls.
 */
package maps.model.delegate;

public abstract class BitmapDescriptorFactoryStub extends DelegateStub
    implements BitmapDescriptorFactoryDelegate
{

    protected BitmapDescriptorFactoryStub()
    {
        super("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    public static final int NO_TRANSACTION = 0;
}
