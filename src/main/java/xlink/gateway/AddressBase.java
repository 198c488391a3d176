package xlink.gateway;

/**
 * Address without data, host or port.
 */
public abstract class AddressBase extends Address {

	/**
	 * With no host or port set, the address string is empty.
	 */
	protected AddressBase() {
		super(null, null, 0);
	}
}
