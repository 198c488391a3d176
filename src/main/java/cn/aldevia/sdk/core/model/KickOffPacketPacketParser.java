/*
 * Converts KickOffPacket to and from a fixed 6-byte layout: one flag byte, a four-byte id, then
 * one reason byte, in ByteBuffer's default big-endian order.
 */
package cn.aldevia.sdk.core.model;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class KickOffPacketPacketParser {
	public static final int parseLen(KickOffPacket kickOffPacket) {
		return 6;
	}

	public static final byte[] toBytes(KickOffPacket kickOffPacket) {
		ByteBuffer byteBuffer = ByteBuffer.allocate(parseLen(kickOffPacket));
		byteBuffer.put(kickOffPacket.flag);
		byteBuffer.putInt(kickOffPacket.id);
		byteBuffer.put(kickOffPacket.reason);
		return byteBuffer.array();
	}

	public static final KickOffPacket parse(byte[] data) {
		KickOffPacket kickOffPacket = new KickOffPacket();
		parse(data, kickOffPacket);
		return kickOffPacket;
	}

	/**
	 * Returns the number of bytes consumed. With 3 bytes, flag is read, getInt underflows without
	 * moving the position, and 1 is returned while id and reason keep their old values.
	 */
	public static final int parse(byte[] data, KickOffPacket kickOffPacket) {
		ByteBuffer byteBuffer = ByteBuffer.wrap(data, 0, data.length);
		try {
			kickOffPacket.flag = byteBuffer.get();
			kickOffPacket.id = byteBuffer.getInt();
			kickOffPacket.reason = byteBuffer.get();
		} catch (BufferUnderflowException iae) {
			// do nothing for this exception
		}
		return byteBuffer.position();
	}
}
