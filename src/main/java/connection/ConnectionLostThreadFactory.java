/*
 * Names the threads that check for a lost connection. Each new thread comes from the JDK default
 * factory and is then renamed with a prefix and a counter, so threads can be told apart in dumps
 * and logs.
 */
package connection;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectionLostThreadFactory implements ThreadFactory {
    public final String threadNamePrefix = "connectionLostChecker";
    public final ThreadFactory threadFactory = Executors.defaultThreadFactory();
    /**
     * The counter starts at 1 and belongs to this factory instance, so two factories each produce
     * their own "-1" thread. getAndIncrement keeps the numbers distinct when threads are created
     * at the same time.
     */
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.threadFactory.newThread(runnable);
        // The first thread is named "connectionLostChecker-1", the second
        // "connectionLostChecker-2", and so on. The name set by the default factory is replaced.
        newThread.setName(this.threadNamePrefix + "-" + this.threadCounter.getAndIncrement());
        return newThread;
    }
}
