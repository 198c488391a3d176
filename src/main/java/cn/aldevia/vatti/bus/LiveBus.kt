package cn.aldevia.vatti.bus

import eventbus.EventBus
import liveevent.LiveEvent

object LiveBus {
    /**
     * 通过class对象注册事件
     */
    fun <T : BusEvent> observe(eventType: Class<T>): LiveEvent<T> {
        return EventBus.channel(eventType)
    }

    fun <T : BusEvent> post(event: T) {
        // Channel is keyed by the runtime class, so observers of a supertype never receive
        // subclass events.
        EventBus.channel(event::class.java).post(event)
    }
}
