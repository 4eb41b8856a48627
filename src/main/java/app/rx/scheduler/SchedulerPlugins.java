package app.rx.scheduler;

import g0.b_2;

import h0.d_2;

import java.util.concurrent.Callable;

/**
 * 帮助通过类似拦截器的机制修改 RxJava 任务调度器行为的工具方法
 */
public final class SchedulerPlugins {

    /**
     * Both handlers are volatile and read once into a local, so a concurrent change cannot swap
     * them between the null check and the call.
     */
    private static volatile d_2<Callable<c0.d_2>, c0.d_2> callableHandler;

    private static volatile d_2<c0.d_2, c0.d_2> schedulerHandler;

    static <T, R> R applyHandler(d_2<T, R> destination, T value) {
        // Any Throwable from the handler, checked or not, is passed to b_2.a and its result is
        // thrown.
        try {
            return destination.apply(value);
        } catch (Throwable ex) {
            throw b_2.a(ex);
        }
    }

    static c0.d_2 applyCallableHandler(
            d_2<Callable<c0.d_2>, c0.d_2> handler,
            Callable<c0.d_2> args
    ) {
        c0.d_2 destination = applyHandler(handler, args);
        if (destination == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return destination;
    }

    static c0.d_2 callCallableScheduler(Callable<c0.d_2> args) {
        try {
            c0.d_2 scheduler = args.call();
            // This NullPointerException is raised inside the try, so it also goes through b_2.a
            // before leaving.
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return scheduler;
        } catch (Throwable ex) {
            throw b_2.a(ex);
        }
    }

    /**
     * 通过 Callable 创建 Scheduler，若已设置处理器则交由处理器创建。
     *
     * @param scheduler 提供 Scheduler 的 Callable
     * @return 创建出的 Scheduler
     */
    public static c0.d_2 createScheduler(Callable<c0.d_2> scheduler) {
        // Checked before any handler runs, so a handler never receives null.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }

        d_2<Callable<c0.d_2>, c0.d_2> destination = callableHandler;
        if (destination == null) {
            return callCallableScheduler(scheduler);
        }
        return applyCallableHandler(destination, scheduler);
    }

    /**
     * 若已设置处理器，则用其包装给定的 Scheduler。
     *
     * @param destination 原始的 Scheduler
     * @return 处理器返回的 Scheduler，未设置处理器时返回原始 Scheduler
     */
    public static c0.d_2 wrapScheduler(c0.d_2 destination) {
        if (destination == null) {
            throw new NullPointerException("scheduler == null");
        }

        d_2<c0.d_2, c0.d_2> handler = schedulerHandler;
        if (handler == null) {
            return destination;
        }
        // The handler's result is returned as it is.
        return applyHandler(handler, destination);
    }

}
