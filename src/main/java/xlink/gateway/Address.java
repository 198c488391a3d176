package xlink.gateway;

import cn.aldevia.sdk.common.StringUtil;

import java.net.InetAddress;

/**
 * Address made of a host and a port.
 */
public abstract class Address {

    public byte[] data;
	public int port;
	public InetAddress address;

	/**
	 * Create a new address object
	 *
	 * @param data the address data
	 * @param address the address
	 * @param port the port number
	 */
	public Address(byte[] data, InetAddress address, int port) {
		this.data = data;
		this.address = address;
		this.port = port;
	}

	public String addressString;

	public static String formatAddress(String hostname, int port) {
		if (StringUtil.isEmpty(hostname) || port <= 0) {
			return "";
		}
		return "[" + hostname + ":" + port + "]";
	}

	/**
	 * Get the address data
	 *
	 * @return The address data
	 */
    public byte[] getData() {
        return this.data;
    }

	/**
	 * Get the address
	 *
	 * @see #getHost()
	 * @return The address
	 */
	public InetAddress getAddress() {
		return this.address;
	}

	/**
	 * Get the hostname
	 *
	 * @see #getAddress()
	 * @return The hostname, or an empty string if there is none
	 */
	public String getHost() {
		String result = "";
		// Host is the literal IP text, never a resolved name.
		if (address != null && address.getHostAddress() != null) {
			result = address.getHostAddress();
		}
		return result;
	}

	/**
	 * Get the address as combination of host and port
	 *
	 * @see #getHost()
	 * @return The address as string
	 */
	public String getAddressString() {
		String rc = addressString;
		// Computed once and cached; later writes to address or port show up only after
		// addressString is set back to null.
		if (addressString == null) {
			rc = addressString = formatAddress(getHost(), port);
		}
		return rc;
	}

	public boolean equals(Object o) {
		boolean rc = false;

		if (o == null) {
			return false;
		}

		if (!(o instanceof Address)) {
			return false;
		}

		if (o == this) {
			return true;
		}

		// Equality, like hashCode, rests only on this string, so data is ignored and two addresses
		// lacking host or port are equal.
		String otherAddressString = ((Address) o).getAddressString();
		String thisAddressString = this.getAddressString();
		if (thisAddressString == otherAddressString) {
			rc = true;
		} else if (thisAddressString.equals(otherAddressString)) {
			rc = true;
		}

		return rc;
	}

	public int hashCode() {
		int result = getAddressString().hashCode();
		return result;
	}

	public String toString() {
		return "Address" + getAddressString();
	}
}
