/*
 * Server-side base for a binder interface: the constructor registers this object under its
 * descriptor, and onTransact checks the interface token on application calls before passing them
 * to handleTransact for subclasses to override.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface
{
	protected RemoteStub( String descriptor )
	{
		attachInterface( this, descriptor );
	}

	@Override
	public final IBinder asBinder()
	{
		return this;
	}

	@Override // Binder
	public final boolean onTransact( int code, Parcel data, Parcel reply, int flags )
		throws RemoteException
	{
		if( code > LAST_CALL_TRANSACTION ) // system transactions (INTERFACE_TRANSACTION, DUMP_TRANSACTION, ...)
		{
			// System codes that the base Binder does not handle still reach handleTransact,
			// without any token check.
			if( super.onTransact( code, data, reply, flags ) ) return true;
		}
		else // application calls: verify the interface token first
		{
			data.enforceInterface( getInterfaceDescriptor() );
		}

		return handleTransact( code, data, reply, flags );
	}

	protected boolean handleTransact( int code, Parcel data, Parcel reply, int flags )
	{
		// Returning false tells the binder that the transaction code was not recognized.
		return false;
	}
}
