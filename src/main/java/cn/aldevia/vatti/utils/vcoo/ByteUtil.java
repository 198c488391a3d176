/*
 * Sets or clears the mask bits in src: 0x05, 0x02, on gives 0x07.
 */
package cn.aldevia.vatti.utils.vcoo;

public class ByteUtil {
	
	public static byte updateByteBit(byte src, boolean isOn, int bit) {
		return  (byte) (isOn ? (src | bit) : (src & (~bit)));
	}
	
	
}
