package cn.aldevia.sdk.core.java.mqtt;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer-based ping sender. Subclasses get hooks before, and after success or failure of, each
 * ping. init must run before start.
 */
public abstract class PahoMqttPingSender implements m8.j_2 {
    private static final String TAG = "PahoMqttPingSender";
    private n8.a_2 clientComms;
    private Timer timer;

    @Override
    public void init(n8.a_2 comms) {
        if (comms == null) {
            throw new IllegalArgumentException("ClientComms cannot be null.");
        }
        this.clientComms = comms;
    }

    @Override
    public void schedule(long delayInMilliseconds) {
        // Uses the Timer created in start, so calling this before start throws
        // NullPointerException.
        timer.schedule(new PingTask(), delayInMilliseconds);
    }

    @Override
    public void start() {
        timer = new Timer();
        // The first ping is scheduled after the delay returned by comms.c().
        timer.schedule(new PingTask(), clientComms.c());
    }

    @Override
    public void stop() {
        // A cancelled Timer cannot be reused; only start creates a new one.
        if (timer != null)
            timer.cancel();
    }

    public class PingTask extends TimerTask {

        private PingTask() {}

        /**
         * onPrePing runs on the timer thread before the ping is handed to clientComms.
         */
        @Override
        public void run() {
            onPrePing();
            clientComms.a(new m8.a_2() {

                @Override
                public void onSuccess(m8.d_2 asyncActionToken) {
                    onPingSuccess();
                }
                @Override
                public void onFailure(m8.d_2 asyncActionToken,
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
