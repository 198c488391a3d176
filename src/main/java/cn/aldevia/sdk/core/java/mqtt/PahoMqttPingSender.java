/*
 * Drives MQTT keep-alive pings for Paho with a java.util.Timer and leaves the reaction to each
 * ping to a subclass. Paho calls init with its ClientComms, then start, which creates the Timer
 * and queues the first PingTask after the keep-alive interval. Later pings are queued through
 * schedule, and stop cancels the Timer. Each PingTask calls onPrePing, then asks ClientComms to
 * check activity, which reports to onPingSuccess or onPingFailure on the Timer's thread or Paho's.
 */
package cn.aldevia.sdk.core.java.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttPingSender;
import org.eclipse.paho.client.mqttv3.internal.ClientComms;

import java.util.Timer;
import java.util.TimerTask;

public abstract class PahoMqttPingSender implements MqttPingSender {
    private static final String TAG = "PahoMqttPingSender";
    private ClientComms clientComms;
    private Timer timer;

    @Override
    public void init(ClientComms comms) {
        if (comms == null) {
            throw new IllegalArgumentException("ClientComms cannot be null.");
        }
        this.clientComms = comms;
    }

    @Override
    public void schedule(long delayInMilliseconds) {
        // Needs the Timer created by start; after stop, the cancelled Timer rejects new tasks
        // until start creates another one.
        timer.schedule(new PingTask(), delayInMilliseconds);
    }

    @Override
    public void start() {
        timer = new Timer();
        // The first ping is scheduled after the delay returned by comms.getKeepAlive().
        timer.schedule(new PingTask(), clientComms.getKeepAlive());
    }

    @Override
    public void stop() {
        if (timer != null)
            timer.cancel();
    }

    public class PingTask extends TimerTask {

        private PingTask() {}

        @Override
        public void run() {
            onPrePing();
            clientComms.checkForActivity(new IMqttActionListener() {

                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    onPingSuccess();
                }
                @Override
                public void onFailure(IMqttToken asyncActionToken,
                                      Throwable exception) {
                    onPingFailure(exception);
                }
            });
        }
    }

    public abstract void onPingSuccess();

    public abstract void onPingFailure(Throwable exception);

    public abstract void onPrePing();
}
