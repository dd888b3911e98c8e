/*
 * Robolectric tests check that an Adder proxy's call reaches its stub, that a proxy built with
 * another descriptor gets SecurityException, that interface and ping codes work without a token,
 * and that queryLocalInterface matches only the stub's own descriptor.
 */
package app.remote;

import static org.junit.Assert.*;

import android.os.IBinder;
import android.os.Parcel;
import app.remote.example.Adder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith( RobolectricTestRunner.class )
public class RemoteTest
{
	@Test
	public void callReachesStubAndReturnsItsAnswer() throws Exception
	{
		assertEquals( 5, new Adder.Proxy( new Adder.Stub() ).add( 2, 3 ) );
	}

	@Test( expected = SecurityException.class )
	public void wrongTokenIsRefused() throws Exception
	{
		RemoteProxy proxy = new RemoteProxy( new Adder.Stub(), "other" );
		proxy.transact( Adder.ADD, proxy.newRequestParcel() );
	}

	@Test
	public void systemCodesSkipTokenAndUnansweredOnesReachHandler() throws Exception
	{
		RemoteStub stub = new RemoteStub( "d" )
		{
			@Override
			protected boolean handleTransact( int code, Parcel data, Parcel reply, int flags )
			{
				// Only ping is answered, so a true result for ping shows it reached this handler.
				return code == IBinder.PING_TRANSACTION;
			}
		};
		Parcel reply = Parcel.obtain();
		// The interface transaction is expected to write the descriptor "d" into the reply, which
		// is read back below.
		assertTrue( stub.transact( IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0 ) );
		assertEquals( "d", reply.readString() );
		assertTrue( stub.transact( IBinder.PING_TRANSACTION, Parcel.obtain(), reply, 0 ) );
	}

	@Test
	public void sameProcessLookupGivesStub()
	{
		Adder.Stub stub = new Adder.Stub();
		assertSame( stub, stub.queryLocalInterface( Adder.DESCRIPTOR ) );
		assertNull( stub.queryLocalInterface( "other" ) );
	}
}
