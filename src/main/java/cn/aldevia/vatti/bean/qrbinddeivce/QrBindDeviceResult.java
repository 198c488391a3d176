/*
 * Holds a QR code string and an int status for it.
 */
package cn.aldevia.vatti.bean.qrbinddeivce;

public class QrBindDeviceResult {
    
    public String qrCode;
    public int qrCodeStatus;
    
}
