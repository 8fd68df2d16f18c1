/*
 * Tests WindowBoundaryObservable, which opens a window for each boundary value and closes it when
 * the source picked for that value emits. Also tests ScheduledRunnable, which leaves its container
 * and cancels its future. UnicastSubjects serve as the source, boundary and closing sources, and
 * the test thread drives them by hand, so every signal is delivered synchronously.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class ReactiveTest {
    /** Records what an Observer receives; windows it receives get a Recorder of their own. */
    static final class Recorder<T> implements Observer<T> {
        final List<Object> values = new ArrayList<>();
        final List<Recorder<Object>> windows = new ArrayList<>();
        Throwable error;
        boolean completed;

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onNext(T t) {
            // Windows are subscribed as they arrive, so each one records every value from its
            // opening on.
            if (t instanceof ApiCall) {
                Recorder<Object> window = new Recorder<>();
                windows.add(window);
                ((ApiCall<Object>) t).subscribe(window);
            } else {
                values.add(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        @Override
        public void onComplete() {
            completed = true;
        }
    }

    @Test
    public void boundaryValuesOpenWindowsThatClosingSourcesClose() {
        UnicastSubject<Integer> source = UnicastSubject.create(8);
        UnicastSubject<String> boundary = UnicastSubject.create(8);
        List<UnicastSubject<Object>> closings = new ArrayList<>();
        Recorder<ApiCall<Integer>> downstream = new Recorder<>();
        new WindowBoundaryObservable<Integer, String, Object>(source, boundary, value -> {
            UnicastSubject<Object> closing = UnicastSubject.create(8);
            closings.add(closing);
            return closing;
        }, 8).subscribe(downstream);

        // There is no boundary value yet, so no window is open and 1 reaches none.
        source.onNext(1);
        boundary.onNext("a");
        source.onNext(2);
        boundary.onNext("b");
        // 3 comes while both windows are open, so it lands in both.
        source.onNext(3);
        // The closing source made for a emits, which completes window 0 alone; 4 then reaches
        // window 1 only.
        closings.get(0).onNext("close");
        source.onNext(4);
        assertEquals(Arrays.asList(2, 3), downstream.windows.get(0).values);
        assertTrue(downstream.windows.get(0).completed);
        assertFalse(downstream.windows.get(1).completed);
        // Ending the boundary completes the window still open and the downstream.
        boundary.onComplete();
        assertEquals(Arrays.asList(3, 4), downstream.windows.get(1).values);
        assertTrue(downstream.windows.get(1).completed);
        assertTrue(downstream.completed);
    }

    @Test
    public void aThrowingClosingSelectorErrorsDownstream() {
        UnicastSubject<String> boundary = UnicastSubject.create(8);
        Recorder<ApiCall<Integer>> downstream = new Recorder<>();
        IllegalStateException failure = new IllegalStateException("no closing source");
        new WindowBoundaryObservable<Integer, String, Object>(UnicastSubject.create(8), boundary, value -> {
            throw failure;
        }, 8).subscribe(downstream);
        // The selector runs on this boundary value and throws, and that same exception reaches
        // downstream.
        boundary.onNext("a");
        assertSame(failure, downstream.error);
    }

    @Test
    public void aRunTaskLeavesItsContainerAndReportsWhatItThrows() throws Exception {
        CompositeDisposable container = new CompositeDisposable();
        RuntimeException failure = new RuntimeException("task failed");
        ScheduledRunnable task = new ScheduledRunnable(() -> {
            throw failure;
        }, container);
        container.add(task);
        AtomicReference<Throwable> reported = new AtomicReference<>();
        // Run on its own thread so the rethrown failure reaches the uncaught handler; join makes
        // the handler's result visible before the asserts.
        Thread thread = new Thread(task);
        thread.setUncaughtExceptionHandler((t, e) -> reported.set(e));
        thread.start();
        thread.join();
        assertSame(failure, reported.get());
        // After the failure the task is disposed and already gone from the container, so delete
        // finds nothing.
        assertTrue(task.isDisposed());
        assertFalse(container.delete(task));
    }

    /** A future that records how it was cancelled: null until it is, then whether it may interrupt. */
    static final class RecordingFuture extends CompletableFuture<Object> {
        Boolean interrupt;

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            interrupt = mayInterruptIfRunning;
            return super.cancel(mayInterruptIfRunning);
        }
    }

    @Test
    public void disposingCancelsTheFutureAndInterruptsOnlyFromAnotherThread() throws Exception {
        CompositeDisposable container = new CompositeDisposable();
        RecordingFuture own = new RecordingFuture();
        ScheduledRunnable[] self = new ScheduledRunnable[1];
        self[0] = new ScheduledRunnable(() -> self[0].dispose(), container);
        container.add(self[0]);
        self[0].setFuture(own);
        // The task disposes itself while running on this thread, which cancels its future without
        // interrupting, because that would interrupt the test thread itself.
        self[0].run();
        assertEquals(Boolean.FALSE, own.interrupt);
        // By then the task is gone from the container.
        assertFalse(container.delete(self[0]));

        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch interrupted = new CountDownLatch(1);
        ScheduledRunnable sleeper = new ScheduledRunnable(() -> {
            started.countDown();
            try {
                Thread.sleep(10_000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
        }, null);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The cast picks submit(Callable), and the returned future is handed back so dispose can
        // cancel it.
        sleeper.setFuture(executor.submit((Callable<Object>) sleeper));
        assertTrue(started.await(5, TimeUnit.SECONDS));
        // Disposing from the test thread, while the task sleeps on the executor's thread, cancels
        // with interrupt and wakes the sleep.
        sleeper.dispose();
        assertTrue(interrupted.await(5, TimeUnit.SECONDS));
        executor.shutdown();

        RecordingFuture late = new RecordingFuture();
        ScheduledRunnable disposed = new ScheduledRunnable(() -> { }, null);
        // Disposed before it has a future, so nothing is cancelled yet; setFuture then cancels the
        // late future at once.
        disposed.dispose();
        assertNull(late.interrupt);
        disposed.setFuture(late);
        assertTrue(late.isCancelled());
    }
}
