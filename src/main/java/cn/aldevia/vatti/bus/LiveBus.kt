/*
 * Routes BusEvent objects through LiveEventBus, keying each channel by the event class's full name
 * so observe and post meet.
 */
package cn.aldevia.vatti.bus

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

object LiveBus {
    /**
     * 通过class对象注册事件
     */
    fun <T : BusEvent> observe(eventType: Class<T>): Observable<T> {
        return LiveEventBus.get(eventType.name, eventType)
    }

    fun <T : BusEvent> post(event: T) {
        // Keys by runtime class, so a subclass instance reaches only that subclass's observers.
        LiveEventBus.get<T>(event::class.java.name).post(event)
    }
}
