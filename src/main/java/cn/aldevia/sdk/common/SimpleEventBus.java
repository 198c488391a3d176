package cn.aldevia.sdk.common;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * In-process events by name: listeners subscribe to an event id and are called, on the poster's
 * thread, with the event's data.
 */
public class SimpleEventBus {
    private static final SimpleEventBus INSTANCE = new SimpleEventBus();

    private final Map<String, Set<EventListener>> mListeners = new ConcurrentHashMap<>();

    public interface EventListener {
        void onEvent(String eventId, Object data);
    }

    public static SimpleEventBus getInstance() {
        return INSTANCE;
    }

    public void subscribeEvent(String eventId, EventListener listener) {
        Set<EventListener> set = mListeners.get(eventId);
        if (set == null) {
            // putIfAbsent and the re-read make racing subscribers share one set, so no listener is
            // lost.
            mListeners.putIfAbsent(eventId, new CopyOnWriteArraySet<EventListener>());
            set = mListeners.get(eventId);
        }
        // A listener already subscribed to this id is not added twice.
        set.add(listener);
    }

    public void unsubscribeEvent(String eventId, EventListener listener) {
        Set<EventListener> set = mListeners.get(eventId);
        if (set != null) {
            set.remove(listener);
        }
    }

    public void postEvent(String eventId, Object data) {
        Set<EventListener> set = mListeners.get(eventId);
        if (set != null) {
            // The copy-on-write set lets listeners unsubscribe during the loop; a listener that
            // throws stops the rest.
            for (EventListener l : set) {
                l.onEvent(eventId, data);
            }
        }
    }

    private SimpleEventBus() {
    }
}
