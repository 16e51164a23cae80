/*
 * Creates threads that run the given task under sequentially numbered names.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A {@link ThreadFactory} that names its threads "AdWorker(NG) #[threadNumber]".
 */
public final class AdWorkerThreadFactory implements ThreadFactory {

  /**
   * Starts at 1, and getAndIncrement is atomic, so concurrent calls get distinct numbers: #1, #2,
   * and so on.
   */
  public final AtomicInteger threadCounter = new AtomicInteger(1);

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "AdWorker(NG) #" + threadCounter.getAndIncrement());
  }
}
