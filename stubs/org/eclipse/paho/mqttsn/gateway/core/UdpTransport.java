// Stand-in for the Paho MQTT-SN gateway, which no registry serves: the UDP socket of a gateway; each
// datagram received is handed to the dispatcher under the sender's address.
package org.eclipse.paho.mqttsn.gateway.core;

import org.eclipse.paho.mqttsn.gateway.utils.AddressFilter;
import org.eclipse.paho.mqttsn.gateway.utils.ClientAddress;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.Arrays;

import xlink.gateway.Log2;

public class UdpTransport implements Runnable {
    private final DatagramSocket socket;
    private final Dispatcher dispatcher;
    private volatile boolean running;
    private AddressFilter addressFilter;

    public UdpTransport(int port, Dispatcher dispatcher) throws SocketException {
        this.socket = new DatagramSocket(port);
        this.socket.setBroadcast(true);
        this.dispatcher = dispatcher;
    }

    public void start() {
        running = true;
        new Thread(this, "MqttsnUdpTransport").start();
    }

    public int getLocalPort() {
        return socket.getLocalPort();
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Clients on the filter's host are the gateway's own; null when there is none.
     */
    public AddressFilter getAddressFilter() {
        return addressFilter;
    }

    public void setAddressFilter(AddressFilter addressFilter) {
        this.addressFilter = addressFilter;
    }

    public void send(ClientAddress address, byte[] data) {
        send(address.getInetAddress(), address.getPort(), data);
    }

    public void send(InetAddress host, int port, byte[] data) {
        try {
            socket.send(new DatagramPacket(data, data.length, host, port));
        } catch (IOException e) {
            Log2.log(3, "UdpTransport - send to " + host + ":" + port + " failed: " + e.getMessage());
        }
    }

    public void close() {
        running = false;
        socket.close();
    }

    @Override
    public void run() {
        byte[] buffer = new byte[2048];
        while (running) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                if (running) {
                    Log2.log(3, "UdpTransport - receive failed: " + e.getMessage());
                }
                break;
            }
            byte[] data = Arrays.copyOfRange(packet.getData(), packet.getOffset(), packet.getOffset() + packet.getLength());
            try {
                dispatcher.dispatchPacket(new ClientAddress(packet.getAddress(), packet.getPort()), data);
            } catch (RuntimeException e) {
                Log2.log(3, "UdpTransport - bad packet from " + packet.getAddress() + ": " + e);
            }
        }
        running = false;
    }
}
