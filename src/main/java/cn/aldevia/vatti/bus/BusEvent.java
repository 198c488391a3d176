/*
 * Marker interface for events that declares no methods; because it extends Serializable, every
 * class implementing it is Serializable too.
 */
package cn.aldevia.vatti.bus;

import java.io.Serializable;

public interface BusEvent extends Serializable {
}
