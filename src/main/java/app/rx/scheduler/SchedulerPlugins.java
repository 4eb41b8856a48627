package app.rx.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.Exceptions;

import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

/**
 * 帮助通过类似拦截器的机制修改 RxJava 任务调度器行为的工具方法
 */
public final class SchedulerPlugins {

    /**
     * Both handlers are volatile and read once into a local, so a concurrent change cannot swap
     * them between the null check and the call.
     */
    private static volatile Function<Callable<Scheduler>, Scheduler> callableHandler;

    private static volatile Function<Scheduler, Scheduler> schedulerHandler;

    static <T, R> R applyHandler(Function<T, R> handler, T value) {
        // Any Throwable from the handler, checked or not, is passed to Exceptions.propagate and its result is
        // thrown.
        try {
            return handler.apply(value);
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    static Scheduler applyCallableHandler(
            Function<Callable<Scheduler>, Scheduler> handler,
            Callable<Scheduler> schedulerCallable
    ) {
        Scheduler destination = applyHandler(handler, schedulerCallable);
        if (destination == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return destination;
    }

    static Scheduler callCallableScheduler(Callable<Scheduler> schedulerCallable) {
        try {
            Scheduler scheduler = schedulerCallable.call();
            // This NullPointerException is raised inside the try, so it also goes through Exceptions.propagate
            // before leaving.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw Exceptions.propagate(ex);
        }
    }

    /**
     * 通过 Callable 创建 Scheduler，若已设置处理器则交由处理器创建。
     *
     * @param scheduler 提供 Scheduler 的 Callable
     * @return 创建出的 Scheduler
     */
    public static Scheduler createScheduler(Callable<Scheduler> scheduler) {
        // Checked before any handler runs, so a handler never receives null.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        Function<Callable<Scheduler>, Scheduler> handler = callableHandler;
        if (handler == null) {
            return callCallableScheduler(scheduler);
        }
        return applyCallableHandler(handler, scheduler);
    }

    /**
     * 若已设置处理器，则用其包装给定的 Scheduler。
     *
     * @param scheduler 原始的 Scheduler
     * @return 处理器返回的 Scheduler，未设置处理器时返回原始 Scheduler
     */
    public static Scheduler wrapScheduler(Scheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        Function<Scheduler, Scheduler> handler = schedulerHandler;
        if (handler == null) {
            return scheduler;
        }
        // The handler's result is returned as it is.
        return applyHandler(handler, scheduler);
    }

}
