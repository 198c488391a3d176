/*
 * Keeps a process-wide, insertion-ordered set of RxJava subscribers so they can be disposed later,
 * all at once or by a fragment of their class name; disposed entries are removed from the set.
 */
package cn.belreren.base.util

import io.reactivex.subscribers.DisposableSubscriber

/**
 * @feature RX订阅者管理
 */
class SubscriberUtils {
    /**
     * The set lives in the companion, so every SubscriberUtils instance shares it.
     */
    companion object {
        //订阅集合
        val subscribers: MutableSet<DisposableSubscriber<*>?> = LinkedHashSet()
        val instance = SubscriberUtils()
    }

    /**
     * 添加订阅
     */
    fun addSubscriber(disposable: DisposableSubscriber<*>) {
        subscribers.add(disposable)
    }

    /**
     * 取消类名包含指定字符串的订阅
     */
    fun cancel(clazz: String) {
        // Matches the fully qualified class name: "Login" matches an anonymous subscriber named
        // LoginActivity$1.
        val iterator = subscribers.iterator()
        while (iterator.hasNext()) {
            val subscriber = iterator.next()
            val name = subscriber?.javaClass?.name
            if (name!!.contains(clazz)) {
                subscriber!!.dispose()
                iterator.remove()
            }
        }
    }

    /**
     * 取消全部订阅
     */
    fun cancelAll() {
        val iterator = subscribers.iterator()
        while (iterator.hasNext()) {
            val subscriber = iterator.next()
            subscriber!!.dispose()
            iterator.remove()
        }
    }
}
