/*
 * Bundles a device MAC, a product id and a ticket byte array, all supplied at construction and
 * replaceable through setters.
 */
package cn.aldevia.sdk.core.model;

public class XLinkCoreSubDeviceTicketResult {

    /**
     * Stores the arrays by reference, so later changes to the caller's arrays show through the
     * getters.
     */
    public XLinkCoreSubDeviceTicketResult(byte[] mac, String pid, byte[] ticket) {
        this.mac = mac;
        this.pid = pid;
        this.ticket = ticket;
    }

    private byte[] mac;
    private String pid;
    private byte[] ticket;

    public byte[] getMac() {
        return mac;
    }

    public String getPid() {
        return pid;
    }

    public byte[] getTicket() {
        return ticket;
    }

    public void setMac(byte[] mac) {
        this.mac = mac;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setTicket(byte[] ticket) {
        this.ticket = ticket;
    }
}
